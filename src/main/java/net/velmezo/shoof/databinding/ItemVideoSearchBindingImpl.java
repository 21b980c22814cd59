/*
 * Fills a search-result row from a Video: thumbnail, title, publish date, duration text, and a
 * progress bar showing how much has been watched. setItem sets dirty bit 0x1 and invalidateAll
 * sets bit 0x2. executeBindings snapshots and clears those bits under the object lock, reads every
 * field of the item once, and then writes all the views if either bit was set. The progress value
 * comes from the watched flag and the percent field. The bar's visibility is handed to BindAdapter
 * together with the raw percent.
 */
package net.velmezo.shoof.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.velmezo.shoof.R;

public class ItemVideoSearchBindingImpl extends ItemVideoSearchBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // cardImg and bt_more have ids but no binding expressions, so they are located by id into
        // slots 6 and 7 of the 8-slot array.
        sViewsWithIds.put(net.velmezo.shoof.R.id.cardImg, 6);
        sViewsWithIds.put(net.velmezo.shoof.R.id.bt_more, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.google.android.material.progressindicator.LinearProgressIndicator mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // Dirty Flag
    private  long mDirtyFlags = -1L;

    public ItemVideoSearchBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemVideoSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 0 root, 1 thumbnail, 2 progress bar, 3 duration text, 4 title, 5
        // timestamp, 6 cardImg, 7 bt_more. The super call takes them in field order: btMore,
        // cardImg, thumbnail, timestamp, title.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[7]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // The root, progress bar and duration text get no public field. They are kept privately so
        // executeBindings can write to them.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.thumbnail.setTag(null);
        this.timestamp.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Queues an initial full pass, so the row is filled even before any setItem.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing them, so a pending 0x1 is dropped. The
                // 0x3 mask in executeBindings treats both bits alike, so nothing is skipped.
                mDirtyFlags = 0x2L;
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
        if (4 == variableId) {
            // Any id other than 4 is rejected with false. A value that is not a Video makes the
            // cast throw ClassCastException.
            setItem((net.velmezo.shoof.data.model.Video) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable net.velmezo.shoof.data.model.Video Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners for id 4 are told of the change before the rebind is requested.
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
            // Snapshot and clear happen in one locked step, so an item set during this pass leaves
            // fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer itemPercent = null;
        java.lang.String itemPortrait = null;
        boolean itemWatched = false;
        int itemIsWatchedProgressMax100ItemPercent = 0;
        java.lang.String itemTitle = null;
        java.lang.String itemPublishDate = null;
        java.lang.String itemDuration = null;
        net.velmezo.shoof.data.model.Video item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every local keeps its default: texts null, watched false and
                // percent null, which leads to a progress of 0.
                if (item != null) {
                    // read item.percent
                    itemPercent = item.getPercent();
                    // read item.portrait
                    itemPortrait = item.getPortrait();
                    // read item.watched
                    itemWatched = item.getWatched();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.publishDate
                    itemPublishDate = item.getPublishDate();
                    // read item.duration
                    itemDuration = item.getDuration();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemWatched) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read item.watched ? 100 : item.percent
                itemIsWatchedProgressMax100ItemPercent = ((itemWatched) ? (100) : (ViewDataBinding.safeUnbox(itemPercent)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView2.setProgress(itemIsWatchedProgressMax100ItemPercent);
            // BindAdapter.setVisibility receives the raw percent, which may be null, not the
            // computed progress value.
            net.velmezo.shoof.adapter.BindAdapter.setVisibility(this.mboundView2, itemPercent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemDuration);
            // The placeholder drawable is resolved from the thumbnail's context on every pass. It
            // is passed to BindAdapter.loadImage together with the portrait URL.
            net.velmezo.shoof.adapter.BindAdapter.loadImage(this.thumbnail, itemPortrait, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.thumbnail.getContext(), R.drawable.placeholder));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timestamp, itemPublishDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemTitle);
            // The title becomes the thumbnail's content description only when getBuildSdkInt() is
            // at least 4.
            if (getBuildSdkInt() >= 4) {
                this.thumbnail.setContentDescription(itemTitle);
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.watched ? 100 : item.percent
        flag 3 (0x8L): item.watched ? 100 : item.percent
    flag mapping end*/
}
