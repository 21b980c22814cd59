/*
 * Binds the vid_item_holder layout by finding seven required children under a ConstraintLayout
 * root: a card, a thumbnail image and five views typed only as View. bind looks them up one by one
 * inside a labelled block. The first miss jumps out of the block, and the resource name of that id
 * goes into a NullPointerException. inflate always goes through bind, so the same check applies to
 * freshly inflated views.
 */
package net.velmezo.shoof.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.velmezo.shoof.R;

public final class VidItemHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardImg;

  @NonNull
  public final ImageView thumbnail;

  /**
   * The five placeholders are kept as plain View, so callers get no text or image methods on them.
   */
  @NonNull
  public final View timestamp;

  @NonNull
  public final View title;

  @NonNull
  public final View title2;

  @NonNull
  public final View title3;

  @NonNull
  public final View title4;

  private VidItemHolderBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardImg,
      @NonNull ImageView thumbnail, @NonNull View timestamp, @NonNull View title,
      @NonNull View title2, @NonNull View title3, @NonNull View title4) {
    this.rootView = rootView;
    this.cardImg = cardImg;
    this.thumbnail = thumbnail;
    this.timestamp = timestamp;
    this.title = title;
    this.title2 = title2;
    this.title3 = title3;
    this.title4 = title4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VidItemHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VidItemHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added by hand; attachToParent with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.vid_item_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VidItemHolderBinding bind(@NonNull View rootView) {
    // id holds the view that was last looked up, so it names the missing one on failure
    int id;
    // Each lookup sets id first and then breaks on null, so the order decides which view is
    // reported when several are absent. For example, if cardImg and title are both missing,
    // cardImg is reported.
    missingId: {
      id = R.id.cardImg;
      // The found view is cast to the declared type, so a view of another class under this id
      // throws ClassCastException.
      CardView cardImg = ViewBindings.findChildViewById(rootView, id);
      if (cardImg == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.timestamp;
      View timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title2;
      View title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title3;
      View title3 = ViewBindings.findChildViewById(rootView, id);
      if (title3 == null) {
        break missingId;
      }

      id = R.id.title4;
      View title4 = ViewBindings.findChildViewById(rootView, id);
      if (title4 == null) {
        break missingId;
      }

      // This is reached only when all seven views were found; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new VidItemHolderBinding((ConstraintLayout) rootView, cardImg, thumbnail, timestamp,
          title, title2, title3, title4);
    }
    // getResourceName gives the package-qualified name of the id, so the message points to the
    // exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
