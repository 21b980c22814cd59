/*
 * Keeps a reference to its parent component and to a SwitchProvider wrapped by
 * ProviderCaches.cached; self points back to this same instance.
 */
package unnamed;

public final class LazyCallbackHolder implements ActivityRetainedEntry, ViewModelEntry, ComponentAccessor {
  public final LazyCallbackHolder self = this;
  public final ParentComponent factory;
  public final CachedProvider lazyValue;

  public LazyCallbackHolder( ParentComponent factory ) {
    this.factory = factory;
    this.lazyValue = ProviderCaches.cached( new SwitchProvider() );
  }
}
