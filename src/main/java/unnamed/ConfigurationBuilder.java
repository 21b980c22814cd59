/*
 * Builds a configured client from a raw settings map. The map is parsed into a SessionConfig, and
 * the token source is read for its current token and timestamp. That token's provider is wrapped
 * first in a TimedProvider with CachingTokenProvider.DEFAULT_TTL and then in a
 * CachingTokenProvider. An AuthPlugin over that provider becomes the only plugin of a
 * ClientPipeline, which is handed to a TaskScheduler2 whose build call returns the result.
 */
package unnamed;

import j$.time.Duration;

import java.util.ArrayList;
import java.util.Map;
import java.util.logging.Logger;

public final class ConfigurationBuilder extends ClientFactoryBase implements ClientFactory {
    public final TokenSource tokenSource;

    public ConfigurationBuilder(
            final TokenSource tokenSource,
            final ExpirationProvider tokenExpirationProvider,
            final FailureReporter authenticationFailureReporter) {
        // The expiration provider and failure reporter reach the superclass before they are
        // checked; each getClass call below throws NullPointerException on a null argument.
        super(tokenExpirationProvider, authenticationFailureReporter);
        tokenSource.getClass();
        tokenExpirationProvider.getClass();
        authenticationFailureReporter.getClass();
        this.tokenSource = tokenSource;
    }

    public final ConfiguredClient build(final Map map) {
        map.getClass();
        final Logger clientLogger = ConfiguredClient.LOGGER;
        // The scheduler starts in mode DEFAULT; its client is set near the end, just before build.
        final TaskScheduler2 taskScheduler2 = new TaskScheduler2(7, false);
        taskScheduler2.mode = ClientMode.DEFAULT;
        final TokenProviderFactory providerFactory = TokenProviderFactory.INSTANCE;
        ConfigParser.INSTANCE.getClass();
        final SessionConfig sessionConfig = ConfigParser.parse(map);
        // The token source must be a TokenStore; any other TokenSource makes this cast throw
        // ClassCastException, and a token value that is not a String fails the next cast.
        final TokenStore store = (TokenStore) this.tokenSource;
        final String s = (String) store.token.getValue();
        final long tokenTimestamp = store.tokenTimestamp;
        providerFactory.getClass();
        // A null token value stops here with NullPointerException before any provider is made.
        s.getClass();
        final TokenProvider tokenProvider = TokenProviderFactory.create(tokenTimestamp, s);
        final Duration defaultTtl = CachingTokenProvider.DEFAULT_TTL;
        final Duration duration = CachingTokenProvider.DEFAULT_TTL;
        final TimedProvider timedProvider = new TimedProvider(tokenProvider, duration);
        final CachingTokenProvider cachingProvider = new CachingTokenProvider(timedProvider);
        final Logger pipelineLogger = ClientPipeline.LOGGER;
        final ArrayList list = new ArrayList();
        final SessionConfig defaults = SessionConfig.DEFAULT;
        final ArrayList list2 = new ArrayList();
        // Initialization is triggered before the AuthPlugin is created.
        Initializer.ensureInitialized();
        final String header = AuthSupport.HEADER;
        list.add(new AuthPlugin(cachingProvider).create());
        final PluginRegistry registry = PluginRegistry.INSTANCE;
        final PluginBinding pluginContext = new PluginBinding(registry, 1);
        // The pipeline gets the parsed config, a PluginBinding over the shared registry, the list
        // holding only the auth plugin, and an ExtensionList over an empty list.
        taskScheduler2.client = new ClientPipeline(sessionConfig, pluginContext, list, new ExtensionList(list2));
        return taskScheduler2.build();
    }
}
