/*
 * Provider whose id decides what get builds from the stored context. Id 0 assembles a
 * ServiceComponent from a ManageSubscriptionBinding builder, id 1 builds a ReaderHolder around a
 * ConfigReader with default settings, and any other id builds storage through StorageFactory. Id 0
 * reuses this class for its reader by wrapping a new ProviderFactory2 with id 1.
 */
package unnamed;

import android.content.Context;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.Collections;

public final class ProviderFactory2 implements ValueProvider {
    public final int id;
    public final Context context;

    public ProviderFactory2(Context context, int id) {
        this.id = id;
        this.context = context;
    }

    @Override // unnamed.ValueProvider
    public final Object get() {
        Object marker;
        int id = this.id;
        Context context = this.context;
        switch (id) {
            case 0:
                marker = ServiceComponent.initLock;
                ManageSubscriptionBinding carouselItemBinding = new ManageSubscriptionBinding();
                carouselItemBinding.context = context;
                // Throws NullPointerException for a null context before any slot is filled.
                context.getClass();
                // Each builder slot is filled only while it is still null, so any value already
                // set is kept.
                if (((ValueProvider) carouselItemBinding.configProvider) == null) {
                    carouselItemBinding.configProvider = ServiceComponent.defaultConfigProvider;
                }
                if (((ValueProvider) carouselItemBinding.readerProvider) == null) {
                    Context componentC = (Context) carouselItemBinding.context;
                    // The reader provider is another ProviderFactory2 with id 1, wrapped by
                    // ProviderCache.memoize.
                    carouselItemBinding.readerProvider = ProviderCache.memoize(new ProviderFactory2(componentC, 1));
                }
                if (((ComponentAdapter) carouselItemBinding.primaryAdapter) == null) {
                    // The primary and secondary adapters both wrap this same builder, with kinds 1
                    // and 0.
                    carouselItemBinding.primaryAdapter = new ComponentAdapter(carouselItemBinding, 1);
                }
                if (((ValueProvider) carouselItemBinding.sourceListProvider) == null) {
                    Context componentC2 = (Context) carouselItemBinding.context;
                    ArrayList list = new ArrayList<>();
                    ContextStore contextStore = new ContextStore(componentC2);
                    StoreSource storeSource = new StoreSource(contextStore);
                    new ConcurrentHashMap<>();
                    // The source order is fixed: the context-backed StoreSource comes first, then
                    // DefaultSource.
                    Collections.addAll(list, new Source[]{storeSource, new DefaultSource()});
                    carouselItemBinding.sourceListProvider = ProviderCache.memoize(new ListProvider(list, 0));
                }
                if (((ComponentAdapter) carouselItemBinding.secondaryAdapter) == null) {
                    carouselItemBinding.secondaryAdapter = new ComponentAdapter(carouselItemBinding, 0);
                }
                // Reads the filled slots back, casts each to its expected type and passes them to
                // ServiceComponent in this order.
                Context componentA = (Context) carouselItemBinding.context;
                ValueProvider componentB = (ValueProvider) carouselItemBinding.configProvider;
                ValueProvider componentC3 = (ValueProvider) carouselItemBinding.readerProvider;
                ComponentAdapter componentD = (ComponentAdapter) carouselItemBinding.primaryAdapter;
                ValueProvider componentE = (ValueProvider) carouselItemBinding.sourceListProvider;
                ComponentAdapter componentF = (ComponentAdapter) carouselItemBinding.secondaryAdapter;
                return new ServiceComponent(componentA, componentB, componentC3, componentD, componentE, componentF);
            case 1:
                marker = ServiceComponent.initLock;
                ValidationEnum v = Validations.DEFAULT;
                ResponseConfig responses = ClientOptions.defaultResponses;
                ClientListener e = ClientListener.DEFAULT;
                // Built from the context plus default validation, response and listener settings.
                ConfigReader pack = new ConfigReader(context, v, responses, e);
                return new ReaderHolder(pack);
            default:
                marker = StorageState.lock;
                // Every id other than 0 and 1 builds storage.
                return StorageFactory.create(context);
        }
    }
}
