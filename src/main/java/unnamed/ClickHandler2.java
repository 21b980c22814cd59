package unnamed;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import net.velmezo.shoof.R;
import net.velmezo.shoof.data.model.AccountDevice;
import net.velmezo.shoof.data.model.Program;
import net.velmezo.shoof.data.model.SubscriptionDetail;
import net.velmezo.shoof.data.model.TvGuide;
import net.velmezo.shoof.data.model.TvGuideChannel;
import net.velmezo.shoof.data.model.Video;
import net.velmezo.shoof.ui.browse.ProgramFragment;
import net.velmezo.shoof.ui.browse.ProgramViewModel;
import net.velmezo.shoof.ui.details.QtvVelmezoFragment;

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
            case 19:
                ProgramFragment programFragment = (ProgramFragment) this.target;
                Snackbar snackbar5 = (Snackbar) this.argument;
                ProgramViewModel programViewModel = programFragment.getViewModel();
                // With no current program, both the category and the tags go to the view model as
                // null.
                Program currentProgram = programFragment.getProgram();
                Integer mainCategory = currentProgram != null ? currentProgram.getMaincat() : null;
                String tags = null;
                Program tagsProgram = programFragment.getProgram();
                if (tagsProgram != null) {
                    tags = tagsProgram.getTags();
                }
                programViewModel.getshoofcats(mainCategory, tags);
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
        }
    }
}
