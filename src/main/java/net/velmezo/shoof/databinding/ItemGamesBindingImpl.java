/*
 * Fills a card with a Sport. The icon string goes through BindAdapter.loadImage2 into imageVid,
 * and the sport name goes into textVid. setItem and invalidateAll set a bit in mDirtyFlags under a
 * lock and request a rebind. executeBindings then takes and clears the bits, and if bit 0x1 or 0x2
 * is present it reads both values and writes both views.
 */
package net.velmezo.shoof.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;

import net.velmezo.shoof.adapter.BindAdapter;
import net.velmezo.shoof.data.model.Sport;

public class ItemGamesBindingImpl extends ItemGamesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final MaterialCardView mboundView0;

    public ItemGamesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three view slots are mapped: the card root at 0, the image at 1 and the text at 2,
        // matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemGamesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.imageVid.setTag(null);
        // The root card has no public field, so it is kept here privately; only its tag is
        // cleared.
        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.textVid.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. Assigning it alone drops other pending bits, but
                // the 0x3 test still triggers a complete pass.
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
        // Variable id 4, the id setItem also passes to notifyPropertyChanged, is the only one
        // accepted. Other ids return false.
        if (4 == variableId) {
            setItem((Sport) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable Sport Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes made inside the same Sport object show only after
        // setItem is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps any setter call made during this pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemSport = null;
        String itemIcon = null;
        Sport item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item both values stay null, so the text is cleared and loadImage2
                // receives null.
                if (item != null) {
                    // read item.sport
                    itemSport = item.getSport();
                    // read item.icon
                    itemIcon = item.getIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindAdapter.loadImage2(this.imageVid, itemIcon);
            TextViewBindingAdapter.setText(this.textVid, itemSport);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
