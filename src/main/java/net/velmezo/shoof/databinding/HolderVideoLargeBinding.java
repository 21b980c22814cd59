/*
 * Builds a typed handle on the holder_video_large layout: its CardView root plus five children
 * used as add, play and share controls, a time text and an image. Either inflate overload creates
 * the tree and calls bind, which resolves the children one at a time and throws on the first one
 * it cannot find. A returned binding therefore has every public field set, and callers wire
 * listeners and content through those fields rather than by id lookups of their own.
 */
package net.velmezo.shoof.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.velmezo.shoof.R;

/**
 * A view Bindings class for the {@code holder_video_large.xml} layout.
 */
public final class HolderVideoLargeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout btAdd;

  @NonNull
  public final Button btPlay;

  @NonNull
  public final LinearLayout btShare;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final ImageView vidImg;

  private HolderVideoLargeBinding(@NonNull CardView rootView, @NonNull LinearLayout btAdd,
      @NonNull Button btPlay, @NonNull LinearLayout btShare, @NonNull TextView txtTime,
      @NonNull ImageView vidImg) {
    this.rootView = rootView;
    this.btAdd = btAdd;
    this.btPlay = btPlay;
    this.btShare = btShare;
    this.txtTime = txtTime;
    this.vidImg = vidImg;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderVideoLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderVideoLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the parent only lends layout parameters; attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.holder_video_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderVideoLargeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id left in "id".
    int id;
    // Lookups run in the order add, play, share, time, image; if both bt_play and txt_time were
    // missing, the message would name only bt_play, since the block is left at the first null.
    missingId: {
      id = R.id.bt_add;
      LinearLayout btAdd = ViewBindings.findChildViewById(rootView, id);
      if (btAdd == null) {
        break missingId;
      }

      id = R.id.bt_play;
      Button btPlay = ViewBindings.findChildViewById(rootView, id);
      if (btPlay == null) {
        break missingId;
      }

      id = R.id.bt_share;
      LinearLayout btShare = ViewBindings.findChildViewById(rootView, id);
      if (btShare == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.vid_img;
      ImageView vidImg = ViewBindings.findChildViewById(rootView, id);
      if (vidImg == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView, otherwise ClassCastException is
      // thrown before any binding exists.
      return new HolderVideoLargeBinding((CardView) rootView, btAdd, btPlay, btShare, txtTime,
          vidImg);
    }
    // The numeric id left by the failed lookup becomes a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
