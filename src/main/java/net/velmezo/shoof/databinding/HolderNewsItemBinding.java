/*
 * Wraps a holder_news_item view, finding six children (thumbnail, timestamp and four title views)
 * and keeping them with the ConstraintLayout root. inflate creates the view and calls bind, which
 * checks each child in a fixed order and throws a NullPointerException naming the first one
 * absent, so a returned binding holds no null reference.
 */
package net.velmezo.shoof.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.velmezo.shoof.R;

public final class HolderNewsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View thumbnail;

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

  /**
   * Private so bind is the only way in, after every child lookup has succeeded.
   */
  private HolderNewsItemBinding(@NonNull ConstraintLayout rootView, @NonNull View thumbnail,
      @NonNull View timestamp, @NonNull View title, @NonNull View title2, @NonNull View title3,
      @NonNull View title4) {
    this.rootView = rootView;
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
  public static HolderNewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against the parent only to get its layout parameters; the manual addView when
   * attachToParent is true requires that parent to be non-null.
   */
  @NonNull
  public static HolderNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_news_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderNewsItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so leaving the block early reports the missing view; for
    // example a layout with thumbnail, timestamp and title but no title2 fails on the fourth check
    // and names title2.
    missingId: {
      id = R.id.thumbnail;
      View thumbnail = ViewBindings.findChildViewById(rootView, id);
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

      // The root must be a ConstraintLayout, otherwise the cast throws ClassCastException.
      return new HolderNewsItemBinding((ConstraintLayout) rootView, thumbnail, timestamp, title,
          title2, title3, title4);
    }
    // Converts the id into its resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
