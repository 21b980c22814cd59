/*
 * View binding for one program page. inflate builds R.layout.fragment_qtv_page, attaches it when
 * asked, and passes the root to the constructor. The constructor casts the root to FrameLayout and
 * finds the RecyclerView, the shimmer and the empty-state sub-view by id. It does no null checks,
 * and inflate is the only way to build this binding.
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
 * View binding for R.layout.fragment_qtv_page: one page of program videos, with the empty message and the loading shimmer.
 */
public final class FragmentQtvPageBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final LayoutEmptyBinding layoutEmpty;

  @NonNull
  public final com.facebook.shimmer.ShimmerFrameLayout shimVideo;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerMain;

  /**
   * Lookups use findViewById, so an id missing from the layout leaves its field null. The
   * empty-state view is wrapped through LayoutEmptyBinding.bind.
   */
  private FragmentQtvPageBinding(@NonNull View root) {
    this.rootView = (android.widget.FrameLayout) root;
    this.layoutEmpty = LayoutEmptyBinding.bind(root.findViewById(R.id.layout_empty));
    this.shimVideo = root.findViewById(R.id.shim_video);
    this.recyclerMain = root.findViewById(R.id.recycler_main);
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQtvPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is never asked to attach; the view is added here. attachToParent true therefore
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_qtv_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new FragmentQtvPageBinding(root);
  }
}
