/*
 * Binds one reel item. Each child view the item needs is found under its FrameLayout root and
 * stored in a final field, so the code that drives playback and text needs no repeated lookups.
 * inflate creates the item's view tree, attaches it when asked, and passes it to bind. bind checks
 * the ids in the same order as the fields and either builds the binding or throws with the name of
 * the first id it could not find.
 */
package net.velmezo.shoof.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import net.velmezo.shoof.helper.MuteButton;
import net.velmezo.shoof.R;

/**
 * View binding for item_reel: one full-screen reel with its thumbnail, player view, buffering and
 * play indicators, mute button, texts and progress bar.
 */
public final class ItemReelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Buffering spinner, separate from the linear indicator in reelProgress.
   */
  @NonNull
  public final ProgressBar reelBuffering;

  @NonNull
  public final TextView reelCaption;

  /**
   * Typed as the app's MuteButton, so the view with id reel_mute must be of that class; any other
   * type fails the cast when bind assigns it.
   */
  @NonNull
  public final MuteButton reelMute;

  @NonNull
  public final ImageView reelPlayIcon;

  /**
   * Media3 view for the reel's video. The binding only holds it and does not set a player.
   */
  @NonNull
  public final PlayerView reelPlayerView;

  @NonNull
  public final LinearProgressIndicator reelProgress;

  @NonNull
  public final ImageView reelThumbnail;

  @NonNull
  public final TextView reelUsername;

  /**
   * Private, so instances come only from bind, after all eight child views have been found.
   */
  private ItemReelBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar reelBuffering,
      @NonNull TextView reelCaption, @NonNull MuteButton reelMute, @NonNull ImageView reelPlayIcon,
      @NonNull PlayerView reelPlayerView, @NonNull LinearProgressIndicator reelProgress,
      @NonNull ImageView reelThumbnail, @NonNull TextView reelUsername) {
    this.rootView = rootView;
    this.reelBuffering = reelBuffering;
    this.reelCaption = reelCaption;
    this.reelMute = reelMute;
    this.reelPlayIcon = reelPlayIcon;
    this.reelPlayerView = reelPlayerView;
    this.reelProgress = reelProgress;
    this.reelThumbnail = reelThumbnail;
    this.reelUsername = reelUsername;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the item is neither attached nor given a parent's layout parameters.
   */
  @NonNull
  public static ItemReelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the item is added to it by hand
   * after inflation.
   */
  @NonNull
  public static ItemReelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_reel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReelBinding bind(@NonNull View rootView) {
    // If reel_mute is the first absent view, reel_buffering and reel_caption have already been
    // found, id holds R.id.reel_mute, and the remaining five views are not searched before the
    // exception.
    int id;
    missingId: {
      id = R.id.reel_buffering;
      ProgressBar reelBuffering = ViewBindings.findChildViewById(rootView, id);
      if (reelBuffering == null) {
        break missingId;
      }

      id = R.id.reel_caption;
      TextView reelCaption = ViewBindings.findChildViewById(rootView, id);
      if (reelCaption == null) {
        break missingId;
      }

      id = R.id.reel_mute;
      MuteButton reelMute = ViewBindings.findChildViewById(rootView, id);
      if (reelMute == null) {
        break missingId;
      }

      id = R.id.reel_play_icon;
      ImageView reelPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (reelPlayIcon == null) {
        break missingId;
      }

      id = R.id.reel_player_view;
      PlayerView reelPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (reelPlayerView == null) {
        break missingId;
      }

      id = R.id.reel_progress;
      LinearProgressIndicator reelProgress = ViewBindings.findChildViewById(rootView, id);
      if (reelProgress == null) {
        break missingId;
      }

      id = R.id.reel_thumbnail;
      ImageView reelThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (reelThumbnail == null) {
        break missingId;
      }

      id = R.id.reel_username;
      TextView reelUsername = ViewBindings.findChildViewById(rootView, id);
      if (reelUsername == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so an item whose root is not a FrameLayout throws
      // ClassCastException here.
      return new ItemReelBinding((FrameLayout) rootView, reelBuffering, reelCaption, reelMute,
          reelPlayIcon, reelPlayerView, reelProgress, reelThumbnail, reelUsername);
    }
    // Resolves the id left by the failed search to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
