/*
 * Zero-argument callback that clears the host's binding when invoked and returns Unit.INSTANCE to
 * its caller.
 */
package unnamed;

public final class ClearBindingAction extends Lambda implements Producer {
    public final ControllerVisibilityHandler host;

    public ClearBindingAction(ControllerVisibilityHandler controllerVisibilityHandler) {
        super(0);
        this.host = controllerVisibilityHandler;
    }

    @Override
    public final Object invoke() {
        host.clearBinding();
        return Unit.INSTANCE;
    }
}
