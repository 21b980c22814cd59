/*
 * Fills an item_video card from a Video: portrait image, program name, episode title, duration
 * text and a linear progress indicator. setItem stores the video, sets dirty bit 0x1 and requests
 * a rebind. invalidateAll resets the bits to 0x4. executeBindings takes and clears the bits under
 * the lock and reads the item's fields once. It then sets progress to 100 for a watched video, or
 * else to the percent unboxed to an int, with 0 for null. mDirtyFlags is shared between the
 * setters, hasPendingBindings and executeBindings, always accessed inside synchronized(this).
 */
package net.velmezo.shoof.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemVideoBindingImpl extends ItemVideoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null because every view this class keeps carries a binding tag, so mapBindings
        // finds them without an id table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final com.google.android.material.progressindicator.LinearProgressIndicator mboundView2;

    public ItemVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 card, 1 image, 2 progress indicator, 3 episode title, 4 program name, 5
        // duration text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.imageVid.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[2];
        this.mboundView2.setTag(null);
        this.subTextVid.setTag(null);
        this.textVid.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh flag; it lies inside the 0x5 mask, so the next pass
                // rewrites every bound view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // binding ids: 4 is item, 2 is clickListener
        if (4 == variableId) {
            setItem((net.velmezo.shoof.data.model.Video) variable);
        }
        else if (2 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            // An unknown id returns false, telling the caller this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable net.velmezo.shoof.data.model.Video Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps any other pending bit, such as the constructor's 0x4.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String itemEpisodeTitle = null;
        java.lang.String itemPortrait = null;
        int boxItemPercentForWatched = 0;
        boolean itemWatched1 = false;
        java.lang.String itemDuration = null;
        java.lang.Integer itemPercent = null;
        java.lang.String itemProgramName = null;
        int itemPercentItemWatchedBoxItemPercent = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying then clearing under the lock lets a setter that runs during the pass raise
            // bits for the next pass instead of losing them.
            mDirtyFlags = 0;
        }
        net.velmezo.shoof.data.model.Video item = mItem;

        // Mask 0x5 joins the item bit 0x1 and the refresh bit 0x4; the listener bit 0x2 is left
        // out, so a listener change alone rebinds nothing.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves watched false, percent null and all strings null, which ends
                // in progress 0 and null texts.
                if (item != null) {
                    // read item.watched
                    itemWatched1 = item.getWatched();
                    // read item.episodeTitle
                    itemEpisodeTitle = item.getEpisodeTitle();
                    // read item.portrait
                    itemPortrait = item.getPortrait();
                    // read item.percent
                    itemPercent = item.getPercent();
                    // read item.programName
                    itemProgramName = item.getProgramName();
                    // read item.duration
                    itemDuration = item.getDuration();
                }
            // Marks which branch of the watched test applies: 0x10 for watched, 0x8 for not
            // watched. Only the 0x8 branch needs the unboxed percent.
            if((dirtyFlags & 0x5L) != 0) {
                if(itemWatched1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        if ((dirtyFlags & 0x8L) != 0) {
                // unboxed item.percent, only needed when not watched
                boxItemPercentForWatched = androidx.databinding.ViewDataBinding.safeUnbox(itemPercent);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Examples: watched with percent 40 gives 100; not watched with percent 40 gives 40;
            // not watched with a null percent gives 0.
            itemPercentItemWatchedBoxItemPercent = itemWatched1 ? 100 : boxItemPercentForWatched;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            net.velmezo.shoof.adapter.BindAdapter.loadImage2(this.imageVid, itemPortrait);
            this.mboundView2.setProgress(itemPercentItemWatchedBoxItemPercent);
            // The adapter gets the raw boxed percent, possibly null, not the progress value worked
            // out above.
            net.velmezo.shoof.adapter.BindAdapter.setVisibility(this.mboundView2, itemPercent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTextVid, itemProgramName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textVid, itemEpisodeTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, itemDuration);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
        flag 3 (0x8L): item.watched ? 100 : item.percent == false
        flag 4 (0x10L): item.watched ? 100 : item.percent == true
    flag mapping end*/
}
