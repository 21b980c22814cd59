/*
 * Task that holds its scope owner weakly; dispatch calls refresh on it, or does nothing once the
 * owner has been garbage collected.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakReferenceTask extends NavigationControllerFactory {
    public final WeakReference<ScopeOwner> targetRef;

    public WeakReferenceTask(ScopeOwner controller) {
        this.targetRef = new WeakReference<>(controller);
    }

    @Override
    public final void dispatch() {
        ScopeOwner target = targetRef.get();
        if (target == null) {
            return;
        }
        target.refresh();
    }
}
