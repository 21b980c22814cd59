/*
 * Flow collector whose emit routes each event by mode. Mode 1 turns a plan resource into a billing
 * query, an error message or the loading indicator; mode 4 turns the paging refresh state into
 * visibility of the shimmer, list and empty layout, plus an error snackbar with retry. Each
 * handled event returns Unit, and any other mode throws IllegalArgumentException.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.snackbar.Snackbar;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import net.velmezo.shoof.R;
import net.velmezo.shoof.databinding.FragmentVideoBinding;
import net.velmezo.shoof.extensions.ExtensionsKtKt;
import net.velmezo.shoof.ui.browse.VideoFragment;
import net.velmezo.shoof.utils.Resource;
import net.velmezo.shoof.utils.ResponseHandler;
import net.velmezo.shoof.utils.Status;

/**
 * One callback shared by several screens: mode picks the branch and the type that target is cast
 * to. Mode 1 takes SubscriptionBottomSheet's plans, mode 4 shows the video list's load state.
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
        Object result = Unit.INSTANCE;
        Object target = this.target;
        switch (mode) {
            case 1: {
                Resource resource = (Resource) event;
                SubscriptionBottomSheet sheet = (SubscriptionBottomSheet) target;
                // Used below only to show and hide loading.
                TermsAdapter loading = sheet.getTermsAdapter();
                Status status = resource.getStatus();
                Object payload = resource.getData();
                // SUCCESS queries billing for the plans, ERROR shows the message and hides
                // loading, LOADING shows loading. A null status does nothing.
                if (status != Status.SUCCESS) {
                    if (status == Status.ERROR) {
                        String message = resource.getMessage();
                        // A null message falls back to a fixed text.
                        sheet.showMessage(message == null ? "Unable to load subscription plans." : message);
                        loading.hide();
                    } else if (status == Status.LOADING) {
                        loading.show();
                    }
                } else {
                    List plans = (List) payload;
                    if (plans == null) {
                        // A successful resource with null data queries billing with an empty list.
                        plans = Collections.emptyList();
                    }
                    // The two callbacks share the sheet and differ only in their mode, 1 and 2.
                    BillingManager.INSTANCE.queryProductDetails(plans, new SubscriptionCallback(sheet, 1), new SubscriptionCallback(sheet, 2));
                }
                return result;
            }
            case 4: {
                CombinedLoadStates changeEvent = (CombinedLoadStates) event;
                // Only the refresh state drives the screen; append and prepend states are not
                // read.
                LoadState state = changeEvent.getRefresh();
                boolean isHeader = state instanceof LoadState.Loading;
                VideoFragment fragment = (VideoFragment) target;
                FragmentVideoBinding binding = fragment.getBinding();
                if (isHeader) {
                    // Loading hides the empty layout and list and shows the shimmer; any other
                    // state hides the shimmer.
                    View emptyLayout = binding.layoutEmpty.getRoot();
                    emptyLayout.setVisibility(View.GONE);
                    RecyclerView recyclerView = binding.contentMain.list;
                    recyclerView.setVisibility(View.GONE);
                    ShimmerFrameLayout shimmer = binding.shimmerBrowse;
                    ExtensionsKtKt.show(shimmer);
                } else {
                    ShimmerFrameLayout shimmer2 = binding.shimmerBrowse;
                    ExtensionsKtKt.hide(shimmer2);
                }
                boolean isError = state instanceof LoadState.Error;
                if (isError) {
                    // An error also hides the list and shimmer.
                    RecyclerView recyclerView2 = binding.contentMain.list;
                    recyclerView2.setVisibility(View.GONE);
                    ShimmerFrameLayout shimmer3 = binding.shimmerBrowse;
                    ExtensionsKtKt.hide(shimmer3);
                }
                boolean isContent = state instanceof LoadState.NotLoading;
                if (isContent) {
                    View emptyLayout2 = binding.layoutEmpty.getRoot();
                    // Content shows the empty layout only when the adapter has no items.
                    if (fragment.getAdapter().getItemCount() > 0) {
                        ExtensionsKtKt.hide(emptyLayout2);
                    } else {
                        ExtensionsKtKt.show(emptyLayout2);
                    }
                }
                RecyclerView recyclerView3 = binding.contentMain.list;
                // The list shows only in the content state.
                recyclerView3.setVisibility(isContent ? View.VISIBLE : View.GONE);
                if (isError) {
                    // The text comes from ResponseHandler's mapping of the load error.
                    String errorMessage = new ResponseHandler().handleException(((LoadState.Error) state).getError()).getMessage();
                    // Any exception while building or showing the snackbar, including from a null
                    // message, is caught and ignored.
                    try {
                        // An empty message shows no snackbar.
                        if (errorMessage.length() != 0) {
                            View decorView = fragment.requireActivity().getWindow().getDecorView();
                            View findViewById = decorView.findViewById(android.R.id.content);
                            // Duration 0 is Snackbar.LENGTH_LONG.
                            Snackbar snackbar = Snackbar.make(findViewById, errorMessage, 0);
                            snackbar.setTextColor(snackbar.getContext().getColor(R.color.white));
                            snackbar.setBackgroundTint(snackbar.getContext().getColor(R.color.colorAccent));
                            // Mode 1 is the slide animation.
                            snackbar.setAnimationMode(1);
                            ((TextView) snackbar.getView().findViewById(R.id.snackbar_text)).setTextSize(11.0f);
                            ((TextView) snackbar.getView().findViewById(R.id.snackbar_action)).setTextSize(11.0f);
                            snackbar.setActionTextColor(fragment.requireContext().getColor(R.color.black));
                            // Retry dismisses the snackbar and asks the paging adapter to retry
                            // the failed load.
                            snackbar.setAction(fragment.getString(R.string.bt_retry), v -> {
                                snackbar.dismiss();
                                fragment.getAdapter().retry();
                            });
                            // Anchored to the bottom navigation so the snackbar appears above it.
                            snackbar.setAnchorView(fragment.requireActivity().findViewById(R.id.bottom_nav));
                            snackbar.show();
                        }
                    } catch (Exception e2) {
                    }
                }
                return result;
            }
            default:
                throw new IllegalArgumentException("ResultObserver mode " + mode);
        }
    }
}
