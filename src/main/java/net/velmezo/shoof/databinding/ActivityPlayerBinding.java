/*
 * Binds activity_player's views to typed fields. inflate reads the layout detached and hands its
 * root to bind, which looks up seven required children by id in a fixed order and passes them,
 * with the root, to the private constructor. The first child not found stops the lookups and makes
 * bind throw a NullPointerException that names that id. The root appears twice in the binding, as
 * rootView and as main.
 */
package net.velmezo.shoof.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.velmezo.shoof.helper.MuteButton;
import net.velmezo.shoof.R;

/**
 * View binding for activity_player: a FrameLayout root (id main) holding the player, its close and
 * mute buttons, the live badge and the scrub preview.
 */
public final class ActivityPlayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final MuteButton btnMute;

  @NonNull
  public final TextView liveBadge;

  @NonNull
  public final FrameLayout main;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final LinearLayout previewContainer;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final TextView previewTime;

  private ActivityPlayerBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnClose,
      @NonNull MuteButton btnMute, @NonNull TextView liveBadge, @NonNull FrameLayout main,
      @NonNull PlayerView playerView, @NonNull LinearLayout previewContainer,
      @NonNull ImageView previewImage, @NonNull TextView previewTime) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnMute = btnMute;
    this.liveBadge = liveBadge;
    this.main = main;
    this.playerView = playerView;
    this.previewContainer = previewContainer;
    this.previewImage = previewImage;
    this.previewTime = previewTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false so that its own root comes back for bind;
    // it joins parent only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayerBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup so that a break leaves it holding the id that failed, which
    // the message after this block reads.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_mute;
      // findChildViewById is generic, so the found view is cast to MuteButton on assignment, and a
      // view of another class under btn_mute would throw ClassCastException.
      MuteButton btnMute = ViewBindings.findChildViewById(rootView, id);
      if (btnMute == null) {
        break missingId;
      }

      id = R.id.live_badge;
      TextView liveBadge = ViewBindings.findChildViewById(rootView, id);
      if (liveBadge == null) {
        break missingId;
      }

      // The root is the view with id main, and findChildViewById searches only children, so main
      // is taken from rootView by a cast rather than looked up.
      FrameLayout main = (FrameLayout) rootView;

      id = R.id.player_view;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.preview_container;
      LinearLayout previewContainer = ViewBindings.findChildViewById(rootView, id);
      if (previewContainer == null) {
        break missingId;
      }

      id = R.id.preview_image;
      ImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.preview_time;
      TextView previewTime = ViewBindings.findChildViewById(rootView, id);
      if (previewTime == null) {
        break missingId;
      }

      return new ActivityPlayerBinding((FrameLayout) rootView, btnClose, btnMute, liveBadge, main,
          playerView, previewContainer, previewImage, previewTime);
    }
    // getResourceName turns the failing id into its full package:type/name resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
