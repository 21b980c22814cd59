/*
 * Holds direct references to the views of the live playback control layout, whose root is a
 * ConstraintLayout. inflate builds the view tree detached, adds it to the parent itself when
 * asked, and hands the root to bind. bind looks up each required child by id inside a labeled
 * block. The first lookup that finds nothing breaks out, and the id left in the shared local
 * becomes the resource name in the thrown NullPointerException. The binding is constructed only
 * after every lookup succeeds, so a returned instance holds no null view.
 */
package net.velmezo.shoof.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.DefaultTimeBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import net.velmezo.shoof.R;
import net.velmezo.shoof.helper.MuteButton;

public final class LivePlaybackControlViewBinding implements ViewBinding {
  /**
   * This is what getRoot returns, and it is the same object as exoControllerPlaceholder, because
   * bind passes the root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView exoBackButton;

  /**
   * Not a child lookup: this is the root view itself, cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout exoControllerPlaceholder;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final ImageButton exoFfwd;

  @NonNull
  public final ImageButton exoPlayPause;

  @NonNull
  public final TextView exoPosition;

  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final ImageButton exoRew;

  @NonNull
  public final ImageButton exoSettings;

  @NonNull
  public final TextView liveTxt;

  @NonNull
  public final MuteButton muteButton;

  @NonNull
  public final ImageButton subtitleButton;

  @NonNull
  public final TabLayout tabLive;

  /**
   * Private, so instances come only from bind, which passes views it has already found.
   */
  private LivePlaybackControlViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView exoBackButton,
      @NonNull ConstraintLayout exoControllerPlaceholder, @NonNull TextView exoDuration,
      @NonNull ImageButton exoFfwd, @NonNull ImageButton exoPlayPause,
      @NonNull TextView exoPosition, @NonNull DefaultTimeBar exoProgress,
      @NonNull ImageButton exoRew, @NonNull ImageButton exoSettings, @NonNull TextView liveTxt,
      @NonNull MuteButton muteButton, @NonNull ImageButton subtitleButton,
      @NonNull TabLayout tabLive) {
    this.rootView = rootView;
    this.exoBackButton = exoBackButton;
    this.exoControllerPlaceholder = exoControllerPlaceholder;
    this.exoDuration = exoDuration;
    this.exoFfwd = exoFfwd;
    this.exoPlayPause = exoPlayPause;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.exoRew = exoRew;
    this.exoSettings = exoSettings;
    this.liveTxt = liveTxt;
    this.muteButton = muteButton;
    this.subtitleButton = subtitleButton;
    this.tabLive = tabLive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivePlaybackControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivePlaybackControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. When attachToParent is true the root is added
    // afterwards by addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.live_playback_control_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivePlaybackControlViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below, with id
    // still naming the view that was not found.
    missingId: {
      // id is assigned before each lookup, so it holds the right value whenever the block is left
      // early.
      id = R.id.exo_back_button;
      AppCompatImageView exoBackButton = ViewBindings.findChildViewById(rootView, id);
      if (exoBackButton == null) {
        break missingId;
      }

      // The root serves as the placeholder. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout exoControllerPlaceholder = (ConstraintLayout) rootView;

      id = R.id.exo_duration;
      TextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      // The exo_ffwd, exo_play_pause and exo_rew ids come from the media3 UI library's R class,
      // and the other ids from the app's own R.
      id = androidx.media3.ui.R.id.exo_ffwd;
      ImageButton exoFfwd = ViewBindings.findChildViewById(rootView, id);
      if (exoFfwd == null) {
        break missingId;
      }

      id = androidx.media3.ui.R.id.exo_play_pause;
      ImageButton exoPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayPause == null) {
        break missingId;
      }

      id = R.id.exo_position;
      TextView exoPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      id = androidx.media3.ui.R.id.exo_rew;
      ImageButton exoRew = ViewBindings.findChildViewById(rootView, id);
      if (exoRew == null) {
        break missingId;
      }

      id = R.id.exo_settings;
      ImageButton exoSettings = ViewBindings.findChildViewById(rootView, id);
      if (exoSettings == null) {
        break missingId;
      }

      id = R.id.liveTxt;
      TextView liveTxt = ViewBindings.findChildViewById(rootView, id);
      if (liveTxt == null) {
        break missingId;
      }

      id = R.id.muteButton;
      // findChildViewById is generic, so its result is cast to MuteButton. A view with this id but
      // a different type would throw ClassCastException.
      MuteButton muteButton = ViewBindings.findChildViewById(rootView, id);
      if (muteButton == null) {
        break missingId;
      }

      id = R.id.subtitleButton;
      ImageButton subtitleButton = ViewBindings.findChildViewById(rootView, id);
      if (subtitleButton == null) {
        break missingId;
      }

      id = R.id.tabLive;
      TabLayout tabLive = ViewBindings.findChildViewById(rootView, id);
      if (tabLive == null) {
        break missingId;
      }

      return new LivePlaybackControlViewBinding((ConstraintLayout) rootView, exoBackButton,
          exoControllerPlaceholder, exoDuration, exoFfwd, exoPlayPause, exoPosition, exoProgress,
          exoRew, exoSettings, liveTxt, muteButton, subtitleButton, tabLive);
    }
    // This is reached only through a break. getResourceName turns the numeric id into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
