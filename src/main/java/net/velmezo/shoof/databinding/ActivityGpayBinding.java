/*
 * Binds activity_gpay's views to typed fields: inflate reads the layout, and bind then looks up
 * the required fragment container by id and wraps the FrameLayout root. If the container is
 * missing, bind throws and names the absent id.
 */
package net.velmezo.shoof.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.fragment.app.FragmentContainerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.velmezo.shoof.R;

/**
 * View binding for activity_gpay: a FrameLayout root holding the package list fragment.
 */
public final class ActivityGpayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView packageContainer;

  private ActivityGpayBinding(@NonNull FrameLayout rootView, @NonNull FragmentContainerView packageContainer) {
    this.rootView = rootView;
    this.packageContainer = packageContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGpayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGpayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so that bind runs on its own root, and it is added to parent
    // afterwards only when asked; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_gpay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGpayBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup break out with id still holding the missing view's
    // id, which the error message below uses.
    missingId: {
      id = R.id.package_container;
      FragmentContainerView packageContainer = ViewBindings.findChildViewById(rootView, id);
      if (packageContainer == null) {
        break missingId;
      }

      return new ActivityGpayBinding((FrameLayout) rootView, packageContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
