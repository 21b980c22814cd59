/*
 * Immutable pair of sign-in timestamps, read from a BaseParamMap by fromJson and written to a
 * Parcel as two long fields. Its Parcelable CREATOR comes from CreatorFactory(17).
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SignInTimestamps implements SafeParcelable {
    public static final Parcelable.Creator<SignInTimestamps> CREATOR = new CreatorFactory(17);
    public final long lastSignInTimestamp;
    public final long creationTimestamp;

    public SignInTimestamps(long lastSignInTimestamp, long creationTimestamp) {
        this.lastSignInTimestamp = lastSignInTimestamp;
        this.creationTimestamp = creationTimestamp;
    }

    /**
     * Returns null for a null map, or when either getLong throws ParseException2, so no
     * half-filled object is returned; other exceptions propagate.
     */
    public static SignInTimestamps fromJson(BaseParamMap json) {
        if (json == null) {
            return null;
        }
        try {
            long last = json.getLong("lastSignInTimestamp");
            long created = json.getLong("creationTimestamp");
            return new SignInTimestamps(last, created);
        } catch (ParseException2 e) {
            return null;
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The start position from beginObjectHeader must be passed to finishObjectHeader. Fields 1
        // and 2 each declare 8 bytes, the size of one long, and changing an id or the order
        // changes the written format.
        int start = ParcelWriter.beginObjectHeader(20293, parcel);
        ParcelWriter.writeFieldHeader(parcel, 1, 8);
        parcel.writeLong(this.lastSignInTimestamp);
        ParcelWriter.writeFieldHeader(parcel, 2, 8);
        parcel.writeLong(this.creationTimestamp);
        ParcelWriter.finishObjectHeader(start, parcel);
    }
}
