/*
 * Shows one PassItem in a card: the constructor finds the layout's seven views, and setItem
 * records a change and asks for a rebind. executeBindings later copies the item's description,
 * duration and price into three text views and shows or hides the best-seller badge. Setters and
 * executeBindings share the mDirtyFlags bitmask, always read and written under synchronized(this).
 * The flag mapping at the end of the class names each bit.
 */
package net.velmezo.shoof.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.velmezo.shoof.R;

public class PassItemBindingImpl extends PassItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // info_txt and pack use no binding expressions and only need to be found by id, so they
        // take the last slots, 5 and 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.info_txt, 5);
        sViewsWithIds.put(R.id.pack, 6);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public PassItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the view array, slots 0 to 6: slot 0 is the root card, slots 1 to 4 are
        // views with expressions, and slots 5 and 6 are the id-only views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PassItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. The casts must follow the superclass
        // constructor's parameter order, which is why the slots run 1, 5, 6, 2, 3, 4.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // mapBindings has already located these views, so their tags are reset to null.
        this.bestSeller.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.pass.setTag(null);
        this.textView2.setTag(null);
        this.txtDetails.setTag(null);
        setRootTag(root);
        // Marks the binding as fully dirty so the first pass fills every view even before any item
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns 0x4 rather than ORing it in; executeBindings tests against 0x5, and
                // 0x4 & 0x5 = 0x4, so the views are rewritten even when no item was set.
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
        // 4 is the id of the item variable and 2 of clickListener; any other id returns false,
        // meaning this layout has no such variable.
        if (4 == variableId) {
            setItem((net.velmezo.shoof.data.model.PassItem) variable);
        }
        else if (2 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable net.velmezo.shoof.data.model.PassItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is the item flag; requestRebind then schedules executeBindings to read it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // This only stores the field: unlike setItem it sets no dirty bit and requests no rebind.
        this.mClickListener = ClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields, so no field change ever calls for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setItem made during binding
            // sets a new bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item.best ? View.VISIBLE : View.INVISIBLE
        int itemBestAndroidxDatabindingViewDataBindingSafeUnboxItemBest = 0;
        // item
        net.velmezo.shoof.data.model.PassItem item = mItem;
        // item.description
        java.lang.String itemDescription = null;
        // item.best
        boolean itemBest = false;
        // item.duration
        java.lang.String itemDuration = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemDuration = null;
        // item.price
        java.lang.String itemPrice = null;

        // 0x5 is the item bit or the invalidateAll bit. For example, after setItem alone the flags
        // are 0x1, and 0x1 & 0x5 is not 0.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item, description, duration and price stay null and best stays
                // false, so the badge becomes invisible.
                if (item != null) {
                    // read item.description
                    itemDescription = item.getDescription();
                    // read item.duration
                    itemDuration = item.getDuration();
                    // read item.price
                    itemPrice = item.getPrice();
                    // read item.best
                    itemBest = item.getBest();
                }
            // Bit 0x10 records that best was true and 0x8 that it was false; nothing later in this
            // method reads them.
            if((dirtyFlags & 0x5L) != 0) {
                if(itemBest) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read " / " + item.duration
                androidxDatabindingViewDataBindingSafeUnboxItemDuration = " / " + itemDuration;


                // read item.best ? View.VISIBLE : View.INVISIBLE
                itemBestAndroidxDatabindingViewDataBindingSafeUnboxItemBest = ((itemBest) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // INVISIBLE hides the badge but keeps its space in the layout, so the card's size does
            // not change between items.
            this.bestSeller.setVisibility(itemBestAndroidxDatabindingViewDataBindingSafeUnboxItemBest);
            // The duration is prefixed with a separator, so "30 days" shows as " / 30 days".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pass, androidxDatabindingViewDataBindingSafeUnboxItemDuration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, itemPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDetails, itemDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
        flag 3 (0x8L): item == null ? true : !item.best
        flag 4 (0x10L): item == null ? true : item.best
    flag mapping end*/
}
