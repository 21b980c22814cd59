/*
 * Inflates activity_live and looks up its player, progress and status views, and fails when any of
 * them is absent. The lookups run in a fixed order, and id always holds the id being looked up, so
 * the exception names the first view that was not found. The inflate overloads never attach while
 * inflating; they add the root to the parent only when asked. bind expects the root to be a
 * FrameLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.velmezo.shoof.R;

/** Binding of LiveActivity's layout, activity_live. */
public final class LiveScreenBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final PlayerView playerView;

  public final ProgressBar progressView;

  public final TextView statusView;

  private LiveScreenBinding(FrameLayout rootView, PlayerView playerView, ProgressBar progressView,
      TextView statusView) {
    this.rootView = rootView;
    this.playerView = playerView;
    this.progressView = progressView;
    this.statusView = statusView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static LiveScreenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LiveScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_live, parent, false);
    // When attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LiveScreenBinding bind(View rootView) {
    int id = R.id.player_view;
    PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
    if (playerView != null) {
      // Reassigned before each lookup, so that on failure the code after the nested checks reports
      // this id.
      id = R.id.progress_view;
      ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView != null) {
        id = R.id.status_view;
        TextView statusView = ViewBindings.findChildViewById(rootView, id);
        if (statusView != null) {
          return new LiveScreenBinding((FrameLayout) rootView, playerView, progressView, statusView);
        }
      }
    }
    // Reached only when a lookup returned null. For example, a layout that lacks status_view gets
    // here with id still set to R.id.status_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
