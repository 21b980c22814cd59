/*
 * Wires fragment_more, whose only moving part is the included content_setting binding. Each
 * lifecycle call is passed on to that child. invalidateAll also invalidates the child, and
 * hasPendingBindings reports the child's pending state. setLifecycleOwner hands the owner down,
 * and executeBindings runs the child's pass after clearing this binding's own flag.
 */
package net.velmezo.shoof.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import net.velmezo.shoof.R;

/**
 * Binding of R.layout.fragment_more: no bound expressions, so a rebind only clears the dirty flags
 * and passes on to the included bindings.
 */
public class FragmentMoreBindingImpl extends FragmentMoreBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Three slots: root 0, include 1, toolbar 2; slot 1 under root slot 0 is filled with a
    // content_setting binding object, not a plain view.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0
        , new String[]{"content_setting"}
        , new int[]{1}
        , new int[]{R.layout.content_setting});
    sViewsWithIds = new SparseIntArray();
    // The toolbar has an id but no expression, so it is only looked up by id.
    sViewsWithIds.put(R.id.toolbar_more, 2);
  }

  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

  private long mDirtyFlags = -1L;

  public FragmentMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (net.velmezo.shoof.databinding.ContentSettingBinding) bindings[1]
        , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
    );
    // Makes this binding the container of the include's binding, so the child's rebind requests
    // are routed through this one.
    setContainedBinding(this.contentSetting);
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 is the "everything" bit; no other bit is set, because the layout has no variables.
      mDirtyFlags = 0x2L;
    }
    // The child is invalidated too, so a full rebind here also refreshes the included layout.
    contentSetting.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the include counts as pending here, so a pass on this binding is not skipped
    // while the child still has changes.
    if (contentSetting.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The child gets the same owner, so any LiveData it binds is observed under the same
    // lifecycle.
    contentSetting.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    // The flag is cleared first, then the child's own pass runs inside this one.
    executeBindingsOn(contentSetting);
  }
}
