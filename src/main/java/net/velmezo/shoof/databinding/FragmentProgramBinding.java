/*
 * View binding for the program list screen. inflate builds R.layout.fragment_program and passes it
 * to bind. bind finds the toolbar, the swipe-refresh layout, the RecyclerView and the shimmer by
 * id, and wraps the empty-state sub-view in its own LayoutEmptyBinding. Unlike bindings that check
 * each lookup, bind does no null checks, so a view absent from the layout is passed on as null.
 */
package net.velmezo.shoof.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.MaterialToolbar;

import net.velmezo.shoof.R;

/**
 * View binding for fragment_program: the programs grid of one category under its toolbar, with
 * the empty message and the loading shimmer.
 */
public final class FragmentProgramBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutEmptyBinding emptyLayout;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final RecyclerView tvList;

  @NonNull
  public final SwipeRefreshLayout tvSwipeRefresh;

  @NonNull
  public final MaterialToolbar tvToolbar;

  /**
   * Every field is assigned exactly once, here; only bind calls this constructor.
   */
  private FragmentProgramBinding(@NonNull LinearLayout rootView, @NonNull LayoutEmptyBinding emptyLayout,
      @NonNull ShimmerFrameLayout shimmer, @NonNull RecyclerView tvList,
      @NonNull SwipeRefreshLayout tvSwipeRefresh, @NonNull MaterialToolbar tvToolbar) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.shimmer = shimmer;
    this.tvList = tvList;
    this.tvSwipeRefresh = tvSwipeRefresh;
    this.tvToolbar = tvToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the view is added here. attachToParent true therefore
    // needs a non-null parent. There is no single-argument overload, so callers always choose the
    // parent and flag.
    View root = inflater.inflate(R.layout.fragment_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProgramBinding bind(@NonNull View rootView) {
    // The root is cast to LinearLayout. The view with id empty_layout is handed to
    // LayoutEmptyBinding.bind, which binds that sub-tree, and the remaining ids are looked up
    // directly.
    return new FragmentProgramBinding((LinearLayout) rootView,
        LayoutEmptyBinding.bind(rootView.findViewById(R.id.empty_layout)),
        rootView.findViewById(R.id.shimmer), rootView.findViewById(R.id.tv_list),
        rootView.findViewById(R.id.tv_swipe_refresh), rootView.findViewById(R.id.tv_toolbar));
  }
}
