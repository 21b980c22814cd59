/*
 * Shows a substitute Player as a row, with the shirt number in one TextView and the match name in
 * another. setItem sets dirty bit 0x1 and invalidateAll sets 0x2, and each requests a rebind.
 * executeBindings swaps the flags out under the object's lock and, when either bit is set, reads
 * the player and writes both texts.
 */
package net.velmezo.shoof.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MatchSubsItemBindingImpl extends MatchSubsItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public MatchSubsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 views are collected: index 0 is the root LinearLayout, 1 the number text and 2 the
        // name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MatchSubsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class exposes no views, so both TextViews are kept in private fields here.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces the initial all-ones value, and 0x2 alone passes the 0x3
                // test in executeBindings.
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
        // Only variable id 4 is handled, and any other id returns false.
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
            // OR-ing keeps a pending 0x2, and either bit leads to a full rebind.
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
            dirtyFlags = mDirtyFlags;
            // Clearing the flags under the lock means a setItem that arrives mid-pass sets new
            // bits for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.Integer itemShirtNumber = null;
        java.lang.String itemMatchName = null;
        net.velmezo.shoof.data.model.Player item = mItem;
        java.lang.String itemShirtNumberJavaLangObjectNullItemShirtNumber = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // For a null player, both fields stay null.
            if (item != null) {
                    // read item.shirtNumber
                    itemShirtNumber = item.getShirtNumber();
                    // read item.matchName
                    itemMatchName = item.getMatchName();
            }


                // read ("") + (itemShirtNumber)
                itemShirtNumberJavaLangObjectNullItemShirtNumber = ("") + (itemShirtNumber);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The name text receives null when the player or its match name is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemShirtNumberJavaLangObjectNullItemShirtNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemMatchName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
