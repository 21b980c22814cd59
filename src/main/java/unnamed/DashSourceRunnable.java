/*
 * Runnable that calls one of two static DashMediaSource methods on a stored source, chosen by an
 * integer action code.
 */
package unnamed;

import androidx.media3.exoplayer.dash.DashMediaSource;

public final class DashSourceRunnable implements Runnable {
    public final int action;
    public final DashMediaSource source;

    public DashSourceRunnable(DashMediaSource dashMediaSource, int i) {
        this.action = i;
        this.source = dashMediaSource;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.action;
        DashMediaSource dashMediaSource = this.source;
        // Action 0 calls b; every other value, not only 1, calls a.
        switch (i) {
            case 0:
                DashMediaSource.b(dashMediaSource);
                return;
            default:
                DashMediaSource.a(dashMediaSource);
                return;
        }
    }
}
