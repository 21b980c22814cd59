/*
 * RecyclerView adapter for a carousel of programs, each bound into an inflated video-item binding
 * by a view holder that exposes a lazily obtained ExoPlayer. Attaching a holder starts its player,
 * records it as the current holder and may send an impression for its program. Detaching pauses
 * the player, stops playback for its position and clears the current holder if it matches. Each
 * bind receives the program at that position plus the adapter's current fold state, and the
 * holders are constructed with a reference to this adapter.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.recyclerview.widget.RecyclerView;

import j$.util.DesugarTimeZone;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.TimeZone;

import net.velmezo.shoof.R;
import net.velmezo.shoof.data.model.FoldState;
import net.velmezo.shoof.data.model.Program;
import net.velmezo.shoof.ui.home.HomeFragment;

public final class ProgramCarouselAdapter extends RecyclerView.Adapter {
    public final FragmentState eventListener;
    public final HomeClickHandler homeFragment;
    public final AnalyticsTracker analytics;
    public ArrayList<Program> programs;
    public FoldState foldState;
    public final LinkedHashMap playbackStates;
    public final LinkedHashMap loadedStates;
    public final Context context;
    public final ActivityHost playerProvider;
    public ProgramCarouselViewHolder currentHolder;
    public HomeFragment hostFragment;

    public long refreshIntervalMillis = 60000; // 1 minute
    public final LinkedHashMap startTimes = new LinkedHashMap<>();

    /**
     * Keyed by Integer position. An impression is sent on attach only when the stored value is
     * Boolean.FALSE, so a missing key or TRUE sends nothing.
     */
    public final LinkedHashMap sentImpressions = new LinkedHashMap();

    public ProgramCarouselAdapter(Context context, ActivityHost playerProvider, FragmentState eventListener, 
                                  HomeClickHandler homeFragment, AnalyticsTracker analytics) {
        this.context = context;
        this.playerProvider = playerProvider;
        this.eventListener = eventListener;
        this.homeFragment = homeFragment;
        this.analytics = analytics;
        this.programs = new ArrayList<>();
        this.foldState = FoldState.NORMAL;
        this.playbackStates = new LinkedHashMap<>();
        this.loadedStates = new LinkedHashMap<>();
    }

    /**
     * Returns seconds, not milliseconds: epoch millis divided by 1000, plus 3 * 3600 = 10800. For
     * example, 1,000,000 ms gives 1000 + 10800 = 11800.
     */
    public static long getServerTime() {
        Calendar cal = Calendar.getInstance();
        TimeZone tz = DesugarTimeZone.getTimeZone("GMT+3");
        cal.setTimeZone(tz);
        return (long)((cal.getTimeInMillis() / 1000) + (3 * 3600)); // تحويل إلى ثوان وإضافة 3 ساعات
    }

    @Override
    public int getItemCount() {
        return this.programs.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ProgramCarouselViewHolder viewHolder = (ProgramCarouselViewHolder) holder;
        try {
            // A position with no program leaves the holder as it was. Any exception from binding
            // is swallowed, so one failing item does not propagate out of the RecyclerView layout
            // pass.
            Program program = (Program) CollectionUtils.getOrNull(position, this.programs);
            if (program != null) {
                viewHolder.bind(program, this.foldState);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater from = LayoutInflaterHelper.from(parent);
        int initMarker = ItemCarouselVideoBinding.initFlag;
        DataBinderMapperImpl mapper = DataBindingHelper.mapper;
        // Inflated with attachToParent false because RecyclerView adds item views itself. The
        // fragment state is set on the binding before the holder wraps it.
        ItemCarouselVideoBinding inflate = (ItemCarouselVideoBinding) BindingInflater.inflate(from,
                R.layout.item_carousel_video, parent, false, null);
        inflate.setFragmentState(this.eventListener);
        return new ProgramCarouselViewHolder(this, inflate);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        ProgramCarouselViewHolder viewHolder = (ProgramCarouselViewHolder) holder;
        super.onViewAttachedToWindow(viewHolder);
        try {
            Player player = (ExoPlayer) viewHolder.playerLazy.getValue();
            // A null player counts as not playing, so the branch is entered, but the inner null
            // check then skips play().
            if (player != null ? !player.isPlaying() : true) {
                Player player2 = (ExoPlayer) viewHolder.playerLazy.getValue();
                if (player2 != null) {
                    player2.play();
                }
            }
            // Becomes the current holder even when it has no player.
            this.currentHolder = viewHolder;
            
            int position = viewHolder.getBindingAdapterPosition();
            Program program = (Program) CollectionUtils.getOrNull(position, this.programs);
            // The position is read after attach and must map to an existing program and an
            // explicit FALSE entry before an impression is tracked.
            if (program != null && Equality.equal(this.sentImpressions.get(Integer.valueOf(position)), Boolean.FALSE)) {
                viewHolder.trackImpression(program);
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        ProgramCarouselViewHolder viewHolder = (ProgramCarouselViewHolder) holder;
        super.onViewDetachedFromWindow(viewHolder);
        try {
            Player player = (ExoPlayer) viewHolder.playerLazy.getValue();
            // Only a non-null player that is currently playing gets paused.
            if (player != null ? player.isPlaying() : false) {
                Player player2 = (ExoPlayer) viewHolder.playerLazy.getValue();
                if (player2 != null) {
                    player2.pause();
                }
            }
            int position = viewHolder.getBindingAdapterPosition();
            // -1 is RecyclerView's NO_POSITION, meaning the holder no longer maps to an adapter
            // item, so there is no position whose playback can be stopped.
            if (position != -1) {
                viewHolder.stopPlayback(position);
            }
            // Cleared only when this holder is still the current one. If a newer holder attached
            // first, detaching an older one keeps the newer reference.
            if (this.currentHolder == viewHolder) {
                this.currentHolder = null;
            }
        } catch (Exception e2) {
            e2.getMessage();
        }
    }
}
