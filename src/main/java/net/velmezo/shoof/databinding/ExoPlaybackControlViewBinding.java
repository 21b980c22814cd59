/*
 * Holds typed references to the views of the exo_playback_control_view layout, whose
 * ConstraintLayout root also fills exoControllerPlaceholder. inflate creates the tree and passes
 * it to bind. bind looks up fourteen child ids in a fixed order and builds the binding only if
 * every one is found. The first missing id ends the search, and its resource name goes into a
 * NullPointerException. Three ids, exo_ffwd, exo_play_pause and exo_rew, come from media3's R
 * class, so the layout must declare those library ids; the others come from the app's R.
 */
package net.velmezo.shoof.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.DefaultTimeBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.velmezo.shoof.R;
import net.velmezo.shoof.helper.MuteButton;

public final class ExoPlaybackControlViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as an AppCompatImageView rather than a button; a view with this id of another type fails
   * when bind assigns it.
   */
  @NonNull
  public final AppCompatImageView exoBackButton;

  /**
   * Same object as rootView; nothing is searched for it.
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
  public final TextView liveTxt;

  @NonNull
  public final MuteButton muteButton;

  @NonNull
  public final ImageButton qualityButton;

  @NonNull
  public final TextView scrubTimeText;

  @NonNull
  public final ImageButton subtitleButton;

  @NonNull
  public final LinearLayout thumbnailContainer;

  @NonNull
  public final ImageView thumbnailPreview;

  /**
   * Called only from bind after all lookups succeeded, so no argument is null.
   */
  private ExoPlaybackControlViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView exoBackButton,
      @NonNull ConstraintLayout exoControllerPlaceholder, @NonNull TextView exoDuration,
      @NonNull ImageButton exoFfwd, @NonNull ImageButton exoPlayPause,
      @NonNull TextView exoPosition, @NonNull DefaultTimeBar exoProgress,
      @NonNull ImageButton exoRew, @NonNull TextView liveTxt, @NonNull MuteButton muteButton,
      @NonNull ImageButton qualityButton, @NonNull TextView scrubTimeText,
      @NonNull ImageButton subtitleButton, @NonNull LinearLayout thumbnailContainer,
      @NonNull ImageView thumbnailPreview) {
    this.rootView = rootView;
    this.exoBackButton = exoBackButton;
    this.exoControllerPlaceholder = exoControllerPlaceholder;
    this.exoDuration = exoDuration;
    this.exoFfwd = exoFfwd;
    this.exoPlayPause = exoPlayPause;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.exoRew = exoRew;
    this.liveTxt = liveTxt;
    this.muteButton = muteButton;
    this.qualityButton = qualityButton;
    this.scrubTimeText = scrubTimeText;
    this.subtitleButton = subtitleButton;
    this.thumbnailContainer = thumbnailContainer;
    this.thumbnailPreview = thumbnailPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExoPlaybackControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The detached form: with no parent, the root gets no layout parameters from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExoPlaybackControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when the caller asks to attach, so root is the inflated layout
    // and not the parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.exo_playback_control_view, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExoPlaybackControlViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Assigning id before each search keeps it equal to the id under test, which the error path
      // reads after a break.
      id = R.id.exo_back_button;
      AppCompatImageView exoBackButton = ViewBindings.findChildViewById(rootView, id);
      if (exoBackButton == null) {
        break missingId;
      }

      // Casts the root itself; this fails with ClassCastException if the layout root is not a
      // ConstraintLayout.
      ConstraintLayout exoControllerPlaceholder = (ConstraintLayout) rootView;

      id = R.id.exo_duration;
      TextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = androidx.media3.ui.R.id.exo_ffwd;
      ImageButton exoFfwd = ViewBindings.findChildViewById(rootView, id);
      if (exoFfwd == null) {
        break missingId;
      }

      // A media3 library id, unlike exo_position and exo_duration, which come from the app's R.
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

      id = R.id.liveTxt;
      TextView liveTxt = ViewBindings.findChildViewById(rootView, id);
      if (liveTxt == null) {
        break missingId;
      }

      id = R.id.muteButton;
      MuteButton muteButton = ViewBindings.findChildViewById(rootView, id);
      if (muteButton == null) {
        break missingId;
      }

      // qualityButton and subtitleButton are typed ImageButton, so the layout views with these ids
      // must be ImageButton or a subclass.
      id = R.id.qualityButton;
      ImageButton qualityButton = ViewBindings.findChildViewById(rootView, id);
      if (qualityButton == null) {
        break missingId;
      }

      id = R.id.scrubTimeText;
      TextView scrubTimeText = ViewBindings.findChildViewById(rootView, id);
      if (scrubTimeText == null) {
        break missingId;
      }

      id = R.id.subtitleButton;
      ImageButton subtitleButton = ViewBindings.findChildViewById(rootView, id);
      if (subtitleButton == null) {
        break missingId;
      }

      id = R.id.thumbnailContainer;
      LinearLayout thumbnailContainer = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailContainer == null) {
        break missingId;
      }

      id = R.id.thumbnailPreview;
      ImageView thumbnailPreview = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailPreview == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as exoControllerPlaceholder.
      return new ExoPlaybackControlViewBinding((ConstraintLayout) rootView, exoBackButton,
          exoControllerPlaceholder, exoDuration, exoFfwd, exoPlayPause, exoPosition, exoProgress,
          exoRew, liveTxt, muteButton, qualityButton, scrubTimeText, subtitleButton,
          thumbnailContainer, thumbnailPreview);
    }
    // getResourceName yields package:id/entry, for example net.velmezo.shoof:id/liveTxt, for the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so callers that catch it see which id
    // failed only in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
