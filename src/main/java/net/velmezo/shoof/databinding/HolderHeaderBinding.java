/*
 * Finds the share button, description, image and title inside a holder_header view and keeps them
 * with the ConstraintLayout root. inflate builds the view and hands it to bind, which throws a
 * NullPointerException naming the first id it cannot find, so a returned binding always has all
 * four references non-null.
 */
package net.velmezo.shoof.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.velmezo.shoof.R;

public final class HolderHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View btShare;

  @NonNull
  public final View description;

  @NonNull
  public final ImageView imgSrc;

  @NonNull
  public final View titleHeader;

  /**
   * Private so instances come only from bind, after every view has been checked.
   */
  private HolderHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull View btShare,
      @NonNull View description, @NonNull ImageView imgSrc, @NonNull View titleHeader) {
    this.rootView = rootView;
    this.btShare = btShare;
    this.description = description;
    this.imgSrc = imgSrc;
    this.titleHeader = titleHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root the parent's layout parameters;
    // attaching is done by hand, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.holder_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id set to the view that was
    // missing; a layout lacking img_src passes two checks, stops at the third and reports img_src.
    missingId: {
      id = R.id.bt_share;
      View btShare = ViewBindings.findChildViewById(rootView, id);
      if (btShare == null) {
        break missingId;
      }

      id = R.id.description;
      View description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.img_src;
      ImageView imgSrc = ViewBindings.findChildViewById(rootView, id);
      if (imgSrc == null) {
        break missingId;
      }

      id = R.id.title_header;
      View titleHeader = ViewBindings.findChildViewById(rootView, id);
      if (titleHeader == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new HolderHeaderBinding((ConstraintLayout) rootView, btShare, description, imgSrc,
          titleHeader);
    }
    // getResourceName turns the numeric id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
