/*
 * Lazily gets a DefaultViewModel from the owner's store on the first call and caches that model's
 * holder field. Double-checked locking on a volatile field with a private lock means concurrent
 * first calls share one lookup instead of racing.
 */
package unnamed;

public final class ViewModelBackedLazy implements LazyValue {
    public volatile LazyCallbackHolder viewModel;
    public final Object lock;
    public final StoreOwner owner;
    public final StoreOwner ownerRef;

    public ViewModelBackedLazy(StoreOwner o) {
        this.lock = new Object();
        this.owner = o;
        this.ownerRef = o;
    }

    @Override
    public final Object getViewModel() {
        if (this.viewModel == null) {
            synchronized (this.lock) {
                // Checked again inside the lock because another thread may have set the field
                // while this one was waiting.
                if (this.viewModel == null) {
                    StoreOwner m = this.owner;
                    StoreOwner m2 = this.ownerRef;
                    ViewModelFactory factory = new ViewModelFactory(m2, 0);
                    Store store = m.getStore();
                    ExtrasBundle extras = HashUtils.getExtras(m);
                    ContentHolder provider = new ContentHolder(store, factory, extras);
                    ModelClass modelClass = ReflectionHolder.getOrCreateKotlinClass(DefaultViewModel.class);
                    String name = modelClass.qualifiedName();
                    if (name == null) {
                        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                    }
                    // The key is the default-key prefix plus the qualified name; for a class named
                    // a.b.C it ends in "DefaultKey:a.b.C". If holder is null, the field stays null
                    // and the next call repeats the lookup.
                    this.viewModel = ((DefaultViewModel) provider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(name))).holder;
                }
            }
        }
        return this.viewModel;
    }
}
