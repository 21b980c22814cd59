/*
 * View binding for fragment_h2h. inflate produces the layout unattached and passes its root to
 * bind, which finds the progress bar and the list by id and fails fast on the first one missing.
 * The root itself must be a FrameLayout for the final cast.
 */
package net.velmezo.shoof.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.velmezo.shoof.R;

/**
 * View binding of fragment_h2h: a FrameLayout root and the views the screen reads by id.
 */
public final class FragmentH2hBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerH2h;

  private FragmentH2hBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerH2h) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.recyclerH2h = recyclerH2h;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentH2hBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent, so the root takes no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentH2hBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_h2h, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentH2hBinding bind(@NonNull View rootView) {
    // A missing view stops the lookup and names its id in the exception below.
    int id;
    // The labelled block lets each failed lookup jump straight to the error code with id still
    // holding the missing view's id; the only normal exit is the return inside it.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_h2h;
      RecyclerView recyclerH2h = ViewBindings.findChildViewById(rootView, id);
      if (recyclerH2h == null) {
        break missingId;
      }

      return new FragmentH2hBinding((FrameLayout) rootView, progressBar, recyclerH2h);
    }
    // getResourceName turns the id into its qualified name, of the form package:id/recycler_h2h,
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
