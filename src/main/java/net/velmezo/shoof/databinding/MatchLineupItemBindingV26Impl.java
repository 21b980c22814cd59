/*
 * Binds one Player to a lineup row made of a root LinearLayout, a name TextView, a shirt ImageView
 * and a shirt-number TextView. setItem stores the player, sets bit 0x1 in mDirtyFlags and requests
 * a rebind, while invalidateAll sets bit 0x2 instead. executeBindings later takes and clears the
 * flags under the object's lock and, when either bit is set, reads the player and writes all four
 * views. A null player makes the row INVISIBLE and passes null texts. A captain value of exactly
 * "yes" picks the tshirt_c drawable, and any other value picks tshirt.
 */
package net.velmezo.shoof.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import net.velmezo.shoof.R;

public class MatchLineupItemBindingV26Impl extends MatchLineupItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MatchLineupItemBindingV26Impl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 4 views from root, which the private constructor unpacks
        // by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MatchLineupItemBindingV26Impl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which matches onFieldChange always
        // returning false. The public views go to the super constructor in the order name (index
        // 3), shirt image (index 1) and shirt number (index 2).
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.playerName.setTag(null);
        this.playerShirt.setTag(null);
        this.shirtNumber.setTag(null);
        // setRootTag links the root view to this binding, so a later bind lookup on that root can
        // return this instance.
        setRootTag(root);
        // This marks everything dirty, so the first executeBindings writes every view even if
        // setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 rather than OR-ing it replaces the initial all-ones value and any
                // other pending bits. 0x2 alone still passes the 0x3 test in executeBindings, so
                // nothing is skipped.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is handled. Any other id returns false so the caller can see that the
        // variable was not applied.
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
        this.mItem = Item;
        synchronized(this) {
            // OR-ing 0x1 keeps a pending 0x2 from invalidateAll, and either bit triggers a full
            // rebind.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding are told that property 4 changed before the rebind is
        // scheduled.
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
            // Copying and clearing under the lock means a setItem that arrives during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemCaptain = null;
        java.lang.Integer itemShirtNumber = null;
        boolean itemCaptainYes = false;
        net.velmezo.shoof.data.model.Player item = mItem;
        android.graphics.drawable.Drawable playerShirtAndroidDrawableTshirtCPlayerShirtAndroidDrawableTshirt = null;
        int itemNotNullVisible = 0;
        java.lang.String itemMatchName = null;
        boolean itemNotNull = false;
        java.lang.String itemShirtNumberJavaLangStringValueOfItemShirtNumber = null;

        // Bits 0x1 and 0x2 are the only triggers here. The 0x4/0x8 and 0x10/0x20 bits set below
        // only record branch outcomes in the local copy.
        if ((dirtyFlags & 0x3L) != 0) {



                // read item != null
                itemNotNull = (item) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read item != null ? View.VISIBLE : View.INVISIBLE
                itemNotNullVisible = ((itemNotNull) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));

            // The three fields are read only for a non-null player, so with a null player they
            // stay null and the texts receive null.
            if (itemNotNull) {
                    // read item.shirtNumber
                    itemShirtNumber = item.getShirtNumber();
                    // read item.captain
                    itemCaptain = item.getCaptain();
                    // read item.matchName
                    itemMatchName = item.getMatchName();
            }


                // read String.valueOf(item.shirtNumber)
                itemShirtNumberJavaLangStringValueOfItemShirtNumber = (itemShirtNumber) != (null) ? String.valueOf(itemShirtNumber) : null;


                // read item.captain.equals("yes")
                itemCaptainYes = (itemCaptain) != (null) ? itemCaptain.equals("yes") : false;
            if((dirtyFlags & 0x3L) != 0) {
                if(itemCaptainYes) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read item.captain.equals("yes") ? @drawable/tshirt_c : @drawable/tshirt
                playerShirtAndroidDrawableTshirtCPlayerShirtAndroidDrawableTshirt = AppCompatResources.getDrawable(this.playerShirt.getContext(), ((itemCaptainYes) ? (R.drawable.tshirt_c) : (R.drawable.tshirt)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // INVISIBLE, unlike GONE, keeps the empty row's space in the layout.
            this.mboundView0.setVisibility(itemNotNullVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.playerName, itemMatchName);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.playerShirt, playerShirtAndroidDrawableTshirtCPlayerShirtAndroidDrawableTshirt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shirtNumber, itemShirtNumberJavaLangStringValueOfItemShirtNumber);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
