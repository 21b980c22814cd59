/*
 * List adapter for a program's videos in which position 0 is a header for the program and every
 * other position is one video row. onCreateViewHolder inflates either the header layout or the
 * large video item layout, based on the view type. onBindViewHolder then binds the matching
 * holder. When the program has no image, the header copies image, id, body and title from the
 * first video into the shared Program object.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import java.util.List;

import net.velmezo.shoof.R;
import net.velmezo.shoof.data.model.Program;
import net.velmezo.shoof.data.model.Video;
import net.velmezo.shoof.ui.details.FullscreenFragment;

public final class VideoListAdapter extends ItemListAdapter {
    public TaggedHolder selectedVideo;
    public FullscreenFragment viewHelper;
    public ViewController controller;
    public List videos;
    public final Context context;
    public final Program program;
    public final ItemCallback callback;
    public final ActionDispatcher listener;

    public VideoListAdapter(Context context, Program program, ItemCallback itemCallback, ActionDispatcher actionDispatcher) {
        super(DeviceDiffCallback.VIDEO_DIFF);
        // A null program fails here with a NullPointerException.
        program.getClass();
        this.context = context;
        this.program = program;
        this.callback = itemCallback;
        this.listener = actionDispatcher;
    }

    @Override
    public final int getItemViewType(int i) {
        // Because position 0 is always the header, item 0 is never shown as a video row; the
        // header reads that item instead.
        return i == 0 ? 0 : 1;
    }

    @Override
    public final void onBindViewHolder(androidx.recyclerview.widget.g holder, int i) {
        Program program = this.program;
        holder.getClass();
        // Any exception thrown while binding is swallowed, so the holder keeps whatever it showed
        // before.
        try {
            if (holder instanceof VideoViewHolder) {
                Video video = (Video) b(i);
                // A null item leaves the video holder unbound.
                if (video != null) {
                    ((VideoViewHolder) holder).bind(video);
                    return;
                }
                return;
            }
            if (holder instanceof HeaderViewHolder) {
                Video video = (Video) b(0);
                String image = program.getImage();
                // The copy happens only when the image is null or empty, so a program with its own
                // image keeps its fields. With no first video, the copied values are null, 0, null
                // and an empty title.
                if (image == null || image.length() == 0) {
                    program.setImage(video != null ? video.getImage() : null);
                    program.setId(video != null ? video.getId() : 0);
                    program.setBody(video != null ? video.getBody() : null);
                    program.setTitle(video != null ? video.getTitle() : "");
                }
                ((HeaderViewHolder) holder).bind(program);
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public final androidx.recyclerview.widget.g onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = EnumValues.inflaterFor(viewGroup);
        // View type 0 gets the header binding; any other type gets the video item binding.
        if (i == 0) {
            int headerVersion = HeaderFullscreenBinding.bindingVersion;
            DataBinderMapperImpl mapper = BindingMappers.mapper;
            HeaderFullscreenBinding headerFullscreenBinding = (HeaderFullscreenBinding) BindingBase.inflateBinding(inflater, R.layout.header_fullscreen, viewGroup, false, null);
            headerFullscreenBinding.getClass();
            return new HeaderViewHolder(this, headerFullscreenBinding);
        }
        int itemVersion = ItemVideoLargeBinding.bindingVersion;
        DataBinderMapperImpl mapper = BindingMappers.mapper;
        ItemVideoLargeBinding itemVideoLargeBinding = (ItemVideoLargeBinding) BindingBase.inflateBinding(inflater, R.layout.item_video_large, viewGroup, false, null);
        itemVideoLargeBinding.getClass();
        return new VideoViewHolder(this, itemVideoLargeBinding);
    }
}
