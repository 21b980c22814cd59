package unnamed;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.List;

import net.velmezo.shoof.R;
import net.velmezo.shoof.data.model.AccountDevice;
import net.velmezo.shoof.data.model.More;
import net.velmezo.shoof.data.model.Program;
import net.velmezo.shoof.data.model.Reels;
import net.velmezo.shoof.data.model.Sport;
import net.velmezo.shoof.data.model.SubscriptionDetail;
import net.velmezo.shoof.data.model.TvGuide;
import net.velmezo.shoof.data.model.TvGuideChannel;
import net.velmezo.shoof.data.model.Video;
import net.velmezo.shoof.ui.browse.ProgramFragment;
import net.velmezo.shoof.ui.details.FullscreenFragment;
import net.velmezo.shoof.ui.details.QtvVelmezoFragment;
import net.velmezo.shoof.ui.more.MoreFragment;

/**
 * One listener class shared by many views. switching_field picks the branch, and target and
 * argument are cast to the types that branch expects, so a mismatched pairing fails with
 * ClassCastException only at click time.
 */
public final class ClickHandler2 implements View.OnClickListener {
    public final int switching_field;
    public final Object target;
    public final Object argument;

    /**
     * i must match the types of obj and obj2 that its case casts to.
     */
    public ClickHandler2(int i, Object obj, Object obj2) {
        this.switching_field = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.switching_field) {
            case 0:
                DeviceAdapter deviceAdapter = (DeviceAdapter) this.target;
                AccountDevice accountDevice = (AccountDevice) this.argument;
                deviceAdapter.onLogoutClick.invoke(accountDevice);
                return;
            case 1:
                SportAdapter sportAdapter = (SportAdapter) this.target;
                SportViewHolder sportViewHolder = (SportViewHolder) this.argument;
                // getAbsoluteAdapterPosition can be -1 while the holder has no position. The
                // failed lookup is caught, so a stale click does nothing.
                try {
                    Sport sport = (Sport) sportAdapter.items.get(sportViewHolder.getAbsoluteAdapterPosition());
                    if (sport != null) {
                        sportAdapter.listener.invoke(sport);
                        return;
                    }
                    return;
                } catch (Exception e) {
                    return;
                }
            case 2:
                PositionHolder positionHolder = (PositionHolder) this.target;
                PositionCallback positionCallback = (PositionCallback) this.argument;
                Integer valueOf = Integer.valueOf(positionHolder.getBindingAdapterPosition());
                // -1 is RecyclerView's NO_POSITION; clicks from holders without a binding position
                // are dropped.
                if (valueOf.intValue() == -1) {
                    valueOf = null;
                }
                if (valueOf != null) {
                    positionCallback.onClick(valueOf);
                    return;
                }
                return;
            case 3:
                RetryAction retryAction = (RetryAction) this.target;
                Snackbar snackbar = (Snackbar) this.argument;
                // The retry runs before the snackbar is dismissed.
                retryAction.invoke();
                snackbar.dismiss();
                return;
            case 4:
                ComingSoonAdapter comingSoonAdapter = (ComingSoonAdapter) this.target;
                List items = comingSoonAdapter.items;
                ComingSoonViewHolder comingSoonViewHolder = (ComingSoonViewHolder) this.argument;
                try {
                    // The lookup comes first, so an invalid position exits before the selection or
                    // the flag changes.
                    Program program = (Program) items.get(comingSoonViewHolder.getAbsoluteAdapterPosition());
                    // The old selection is kept so both rows redraw. Moving from row 2 to row 5
                    // notifies 2 and then 5; -1 means nothing was selected before.
                    int previousPosition = comingSoonAdapter.selectedPosition;
                    comingSoonAdapter.selectedPosition = comingSoonViewHolder.getAbsoluteAdapterPosition();
                    // Each click flips the flag, so clicking the same row twice restores it.
                    program.setComingsoon(!program.getComingsoon());
                    if (previousPosition != -1) {
                        comingSoonAdapter.notifyItemChanged(previousPosition);
                    }
                    comingSoonAdapter.notifyItemChanged(comingSoonAdapter.selectedPosition);
                    items.set(comingSoonViewHolder.getAbsoluteAdapterPosition(), program);
                    comingSoonAdapter.listener.invoke(program);
                } catch (Exception e2) {
                    return;
                }
                return;
            case 5:
                ComingSoonAdapterAlt comingSoonAdapterAlt = (ComingSoonAdapterAlt) this.target;
                List items2 = comingSoonAdapterAlt.items;
                ComingSoonViewHolderAlt comingSoonViewHolderAlt = (ComingSoonViewHolderAlt) this.argument;
                // Same selection and toggle steps as case 4, applied to the alternate adapter.
                try {
                    Program program2 = (Program) items2.get(comingSoonViewHolderAlt.getAbsoluteAdapterPosition());
                    int previousPosition2 = comingSoonAdapterAlt.selectedPosition;
                    comingSoonAdapterAlt.selectedPosition = comingSoonViewHolderAlt.getAbsoluteAdapterPosition();
                    program2.setComingsoon(!program2.getComingsoon());
                    if (previousPosition2 != -1) {
                        comingSoonAdapterAlt.notifyItemChanged(previousPosition2);
                    }
                    comingSoonAdapterAlt.notifyItemChanged(comingSoonAdapterAlt.selectedPosition);
                    items2.set(comingSoonViewHolderAlt.getAbsoluteAdapterPosition(), program2);
                    comingSoonAdapterAlt.listener.invoke(program2);
                } catch (Exception e3) {
                    return;
                }
                return;
            case 6:
                ((VideoListPresenter) this.target).shareCallback.onShareClick(view, (Video) this.argument);
                return;
            case 7:
                VideoListPresenter videoListPresenter = (VideoListPresenter) this.target;
                // Only a non-null item reaches the click callback.
                Video video3 = (Video) videoListPresenter.getItem(((VideoItemHolder) this.argument).getAbsoluteAdapterPosition());
                if (video3 != null) {
                    videoListPresenter.clickCallback.invoke(video3);
                    return;
                }
                return;
            case 8:
                VideoListAdapter videoListAdapter = (VideoListAdapter) this.target;
                VideoViewHolder videoViewHolder = (VideoViewHolder) this.argument;
                Video video4 = (Video) videoListAdapter.getItem(videoViewHolder.getAbsoluteAdapterPosition());
                if (video4 != null) {
                    videoListAdapter.listener.invoke(video4);
                    return;
                }
                return;
            case 9:
                ((VideoListAdapter) this.target).callback.onShareClick(view, (Video) this.argument);
                return;
            case 10:
                FullscreenFragment fullscreenFragment = (FullscreenFragment) this.target;
                Snackbar snackbar2 = (Snackbar) this.argument;
                fullscreenFragment.getDetailsAdapter().reload();
                snackbar2.dismiss();
                return;
            case 11:
                ProgramDetailFragment programDetailFragment = (ProgramDetailFragment) this.target;
                Snackbar snackbar3 = (Snackbar) this.argument;
                programDetailFragment.getAdapter().reload();
                snackbar3.dismiss();
                return;
            case 12:
                ProgramVideosFragment programVideosFragment = (ProgramVideosFragment) this.target;
                Snackbar snackbar4 = (Snackbar) this.argument;
                programVideosFragment.getAdapter().reload();
                snackbar4.dismiss();
                return;
            case 13:
                SportGridAdapter sportGridAdapter = (SportGridAdapter) this.target;
                SportGridViewHolder sportGridViewHolder = (SportGridViewHolder) this.argument;
                try {
                    Sport sport2 = (Sport) sportGridAdapter.items.get(sportGridViewHolder.getAbsoluteAdapterPosition());
                    if (sport2 != null) {
                        sportGridAdapter.listener.invoke(sport2);
                        return;
                    }
                    return;
                } catch (Exception e4) {
                    return;
                }
            case 14:
                TvGuideAdapter tvGuideAdapter = (TvGuideAdapter) this.target;
                TvGuideChannel tvGuideChannel = (TvGuideChannel) this.argument;
                // Passes only the channel of the guide entry, not the entry itself.
                tvGuideAdapter.guideStore.invoke(tvGuideChannel.getChannel());
                return;
            case 15:
                TvGuideAdapter tvGuideAdapter2 = (TvGuideAdapter) this.target;
                TvGuide tvGuide = (TvGuide) this.argument;
                tvGuideAdapter2.channelStore.invoke(tvGuide);
                return;
            case 16:
                SubscriptionAdapter subscriptionAdapter = (SubscriptionAdapter) this.target;
                SubscriptionDetail subscriptionDetail = (SubscriptionDetail) this.argument;
                subscriptionAdapter.presenter.invoke(subscriptionDetail);
                return;
            case 17:
                MoreAdapter moreAdapter = (MoreAdapter) this.target;
                More more = (More) this.argument;
                // Assumes the adapter's fragment is a MoreFragment.
                MoreFragment moreFragment = (MoreFragment) moreAdapter.fragment;
                moreFragment.onItemClick(view, more);
                return;
            case 18:
                ProgramListPresenter programListPresenter = (ProgramListPresenter) this.target;
                ProgramItemHolder programItemHolder = (ProgramItemHolder) this.argument;
                try {
                    Program program3 = (Program) programListPresenter.getItem(programItemHolder.getAbsoluteAdapterPosition());
                    if (program3 != null) {
                        programListPresenter.callback.invoke(program3);
                        return;
                    }
                    return;
                } catch (Exception e5) {
                    return;
                }
            case 19:
                ProgramFragment programFragment = (ProgramFragment) this.target;
                Snackbar snackbar5 = (Snackbar) this.argument;
                FilterViewModel filterViewModel = (FilterViewModel) programFragment.viewModel$delegate.getValue();
                // With no current program, both the category and the tags go to the filter as
                // null.
                Program currentProgram = programFragment.program;
                Integer mainCategory = currentProgram != null ? Integer.valueOf(currentProgram.getMaincat()) : null;
                String tags = null;
                Program tagsProgram = programFragment.program;
                if (tagsProgram != null) {
                    tags = tagsProgram.getTags();
                }
                filterViewModel.applyFilter(mainCategory, tags);
                snackbar5.dismiss();
                return;
            case 20:
                ProgramAdapter programAdapter = (ProgramAdapter) this.target;
                ItemViewHolder itemViewHolder = (ItemViewHolder) this.argument;
                try {
                    Program program4 = (Program) programAdapter.filteredItems.get(itemViewHolder.getAbsoluteAdapterPosition());
                    if (program4 != null) {
                        programAdapter.clickListener.invoke(program4);
                        return;
                    }
                    return;
                } catch (Exception e6) {
                    return;
                }
            case 21:
                ProgramAdapter programAdapter2 = (ProgramAdapter) this.target;
                Program program5 = (Program) this.argument;
                QtvVelmezoFragment qtvVelmezoFragment = programAdapter2.fragment;
                // Only the share button acts; other views using this handler do nothing.
                if (view.getId() == R.id.bt_share) {
                    ((LoadingState) qtvVelmezoFragment.loader$delegate.getValue()).show();
                    BackgroundDispatcher backgroundDispatcher = DispatcherRegistry.defaultDispatcher;
                    BuildersConfig.launch(BuildersConfig.getScope(DispatcherProvider.main), null, null, new CoroutineBlock(qtvVelmezoFragment, program5, null, 11), 3);
                    return;
                }
                return;
            case 22:
                ((VideoSectionAdapter) this.target).shareCallback.onShareClick(view, (Video) this.argument);
                return;
            case 23:
                VideoSectionAdapter videoSectionAdapter = (VideoSectionAdapter) this.target;
                VideoSectionHolder videoSectionHolder = (VideoSectionHolder) this.argument;
                Video video5 = (Video) videoSectionAdapter.getItem(videoSectionHolder.getAbsoluteAdapterPosition());
                if (video5 != null) {
                    videoSectionAdapter.clickListener.invoke(video5);
                    return;
                }
                return;
            case 24:
                QtvVelmezoFragment qtvVelmezoFragment2 = (QtvVelmezoFragment) this.target;
                Snackbar snackbar6 = (Snackbar) this.argument;
                ((FilterViewModel) qtvVelmezoFragment2.detailsViewModelHolder$delegate.getValue()).applyFilter(qtvVelmezoFragment2.program.getMaincat(), qtvVelmezoFragment2.program.getTags());
                snackbar6.dismiss();
                return;
            case 25:
                ProgramFragment2 programFragment2 = (ProgramFragment2) this.target;
                Snackbar snackbar7 = (Snackbar) this.argument;
                programFragment2.getListViewModel().reload();
                snackbar7.dismiss();
                return;
            case 26:
                ReelsAdapter reelsAdapter = (ReelsAdapter) this.target;
                Reels reels = (Reels) this.argument;
                reelsAdapter.clickListener.invoke(reels);
                return;
            case 27:
                ReelsAdapter2 reelsAdapter2 = (ReelsAdapter2) this.target;
                Reels reels2 = (Reels) this.argument;
                reelsAdapter2.shareListener.invoke(reels2);
                return;
            case 28:
                RelatedVideosAdapter relatedVideosAdapter = (RelatedVideosAdapter) this.target;
                RelatedVideosHolder relatedVideosHolder = (RelatedVideosHolder) this.argument;
                ArrayList videos = relatedVideosAdapter.videos;
                Video relatedVideo = null;
                // A null video list leaves the click without effect.
                if (videos != null) {
                    relatedVideo = (Video) videos.get(relatedVideosHolder.getAbsoluteAdapterPosition());
                }
                if (relatedVideo != null) {
                    relatedVideosAdapter.clickListener.invoke(relatedVideo);
                    return;
                }
                return;
            // Serves case 29 and every value not listed above.
            default:
                ((RelatedVideosAdapter) this.target).shareCallback.onShareClick(view, (Video) this.argument);
                return;
        }
    }
}
