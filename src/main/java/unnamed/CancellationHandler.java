/*
 * Callback whose action depends on kind: kinds 0 and 1 cancel the held CancellationSignal, and any
 * other kind resumes the held FragmentHost with Unit.
 */
package unnamed;

import android.os.CancellationSignal;

public final class CancellationHandler implements Function1 {
    public final Object callback;
    /**
     * Selects the branch in invoke, so callback must be a CancellationSignal for kinds 0 and 1 and
     * a FragmentHost otherwise, or the cast fails.
     */
    public final int kind;

    public CancellationHandler(Object callback, int kind){
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            case 0:
                final Throwable throwable = (Throwable) p1;
                ((CancellationSignal) callback).cancel();
                return Unit.INSTANCE;
            case 1:
                final Throwable throwable2 = (Throwable) p1;
                ((CancellationSignal) callback).cancel();
                return Unit.INSTANCE;
            default:
                final Throwable throwable3 = (Throwable) p1;
                ((FragmentHost) callback).resumeWith(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
