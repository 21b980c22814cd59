/*
 * Holds the two views of fragment_fullscreen, the list and the toolbar, looked up by id when the
 * binding is built. It binds no variables, so its data binding callbacks are empty or return
 * false.
 */
package net.velmezo.shoof.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.velmezo.shoof.R;

/**
 * Binding for R.layout.fragment_fullscreen: the details of one program: its picture, seasons and videos in one list under a see-through toolbar.
 */
public class FragmentFullscreenBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar toolbar;

  public FragmentFullscreenBinding(@NonNull View root) {
    super(null, root, 0);
    // findViewById searches the whole inflated tree, so both ids may sit at any depth under the
    // root.
    this.recyclerView = root.findViewById(R.id.recycler_view);
    this.toolbar = root.findViewById(R.id.toolbar);
  }

  @NonNull
  public static FragmentFullscreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is added to parent only after inflation, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_fullscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new FragmentFullscreenBinding(root);
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
