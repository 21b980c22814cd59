/*
 * Fills an item_video_continue card from a Video and puts a click listener on its more button.
 * setItem raises dirty bit 0x1 and setClickListener raises 0x2, and both request a rebind.
 * invalidateAll resets the bits to 0x4. executeBindings takes and clears the bits under the lock
 * and reads title, image, percent, duration and watched from the item. Progress becomes 100 when
 * watched, otherwise the percent unboxed to an int, with 0 for null. The listener is applied only
 * when its bit or the refresh bit is set. mDirtyFlags is shared by all these methods and always
 * accessed inside synchronized(this).
 */
package net.velmezo.shoof.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemVideoContinueBindingImpl extends ItemVideoContinueBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null because every view kept here carries a binding tag, so mapBindings needs
        // no id table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final com.google.android.material.progressindicator.LinearProgressIndicator mboundView2;

    public ItemVideoContinueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 card, 1 image, 2 progress indicator, 3 title, 4 more button, 5 duration
        // text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemVideoContinueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.btMore.setTag(null);
        this.imageVid.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[2];
        this.mboundView2.setTag(null);
        this.textVid.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh flag; it falls inside both the 0x5 and 0x6 masks, so the
                // next pass rewrites every view and the button listener.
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
            // OR keeps other pending bits, such as a listener change still waiting at 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // This bit falls only inside the 0x6 mask, so a listener change re-applies the button
            // listener without reloading the image or texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String itemTitle = null;
        java.lang.String itemImage = null;
        int boxItemPercentForWatched = 0;
        boolean itemWatched1 = false;
        android.view.View.OnClickListener clickListener = null;
        java.lang.String itemDuration = null;
        java.lang.Integer itemPercent = null;
        int itemPercentItemWatchedBoxItemPercent = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying then clearing under the lock lets a setter that runs mid-pass raise bits for
            // the next pass instead of having them wiped.
            mDirtyFlags = 0;
        }
        net.velmezo.shoof.data.model.Video item = mItem;
        clickListener = mClickListener;

        // Mask 0x5 joins the item bit 0x1 and the refresh bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves watched false, percent null and every string null, which ends
                // in progress 0 and null texts.
                if (item != null) {
                    // read item.watched
                    itemWatched1 = item.getWatched();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.image
                    itemImage = item.getImage();
                    // read item.percent
                    itemPercent = item.getPercent();
                    // read item.duration
                    itemDuration = item.getDuration();
                }
            // Marks which branch of the watched test applies: 0x10 for watched, 0x8 for not
            // watched. Only 0x8 needs the unboxed percent.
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

            // Examples: watched with percent 70 gives 100; not watched with percent 70 gives 70;
            // not watched with a null percent gives 0.
            itemPercentItemWatchedBoxItemPercent = itemWatched1 ? 100 : boxItemPercentForWatched;
        }
        // Mask 0x6 joins the listener bit 0x2 and the refresh bit 0x4; a null listener clears the
        // button's listener.
        if ((dirtyFlags & 0x6L) != 0) {

            this.btMore.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            net.velmezo.shoof.adapter.BindAdapter.loadImage2(this.imageVid, itemImage);
            this.mboundView2.setProgress(itemPercentItemWatchedBoxItemPercent);
            // The adapter gets the raw boxed percent, possibly null, not the progress value worked
            // out above.
            net.velmezo.shoof.adapter.BindAdapter.setVisibility(this.mboundView2, itemPercent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textVid, itemTitle);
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
