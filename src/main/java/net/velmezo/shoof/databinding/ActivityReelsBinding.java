/*
 * Wraps activity_reels, whose only view is a FragmentContainerView, so the root and
 * reelsFragmentContainer are the same object. Both inflate overloads inflate unattached and then
 * hand the root to bind, which casts it and builds the binding.
 */
package net.velmezo.shoof.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import net.velmezo.shoof.R;

/**
 * View binding for activity_reels: the root is the fragment container itself.
 */
public final class ActivityReelsBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView reelsFragmentContainer;

  private ActivityReelsBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView reelsFragmentContainer) {
    this.rootView = rootView;
    this.reelsFragmentContainer = reelsFragmentContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReelsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root itself afterwards; passing attachToParent as
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_reels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReelsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The root must be a FragmentContainerView or the cast throws ClassCastException; the same
    // reference fills both fields.
    FragmentContainerView reelsFragmentContainer = (FragmentContainerView) rootView;
    return new ActivityReelsBinding((FragmentContainerView) rootView, reelsFragmentContainer);
  }
}
