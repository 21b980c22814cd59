/*
 * Shows a Program's title in the title view and, when h76.l is at least 4, as the image view's
 * content description. Change bits live in dirtyFlags under the instance lock. The constructor
 * marks bit 2 and calls i(). a() takes the flags, clears them and pushes the title. d() reports
 * whether any flag is still pending.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import net.velmezo.shoof.R;
import net.velmezo.shoof.data.model.Program;

public final class ProgramBinding extends BaseProgramBinding {

    /**
     * Maps the bottomBar id to slot 3 of the views array that the private constructor unpacks.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS.put(R.id.bottomBar, 3);
    }

    public ProgramBinding(View view) {
        this(view, h76.g(view, 4, null, VIEWS_WITH_IDS));
    }

    private ProgramBinding(View view, Object[] views) {
        super(null, view, (ImageView) views[1], (TextView) views[2]);
        ImageView bottomBar = (ImageView) views[3];
        this.imageView.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        this.titleView.setTag(null);
        l(view);
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        i();
    }

    @Override
    public final void a() {
        long flags;
        String title;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Program program = this.program;
        // Only the two low bits count. With the constructor's value 2, 2 & 3 = 2, so the views are
        // written, and a null program writes a null title.
        long changed = flags & 3L;
        if (changed == 0L || program == null) {
            title = null;
        } else {
            title = program.getTitle();
        }
        if (changed != 0L) {
            if (h76.l >= 4) {
                this.imageView.setContentDescription(title);
            }
            TextBinder.setText(this.titleView, title);
        }
    }

    @Override
    public final boolean d() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }
}
