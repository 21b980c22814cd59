/*
 * Binds a Program to a detail layout. The constructor finds seven views under the root, hands them
 * to the base binding and schedules a first rebind. executeBindings then pushes the program's
 * share URL, image and title into those views. mDirtyFlags, guarded by the instance lock, records
 * pending work: the constructor sets it and requests a rebind, and executeBindings takes and
 * clears it before updating the views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.skydoves.powerspinner.PowerSpinnerView;

import net.velmezo.shoof.R;
import net.velmezo.shoof.data.model.Program;

public final class ProgramDetailBinding extends HeaderFullscreenBinding {

    /**
     * Maps views that have ids but no binding expressions to fixed slots in the bindings array:
     * spinner 4, date button 5, top bar 6.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.dropdown_spinner, 4);
        sViewsWithIds.put(R.id.dateButton, 5);
        sViewsWithIds.put(R.id.topBar, 6);
    }

    public ProgramDetailBinding(View root) {
        // The bindings array has seven slots. Slots 0 to 3 are cast below to the root layout,
        // image, title and share button, and slots 4 to 6 to the views listed in sViewsWithIds.
        this(root, BindingBase.mapBindings(root, 7, null, sViewsWithIds));
    }
    private ProgramDetailBinding(View root, Object[] bindings) {
        super(null, root, (Button) bindings[3], (MaterialButton) bindings[5], (PowerSpinnerView) bindings[4], (ImageView) bindings[1], (TextView) bindings[2]);
        // Starts with every bit dirty during construction, then is narrowed to 2 under the lock
        // just before the rebind request.
        this.mDirtyFlags = -1L;
        this.shareButton.setTag(null);
        this.programImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.programTitle.setTag(null);
        setRootTag(root);
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        Program program;
        String imageUrl;
        String title = null;
        synchronized (this) {
            // Reading and resetting the flags under the lock means a change that arrives while
            // views are updating sets new bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        program = this.program;
        // Only the two lowest bits decide whether the views are refreshed; the constructor's value
        // 2 gives 2 & 3 = 2, so the views update even while program is still null.
        long programFlags = dirtyFlags & 3;
        int shareVisibility = 0;
        String shareURL = null;
        if (programFlags != 0) {
            if (program != null) {
                shareURL = program.getShareURL();
                title = program.getTitle();
                imageUrl = program.getImage();
            } else {
                imageUrl = null;
            }
            boolean hasShareUrl = shareURL != null;
            if (programFlags != 0) {
                // Bits 8 and 4 record which share-visibility branch was taken; nothing later in
                // this method reads them.
                dirtyFlags |= hasShareUrl ? 8L : 4L;
            }
            if (!hasShareUrl) {
                // 4 is View.INVISIBLE, so the share button keeps its space but is hidden when
                // there is no URL, which is also the case when program is null.
                shareVisibility = 4;
            }
        } else {
            imageUrl = null;
        }
        if ((dirtyFlags & 3) != 0) {
            this.shareButton.setVisibility(shareVisibility);
            ImageBinder.loadImage(this.programImage, imageUrl);
            TextBinder.setText(this.programTitle, title);
            if (BindingBase.sdkInt >= 4) {
                this.programImage.setContentDescription(title);
            }
        }
    }
}
