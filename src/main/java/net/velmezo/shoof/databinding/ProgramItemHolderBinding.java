/*
 * Wraps the program_item_holder card so callers get its thumbnail ImageView and the titlBr view as
 * typed fields instead of repeated lookups. Both inflate overloads end in bind, which looks up the
 * two children under the root and stops at the first one that is absent, so a built instance
 * always holds non-null views.
 */
package net.velmezo.shoof.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.velmezo.shoof.R;

public final class ProgramItemHolderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView thumbBrowse;

  @NonNull
  public final View titlBr;

  private ProgramItemHolderBinding(@NonNull CardView rootView, @NonNull ImageView thumbBrowse,
      @NonNull View titlBr) {
    this.rootView = rootView;
    this.thumbBrowse = thumbBrowse;
    this.titlBr = titlBr;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgramItemHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgramItemHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is done in the next step; when attachToParent is true the parent must therefore be
    // non-null.
    View root = inflater.inflate(R.layout.program_item_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ProgramItemHolderBinding.bind(root);
  }

  @NonNull
  public static ProgramItemHolderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before testing the result, so breaking out of this block leaves id
    // naming the first missing view, thumb_browse being checked before titl_br.
    missingId: {
      id = R.id.thumb_browse;
      ImageView thumbBrowse = ViewBindings.findChildViewById(rootView, id);
      if (thumbBrowse == null) {
        break missingId;
      }

      id = R.id.titl_br;
      View titlBr = ViewBindings.findChildViewById(rootView, id);
      if (titlBr == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView; any other root type throws
      // ClassCastException here.
      return new ProgramItemHolderBinding((CardView) rootView, thumbBrowse, titlBr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
