/*
 * Drives the more_item_img row from a More item. setItem stores the item, raises dirty bit 0x1 and
 * requests a rebind. executeBindings later snapshots and clears the bits, reads the item's fields
 * and pushes visibility, images, text and the checked state into the views. invalidateAll sets bit
 * 0x8 instead, and both bits fall under the 0x9 mask, so either path rewrites every view. The two
 * listener setters only store their value.
 */
package net.velmezo.shoof.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.velmezo.shoof.adapter.BindAdapter;

public class MoreItemImgBindingImpl extends MoreItemImgBinding {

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
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView6;

    public MoreItemImgBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 sizes the array for tagged views at indexes 0 to 7, which include the root
        // FrameLayout, an inner ConstraintLayout and a title TextView that have no public field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MoreItemImgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array indexes map to the parent's parameters as follows: 7 is imageView3, 5 is img1, 4
        // is normalSetting, 3 is sImg and 2 is switchSetting.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            );
        this.imageView3.setTag(null);
        this.img1.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.normalSetting.setTag(null);
        this.sImg.setTag(null);
        this.switchSetting.setTag(null);
        // Stores this binding on the root view so later bind calls on that view can find it.
        setRootTag(root);
        // Schedules a first full pass so the views take the null-item defaults even before setItem
        // is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the bit rather than OR-ing it in, because a full pass covers every
                // pending change.
                mDirtyFlags = 0x8L;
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
        // Ids 4, 1 and 2 route to the item, check listener and click listener setters, and any
        // other id returns false so the caller knows it was not handled.
        if (4 == variableId) {
            setItem((net.velmezo.shoof.data.model.More) variable);
        }
        else if (1 == variableId) {
            setCheckListener((android.widget.CompoundButton.OnCheckedChangeListener) variable);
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
    public void setItem(@Nullable net.velmezo.shoof.data.model.More Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 lies inside the 0x9 mask used in executeBindings, so a new item rewrites
            // every view.
            mDirtyFlags |= 0x1L;
        }
        // Property id 4 is the same id that setVariable routes to setItem.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setCheckListener(@Nullable android.widget.CompoundButton.OnCheckedChangeListener CheckListener) {
        // The listener is only stored, and executeBindings does not read it.
        this.mCheckListener = CheckListener;
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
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
            // Copying and then zeroing under the lock means a setItem that arrives during this
            // pass raises its bit again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.velmezo.shoof.data.model.More item = mItem;
        int itemArrow = 0;
        int itemLogo = 0;
        int itemImage = 0;
        int itemType = 0;
        boolean itemChecked = false;
        java.lang.String itemTitle = null;
        boolean imageShown = false;
        boolean typeOne = false;
        boolean notTypeOne = false;
        boolean arrowShown = false;

        int imageVisibility = 0;
        int typeOneVisibility = 0;
        int notTypeOneVisibility = 0;
        int arrowVisibility = 0;

        if ((dirtyFlags & 0x9L) != 0) {

                // A null item keeps the defaults: zero ids, a null title and unchecked. Type 0
                // then hides the inner ConstraintLayout, shows normalSetting and hides both images
                // and the arrow.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.image
                    itemLogo = item.getImage();
                    // read item.image
                    itemImage = item.getImage();
                    // read item.type
                    itemType = item.getType();
                    // read item.checked
                    itemChecked = item.isChecked();
                    // read item.arrow
                    itemArrow = item.getArrow();
                }


                // read item.image != 0
                imageShown = (itemImage) != (0);
                // read item.type == 1
                typeOne = (itemType) == (1);
                // read item.type != 1
                notTypeOne = (itemType) != (1);
                // read item.arrow != 0
                arrowShown = (itemArrow) != (0);
            // Records in the local copy which side of each test held, one bit pair per test.
            if((dirtyFlags & 0x9L) != 0) {
                if(imageShown) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(typeOne) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(notTypeOne) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(arrowShown) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // read item.image != 0 ? View.VISIBLE : View.GONE
                imageVisibility = (imageShown) ? (View.VISIBLE) : (View.GONE);
                // read item.type == 1 ? View.VISIBLE : View.GONE
                typeOneVisibility = (typeOne) ? (View.VISIBLE) : (View.GONE);
                // read item.type != 1 ? View.VISIBLE : View.GONE
                notTypeOneVisibility = (notTypeOne) ? (View.VISIBLE) : (View.GONE);
                // read item.arrow != 0 ? View.VISIBLE : View.GONE
                arrowVisibility = (arrowShown) ? (View.VISIBLE) : (View.GONE);
        }
        // Example: an item with image 5, type 1 and arrow 0 shows img1, sImg and the inner
        // ConstraintLayout, and hides normalSetting and imageView3.
        if ((dirtyFlags & 0x9L) != 0) {

            // imageView3 shows the arrow, so both its visibility and its logo come from
            // item.arrow.
            this.imageView3.setVisibility(arrowVisibility);
            BindAdapter.setLogo(this.imageView3, itemArrow);

            // img1 and sImg share one visibility and one logo id, and both values come from
            // item.getImage.
            this.img1.setVisibility(imageVisibility);
            BindAdapter.setLogo(this.img1, itemLogo);

            // Type 1 shows the inner ConstraintLayout and hides normalSetting, while any other
            // type does the reverse, so exactly one of the two is visible.
            this.mboundView1.setVisibility(typeOneVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemTitle);
            this.normalSetting.setVisibility(notTypeOneVisibility);

            this.sImg.setVisibility(imageVisibility);
            BindAdapter.setLogo(this.sImg, itemLogo);

            // The switch receives both the checked state and the title as its text.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchSetting, itemChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.switchSetting, itemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 3 (0x8L): null
    flag mapping end*/
}
