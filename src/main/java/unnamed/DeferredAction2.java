/*
 * Runs one deferred update chosen by an integer kind. Kinds 0, 1 and 2 all mark a
 * TransformAnimatables target dirty. Any other kind treats the target as a TreeDiagram, rechecks
 * whether its progress source reports exactly 1.0, and redraws its drawable when that result
 * changes.
 */
package unnamed;

public final class DeferredAction2 implements Action {

    public final int kind;
    public final Object target;

    public DeferredAction2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void execute() {
        int kind = this.kind;
        Object target = this.target;

        switch (kind) {
            case 0:
                ((TransformAnimatables) target).dirty = true;
                break;
            case 1:
                ((TransformAnimatables) target).dirty = true;
                break;
            case 2:
                ((TransformAnimatables) target).dirty = true;
                break;
            default:
                AnimatedDrawableHost animatedDrawableHost = ((TreeDiagram) target).progressSource;
                boolean complete = animatedDrawableHost.getProgress() == 1.0f;
                // The drawable is invalidated only when the flag flips, so repeated runs at the
                // same progress cause no extra redraw.
                if (complete != ((TreeDiagram) target).fullProgress) {
                    ((TreeDiagram) target).fullProgress = complete;
                    ((TreeDiagram) target).drawable.invalidateSelf();
                    return;
                }
                return;
        }
    }
}
