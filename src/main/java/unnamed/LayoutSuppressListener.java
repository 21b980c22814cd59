/*
 * Turns layout suppression on one scene root on and off through the callbacks b, c, f and g. f
 * turns suppression on, and b and g turn it off. g also sets layoutSuppressed, so a later c skips
 * its own clearing; c always passes this listener to the transition's D method.
 */
package unnamed;

import android.view.ViewGroup;

public final class LayoutSuppressListener extends yu5 {
    public boolean layoutSuppressed = false;
    public final ViewGroup sceneRoot;

    public LayoutSuppressListener(ViewGroup sceneRoot) {
        this.sceneRoot = sceneRoot;
    }

    @Override
    public final void b() {
        DrawableResolver.setLayoutSuppressed(sceneRoot, false);
    }

    @Override
    public final void c(wu5 transition) {
        if (!layoutSuppressed) {
            DrawableResolver.setLayoutSuppressed(sceneRoot, false);
        }
        transition.D(this);
    }

    @Override
    public final void f() {
        DrawableResolver.setLayoutSuppressed(sceneRoot, true);
    }

    @Override
    public final void g(wu5 transition) {
        DrawableResolver.setLayoutSuppressed(sceneRoot, false);
        layoutSuppressed = true;
    }
}
