/*
 * View binding for the reels screen. inflate builds R.layout.fragment_reels and passes it to bind.
 * bind looks up the error text, the loading indicator and the reels RecyclerView in turn, then
 * wraps them with the FrameLayout root. The first view that cannot be found ends the lookups with
 * a NullPointerException naming its id, so a returned binding never holds a null view.
 */
package net.velmezo.shoof.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.velmezo.shoof.R;

/**
 * View binding for fragment_reels: a FrameLayout root with the reels list, a loading indicator and
 * an error text.
 */
public final class FragmentReelsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RecyclerView reelsList;

  private FragmentReelsBinding(@NonNull FrameLayout rootView, @NonNull TextView errorText,
      @NonNull ProgressBar loading, @NonNull RecyclerView reelsList) {
    this.rootView = rootView;
    this.errorText = errorText;
    this.loading = loading;
    this.reelsList = reelsList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReelsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the view is added here. attachToParent true therefore
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_reels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReelsBinding bind(@NonNull View rootView) {
    int id;
    // This is a labeled block. Any failed lookup breaks to the throw below, and id still holds the
    // view that was just searched for.
    missingId: {
      // Each id is stored before its lookup, so the error reports the first missing view. For
      // example, if error_text is present but loading is not, the message names R.id.loading.
      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.reels_list;
      RecyclerView reelsList = ViewBindings.findChildViewById(rootView, id);
      if (reelsList == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; otherwise it throws
      // ClassCastException.
      return new FragmentReelsBinding((FrameLayout) rootView, errorText, loading, reelsList);
    }
    // getResourceName gives the full package:id/name form of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
