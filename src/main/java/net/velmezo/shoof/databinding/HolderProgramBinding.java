/*
 * Wraps a holder_program view whose root is a CardView; it looks up no children, so bind only
 * checks the root for null and casts it.
 */
package net.velmezo.shoof.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import net.velmezo.shoof.R;

public final class HolderProgramBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private HolderProgramBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses the parent only for layout parameters; with attachToParent true the parent must be
   * non-null for addView.
   */
  @NonNull
  public static HolderProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderProgramBinding bind(@NonNull View rootView) {
    // Fails fast with a message naming the argument instead of creating a binding around nothing.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a CardView.
    return new HolderProgramBinding((CardView) rootView);
  }
}
