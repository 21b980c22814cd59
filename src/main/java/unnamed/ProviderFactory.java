/*
 * The constructor null-checks its four dependencies through getClass, so any null argument throws
 * NullPointerException.
 */
package unnamed;

public final class ProviderFactory implements ViewModelProvider2 {
    public ProviderFactory(Repository repo, ConfigModule config, Analytics analytics, ErrorHandler errorHandler) {
        repo.getClass();
        config.getClass();
        analytics.getClass();
        errorHandler.getClass();
    }
}
