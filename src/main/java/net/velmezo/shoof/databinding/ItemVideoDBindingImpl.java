/*
 * Binds a Video item onto one video row: setItem stores the item and marks it dirty, and
 * executeBindings later copies its title, image, publish date, duration and watch progress into
 * the row's views. One dirty-flag word, guarded by synchronized(this), is shared by setItem,
 * invalidateAll, hasPendingBindings and executeBindings. executeBindings takes a snapshot of that
 * word and clears it before writing any view, so a change that arrives during a pass queues
 * another pass. The constructor maps the inflated views first and then calls invalidateAll, so the
 * first pass writes every view even before an item is set.
 */
package net.velmezo.shoof.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.velmezo.shoof.R;

public class ItemVideoDBindingImpl extends ItemVideoDBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression still need a slot in the bindings array.
        // Slots 0 to 5 hold the root and the five bound views, so cardImg and bt_more take 6 and
        // 7, and mapBindings is asked for 8 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardImg, 6);
        sViewsWithIds.put(R.id.bt_more, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.google.android.material.progressindicator.LinearProgressIndicator mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemVideoDBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemVideoDBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, which matches onFieldChange returning false. The array
        // indices here must follow the superclass constructor's parameter order, not ascending
        // index order.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to locate each view.
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.thumbnail.setTag(null);
        this.timestamp.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, the catch-all bit, which lies inside the 0x3 mask that
                // executeBindings checks. It replaces the all-ones starting value rather than
                // ORing into it.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit, including the all-ones starting value, means the views are stale.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is the item variable, the same id passed to notifyPropertyChanged in setItem. Any
        // other id returns false, which tells the caller that this layout has no such variable.
        if (4 == variableId) {
            setItem((net.velmezo.shoof.data.model.Video) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable net.velmezo.shoof.data.model.Video Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORed rather than assigned, so a pending catch-all bit from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock: a setItem that races this pass sets fresh bits
            // and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.velmezo.shoof.data.model.Video Item = mItem;
        java.lang.Integer itemPercent = null;
        int androidxDatabindingViewDataBindingSafeUnboxItemPercent = 0;
        java.lang.String itemDuration = null;
        java.lang.String itemPublishDate = null;
        boolean itemWatched = false;
        int mboundView2Progress = 0;
        java.lang.String itemTitle = null;
        java.lang.String itemImage = null;

        // Mask 0x3 covers both the item bit and the catch-all bit. With a null item every local
        // keeps its default, so the texts are set to null and the progress to 0.
        if ((dirtyFlags & 0x3L) != 0) {

                if (Item != null) {
                    // read item.percent
                    itemPercent = Item.getPercent();
                    // read item.watched
                    itemWatched = Item.getWatched();
                    // read item.title
                    itemTitle = Item.getTitle();
                    // read item.image
                    itemImage = Item.getImage();
                    // read item.publishDate
                    itemPublishDate = Item.getPublishDate();
                    // read item.duration
                    itemDuration = Item.getDuration();
                }


                // The local-only bits 0x8 (watched) and 0x4 (not watched) record which side of the
                // progress expression needs its inputs. They are never written back to
                // mDirtyFlags.
                if ((dirtyFlags & 0x3L) != 0) {
                    if (itemWatched) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
    }

        if ((dirtyFlags & 0x4L) != 0) {

            // Percent is unboxed only on the not-watched side; safeUnbox turns a null percent into
            // 0.
            androidxDatabindingViewDataBindingSafeUnboxItemPercent = androidx.databinding.ViewDataBinding.safeUnbox(itemPercent);
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // Example: watched=true gives 100 whatever the percent is. watched=false with
                // percent 42 gives 42, and with a null percent gives 0.
                if (itemWatched) {
                    mboundView2Progress = 100;
                }
                else {
                    mboundView2Progress = androidxDatabindingViewDataBindingSafeUnboxItemPercent;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView2.setProgress(mboundView2Progress);
            // Visibility is driven by the raw Integer percent, not by the computed progress.
            // BindAdapter.setVisibility therefore receives null for an item with no percent, even
            // when progress was set to 100.
            net.velmezo.shoof.adapter.BindAdapter.setVisibility(this.mboundView2, itemPercent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemDuration);
            // The placeholder drawable is resolved from the thumbnail's context on every pass and
            // passed along with the image string.
            net.velmezo.shoof.adapter.BindAdapter.loadImage(this.thumbnail, itemImage, androidx.appcompat.content.res.AppCompatResources.getDrawable(thumbnail.getContext(), R.drawable.placeholder));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timestamp, itemPublishDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemTitle);
            // The thumbnail's content description mirrors the title, behind a build SDK check.
            if (getBuildSdkInt() >= 4) {
                this.thumbnail.setContentDescription(itemTitle);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.watched ? 100 : item.percent == false
        flag 3 (0x8L): item.watched ? 100 : item.percent == true
    flag mapping end*/
}
