package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.snackbar.Snackbar;

import java.util.Objects;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import net.velmezo.shoof.R;
import net.velmezo.shoof.data.model.Contestant;
import net.velmezo.shoof.data.model.Division;
import net.velmezo.shoof.data.model.LineUp;
import net.velmezo.shoof.data.model.LiveData;
import net.velmezo.shoof.data.model.Match;
import net.velmezo.shoof.data.model.MatchInfo;
import net.velmezo.shoof.data.model.PassItem;
import net.velmezo.shoof.data.model.Ranking;
import net.velmezo.shoof.data.model.Stage;
import net.velmezo.shoof.data.model.Standing;
import net.velmezo.shoof.data.model.Stat;
import net.velmezo.shoof.data.model.Statistic;
import net.velmezo.shoof.ui.account.WatchFragment;
import net.velmezo.shoof.ui.browse.VideoFragment;
import net.velmezo.shoof.databinding.FragmentVideoBinding;
import net.velmezo.shoof.extensions.ExtensionsKtKt;
import net.velmezo.shoof.utils.ResponseHandler;

import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;

/**
 * One collector shared by several screens: mode picks the branch and the type that target is cast
 * to. Mode 1 fills the subscription sheet, mode 4 shows the video list's load state.
 */
public final class ResultObserver implements FlowCollector<Object> {
    public final int mode;
    public final Object target;

    public ResultObserver(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object emit(Object event, Continuation<? super Unit> continuation) {
        // Every branch returns this same Unit value, whatever it did.
        int mode = this.mode;
        int code = -1;
        Unit result = Unit.INSTANCE;
        Object target = this.target;
        switch (mode) {
            case 1: {
                Resource resource = (Resource) event;
                SubscriptionBottomSheet sheet = (SubscriptionBottomSheet) target;
                SynchronizedLazy termsAdapterLazy = sheet.termsAdapter;
                EventType status = resource.status;
                Object payload = resource.data;
                if (status != null) {
                    code = SubscriptionEventMapping.$SwitchMap$unnamed$EventType[status.ordinal()];
                }
                // 1 queries billing for the plans, 2 shows the message and hides loading, 3 shows
                // loading. Any other code, including a null status, does nothing.
                if (code != 1) {
                    if (code == 2) {
                        String message = resource.message;
                        // Falls back to a fixed text when the resource has no message.
                        sheet.showMessage(message == null ? "Unable to load subscription plans." : message);
                        ((LoadingState) termsAdapterLazy.getValue()).hide();
                    } else if (code == 3) {
                        ((LoadingState) termsAdapterLazy.getValue()).show();
                    }
                } else {
                    Objects.toString(payload);
                    List plans = (List) payload;
                    // A null payload is treated as an empty plan list, so the billing query still
                    // runs.
                    if (plans == null) {
                        plans = EmptyLists.INSTANCE;
                    }
                    for (PassItem item : (List<PassItem>) plans) {
                    }
                    BillingManager.INSTANCE.queryProductDetails(plans, new SubscriptionCallback(sheet, 1), new SubscriptionCallback(sheet, 2));
                }
                return result;
            }
            case 4: {
                CombinedLoadStates changeEvent = (CombinedLoadStates) event;
                LoadState state = changeEvent.getRefresh();
                // Header state hides the empty view and the list and shows the shimmer. Any other
                // state stops the shimmer.
                boolean isHeader = state instanceof LoadState.Loading;
                VideoFragment fragment = (VideoFragment) target;
                FragmentVideoBinding binding = fragment.getBinding();
                if (isHeader) {
                    View emptyLayout = binding.layoutEmpty.getRoot();
                    // 8 is View.GONE.
                    emptyLayout.setVisibility(8);
                    RecyclerView recyclerView = binding.contentMain.list;
                    recyclerView.setVisibility(8);
                    ShimmerFrameLayout shimmer = binding.shimmerBrowse;
                    ExtensionsKtKt.show(shimmer);
                } else {
                    ShimmerFrameLayout shimmer2 = binding.shimmerBrowse;
                    ExtensionsKtKt.hide(shimmer2);
                }
                boolean isError = state instanceof LoadState.Error;
                if (isError) {
                    RecyclerView recyclerView2 = binding.contentMain.list;
                    recyclerView2.setVisibility(8);
                    ShimmerFrameLayout shimmer3 = binding.shimmerBrowse;
                    ExtensionsKtKt.hide(shimmer3);
                }
                boolean isContent = state instanceof LoadState.NotLoading;
                if (isContent) {
                    View emptyLayout2 = binding.layoutEmpty.getRoot();
                    // The empty view appears only for content with zero adapter items.
                    if (fragment.getAdapter().getItemCount() > 0) {
                        ExtensionsKtKt.hide(emptyLayout2);
                    } else {
                        ExtensionsKtKt.show(emptyLayout2);
                    }
                }
                RecyclerView recyclerView3 = binding.contentMain.list;
                // 0 is View.VISIBLE: the list shows only in the content state.
                recyclerView3.setVisibility(isContent ? 0 : 8);
                if (isError) {
                    // The snackbar appears only for a non-empty message. Anything thrown while
                    // building it is swallowed, such as requireActivity failing on a detached
                    // fragment.
                    String errorMessage = new ResponseHandler().handleException(((LoadState.Error) state).getError()).getMessage();
                    try {
                        if (errorMessage.length() != 0) {
                            View decorView = fragment.requireActivity().getWindow().getDecorView();
                            View findViewById = decorView.findViewById(android.R.id.content);
                            // 0 is Snackbar.LENGTH_LONG.
                            Snackbar snackbar = Snackbar.make(findViewById, errorMessage, 0);
                            snackbar.setTextColor(snackbar.getContext().getColor(R.color.white));
                            snackbar.setBackgroundTint(snackbar.getContext().getColor(R.color.colorAccent));
                            snackbar.setAnimationMode(1);
                            ((TextView) snackbar.getView().findViewById(R.id.snackbar_text)).setTextSize(11.0f);
                            ((TextView) snackbar.getView().findViewById(R.id.snackbar_action)).setTextSize(11.0f);
                            snackbar.setActionTextColor(fragment.requireContext().getColor(R.color.black));
                            snackbar.setAction(fragment.getString(R.string.bt_retry), v -> {
                                snackbar.dismiss();
                                fragment.getAdapter().retry();
                            });
                            // Anchored to the bottom navigation so it sits above it instead of
                            // covering it.
                            snackbar.setAnchorView(fragment.requireActivity().findViewById(R.id.bottom_nav));
                            snackbar.show();
                        }
                    } catch (Exception e2) {
                    }
                }
                return result;
            }
        }
        return result;
    }
}
