package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.android.material.button.MaterialButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.text.StringsKt;

import j$.time.ZoneId;

import java.util.Locale;

import net.velmezo.shoof.R;
import net.velmezo.shoof.data.model.AccountDevice;
import net.velmezo.shoof.data.model.LiveStream;
import net.velmezo.shoof.data.model.Reels;
import net.velmezo.shoof.data.model.SubscriptionDetail;
import net.velmezo.shoof.data.model.TvGuide;
import net.velmezo.shoof.ui.live.TvGuideFragment;
import net.velmezo.shoof.ui.subscription.ManageSubscriptionFragment;

/**
 * Each functionId expects its own receiver and argument types; a mismatched pair throws
 * ClassCastException.
 */
public final class UiActionHandler extends FunctionReference implements Function1<Object, Object> {
    public final int functionId;

    public UiActionHandler(int arity, Object receiver, Class owner, String name, String signature, int flags, int activeAlpha) {
        super(arity, receiver, owner, name, signature, flags);
        this.functionId = activeAlpha;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = functionId;
        ColorDrawable colorDrawable = null;
        String shareText = null;
        boolean hideLogo = false;
        String fallbackText = "";
        switch (i) {
            case 0:
                AccountDevice device = (AccountDevice) obj;
                DevicesBottomSheet devicesBottomSheet = (DevicesBottomSheet) this.receiver;

                // The message differs when the device being logged out is the current one.
                int confirmationRes = device.getCurrent() ? R.string.revoke_current_device_confirmation : R.string.revoke_device_confirmation;
                Context context = devicesBottomSheet.requireContext();
                String dialogTitle = devicesBottomSheet.getString(R.string.logout_device);
                String dialogMessage = devicesBottomSheet.getString(confirmationRes);
                String confirmLabel = devicesBottomSheet.getString(R.string.confirm);
                DialogHelper.showConfirmDialog(context, dialogTitle, dialogMessage, confirmLabel, devicesBottomSheet.getString(R.string.cancel), new TaskRunnable(20, devicesBottomSheet, device), 432);
                return Unit.INSTANCE;
            case 2:
                Throwable error = (Throwable) obj;
                // The receiver is a coroutine completion handler (kotlinx's JobNode): it is told the cause.
                ((Function1<Throwable, Unit>) this.receiver).invoke(error);
                return Unit.INSTANCE;
            case 3:
                SubscriptionDetail subscriptionDetail = (SubscriptionDetail) obj;
                ManageSubscriptionFragment manageSubscriptionFragment = (ManageSubscriptionFragment) this.receiver;

                // The cancel dialog appears only for the gateway named here, on an active
                // subscription not already marked cancelled. Otherwise this does nothing.
                if (StringsKt.equals(subscriptionDetail.getGateway(), "SKIPCASH", true) && subscriptionDetail.getActive() && !subscriptionDetail.getCancelStatus()) {
                    Context subscriptionContext = manageSubscriptionFragment.requireContext();
                    String cancelTitle = manageSubscriptionFragment.getString(R.string.cancel_subscription);
                    String cancelMessage = manageSubscriptionFragment.getString(R.string.cancel_subscription_confirmation);
                    String cancelLabel = manageSubscriptionFragment.getString(R.string.cancel_subscription);
                    DialogHelper.showConfirmDialog(subscriptionContext, cancelTitle, cancelMessage, cancelLabel, manageSubscriptionFragment.getString(R.string.cancel_subscription_keep), new TaskRunnable(26, manageSubscriptionFragment, subscriptionDetail), 432);
                }
                return Unit.INSTANCE;
            case 5:
                Reels reels = (Reels) obj;
                ReelsFragment reelsFragment = (ReelsFragment) this.receiver;

                // The share URL is preferred and the body is the fallback; null and blank both
                // count as missing. With neither, nothing is shared.
                String shareURL = reels.getShareURL();
                if (shareURL != null && !StringsKt.isBlank(shareURL)) {
                    shareText = shareURL;
                }
                if (shareText == null) {
                    String body = reels.getBody();
                    if (body != null && !StringsKt.isBlank(body)) {
                        shareText = body;
                    }
                    if (shareText == null) {
                        return Unit.INSTANCE;
                    }
                }
                // Plain-text send through a chooser, so the user picks the target app.
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.TEXT", shareText);
                reelsFragment.startActivity(Intent.createChooser(intent, reelsFragment.getString(R.string.share)));
                return Unit.INSTANCE;
            case 6:
                LiveStream liveStream = (LiveStream) obj;
                TvGuideFragment tvGuideFragment = (TvGuideFragment) this.receiver;
                ZoneId zoneId = TvGuideFragment.QATAR_ZONE;

                TvGuideAdapter tvGuideAdapter = tvGuideFragment.guideAdapter;
                // Using the adapter before it is set throws.
                if (tvGuideAdapter == null) {
                    LateinitChecks.throwUninitialized("guideAdapter");
                    throw null;
                }
                // The selection goes to the adapter, the view model and the fragment result.
                // Receivers must read "channel_id" under "tv_guide_channel_selection".
                tvGuideAdapter.selectChannel(liveStream.getId());
                EventBusHolder eventBusHolder = (EventBusHolder) tvGuideFragment.viewModel.getValue();
                eventBusHolder.selectedChannel.update(null, liveStream.getId());
                FragmentResultManager resultManager = tvGuideFragment.getResultManager();
                Integer id = liveStream.getId();
                resultManager.setResult(BundleHelper.bundleOf(new KeyValuePair("channel_id", id)), "tv_guide_channel_selection");
                return Unit.INSTANCE;
            case 7:
                TvGuide tvGuide = (TvGuide) obj;
                TvGuideFragment tvGuideFragment2 = (TvGuideFragment) this.receiver;
                ZoneId zoneId2 = TvGuideFragment.QATAR_ZONE;

                LayoutInflater layoutInflater = tvGuideFragment2.layoutInflater;
                // The inflater is created once and kept on the fragment.
                if (layoutInflater == null) {
                    layoutInflater = tvGuideFragment2.onGetLayoutInflater(null);
                    tvGuideFragment2.layoutInflater = layoutInflater;
                }

                View inflate = layoutInflater.inflate(R.layout.dialog_tvguide_details, null, false);
                // missingId always holds the id being looked up, so a failure names the first
                // missing view. Keep each assignment before its lookup.
                int missingId = R.id.close_button;
                MaterialButton materialButton = (MaterialButton) AppUtils.findChildViewById(R.id.close_button, inflate);
                if (materialButton != null) {
                    missingId = R.id.guide_channel;
                    TextView textView = (TextView) AppUtils.findChildViewById(R.id.guide_channel, inflate);
                    if (textView != null) {
                        missingId = R.id.guide_end_time;
                        TextView textView2 = (TextView) AppUtils.findChildViewById(R.id.guide_end_time, inflate);
                        if (textView2 != null) {
                            missingId = R.id.guide_logo;
                            ImageView imageView = (ImageView) AppUtils.findChildViewById(R.id.guide_logo, inflate);
                            if (imageView != null) {
                                missingId = R.id.guide_start_time;
                                TextView textView3 = (TextView) AppUtils.findChildViewById(R.id.guide_start_time, inflate);
                                if (textView3 != null) {
                                    missingId = R.id.guide_title;
                                    TextView textView4 = (TextView) AppUtils.findChildViewById(R.id.guide_title, inflate);
                                    if (textView4 != null) {
                                        missingId = R.id.logo_container;
                                        FrameLayout frameLayout = (FrameLayout) AppUtils.findChildViewById(R.id.logo_container, inflate);
                                        if (frameLayout != null) {
                                            LinearLayout linearLayout = (LinearLayout) inflate;
                                            String title = tvGuide.getTitle();
                                            if (title == null) {
                                                title = "";
                                            }
                                            textView4.setText(title);
                                            String channel_name = tvGuide.getChannel_name();
                                            if (channel_name == null) {
                                                channel_name = "";
                                            }
                                            // Keeps the text before the first '(', turns
                                            // underscores into spaces, trims and upper-cases with
                                            // Locale.US. For example, "sports_one (hd)" becomes
                                            // "SPORTS ONE".
                                            textView.setText(StringUtils.trim(StringUtils.substringBefore(channel_name, '(').replace('_', ' ')).toString().toUpperCase(Locale.US));
                                            String start_time = tvGuide.getStart_time();
                                            if (start_time != null) {
                                                // Keeps at most 5 characters after the first space,
                                                // e.g. "day 20:30:00" gives "20:30".
                                                start_time = StringUtils.take(5, StringUtils.substringAfter(start_time, ' '));
                                            }
                                            if (start_time == null) {
                                                // The start time falls back to fallbackText while it
                                                // is still "". The end time overwrites it only
                                                // below, so this order matters.
                                                start_time = fallbackText;
                                            }
                                            textView3.setText(start_time);
                                            Locale locale = Locale.US;
                                            // Times are shown with a US text locale whatever the
                                            // device language.
                                            textView3.setTextLocale(locale);
                                            String end_time = tvGuide.getEnd_time();
                                            if (end_time != null) {
                                                end_time = StringUtils.take(5, StringUtils.substringAfter(end_time, ' '));
                                            }
                                            if (end_time != null) {
                                                fallbackText = end_time;
                                            }
                                            textView2.setText(fallbackText);
                                            textView2.setTextLocale(locale);
                                            String logo_white = tvGuide.getLogo_white();
                                            // A blank logo URL counts as no logo.
                                            if (logo_white == null || StringUtils.isBlank(logo_white)) {
                                                logo_white = null;
                                            }
                                            if (logo_white == null) {
                                                hideLogo = true;
                                            }
                                            // 8 is View.GONE and 0 is View.VISIBLE, so the
                                            // container takes no space without a logo.
                                            frameLayout.setVisibility(hideLogo ? 8 : 0);
                                            if (logo_white != null) {
                                                ((ImageRequestBuilder) Glide.with(imageView).load(logo_white).k()).into(imageView);
                                            }
                                            Context dialogContext = tvGuideFragment2.requireContext();
                                            int themeRes = R.style.Theme_Material3_Dark_NoActionBar;
                                            ThemedContext themedContext = new ThemedContext(dialogContext, themeRes);
                                            Dialog dialog = new DialogBuilder(themedContext).setView(linearLayout).create();
                                            Window window = dialog.getWindow();
                                            if (window != null) {
                                                // Color 0 is fully transparent, so only the dialog
                                                // layout's own background shows.
                                                colorDrawable = new ColorDrawable(0);
                                                window.setBackgroundDrawable(colorDrawable);
                                            }
                                            materialButton.setOnClickListener(new ViewClickAction(dialog, 24));
                                            dialog.show();
                                            return Unit.INSTANCE;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                Checks.fail("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
                return colorDrawable;
            default:
                // Any other id takes a Number and scrolls the guide to that offset.
                int intValue = ((Number) obj).intValue();
                TvGuideFragment tvGuideFragment3 = (TvGuideFragment) this.receiver;
                ZoneId zoneId3 = TvGuideFragment.QATAR_ZONE;
                tvGuideFragment3.scrollToOffset(intValue, false);
                return Unit.INSTANCE;
        }
    }
}
