/*
 * Binds one Program to a filter row. The title goes into a text view, and the image string goes to
 * BindAdapter.filterLogo for the logo view. The comingsoon flag picks a yellow or a gray rounded
 * background for the root layout. setItem and invalidateAll record changes in mDirtyFlags under a
 * lock and ask for a rebind. executeBindings later takes and clears those bits, then writes all
 * three views whenever the item bit 0x1 or the full-refresh bit 0x2 is set.
 */
package net.velmezo.shoof.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import net.velmezo.shoof.R;
import net.velmezo.shoof.adapter.BindAdapter;
import net.velmezo.shoof.data.model.Program;

public class ItemFilterBindingImpl extends ItemFilterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public ItemFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views of the layout into an array indexed by slot: root
        // layout at 0, title at 1, logo at 2. The private constructor casts them by those same
        // indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        // The tags that mapBindings used to locate these views are cleared once the views are held
        // in fields.
        this.filterBack.setTag(null);
        this.logoImage.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view even before any
        // item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2 alone is the full-refresh bit, and it passes the
                // 0x3 test in executeBindings, which covers all work this binding does.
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
        // Only variable id 4 is handled, and it is routed through setItem. Any other id returns
        // false so the caller knows this binding lacks that variable. A non-Program value fails
        // the cast.
        if (4 == variableId) {
            setItem((Program) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable Program Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item as changed. It is ORed in so that a pending full refresh is
            // kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the base constructor is 0, so no field is observed.
        // Edits inside the same Program object appear only after setItem is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits under one lock means a setter that runs during binding
            // marks fresh work for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemTitle = null;
        boolean itemComingsoon = false;
        String itemImage = null;
        Program item = mItem;
        Drawable itemComingsoonFilterBackRoundedYellowFilterBackRoundedGray = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves title and image null and comingsoon false, so the row shows
                // empty text and the gray background.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.image
                    itemImage = item.getImage();
                    // read item.comingsoon
                    itemComingsoon = item.getComingsoon();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemComingsoon) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read item.comingsoon ? rounded_yellow : rounded_gray
                itemComingsoonFilterBackRoundedYellowFilterBackRoundedGray = ((itemComingsoon) ? (AppCompatResources.getDrawable(filterBack.getContext(), R.drawable.rounded_yellow)) : (AppCompatResources.getDrawable(filterBack.getContext(), R.drawable.rounded_gray)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: comingsoon true loads rounded_yellow from the filterBack context, while
            // false or a null item loads rounded_gray. All three views are rewritten together even
            // if only one value changed.
            ViewBindingAdapter.setBackground(this.filterBack, itemComingsoonFilterBackRoundedYellowFilterBackRoundedGray);
            BindAdapter.filterLogo(this.logoImage, itemImage);
            TextViewBindingAdapter.setText(this.textView, itemTitle);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.comingsoon ? rounded_yellow : rounded_gray
        flag 3 (0x8L): item.comingsoon ? rounded_yellow : rounded_gray
    flag mapping end*/
}
