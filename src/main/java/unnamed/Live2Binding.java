/*
 * Inflates activity_live2 and finds its player view by id, and fails at once when that view is
 * absent. The inflate overloads never attach while inflating; they add the root to the parent only
 * when asked. bind then checks for the view and keeps the root, which must be a ConstraintLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.velmezo.shoof.R;

/** Binding of Live2Activity's layout, activity_live2. */
public final class Live2Binding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final PlayerView playerView;

  private Live2Binding(ConstraintLayout rootView, PlayerView playerView) {
    this.rootView = rootView;
    this.playerView = playerView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static Live2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static Live2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_live2, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  public static Live2Binding bind(View rootView) {
    int id = R.id.player_view;
    PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
    if (playerView != null) {
      return new Live2Binding((ConstraintLayout) rootView, playerView);
    }
    // The message gives the resource name of the missing id, so a layout without player_view names
    // that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
