/*
 * Abstract binding base that holds the views of a video item layout and the Video they show.
 * Subclasses bind video to these view references. The constructor passes 0 as the local field
 * count to ViewDataBinding and stores each supplied view unchanged.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import net.velmezo.shoof.data.model.Video;
import net.velmezo.shoof.helper.CheckButton;

public abstract class VideoItemViewBase extends ViewDataBinding {
    /**
     * Assigned 0 in the static block and never changed.
     */
    public static final int defaultValue;

    /**
     * Item currently shown; this class never assigns it.
     */
    public Video video;

    public final CheckButton checkButton;
    public final ToggleButton toggleButton;
    public final Button firstButton;
    public final Button secondButton;
    public final ImageView thumbnail;
    public final LinearProgressIndicator progressIndicator;
    public final TextView titleView;

    static {
        defaultValue = 0;
    }

    /**
     * bookmark, bulletListDots and watchLaterButton are stored in toggleButton, firstButton and
     * secondButton, so parameter and field names differ here.
     */
    public VideoItemViewBase(DataBindingComponent viewHolderContext, View root
        , CheckButton checkButton
        , ToggleButton bookmark, Button bulletListDots, Button watchLaterButton, ImageView thumbnail
        , LinearProgressIndicator progressIndicator, TextView titleView
    ) {
        super(viewHolderContext, root, 0);
        this.checkButton = checkButton;
        this.toggleButton = bookmark;
        this.firstButton = bulletListDots;
        this.secondButton = watchLaterButton;
        this.thumbnail = thumbnail;
        this.progressIndicator = progressIndicator;
        this.titleView = titleView;
    }
}
