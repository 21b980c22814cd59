/*
 * Snapshots an activity's identity hash, class name and launch intent into an immutable value that
 * can be compared and written to a Parcel. fromActivity builds the snapshot from a live activity,
 * equals compares all three fields, and hashCode uses only the hash, so equal entries always hash
 * alike. writeToParcel writes numbered fields between a begin and a finish call, and CREATOR is
 * the creator the Parcelable contract uses to rebuild entries.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import j$.util.Objects;

public final class ActivityEntry extends SafeParcelable {
    public final int activityHash;

    public final String activityClassName;

    public final Intent activityIntent;

    public ActivityEntry(int i, String str, Intent intent) {
        this.activityHash = i;
        this.activityClassName = str;
        this.activityIntent = intent;
    }

    public static ActivityEntry fromActivity(Activity activity) {
        int hashCode = activity.hashCode();
        // getCanonicalName returns null for anonymous or local classes; equals copes with a null
        // name through Objects.equals.
        String canonicalName = activity.getClass().getCanonicalName();
        Intent intent = activity.getIntent();
        return new ActivityEntry(hashCode, canonicalName, intent);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ActivityEntry other)) {
            return false;
        }
        return this.activityHash == other.activityHash
                && Objects.equals(this.activityClassName, other.activityClassName)
                && Objects.equals(this.activityIntent, other.activityIntent);
    }

    @Override
    public final int hashCode() {
        return this.activityHash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The position returned here must be passed to finishHeader, so every field write has to
        // stay between these two calls.
        int beginHeader = NavUtils.beginHeader(20293, parcel);
        // Field 1 is written as a separate header followed by a raw int, while fields 2 and 3 use
        // helpers that take the field number directly.
        NavUtils.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.activityHash);
        NavUtils.writeString(parcel, 2, this.activityClassName);
        NavUtils.writeParcelable(parcel, 3, this.activityIntent, i);
        NavUtils.finishHeader(beginHeader, parcel);
    }

    public static final Parcelable.Creator<ActivityEntry> CREATOR = new ParcelableCreator(1);
}
