/*
 * Binds a four-view item layout, a container, an image and two text views, in the data-binding
 * style. Construction sets the dirty bits and schedules a rebind; applyBindings reads and clears
 * the bits under the lock and resets the click listener, image and texts according to which bits
 * were set.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import net.velmezo.shoof.R;

public final class ItemViewBinding extends ItemViewBindingBase {
    public long dirtyFlags = -1L;

    public final ConstraintLayout cxtItem;

    public ItemViewBinding(View view) {
        this(view, BindingBase.collectViews(view, 4, null, null));
    }

    private ItemViewBinding(View view, Object[] views) {
        super(null, view, (ImageView) views[1], (TextView) views[3], (TextView) views[2]);
        ConstraintLayout constraintLayout = (ConstraintLayout) views[0];
        this.cxtItem = constraintLayout;
        constraintLayout.setTag(null);
        this.ivImage.setTag(null);
        this.tvTitle.setTag(null);
        this.tvType.setTag(null);
        attachRoot(view);
        synchronized (this) {
            // 4 is the only initial bit and falls inside both masks used in applyBindings (5 and
            // 6), so the first pass resets the listener as well as the image and texts.
            this.dirtyFlags = 4L;
        }
        scheduleRebind();
    }

    @Override
    public final void applyBindings() {
        long j;
        // Flags are read and cleared together, so bits set while this pass runs are kept for the
        // next one.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        long j2 = 6L & j;
        if ((j & 5L) != 0L) {
            this.cxtItem.setOnClickListener(null);
        }
        if (j2 != 0L) {
            if (BindingBase.apiLevel >= 4) {
                this.ivImage.setContentDescription(null);
            }
            ImageView imageView = this.ivImage;
            ImageBinder.load(imageView, null, DrawableResolver.resolve(imageView.getContext(), R.drawable.placeholder));
            TextBinder.bindText(this.tvTitle, null);
            TextBinder.bindText(this.tvType, null);
        }
    }

    @Override
    public final boolean hasDirtyFlags() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }
}
