/*
 * Binds the fragment_changepass layout to typed view fields. The public constructor maps the
 * inflated tree into an 11-slot array, and the private one casts each slot into the parent class's
 * fields, tags the root and marks the binding dirty. The layout declares no variables, so a rebind
 * only clears the single dirty bit and writes nothing to the views.
 */
package net.velmezo.shoof.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.velmezo.shoof.R;

public class FragmentChangepassBindingImpl extends FragmentChangepassBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Dirty bits guarded by synchronized(this). The field starts at -1 (all bits set), the
     * constructor narrows it to 0x1 through invalidateAll, and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is not listed here and is
        // read back as cardView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textVie2, 1);
        sViewsWithIds.put(R.id.textView3, 2);
        sViewsWithIds.put(R.id.old_pwd, 3);
        sViewsWithIds.put(R.id.msg_old_pwd, 4);
        sViewsWithIds.put(R.id.new_pwd, 5);
        sViewsWithIds.put(R.id.msg_new_pwd, 6);
        sViewsWithIds.put(R.id.re_pwd, 7);
        sViewsWithIds.put(R.id.msg_re_pwd, 8);
        sViewsWithIds.put(R.id.bt_save, 9);
        sViewsWithIds.put(R.id.go_back, 10);
    }

    public FragmentChangepassBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 11 slots: index 0 plus the ten ids above. The casts in the private
        // constructor must use the same indices; for example R.id.bt_save sits at slot 9 and
        // becomes btSave.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentChangepassBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[9]
                , (androidx.cardview.widget.CardView) bindings[0]
                , (android.widget.Button) bindings[10]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[8]
                , (android.widget.EditText) bindings[5]
                , (android.widget.EditText) bindings[3]
                , (android.widget.EditText) bindings[7]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
