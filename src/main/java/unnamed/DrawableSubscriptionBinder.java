/*
 * Connects an animated drawable to a subscription made by the source's factory and redraws the
 * drawable when told to invalidate; list-change events are ignored.
 */
package unnamed;

import java.util.List;

public final class DrawableSubscriptionBinder implements ValueChangeListener, DrawContent {
    public final AnimDrawable drawable;
    public final SubscriptionHandle subscription;
    public DrawState currentState = null;

    public DrawableSubscriptionBinder(AnimDrawable animDrawable, AnimatedDrawableHost animatedDrawableHost, SubscriptionSource source) {
        drawable = animDrawable;
        subscription = source.factory.create();
        animatedDrawableHost.attach(subscription);
        subscription.addListener(this);
    }

    @Override
    public final void invalidate() {
        drawable.invalidateSelf();
    }

    @Override // unnamed.ValueChangeListener
    public final void onListsChanged(List list, List list2) {
    }

    // Remainder whose sign follows the divisor.
    public static int floorMod(int k, int l) {
        // Example: k = -7, l = 3 gives h = -2; the signs differ and -6 != -7, so h becomes -3 and
        // the result is 2. l = 0 throws ArithmeticException.
        int h = k / l;
        if ((k ^ l) < 0 && h * l != k) {
            h--;
        }
        return k - h * l;
    }
}
