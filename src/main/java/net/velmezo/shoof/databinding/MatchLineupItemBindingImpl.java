/*
 * Fills a lineup row from one Player. The row is visible when a player is set and invisible
 * otherwise; the name and shirt-number texts come from the player; the shirt icon switches between
 * two drawables depending on whether the captain value reads "yes". setItem sets dirty bit 0x1 and
 * invalidateAll sets 0x2. Either bit makes executeBindings recompute all four outputs together.
 */
package net.velmezo.shoof.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.velmezo.shoof.R;

public class MatchLineupItemBindingImpl extends MatchLineupItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MatchLineupItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans the root into 4 slots: the root layout at 0, playerShirt at 1, shirtNumber at 2
        // and playerName at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private MatchLineupItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags that mapBindings used to find each view.
        this.mboundView0.setTag(null);
        this.playerName.setTag(null);
        this.playerShirt.setTag(null);
        this.shirtNumber.setTag(null);
        setRootTag(root);
        // Sets the invalidation bit, so the first pass runs even with no player bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 falls within the 0x3 mask, so invalidation recomputes every view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 4 belongs to this layout. Other ids return false.
        if (4 == variableId) {
            setItem((net.velmezo.shoof.data.model.Player) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable net.velmezo.shoof.data.model.Player Item) {
        // Stored before the bit is set, so the scheduled pass sees this player.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            // Bits set by a concurrent setItem after this copy survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.velmezo.shoof.data.model.Player item = mItem;
        int itemVisibility = 0;
        boolean itemIsNotNull = false;
        java.lang.String itemCaptainString = null;
        java.lang.String itemMatchName = null;
        java.lang.String stringValueOfItemShirtNumber = null;
        android.content.Context playerShirtContext = null;
        boolean itemCaptainEquals = false;
        java.lang.Integer itemShirtNumber = null;
        android.graphics.drawable.Drawable playerShirtDrawable = null;
        java.lang.String itemCaptain = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // read item != null
                itemIsNotNull = (item) != (null);
                // Bits 0x4 to 0x20 record branch choices for this pass only and are not tested
                // after being set.
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemIsNotNull) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if (item != null) {
                    // read item.shirtNumber
                    itemShirtNumber = item.getShirtNumber();
                    // read item.captain
                    itemCaptain = item.getCaptain();
                    // read item.matchName
                    itemMatchName = item.getMatchName();
                }


                // read item != null ? android.view.View.VISIBLE : android.view.View.INVISIBLE
                itemVisibility = ((itemIsNotNull) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));

                // A null shirt number leaves the text null rather than "null".
                if (itemShirtNumber != null) {
                    // read item.shirtNumber.toString()
                    stringValueOfItemShirtNumber = itemShirtNumber.toString();
                }

                if (itemCaptain != null) {
                    // read item.captain.toString()
                    itemCaptainString = itemCaptain.toString();
                }

                // The comparison is case sensitive. For example, "yes" selects the captain shirt,
                // while "Yes" or a null captain selects the plain one.
                if (itemCaptainString != null) {
                    // read item.captain.toString().equals("yes")
                    itemCaptainEquals = itemCaptainString.equals("yes");
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemCaptainEquals) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read item.captain.toString().equals("yes") ? @drawable/tshirt_c : @drawable/tshirt
                playerShirtContext = playerShirt.getContext();
                // The drawable is resolved through AppCompatResources with the image view's own
                // context. The plain shirt is used whenever itemCaptainEquals stays false,
                // including when the item is null.
                playerShirtDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(playerShirtContext, itemCaptainEquals ? R.drawable.tshirt_c : R.drawable.tshirt);
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // All four writes share the 0x3 condition, so any item change or invalidation
            // refreshes visibility, name, shirt and number together.
            this.mboundView0.setVisibility(itemVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.playerName, itemMatchName);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.playerShirt, playerShirtDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shirtNumber, stringValueOfItemShirtNumber);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
