/*
 * Holds typed references to the thirteen public views of the custom_player_control_view layout:
 * twelve are found by id below the root, and one, exoController, is the ConstraintLayout root
 * itself. inflate creates the tree and passes it to bind. bind looks up each id in a fixed order
 * and calls the private constructor only when all of them are found. The first missing id stops
 * the lookup and is reported in a NullPointerException. The exo_ffwd and exo_rew ids come from
 * media3's R class, so the layout must declare those library ids, while the rest use the app's own
 * ids.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.DefaultTimeBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.velmezo.shoof.R;
import net.velmezo.shoof.helper.MuteButton;
import net.velmezo.shoof.helper.PlayButton;

public final class CustomPlayerControlViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btFullscreen;

  @NonNull
  public final ImageButton btPip;

  /**
   * Same object as rootView; bind casts the root instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout exoController;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final ImageButton exoFfwd;

  @NonNull
  public final TextView exoPosition;

  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final ImageButton exoRew;

  /**
   * MuteButton and PlayButton are app classes from the helper package. findChildViewById returns
   * its generic type, so a view with this id of another type fails with ClassCastException at the
   * assignment in bind.
   */
  @NonNull
  public final MuteButton muteButton;

  @NonNull
  public final PlayButton playerBt;

  @NonNull
  public final TextView scrubTimeText;

  @NonNull
  public final LinearLayout thumbnailContainer;

  @NonNull
  public final ImageView thumbnailPreview;

  /**
   * No argument can be null, because bind calls this only after every lookup succeeded.
   */
  private CustomPlayerControlViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btFullscreen, @NonNull ImageButton btPip,
      @NonNull ConstraintLayout exoController, @NonNull TextView exoDuration,
      @NonNull ImageButton exoFfwd, @NonNull TextView exoPosition,
      @NonNull DefaultTimeBar exoProgress, @NonNull ImageButton exoRew,
      @NonNull MuteButton muteButton, @NonNull PlayButton playerBt,
      @NonNull TextView scrubTimeText, @NonNull LinearLayout thumbnailContainer,
      @NonNull ImageView thumbnailPreview) {
    this.rootView = rootView;
    this.btFullscreen = btFullscreen;
    this.btPip = btPip;
    this.exoController = exoController;
    this.exoDuration = exoDuration;
    this.exoFfwd = exoFfwd;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.exoRew = exoRew;
    this.muteButton = muteButton;
    this.playerBt = playerBt;
    this.scrubTimeText = scrubTimeText;
    this.thumbnailContainer = thumbnailContainer;
    this.thumbnailPreview = thumbnailPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPlayerControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The detached form: the root gets no parent and no layout parameters from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPlayerControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards keeps root pointing at the
    // inflated layout rather than the parent, which is what bind needs, while the parent still
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.custom_player_control_view, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true. bind searches only below root, so
      // attaching first does not change the lookups.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPlayerControlViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is assigned before each search so that, after a break, it holds the id that was not
      // found.
      id = R.id.bt_fullscreen;
      ImageButton btFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (btFullscreen == null) {
        break missingId;
      }

      id = R.id.bt_pip;
      ImageButton btPip = ViewBindings.findChildViewById(rootView, id);
      if (btPip == null) {
        break missingId;
      }

      // The root itself takes this role; the cast fails with ClassCastException if the layout's
      // root is not a ConstraintLayout.
      ConstraintLayout exoController = (ConstraintLayout) rootView;

      id = R.id.exo_duration;
      TextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      // A library id from media3's resource class rather than the app's.
      id = androidx.media3.ui.R.id.exo_ffwd;
      ImageButton exoFfwd = ViewBindings.findChildViewById(rootView, id);
      if (exoFfwd == null) {
        break missingId;
      }

      id = R.id.exo_position;
      TextView exoPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      // DefaultTimeBar comes from media3 ui; the view with this id must be of that type.
      DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      id = androidx.media3.ui.R.id.exo_rew;
      ImageButton exoRew = ViewBindings.findChildViewById(rootView, id);
      if (exoRew == null) {
        break missingId;
      }

      id = R.id.muteButton;
      MuteButton muteButton = ViewBindings.findChildViewById(rootView, id);
      if (muteButton == null) {
        break missingId;
      }

      id = R.id.playerBt;
      PlayButton playerBt = ViewBindings.findChildViewById(rootView, id);
      if (playerBt == null) {
        break missingId;
      }

      id = R.id.scrubTimeText;
      TextView scrubTimeText = ViewBindings.findChildViewById(rootView, id);
      if (scrubTimeText == null) {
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

      // Reached only when all twelve lookups returned non-null views.
      return new CustomPlayerControlViewBinding((ConstraintLayout) rootView, btFullscreen, btPip,
          exoController, exoDuration, exoFfwd, exoPosition, exoProgress, exoRew, muteButton, playerBt,
          scrubTimeText, thumbnailContainer, thumbnailPreview);
    }
    // Turns the numeric id into a readable name of the form package:id/entry, for example
    // net.velmezo.shoof:id/bt_pip.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName throws Resources.NotFoundException instead if the id has no resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
