/*
 * On each invoke, asks the owner's service factory to create a RemoteApi for RemoteApi.class and
 * returns it.
 */
package unnamed;

public final class ServiceLocatorProvider extends LambdaBase implements Producer {
    public final ServiceContainer owner;

    public ServiceLocatorProvider(ServiceContainer owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return (RemoteApi) this.owner.serviceFactory.create(RemoteApi.class);
    }
}
