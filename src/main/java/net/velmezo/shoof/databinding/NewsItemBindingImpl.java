/*
 * Binds a Video and a click listener to the news_item row. Each setter stores its value, raises
 * its own dirty bit, notifies the property and requests a rebind. executeBindings later snapshots
 * and clears the bits and updates only the views whose inputs changed. Bit 0x1 is the listener,
 * 0x2 the item and 0x4 a full invalidation, so mask 0x5 guards the root's listener and mask 0x6
 * guards the item's views.
 */
package net.velmezo.shoof.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.velmezo.shoof.R;
import net.velmezo.shoof.adapter.BindAdapter;

public class NewsItemBindingImpl extends NewsItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public NewsItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 covers the root at index 0 plus the thumbnail, title and timestamp at
        // indexes 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NewsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 1 is the thumbnail, 3 the timestamp and 2 the title, in the parent's parameter
        // order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.thumbnail.setTag(null);
        this.timestamp.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Queues a first full pass so the root gets its listener and the item views get values
        // even if no setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies inside both masks, so the next pass rewrites the listener and all
                // the item views.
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
        // Id 2 routes to the click listener and id 4 to the item, and any other id returns false.
        if (2 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (4 == variableId) {
            setItem((net.velmezo.shoof.data.model.Video) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x1 meets mask 0x5 but not 0x6, so changing the listener leaves the image and
            // text untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable net.velmezo.shoof.data.model.Video Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 meets only mask 0x6, so a new item does not reassign the root's listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a setter called during this pass raises its bit again
            // for a later pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        net.velmezo.shoof.data.model.Video item = mItem;
        java.lang.String itemTitle = null;
        java.lang.String itemImage = null;
        java.lang.String itemPublishedon = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null item the title, image and date stay null, so both texts get null and
                // BindAdapter.loadImage receives a null image along with the placeholder.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.image
                    itemImage = item.getImage();
                    // read item.publishedon
                    itemPublishedon = item.getPublishedon();
                }
        }
        // Example: after only setClickListener, dirtyFlags is 0x1, and 0x1 & 0x5 is nonzero, so
        // this block runs, while 0x1 & 0x6 is 0, so the item block below is skipped.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView0.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The title also serves as the thumbnail's content description, which is set only when
            // the build SDK level is at least 4.
            if(getBuildSdkInt() >= 4) { this.thumbnail.setContentDescription(itemTitle); }
            // The placeholder drawable is fetched from the thumbnail's own context on every item
            // pass.
            BindAdapter.loadImage(this.thumbnail, itemImage, AppCompatResources.getDrawable(this.thumbnail.getContext(), R.drawable.placeholder));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timestamp, itemPublishedon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): item
    flag mapping end*/
}
