/*
 * Data-binding class for a video card: the constructor finds the views, clears their tags, marks
 * an initial bind and requests one. setVideo stores the item and sets bit 0x1. executeBindings
 * takes the dirty bits, reads the video's fields, works out a progress value and writes everything
 * to the views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import net.velmezo.shoof.R;
import net.velmezo.shoof.data.model.Video;

public final class VideoItemBinding extends VideoCardBinding {

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static  {
        // The card image and the more button are located by id into binding indices 6 and 7.
        VIEWS_WITH_IDS.put(R.id.cardImg, 6);
        VIEWS_WITH_IDS.put(R.id.bt_more, 7);
    }
    public final LinearProgressIndicator progressBar;
    public final TextView durationText;

    public VideoItemBinding(View root) {
        // Finds the root's views into an 8-slot array, indices 0 to 7.
        this(root, BindingBase.mapBindings(root, 8, null, VIEWS_WITH_IDS));
    }

    private VideoItemBinding(View root, Object[] bindings) {
        super(null, root, (ImageButton) bindings[7], (View) bindings[6], (ImageView) bindings[1], (TextView) bindings[5], (TextView) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.progressBar = (LinearProgressIndicator) bindings[2];
        this.progressBar.setTag(null);
        this.durationText = (TextView) bindings[3];
        this.durationText.setTag(null);
        this.thumbnail.setTag(null);
        this.dateText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        synchronized(this) {
            // Bit 0x2 lies within the 0x3 mask, so the first pass sets every view even while video
            // is still null.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer videoPercent = null;
        String videoPortrait = null;
        boolean videoWatched = false;
        String videoTitle = null;
        String videoDate = null;
        int videoPercentProgress = 0;
        Video video = this.video;
        String videoDuration = null;
        int videoProgress = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null video leaves the defaults: null texts, not watched and progress 0.
                if (video != null) {
                    // read video.percent
                    videoPercent = video.getPercent();
                    // read video.portrait
                    videoPortrait = video.getPortrait();
                    // read video.watched
                    videoWatched = video.getWatched();
                    // read video.title
                    videoTitle = video.getTitle();
                    // read video.publishDate
                    videoDate = video.getPublishDate();
                    // read video.duration
                    videoDuration = video.getDuration();
                }
            if((dirtyFlags & 0x3L) != 0) {
                // Watched sets bit 0x8 and otherwise 0x4, so the percent is unboxed only for
                // unwatched videos.
                if(videoWatched) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        if ((dirtyFlags & 0x4L) != 0) {
                // read safeUnbox(video.percent)
                videoPercentProgress = BindingBase.safeUnbox(videoPercent);
        }

        if ((dirtyFlags & 0x3L) != 0) {
                // A watched video shows 100 whatever its percent; an unwatched one with percent 42
                // shows 42.
                videoProgress = (videoWatched) ? 100 : videoPercentProgress;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            this.progressBar.setProgress(videoProgress);
            ViewBindingAdapters.setPercent(this.progressBar, videoPercent);
            TextViewBindings.setText(this.durationText, videoDuration);
            ImageView thumbnail = this.thumbnail;
            ViewBindingAdapters.loadImage(thumbnail, videoPortrait, DrawableResolver.getDrawable(thumbnail.getContext(), R.drawable.placeholder));
            TextViewBindings.setText(this.dateText, videoDate);
            TextViewBindings.setText(this.titleText, videoTitle);
            if (BindingBase.SDK_INT >= 4) {
                this.thumbnail.setContentDescription(videoTitle);
            }
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Reports only this binding's own bits; there are no included bindings to check.
            return mDirtyFlags != 0;
        }

    }

    /**
     * All bits are set at field initialization, then the constructor body replaces them with 0x2
     * before the first rebind.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public final void setVideo(Video video) {
        this.video = video;
        synchronized(this) {
            // Only bit 0x1 is added, and notifyChange and requestRebind follow, so the views
            // update on the next executeBindings rather than here.
            mDirtyFlags |= 0x1L;
        }
        notifyChange();
        requestRebind();
    }
}
