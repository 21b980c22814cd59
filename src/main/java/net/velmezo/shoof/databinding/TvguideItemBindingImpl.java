/*
 * Pushes a TvGuide entry into the tvguide_item row: its start time and title become the two texts,
 * and its active flag picks the text colour. setItem and invalidateAll record what changed in
 * mDirtyFlags and ask for a rebind. executeBindings later copies and clears those flags under the
 * lock and writes the views only when either bit is set. variableId 4 names the item throughout.
 */
package net.velmezo.shoof.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.velmezo.shoof.R;

public class TvguideItemBindingImpl extends TvguideItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TvguideItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 covers the root LinearLayout and the two text views at indices 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TvguideItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTime.setTag(null);
        this.tvTxt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh and setItem uses 0x1; executeBindings acts on
                // either through the mask 0x3.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id is not handled and is reported as false, so the caller knows the variable
        // was not taken.
        if (4 == variableId) {
            // The cast throws ClassCastException for a value that is not a TvGuide.
            setItem((net.velmezo.shoof.data.model.TvGuide) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable net.velmezo.shoof.data.model.TvGuide Item) {
        // The field is written before the flag, so the rebind that follows reads the new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 4 are told before the rebind runs.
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
            // Copying and then zeroing under the lock means a setItem arriving during this pass
            // sets fresh bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.velmezo.shoof.data.model.TvGuide item = mItem;
        java.lang.String itemStartTime = null;
        java.lang.String itemTitle = null;
        boolean itemActive = false;
        int tvTimeColor = 0;
        int tvTxtColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves both texts null and itemActive false. For example, a null
                // item gives empty texts in white, while an item with active true, start_time
                // "20:30" and title "News" gives those texts in black.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.active
                    itemActive = item.getActive();
                    // read item.start_time
                    itemStartTime = item.getStart_time();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemActive) {
                        dirtyFlags |= 0x28L;
                }
                else {
                        dirtyFlags |= 0x14L;
                }
            }
            // active entries are drawn in black, the others in white
            tvTimeColor = getColorFromResource(this.tvTime, itemActive ? R.color.black : R.color.white);
            tvTxtColor = getColorFromResource(this.tvTxt, itemActive ? R.color.black : R.color.white);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter is used instead of calling setText directly because it skips the write
            // when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, itemStartTime);
            this.tvTime.setTextColor(tvTimeColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTxt, itemTitle);
            this.tvTxt.setTextColor(tvTxtColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
