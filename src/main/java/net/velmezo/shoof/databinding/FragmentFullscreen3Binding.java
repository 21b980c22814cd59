/*
 * Holds the views of fragment_fullscreen3, found by id in the constructor, plus a nested
 * LayoutEmptyBinding for the included empty-state layout. The layout has no variables, so every
 * binding callback does nothing or returns false and nothing is ever pending.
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
 * Binding for R.layout.fragment_fullscreen3: a program and its paged videos under a see-through toolbar, with the empty message and the loading shimmer.
 */
public class FragmentFullscreen3Binding extends ViewDataBinding {
  @NonNull
  public final LayoutEmptyBinding layoutEmpty;

  @NonNull
  public final com.facebook.shimmer.ShimmerFrameLayout shimVideo;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerMain;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar toolbar;

  public FragmentFullscreen3Binding(@NonNull View root) {
    super(null, root, 0);
    // The included layout is bound through its own binding class, so its views are reached through
    // layoutEmpty rather than from this root.
    this.layoutEmpty = LayoutEmptyBinding.bind(root.findViewById(R.id.layout_empty));
    this.shimVideo = root.findViewById(R.id.shim_video);
    this.recyclerMain = root.findViewById(R.id.recycler_main);
    this.toolbar = root.findViewById(R.id.toolbar);
  }

  @NonNull
  public static FragmentFullscreen3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates unattached so the binding is built from the layout's own root; with attachToParent
    // set, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_fullscreen3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new FragmentFullscreen3Binding(root);
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    // No variables or dirty flags exist, so there is never a binding pass to wait for.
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
