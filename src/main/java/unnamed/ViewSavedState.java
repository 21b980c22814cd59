/*
 * Saved view state that adds two ints and a nested Parcelable to the base saved state.
 * writeToParcel writes the base data, then firstValue, secondValue and nestedState. The
 * class-loader constructor reads them back in that same order, so the two methods must change
 * together.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public final class ViewSavedState extends View.BaseSavedState {
    public static final Parcelable.Creator<ViewSavedState> CREATOR = new SavedStateCreator(16);

    public int firstValue;

    public int secondValue;

    public Parcelable nestedState;

    public ViewSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        this.firstValue = parcel.readInt();
        this.secondValue = parcel.readInt();
        // The class loader is needed to create the nested Parcelable's class while it is being
        // read.
        this.nestedState = parcel.readParcelable(classLoader);
    }

    @Override // android.view.View.BaseSavedState, android.view.AbsSavedState, android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeInt(this.firstValue);
        parcel.writeInt(this.secondValue);
        parcel.writeParcelable(this.nestedState, flags);
    }

    public ViewSavedState(Parcelable parcelable) {
        // Wraps the superclass state; the added fields start as 0, 0 and null until the caller
        // sets them.
        super(parcelable);
    }

    public ViewSavedState(Parcel parcel) {
        // Reads only the base state, leaving the two ints at 0 and nestedState null.
        super(parcel);
    }
}
