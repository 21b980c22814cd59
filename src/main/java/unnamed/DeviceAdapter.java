/*
 * Shows the account's devices in a RecyclerView, one card per device, each with a button to log it
 * out. Diffing matches rows by device id and rebinds them when the devices differ by equals.
 * Binding fills in the name, the creation text and the current-device badge, then sets the revoke
 * button from loggingOutId. While a logout is pending every button is disabled, and only the
 * matching row reads as logging out.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import net.velmezo.shoof.R;
import net.velmezo.shoof.data.model.AccountDevice;

public final class DeviceAdapter extends ListAdapter<AccountDevice, DeviceAdapter.DeviceViewHolder> {
	public final UiActionHandler onLogoutClick;
	/**
	 * Id of the device whose logout is pending, or null when there is none; rows read it when they
	 * bind to choose button text and enabled state.
	 */
	public Integer loggingOutId;
	
	public DeviceAdapter(UiActionHandler onLogoutClick) {
		super(DIFF);
		this.onLogoutClick = onLogoutClick;
	}
	
	@Override
	public final void onBindViewHolder(DeviceViewHolder holder, int position) {
		DeviceViewHolder vh = holder;
		Object item = this.getItem(position);
		AccountDevice device = (AccountDevice)item;

		DeviceViewHolder binding = vh;
		DeviceAdapter adapter = vh.adapter;

		TextView deviceNameView =
				(TextView) binding.deviceName;
		MaterialButton revokeButton =
				(MaterialButton) binding.revokeDevice;
		MaterialCardView root = (MaterialCardView) binding.root;

		String deviceName =
				device.getDevice();
		// A null, empty or whitespace-only name shows the unknown-device string instead; e.g. "  "
		// is blank and falls back.
		if (deviceName == null) {
			deviceName =
					root.getContext().getString(R.string.unknown_device);
		} else {
			String deviceText =
					deviceName;
			String deviceText1 =
					deviceText.isBlank() ? null : deviceText;
			deviceName =
					deviceText1 == null ? root.getContext().getString(R.string.unknown_device) : deviceText1;
		}
		deviceNameView.setText(deviceName);
		TextView deviceCreatedView =
				(TextView) binding.deviceCreated;
		Context ctx =
				root.getContext();
		String createdOn =
				device.getCreatedOn();
		// A missing creation date is formatted as an empty string rather than the text null.
		deviceCreatedView.setText(ctx.getString(R.string.device_created_on, createdOn == null ? "" : createdOn));
		((TextView) binding.currentDevice).setVisibility(device
				.getCurrent() ? View.VISIBLE : View.GONE);

		// The boxed id is compared by value; e.g. with loggingOutId 7 every revoke button is
		// disabled and only device 7's row reads as logging out.
		boolean pending = adapter.loggingOutId != null
				&& adapter.loggingOutId.intValue() == device.getId();
		revokeButton.setEnabled(adapter.loggingOutId == null);
		revokeButton.setText(root.getContext()
				.getString(pending ? R.string.logging_out_device : R.string.logout_device));
		// A new listener is made on each bind and captures this row's current device, so a
		// recycled holder does not act on the item it showed before.
		revokeButton.setOnClickListener(new ClickHandler2(0, adapter, device));
	}
	
	@Override
	public final DeviceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View inflated = LayoutInflater.from(parent.getContext())
				.inflate(R.layout.item_account_device, parent, false);
		// id is set before each lookup, so when a view is missing the exception below names the
		// first absent one, in this order.
		int id = R.id.current_device;
		TextView textView3 = (TextView) ViewBindings.findChildViewById(inflated, id);
		if (textView3 != null) {
			id = R.id.device_created;
			TextView textView4 = (TextView) ViewBindings.findChildViewById(inflated, id);
			if (textView4 != null) {
				id = R.id.device_name;
				TextView textView5 = (TextView) ViewBindings.findChildViewById(inflated, id);
				if (textView5 != null) {
					id = R.id.revoke_device;
					MaterialButton button5 = (MaterialButton) ViewBindings.findChildViewById(inflated, id);
					if (button5 != null) {
						return new DeviceViewHolder(this, (MaterialCardView) inflated, textView3, textView4, textView5, button5);
					}
				}
			}
		}

		String missingId =
				inflated.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	/** A device row: the card of item_account_device and its views. */
	public static final class DeviceViewHolder extends RecyclerView.ViewHolder {
		public final DeviceAdapter adapter;
		public final MaterialCardView root;
		public final TextView currentDevice;
		public final TextView deviceCreated;
		public final TextView deviceName;
		public final MaterialButton revokeDevice;

		public DeviceViewHolder(DeviceAdapter adapter, MaterialCardView root, TextView currentDevice, TextView deviceCreated, TextView deviceName, MaterialButton revokeDevice) {
			super(root);
			this.adapter = adapter;
			this.root = root;
			this.currentDevice = currentDevice;
			this.deviceCreated = deviceCreated;
			this.deviceName = deviceName;
			this.revokeDevice = revokeDevice;
		}
	}

	/** Rows are the same device when their ids match. */
	private static final DiffUtil.ItemCallback<AccountDevice> DIFF = new DiffUtil.ItemCallback<AccountDevice>() {
		@Override
		public boolean areItemsTheSame(AccountDevice oldItem, AccountDevice newItem) {
			return oldItem.getId() == newItem.getId();
		}

		@Override
		public boolean areContentsTheSame(AccountDevice oldItem, AccountDevice newItem) {
			// Rows with the same id are rebound only when equals reports a change.
			return oldItem.equals(newItem);
		}
	};
}
