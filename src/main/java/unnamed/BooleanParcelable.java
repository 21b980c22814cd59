/*
 * Parcelable wrapper for one boolean flag, compared and hashed by that flag alone and written to a
 * parcel as field 1 holding 1 or 0.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class BooleanParcelable extends AbstractParcelable {
	public static final Parcelable.Creator<BooleanParcelable> CREATOR = new CreatorFactory(10);
	
	public final boolean enabled;
	
	public BooleanParcelable(boolean enabled) {
		this.enabled = enabled;
	}
	
	public final boolean equals(Object obj) {
		if (!(obj instanceof BooleanParcelable)) {
			return false;
		}
		BooleanParcelable other = (BooleanParcelable)obj;
		return enabled == other.enabled;
	}
	
	public final int hashCode() {
		return Arrays.hashCode(new Object[] {Boolean.valueOf(enabled)});
	}
	
	public final void writeToParcel(Parcel parcel, int flags) {
		// The value beginObject returns has to be handed to finishObject once the field is
		// written.
		int c = ParcelWriter.beginObject(20293, parcel);
		ParcelWriter.writeHeader(parcel, 1, 4);
		parcel.writeInt(enabled ? 1 : 0);
		ParcelWriter.finishObject(c, parcel);
	}
}
