/*
 * A RecyclerView list adapter that shows each SubscriptionDetail as a card. onCreateViewHolder
 * inflates item_manage_subscription, checks that every required child exists, and packs the needed
 * ones into a SubscriptionViewHolder. onBindViewHolder fills the name, the price line, a colored
 * status badge, one billing or expiry line, the start date and the cancel button, hiding each line
 * that has nothing to show. DIFF_CALLBACK lets ListAdapter match rows by package id when a new
 * list arrives. currentPackageId is shared state, read only while binding: the matching row shows
 * a spinner in place of an active cancel button, so a change to it appears only after that row is
 * bound again.
 */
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

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Locale;

import net.velmezo.shoof.R;
import net.velmezo.shoof.data.model.SubscriptionDetail;

public final class SubscriptionAdapter extends ListAdapter<SubscriptionDetail, SubscriptionAdapter.SubscriptionViewHolder> {
    /**
     * Parses timestamps in year-month-day hour:minute:second form; Locale.US keeps parsing
     * independent of the device locale.
     */
    public static final DateTimeFormatter TIMESTAMP_FORMAT;
    public static final DateTimeFormatter DATE_FORMAT;
    /**
     * Package id of the subscription whose cancellation is in progress; null means no row shows
     * the spinner.
     */
    public Integer currentPackageId;
    public final UiActionHandler presenter;

    static {
        Locale locale = new Locale("");
        DateTimeFormatter ofPattern = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.US);
        TIMESTAMP_FORMAT = ofPattern;
        DateTimeFormatter displayPattern = DateTimeFormatter.ofPattern("", locale);
        DATE_FORMAT = displayPattern;
    }

    public SubscriptionAdapter(UiActionHandler uiActionHandler) {
        // DIFF_CALLBACK is declared further down, but as a static field it is set during class
        // initialization, before any constructor runs.
        super(DIFF_CALLBACK);
        this.presenter = uiActionHandler;
    }

    // Reformats a server timestamp for display; returns the input unchanged when it can't be parsed.
    public static String formatDate(String str) {
        try {
            // Catching Throwable also covers a null input, for which parse throws, so null comes
            // back as null; an unparseable string such as "soon" comes back as it is.
            return LocalDateTime.parse(str, TIMESTAMP_FORMAT).format(DATE_FORMAT);
        } catch (Throwable th) {
            return str;
        }
    }

    @Override
    public final void onBindViewHolder(SubscriptionViewHolder holder, int position) {
        SubscriptionDetail subscriptionDetail = getItem(position);
        SubscriptionViewHolder binding = holder;
        // The adapter comes from the holder, which onCreateViewHolder built with this same
        // adapter.
        SubscriptionAdapter subscriptionAdapter = holder.adapter;
        MaterialCardView materialCardView = (MaterialCardView) binding.root;
        TextView startedView = (TextView) binding.startedText;
        TextView billingView = (TextView) binding.billingDate;
        TextView priceView = (TextView) binding.priceText;
        MaterialButton cancelButton = (MaterialButton) binding.cancelButton;
        TextView statusView = (TextView) binding.statusText;
        Context context = materialCardView.getContext();
        String name = subscriptionDetail.getName();
        // A null or blank name, such as "  ", falls back to the generic subscription string.
        if (name != null) {
            if (name.isBlank()) {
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
        String priceValue = price == null || price.isBlank() ? null : price;
        String currency = subscriptionDetail.getCurrency();
        String currencyValue = currency == null || currency.isBlank() ? null : currency;
        String duration = subscriptionDetail.getDuration();
        ArrayList<String> parts = new ArrayList<>();
        // Price, currency and duration each count only when non-blank, and parts keeps them in
        // that order.
        for (String part : new String[]{priceValue, currencyValue, duration == null || duration.isBlank() ? null : duration}) {
            if (part != null) {
                parts.add(part);
            }
        }
        // 8 is View.GONE and 0 is View.VISIBLE; the line is hidden only when all three values are
        // null or blank.
        priceView.setVisibility(parts.isEmpty() ? 8 : 0);
        // The formatted resource is used when all three raw values are non-null, even if some are
        // blank. Otherwise the non-blank parts are joined with spaces; for example, price "9.99",
        // currency null and duration "month" give "9.99 month".
        priceView.setText(subscriptionDetail.getPrice() != null && subscriptionDetail.getCurrency() != null && subscriptionDetail.getDuration() != null ? context.getString(R.string.subscription_price, subscriptionDetail.getPrice(), subscriptionDetail.getCurrency(), subscriptionDetail.getDuration()) : String.join(" ", parts));
        // An active subscription with cancelStatus set shows the orange "cancelled but still
        // active" badge; one that is only active shows green. Anything inactive shows the danger
        // color with its status text, or a fixed fallback label when the status is null.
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
        // For an active, cancelled subscription, nextBillingTime is used only when expiresOn is
        // null; a blank expiresOn yields no line. The inactive branch below treats blank the same
        // as null.
        if (subscriptionDetail.getActive() && subscriptionDetail.getCancelStatus()) {
            String expiresOn = subscriptionDetail.getExpiresOn();
            if (expiresOn == null) {
                expiresOn = subscriptionDetail.getNextBillingTime();
            }
            if (expiresOn != null) {
                if (expiresOn.isBlank()) {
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
            if (expiresOn2 == null || expiresOn2.isBlank()) {
                expiresOn2 = null;
            }
            String nextBillingTime = subscriptionDetail.getNextBillingTime();
            String fallback = nextBillingTime;
            if (expiresOn2 == null) {
                if (nextBillingTime == null || fallback.isBlank()) {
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
                if (nextBillingTime2.isBlank()) {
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
            if (startedOn.isBlank()) {
                startedOn = null;
            }
            if (startedOn != null) {
                startedText = context.getString(R.string.subscription_started_on, formatDate(startedOn));
            }
        }
        startedView.setText(startedText);
        startedView.setVisibility(startedText != null ? 0 : 8);
        // The cancel button appears only for active subscriptions that are not yet cancelled and
        // whose gateway is SKIPCASH in any letter case; a null gateway compares unequal.
        cancelButton.setVisibility(subscriptionDetail.getActive() && !subscriptionDetail.getCancelStatus() && "SKIPCASH".equalsIgnoreCase(subscriptionDetail.getGateway()) ? 0 : 8);
        Integer num = subscriptionAdapter.currentPackageId;
        // Only the row whose package id equals currentPackageId counts as cancelling; that row
        // gets a disabled button with no text and a visible spinner.
        boolean cancelling = num != null && num.intValue() == subscriptionDetail.getPckgId();
        cancelButton.setEnabled(!cancelling);
        cancelButton.setText(cancelling ? "" : context.getString(R.string.cancel_subscription));
        ((ProgressBar) binding.cancelProgress).setVisibility(cancelling ? 0 : 8);
        // A new listener is set on every bind because holders are recycled, so it must capture
        // this row's SubscriptionDetail and not the one bound before.
        cancelButton.setOnClickListener(new ClickHandler2(16, subscriptionAdapter, subscriptionDetail));
    }

    @Override
    public final SubscriptionViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        View inflate = from.inflate(R.layout.item_manage_subscription, viewGroup, false);
        // id follows each lookup, so the exception at the end names the first required view that
        // is missing.
        int id = R.id.cancel_progress;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, R.id.cancel_progress);
        if (progressBar != null) {
            id = R.id.cancel_subscription;
            MaterialButton cancelButton = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.cancel_subscription);
            if (cancelButton != null) {
                id = R.id.card_bottom_space;
                // The space, divider, image and image-container views must exist, but they are not
                // kept in the holder.
                if (((Space) ViewBindings.findChildViewById(inflate, R.id.card_bottom_space)) != null) {
                    id = R.id.details_divider;
                    if (((MaterialDivider) ViewBindings.findChildViewById(inflate, R.id.details_divider)) != null) {
                        id = R.id.premium_accent;
                        View premiumAccent = ViewBindings.findChildViewById(inflate, R.id.premium_accent);
                        if (premiumAccent != null) {
                            id = R.id.subscription_billing_date;
                            TextView billingView = (TextView) ViewBindings.findChildViewById(inflate, R.id.subscription_billing_date);
                            if (billingView != null) {
                                id = R.id.subscription_image;
                                if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.subscription_image)) != null) {
                                    id = R.id.subscription_image_container;
                                    if (((MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.subscription_image_container)) != null) {
                                        id = R.id.subscription_name;
                                        TextView nameView = (TextView) ViewBindings.findChildViewById(inflate, R.id.subscription_name);
                                        if (nameView != null) {
                                            id = R.id.subscription_price;
                                            TextView priceView = (TextView) ViewBindings.findChildViewById(inflate, R.id.subscription_price);
                                            if (priceView != null) {
                                                id = R.id.subscription_started;
                                                TextView startedView = (TextView) ViewBindings.findChildViewById(inflate, R.id.subscription_started);
                                                if (startedView != null) {
                                                    id = R.id.subscription_status;
                                                    TextView statusView = (TextView) ViewBindings.findChildViewById(inflate, R.id.subscription_status);
                                                    if (statusView != null) {
                                                        return new SubscriptionViewHolder(this, (MaterialCardView) inflate, progressBar, cancelButton, premiumAccent, billingView, nameView, priceView, startedView, statusView);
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
        // Reached only when a lookup returns null; the message gives the resource name of the
        // missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    /** A subscription row: the card of item_manage_subscription and its views. */
    public static final class SubscriptionViewHolder extends RecyclerView.ViewHolder {
        /**
         * Lets binding reach the adapter's currentPackageId through the holder.
         */
        public final SubscriptionAdapter adapter;
        public final MaterialCardView root;
        public final ProgressBar cancelProgress;
        public final MaterialButton cancelButton;
        public final View premiumAccent;
        public final TextView billingDate;
        public final TextView nameText;
        public final TextView priceText;
        public final TextView startedText;
        public final TextView statusText;

        public SubscriptionViewHolder(SubscriptionAdapter adapter, MaterialCardView root, ProgressBar cancelProgress, MaterialButton cancelButton, View premiumAccent, TextView billingDate, TextView nameText, TextView priceText, TextView startedText, TextView statusText) {
            // The card becomes the item view that RecyclerView recycles.
            super(root);
            this.adapter = adapter;
            this.root = root;
            this.cancelProgress = cancelProgress;
            this.cancelButton = cancelButton;
            this.premiumAccent = premiumAccent;
            this.billingDate = billingDate;
            this.nameText = nameText;
            this.priceText = priceText;
            this.startedText = startedText;
            this.statusText = statusText;
        }
    }

    /** Rows are the same subscription when their package ids match. */
    private static final DiffUtil.ItemCallback<SubscriptionDetail> DIFF_CALLBACK = new DiffUtil.ItemCallback<SubscriptionDetail>() {
        @Override
        public boolean areItemsTheSame(SubscriptionDetail oldItem, SubscriptionDetail newItem) {
            // Rows are matched by package id alone, so a changed detail for the same package is
            // rebound in place rather than removed and inserted again.
            return oldItem.getPckgId() == newItem.getPckgId();
        }

        @Override
        public boolean areContentsTheSame(SubscriptionDetail oldItem, SubscriptionDetail newItem) {
            // Content equality relies on SubscriptionDetail.equals; any difference it reports
            // causes the row to be bound again.
            return oldItem.equals(newItem);
        }
    };
}
