/*
 * View binding for one program category screen. inflate builds R.layout.fragment_qtv_velmezo,
 * attaches it when asked, and passes the root to the constructor. The constructor casts the root
 * to LinearLayout and finds the toolbar, the swipe-refresh layout and the RecyclerView by id.
 * inflate is the only way to build this binding.
 */
package net.velmezo.shoof.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.velmezo.shoof.R;

/**
 * View binding for R.layout.fragment_qtv_velmezo: the programs of one category in a grid under its toolbar.
 */
public final class FragmentQtvVelmezoBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar toolbar;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Lookups use findViewById without checks, so an id missing from the layout leaves its field
   * null.
   */
  private FragmentQtvVelmezoBinding(@NonNull View root) {
    this.rootView = (android.widget.LinearLayout) root;
    this.toolbar = root.findViewById(R.id.toolbar);
    this.swipeRefresh = root.findViewById(R.id.swipe_refresh);
    this.recyclerView = root.findViewById(R.id.recycler_view);
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQtvVelmezoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is never asked to attach; the view is added here. attachToParent true therefore
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_qtv_velmezo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new FragmentQtvVelmezoBinding(root);
  }
}
