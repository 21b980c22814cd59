package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;

import j$.time.LocalDateTime;
import j$.time.format.DateTimeFormatter;

import java.util.ArrayList;
import java.util.Locale;

import net.velmezo.shoof.R;
import net.velmezo.shoof.data.model.SubscriptionDetail;

public final class SubscriptionAdapter extends BaseListAdapter {
    public static final DeviceDiffCallback DIFF_CALLBACK;
    public static final DateTimeFormatter TIMESTAMP_FORMAT;
    public static final DateTimeFormatter DATE_FORMAT;
    public Integer currentPackageId;
    public final UiActionHandler presenter;

    static {
        Locale locale = new Locale("");
        DateTimeFormatter ofPattern = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.US);
        TIMESTAMP_FORMAT = ofPattern;
        DateTimeFormatter displayPattern = DateTimeFormatter.ofPattern("", locale);
        DATE_FORMAT = displayPattern;
        DIFF_CALLBACK = new DeviceDiffCallback(10);
    }

    public SubscriptionAdapter(UiActionHandler uiActionHandler) {
        super(DIFF_CALLBACK);
        this.presenter = uiActionHandler;
    }

    // Reformats a server timestamp for display; returns the input unchanged when it can't be parsed.
    public static String formatDate(String str) {
        Object result;
        try {
            result = LocalDateTime.parse(str, TIMESTAMP_FORMAT).format(DATE_FORMAT);
        } catch (Throwable th) {
            result = new ResultFailure(th);
        }
        return (String) (!(result instanceof ResultFailure) ? result : str);
    }

    @Override
    public final void onBindViewHolder(androidx.recyclerview.widget.g viewHolder, int position) {
        SubscriptionViewHolder holder = (SubscriptionViewHolder) viewHolder;
        Object item = getItem(position);
        SubscriptionDetail subscriptionDetail = (SubscriptionDetail) item;
        SubscriptionItemBinding binding = holder.binding;
        SubscriptionAdapter subscriptionAdapter = holder.adapter;
        MaterialCardView materialCardView = (MaterialCardView) binding.root;
        TextView startedView = (TextView) binding.startedText;
        TextView billingView = (TextView) binding.billingDate;
        TextView priceView = (TextView) binding.priceText;
        MaterialButton cancelButton = (MaterialButton) binding.cancelButton;
        TextView statusView = (TextView) binding.statusText;
        Context context = materialCardView.getContext();
        String name = subscriptionDetail.getName();
        if (name != null) {
            if (StringUtils.isBlank(name)) {
                name = null;
            }
            if (name == null) {
                name = context.getString(R.string.subscription);
            }
        } else {
            name = context.getString(R.string.subscription);
        }
        ((TextView) binding.nameText).setText(name);
        String price = subscriptionDetail.getPrice();
        String priceValue = price == null || StringUtils.isBlank(price) ? null : price;
        String currency = subscriptionDetail.getCurrency();
        String currencyValue = currency == null || StringUtils.isBlank(currency) ? null : currency;
        String duration = subscriptionDetail.getDuration();
        ArrayList parts = SetUtils2.filterNotNull(new String[]{priceValue, currencyValue, duration == null || StringUtils.isBlank(duration) ? null : duration});
        priceView.setVisibility(parts.isEmpty() ? 8 : 0);
        priceView.setText(subscriptionDetail.getPrice() != null && subscriptionDetail.getCurrency() != null && subscriptionDetail.getDuration() != null ? context.getString(R.string.subscription_price, subscriptionDetail.getPrice(), subscriptionDetail.getCurrency(), subscriptionDetail.getDuration()) : CollectionHelpersKt.joinToString(parts, " ", null, null, null, 62));
        if (subscriptionDetail.getActive() && subscriptionDetail.getCancelStatus()) {
            statusView.setText(context.getString(R.string.subscription_status_cancelled_active));
            statusView.setTextColor(context.getColor(R.color.orange));
            statusView.setBackgroundTintList(ColorStateList.valueOf(context.getColor(R.color.orange_20)));
        } else if (subscriptionDetail.getActive()) {
            statusView.setText(context.getString(R.string.subscription_status_active));
            statusView.setTextColor(context.getColor(R.color.green));
            statusView.setBackgroundTintList(ColorStateList.valueOf(context.getColor(R.color.green_20)));
        } else {
            statusView.setText(context.getString(R.string.subscription_status_value, subscriptionDetail.getStatus() != null ? subscriptionDetail.getStatus() : "غير مفعل"));
            statusView.setTextColor(context.getColor(R.color.danger));
            statusView.setBackgroundTintList(ColorStateList.valueOf(context.getColor(R.color.danger_20)));
        }
        String billingText;
        if (subscriptionDetail.getActive() && subscriptionDetail.getCancelStatus()) {
            String expiresOn = subscriptionDetail.getExpiresOn();
            if (expiresOn == null) {
                expiresOn = subscriptionDetail.getNextBillingTime();
            }
            if (expiresOn != null) {
                if (StringUtils.isBlank(expiresOn)) {
                    expiresOn = null;
                }
                if (expiresOn != null) {
                    billingText = context.getString(R.string.subscription_expires_on, formatDate(expiresOn));
                } else {
                    billingText = null;
                }
            } else {
                billingText = null;
            }
        } else if (!subscriptionDetail.getActive() && !subscriptionDetail.getWillRenew()) {
            String expiresOn2 = subscriptionDetail.getExpiresOn();
            if (expiresOn2 == null || StringUtils.isBlank(expiresOn2)) {
                expiresOn2 = null;
            }
            String nextBillingTime = subscriptionDetail.getNextBillingTime();
            String fallback = nextBillingTime;
            if (expiresOn2 == null) {
                if (nextBillingTime == null || StringUtils.isBlank(fallback)) {
                    fallback = null;
                }
                expiresOn2 = fallback;
            }
            if (expiresOn2 != null) {
                billingText = context.getString(R.string.subscription_expires_on, formatDate(expiresOn2));
            } else {
                billingText = null;
            }
        } else {
            String nextBillingTime2 = subscriptionDetail.getNextBillingTime();
            if (nextBillingTime2 != null) {
                if (StringUtils.isBlank(nextBillingTime2)) {
                    nextBillingTime2 = null;
                }
                if (nextBillingTime2 != null) {
                    billingText = context.getString(R.string.subscription_renews_on, formatDate(nextBillingTime2));
                } else {
                    billingText = null;
                }
            } else {
                billingText = null;
            }
        }
        billingView.setText(billingText);
        billingView.setVisibility(billingText != null ? 0 : 8);
        String startedText = null;
        String startedOn = subscriptionDetail.getStartedOn();
        if (startedOn != null) {
            if (StringUtils.isBlank(startedOn)) {
                startedOn = null;
            }
            if (startedOn != null) {
                startedText = context.getString(R.string.subscription_started_on, formatDate(startedOn));
            }
        }
        startedView.setText(startedText);
        startedView.setVisibility(startedText != null ? 0 : 8);
        cancelButton.setVisibility(subscriptionDetail.getActive() && !subscriptionDetail.getCancelStatus() && StringCompare.equals(subscriptionDetail.getGateway(), "SKIPCASH", true) ? 0 : 8);
        Integer num = subscriptionAdapter.currentPackageId;
        boolean cancelling = num != null && num.intValue() == subscriptionDetail.getPckgId();
        cancelButton.setEnabled(!cancelling);
        cancelButton.setText(cancelling ? "" : context.getString(R.string.cancel_subscription));
        ((ProgressBar) binding.cancelProgress).setVisibility(cancelling ? 0 : 8);
        cancelButton.setOnClickListener(new ClickHandler2(16, subscriptionAdapter, subscriptionDetail));
    }

    @Override
    public final androidx.recyclerview.widget.g onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        View inflate = from.inflate(R.layout.item_manage_subscription, viewGroup, false);
        int id = R.id.cancel_progress;
        ProgressBar progressBar = (ProgressBar) AppUtils.findChildViewById(R.id.cancel_progress, inflate);
        if (progressBar != null) {
            id = R.id.cancel_subscription;
            MaterialButton cancelButton = (MaterialButton) AppUtils.findChildViewById(R.id.cancel_subscription, inflate);
            if (cancelButton != null) {
                id = R.id.card_bottom_space;
                if (((Space) AppUtils.findChildViewById(R.id.card_bottom_space, inflate)) != null) {
                    id = R.id.details_divider;
                    if (((MaterialDivider) AppUtils.findChildViewById(R.id.details_divider, inflate)) != null) {
                        id = R.id.premium_accent;
                        View premiumAccent = AppUtils.findChildViewById(R.id.premium_accent, inflate);
                        if (premiumAccent != null) {
                            id = R.id.subscription_billing_date;
                            TextView billingView = (TextView) AppUtils.findChildViewById(R.id.subscription_billing_date, inflate);
                            if (billingView != null) {
                                id = R.id.subscription_image;
                                if (((ImageView) AppUtils.findChildViewById(R.id.subscription_image, inflate)) != null) {
                                    id = R.id.subscription_image_container;
                                    if (((MaterialCardView) AppUtils.findChildViewById(R.id.subscription_image_container, inflate)) != null) {
                                        id = R.id.subscription_name;
                                        TextView nameView = (TextView) AppUtils.findChildViewById(R.id.subscription_name, inflate);
                                        if (nameView != null) {
                                            id = R.id.subscription_price;
                                            TextView priceView = (TextView) AppUtils.findChildViewById(R.id.subscription_price, inflate);
                                            if (priceView != null) {
                                                id = R.id.subscription_started;
                                                TextView startedView = (TextView) AppUtils.findChildViewById(R.id.subscription_started, inflate);
                                                if (startedView != null) {
                                                    id = R.id.subscription_status;
                                                    TextView statusView = (TextView) AppUtils.findChildViewById(R.id.subscription_status, inflate);
                                                    if (statusView != null) {
                                                        return new SubscriptionViewHolder(this, new SubscriptionItemBinding((MaterialCardView) inflate, progressBar, cancelButton, premiumAccent, billingView, nameView, priceView, startedView, statusView));
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
        return null;
    }
}
