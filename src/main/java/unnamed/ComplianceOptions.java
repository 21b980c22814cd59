/*
 * Immutable value holding two product ids, a processing reason and a user-data flag, with value
 * equality, matching hashing, a readable string form and parcel output. writeToParcel emits one
 * header-framed record of four int-sized fields tagged 1 to 4, and the Parcelable creator is a
 * shared SwitchingCreator built with index 25.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ComplianceOptions extends AbstractParcelable {
  /**
   * Parcelable requires a public static CREATOR field to rebuild instances from a Parcel.
   */
  public static final Parcelable.Creator<ComplianceOptions> CREATOR = new SwitchingCreator(25);
  public final int callerProductId;
  public final int dataOwnerProductId;
  public final int processingReason;
  public final boolean isUserData;

  public ComplianceOptions(
      boolean isUserData, int callerProductId, int dataOwnerProductId, int processingReason) {
    this.callerProductId = callerProductId;
    this.dataOwnerProductId = dataOwnerProductId;
    this.processingReason = processingReason;
    this.isUserData = isUserData;
  }

  @Override
  public final boolean equals(Object obj) {
    if (!(obj instanceof ComplianceOptions)) {
      return false;
    }
    ComplianceOptions complianceOptions = (ComplianceOptions) obj;
    return this.callerProductId == complianceOptions.callerProductId
        && this.dataOwnerProductId == complianceOptions.dataOwnerProductId
        && this.processingReason == complianceOptions.processingReason
        && this.isUserData == complianceOptions.isUserData;
  }

  @Override
  public final int hashCode() {
    // Boxes the same four fields that equals compares, so any two equal instances get the same
    // hash.
    return Arrays.hashCode(
        new Object[] {
            Integer.valueOf(this.callerProductId),
            Integer.valueOf(this.dataOwnerProductId),
            Integer.valueOf(this.processingReason),
            Boolean.valueOf(this.isUserData)
        });
  }

  @Override
  public final String toString() {
    int callerProductId = this.callerProductId;
    int dataOwnerProductId = this.dataOwnerProductId;
    int processingReason = this.processingReason;
    boolean isUserData = this.isUserData;
    StringBuilder sb = new StringBuilder("ComplianceOptions{callerProductId=");
    sb.append(callerProductId);
    sb.append(", dataOwnerProductId=");
    sb.append(dataOwnerProductId);
    sb.append(", processingReason=");
    sb.append(processingReason);
    sb.append(", isUserData=");
    sb.append(isUserData);
    sb.append("}");
    return sb.toString();
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    // The returned position is handed back to finishHeader after the last field, so the header can
    // frame everything written in between.
    int headerPosition = NavUtils.beginHeader(20293, parcel);
    // Each field gets a header with its field id and a size of 4 before its int value, so ids 1 to
    // 4 must stay unique and in step with the reading side.
    NavUtils.writeHeader(parcel, 1, 4);
    parcel.writeInt(this.callerProductId);
    NavUtils.writeHeader(parcel, 2, 4);
    parcel.writeInt(this.dataOwnerProductId);
    NavUtils.writeHeader(parcel, 3, 4);
    parcel.writeInt(this.processingReason);
    NavUtils.writeHeader(parcel, 4, 4);
    // The boolean travels as an int, 1 for true and 0 for false.
    parcel.writeInt(this.isUserData ? 1 : 0);
    NavUtils.finishHeader(headerPosition, parcel);
  }
}
