/*
 * Binds a Video item onto a landscape card: setItem stores the item and marks bit 0x1, and
 * executeBindings copies the landscape image, program name, episode title, duration and watch
 * progress into the card's views. The same synchronized dirty word is shared by setItem,
 * invalidateAll, hasPendingBindings and executeBindings. executeBindings snapshots and clears that
 * word before writing any view. The constructor maps six views, clears their tags and calls
 * invalidateAll, so the first pass writes everything.
 */
package net.velmezo.shoof.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemVideoLandBindingImpl extends ItemVideoLandBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Every mapped view is either the root or has a binding expression, so no id table is needed.
     * mapBindings allocates exactly 6 slots: the root plus indices 1 to 5.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final com.google.android.material.progressindicator.LinearProgressIndicator mboundView2;

    public ItemVideoLandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemVideoLandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order 1, 4, 3, 5 follows the superclass parameters imageVid, subTextVid, textVid,
        // textView.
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
                // The catch-all bit is 0x4 here because 0x2 belongs to clickListener. The 0x5 mask
                // below combines it with the item bit.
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
        // Id 4 is the item and id 2 is the click listener; any other id returns false.
        if (4 == variableId) {
            setItem((net.velmezo.shoof.data.model.Video) variable);
        }
        else if (2 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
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
            // ORed, so a pending catch-all bit survives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Only stores the listener. It sets no dirty bit and requests no rebind.
        this.mClickListener = ClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set during the pass schedule a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.velmezo.shoof.data.model.Video Item = mItem;
        java.lang.String itemLandscape = null;
        java.lang.Integer itemPercent = null;
        int androidxDatabindingViewDataBindingSafeUnboxItemPercent = 0;
        java.lang.String itemProgramName = null;
        boolean itemWatched = false;
        java.lang.String itemEpisodeTitle = null;
        int mboundView2Progress = 0;
        java.lang.String itemDuration = null;

        // Mask 0x5 is the item bit 0x1 plus the catch-all bit 0x4. The clickListener bit 0x2 is
        // outside it.
        if ((dirtyFlags & 0x5L) != 0) {

                if (Item != null) {
                    // read item.landscape
                    itemLandscape = Item.getLandscape();
                    // read item.percent
                    itemPercent = Item.getPercent();
                    // read item.programName
                    itemProgramName = Item.getProgramName();
                    // read item.watched
                    itemWatched = Item.getWatched();
                    // read item.episodeTitle
                    itemEpisodeTitle = Item.getEpisodeTitle();
                    // read item.duration
                    itemDuration = Item.getDuration();
                }


                // The branch bits move up here to 0x10 for watched and 0x8 for not watched,
                // because 0x4 is already taken.
                if ((dirtyFlags & 0x5L) != 0) {
                    if (itemWatched) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
    }

        if ((dirtyFlags & 0x8L) != 0) {

            // safeUnbox maps a null percent to 0.
            androidxDatabindingViewDataBindingSafeUnboxItemPercent = androidx.databinding.ViewDataBinding.safeUnbox(itemPercent);
        }

        if ((dirtyFlags & 0x5L) != 0) {

                // Example: a watched item shows 100. An unwatched item with percent 30 shows 30,
                // and one with a null percent shows 0.
                if (itemWatched) {
                    mboundView2Progress = 100;
                }
                else {
                    mboundView2Progress = androidxDatabindingViewDataBindingSafeUnboxItemPercent;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // loadImage2 takes only the landscape string, with no placeholder drawable, unlike the
            // loadImage calls in the other rows.
            net.velmezo.shoof.adapter.BindAdapter.loadImage2(this.imageVid, itemLandscape);
            this.mboundView2.setProgress(mboundView2Progress);
            // Receives the raw Integer percent, so a null percent reaches setVisibility unchanged.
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
