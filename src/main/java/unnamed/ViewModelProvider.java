/*
 * Narrows the base provider's view model by casting it to ViewModelImpl while keeping the
 * ViewModelBase return type.
 */
package unnamed;

public final class ViewModelProvider extends ViewModelProviderBase {

    @Override
    public final ViewModelBase getViewModel()
	{
        return ((ViewModelImpl) super.getViewModel());
    }

    public ViewModelProvider(ViewModelStore store, ViewModelFactory factory, CreationExtras creationExtras) {
        super(store, factory, creationExtras);
    }
}
