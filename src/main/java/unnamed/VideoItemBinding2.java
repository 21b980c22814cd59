/*
 * Binds one Video to a card layout in the data-binding style. The constructor maps the view tree
 * into eight slots and hands them to base-class and local fields, then schedules a first rebind.
 * setVideo sets dirty bit 0x1 and requests a rebind. bindValues takes and clears the dirty bits
 * under a lock, then pushes title, date, duration, cover image and progress into the views. Bits
 * 0x4 and 0x8 are set only inside bindValues, to record an unwatched or a watched video.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import net.velmezo.shoof.R;
import net.velmezo.shoof.data.model.Video;

public final class VideoItemBinding2  extends VideoCardBinding {
  /**
   * Maps the ids of cardImg and bt_more to their slots, 6 and 7, in the bindings array.
   */
  public static final SparseIntArray viewIdToIndex  = new SparseIntArray();
   static {
    viewIdToIndex.put(R.id.cardImg, 6);
    viewIdToIndex.put(R.id.bt_more, 7);
  };
  /**
   * Starts with all bits set; the constructor narrows it to 0x2, so the first pass still binds.
   */
  public long dirtyFlags  = -1;
  public final LinearProgressIndicator progressBar;
  public final TextView durationView;

    public VideoItemBinding2(View root) {
     // 8 is the slot count: the root at 0, bound views at 1 to 5, cardImg at 6 and bt_more at 7.
     this(root, BindingBase.mapBindings(root, 8, null, viewIdToIndex));
  }

    private VideoItemBinding2(View root, Object[] bindings) {
     super(null, root,
      (ImageButton)bindings[7],
      (View)bindings[6],
      (ImageView)bindings[1],
      (TextView)bindings[5],
      (TextView)bindings[4]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.progressBar = (LinearProgressIndicator) bindings[2];
    this.progressBar.setTag(null);
    this.durationView = (TextView) bindings[3];
    this.durationView.setTag(null);
    this.coverImage.setTag(null);
    this.publishDateText.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
      // 0x2 forces a full bind on the first pass even before setVideo is called.
      synchronized(this) {
          dirtyFlags = 0x2L;
      }
     requestRebind();
  }

    @Override
    public final void bindValues() {
     long dirtyFlags = 0;
   synchronized(this) {
     // The bits are taken and cleared under the lock, so a setVideo racing with this pass sets
     // them again and causes another pass.
     dirtyFlags = this.dirtyFlags;
     this.dirtyFlags = 0;
   }
    Video video = this.video;
    int streamPercentage = 0;
    int unboxedPercent = 0;
    String videoCoverImageUrl = null;
    boolean watched = false;
    Integer percent = null;
    String publishDate = null;
    String duration = null;
    String videoTitle = null;
    // 0x3 covers both a video change (0x1) and the initial pass (0x2).
    if ((dirtyFlags & 0x3L) != 0) {
      if (video != null) {
         percent = video.getPercent();
          videoCoverImageUrl = video.getPortrait();
          watched = video.getWatched();
         videoTitle = video.getTitle();

          publishDate = video.getPublishDate();
          duration = video.getDuration();
      }
      if ((dirtyFlags & 0x3L) != 0) {
        // For a watched video the unbox step of percent is skipped.
        if (watched) {
            dirtyFlags |= 0x8L;
        }
        else {
          dirtyFlags |= 0x4L;
        }
      }
    }
    if ((dirtyFlags & 0x4L) != 0) {
            // Runs only for unwatched videos, so percent is unboxed only on that path.
            unboxedPercent = BindingBase.unbox(percent);
    }

    if ((dirtyFlags & 0x3L) != 0) {
      // A watched video shows a full bar. For example, watched with percent 40 shows 100, while
      // unwatched with percent 40 shows 40.
      if(watched) {
            streamPercentage = 100;
      } else streamPercentage = unboxedPercent;
    }
    if ((dirtyFlags & 0x3L) != 0) {

      this.progressBar.setProgress(streamPercentage);
        // bindProgress then receives the raw percent, which is null when video is null.
        BindingAdapters.bindProgress(this.progressBar, percent);
      TextBinder.setText(this.durationView, duration);
      {
       ImageView v = this.coverImage;
              // The placeholder drawable is passed to loadImage as the error image.
              int portraitPlaceholderResId = R.drawable.placeholder;
              Drawable errorDrawable = DrawableResolver.resolve(v.getContext(), portraitPlaceholderResId);
       BindingAdapters.loadImage(v, videoCoverImageUrl, errorDrawable);
      }
      TextBinder.setText(this.publishDateText, publishDate);
      TextBinder.setText(this.titleText, videoTitle);

      // The sdkVersion check guards setContentDescription, which needs API level 4 or later.
      if (BindingBase.sdkVersion >= 4) {
        this.coverImage.setContentDescription(videoTitle);
      }
    }
  }

    @Override
    public final boolean hasPendingUpdates() {
   synchronized(this) {
      // Any bit still set, including the initial 0x2, means a rebind is still owed.
      if (dirtyFlags != 0) {
          return true;
      }
   }
    return false;
  }

  @Override
  public final void setVideo(Video video) {
          // The field is written outside the lock; only the dirty bit is set under it.
          this.video = video;
   synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    notifyChange();
    requestRebind();
  }
}
