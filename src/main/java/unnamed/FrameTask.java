/*
 * A Choreographer frame callback that does one of two jobs, chosen by kind. Kind 0 runs the
 * PendingAction it was built with. Kind 1, built from the ProfileInstallerInitializer constructor,
 * keeps only the Context and, on the frame, posts a ContextTask to the main looper after a delay.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import androidx.profileinstaller.ProfileInstallerInitializer;

import java.util.Random;

public final class FrameTask implements Choreographer.FrameCallback {
    public final int kind;
    public final Object target;

    public FrameTask(ProfileInstallerInitializer profileInstallerInitializer, Context context) {
        this.kind = 1;
        this.target = context;
    }

    @Override // android.view.Choreographer.FrameCallback
    public final void doFrame(long frameTimeNanos) {
        switch (this.kind) {
            case 0:
                ((PendingAction) this.target).run();
                return;
            default:
                // run the deferred work on the main looper a few seconds after the frame, with a random delay
                Context context = (Context) this.target;
                // On API 28 and above the handler comes from AsyncHandlers.create; older releases
                // get a plain main-looper Handler.
                Handler handler = Build.VERSION.SDK_INT >= 28 ? AsyncHandlers.create(Looper.getMainLooper()) : new Handler(Looper.getMainLooper());
                // max(1000, 1) is 1000, so nextInt gives 0–999 and the delay falls between 5000
                // and 5999 ms.
                handler.postDelayed(new ContextTask(context, 1), new Random().nextInt(Math.max(1000, 1)) + 5000);
                return;
        }
    }

    public FrameTask(PendingAction action) {
        this.kind = 0;
        this.target = action;
    }
}
