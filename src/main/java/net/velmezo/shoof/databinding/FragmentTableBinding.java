/*
 * Binds the table layout, which has a FrameLayout root and a single list, into one object for its
 * screen.
 */
package net.velmezo.shoof.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.velmezo.shoof.R;

/**
 * View binding of fragment_table: a FrameLayout root and the views the screen reads by id.
 */
public final class FragmentTableBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found below the root through recycler_stand and guaranteed non-null by bind.
   */
  @NonNull
  public final RecyclerView recyclerStand;

  private FragmentTableBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recyclerStand) {
    this.rootView = rootView;
    this.recyclerStand = recyclerStand;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTableBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view keeps default layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  /**
   * Adds the view to parent itself when attachToParent is true, so a null parent is allowed only
   * with false.
   */
  @NonNull
  public static FragmentTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTableBinding bind(@NonNull View rootView) {
    // A missing view stops the lookup and names its id in the exception below.
    int id;
    missingId: {
      id = R.id.recycler_stand;
      RecyclerView recyclerStand = ViewBindings.findChildViewById(rootView, id);
      if (recyclerStand == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a FrameLayout fails with
      // ClassCastException.
      return new FragmentTableBinding((FrameLayout) rootView, recyclerStand);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
