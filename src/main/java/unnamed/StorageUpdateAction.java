/*
 * A one-argument function that, given an ActionScope, prepares it and then dispatches a
 * FetchAction for the stored repository and key, returning Unit.
 */
package unnamed;

public final class StorageUpdateAction extends Lambda implements Function1 {
    public final Repository repository;
    public final String key;

    public StorageUpdateAction(Repository repository, String key) {
        super(1);
        this.repository = repository;
        this.key = key;
    }

    @Override
    public final Object invoke(Object obj) {
        ActionScope actionScope = (ActionScope) obj;
        actionScope.getClass();
        Repository repository = this.repository;
        repository.getClass();
        String str = this.key;
        str.getClass();
        // prepare is called on the scope before anything is dispatched through it.
        actionScope.prepare();
        FetchAction fetchAction = new FetchAction(repository, str);
        actionScope.dispatcher.dispatch(fetchAction);
        return Unit.INSTANCE;
    }
}
