/*
 * Data binding for a top bar layout: the constructor resolves the views once through mapBindings,
 * and executeBindings later pushes values into them. A long of dirty bits, guarded by
 * synchronizing on this, records whether a bind is pending. executeBindings reads and clears it in
 * one locked step, and hasPendingBindings reports whether any bit is still set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import net.velmezo.shoof.R;

public final class TopBarBinding extends BindingBase {
    public final Button actionButton;
    public final ImageView iconView;
    public final TextView titleView;
    public long mDirtyFlags;
    /**
     * Maps extra view ids to binding slots for mapBindings. Only R.id.topBar is registered, in
     * slot 4.
     */
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

    public TopBarBinding(View view) {
        super(null, view, 0);
        // Slot 0 is the root ConstraintLayout, 1 the icon, 2 the title, 3 the button and 4 the top
        // bar image.
        Object[] mapBindings = BindingBase.mapBindings(view, 5, null, VIEW_INDEXES);
        Button button = (Button) mapBindings[3];
        ImageView imageView = (ImageView) mapBindings[1];
        TextView textView = (TextView) mapBindings[2];
        ImageView imageView2 = (ImageView) mapBindings[4];
        this.actionButton = button;
        this.iconView = imageView;
        this.titleView = textView;
        this.mDirtyFlags = -1L;
        button.setTag(null);
        this.iconView.setTag(null);
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        this.titleView.setTag(null);
        setRootTag(view);
        synchronized (this) {
            // Bit 2 marks the initial bind as pending, and invalidateAll then requests the binding
            // pass.
            this.mDirtyFlags = 2L;
        }
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Only bits 1 and 2 count. With the constructor's value 2, the mask gives 2, so visibility
        // becomes 4 (View.INVISIBLE) and the views are rebound.
        long dirtyFlags = flags & 3L;
        int visibility;
        if (dirtyFlags != 0L) {
            if (dirtyFlags != 0L) {
                flags |= 4L;
            }
            visibility = 4;
        } else {
            visibility = 0;
        }

        if ((flags & 3) != 0) {
            this.actionButton.setVisibility(visibility);
            ImageView imageView = this.iconView;
            ImageBinder.setImage(imageView, null);
            TextView textView = this.titleView;
            TextBinder.setText(textView, null);

            // The content description is cleared only when sdkVersion is 4 or higher.
            if (sdkVersion >= 4) {
                imageView.setContentDescription(null);
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reading under the same lock that executeBindings uses keeps this check consistent
            // with a concurrent reset.
            if (this.mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    static {
        VIEW_INDEXES.put(R.id.topBar, 4);
    }
}
