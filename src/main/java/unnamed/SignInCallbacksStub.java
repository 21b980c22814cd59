/*
 * Binder stub for the ISignInCallbacks interface named in the constructor. dispatchPrimary reads
 * the typed arguments of transaction codes 3, 4, 6, 7, 8 and 9, checks each parcel was read to its
 * end and writes a no-exception reply; only code 8 passes its SignInResponseData on, to the
 * abstract onSignInResponse that subclasses implement.
 */
package unnamed;

import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public abstract class SignInCallbacksStub extends AbstractParcelStub implements IInterface {
    public SignInCallbacksStub() {
        super("com.google.android.gms.signin.internal.ISignInCallbacks", 0);
    }

    @Override
    public final boolean dispatchPrimary(int transactionCode, Parcel parcel, Parcel parcel2) {
        // Typed parcelables are read one after another in a fixed order, so reordering these reads
        // would take the data from the wrong positions.
        if (transactionCode == 3) {
            ConnectionResultInfo connectionResult = (ConnectionResultInfo) ParcelHelper.readTyped(parcel, ConnectionResultInfo.CREATOR);
            AccountResolution resolveAccountResponse = (AccountResolution) ParcelHelper.readTyped(parcel, AccountResolution.CREATOR);
            ParcelHelper.checkConsumed(parcel);
        } else if (transactionCode == 4) {
            Status status = (Status) ParcelHelper.readTyped(parcel, Status.CREATOR);
            ParcelHelper.checkConsumed(parcel);
        } else if (transactionCode == 6) {
            Status status2 = (Status) ParcelHelper.readTyped(parcel, Status.CREATOR);
            ParcelHelper.checkConsumed(parcel);
        } else if (transactionCode == 7) {
            Status status3 = (Status) ParcelHelper.readTyped(parcel, Status.CREATOR);
            GoogleSignInAccount googleSignInAccount = (GoogleSignInAccount) ParcelHelper.readTyped(parcel, GoogleSignInAccount.CREATOR);
            ParcelHelper.checkConsumed(parcel);
        } else if (transactionCode == 8) {
            SignInResponseData response = (SignInResponseData) ParcelHelper.readTyped(parcel, SignInResponseData.CREATOR);
            ParcelHelper.checkConsumed(parcel);
            // Called after checkConsumed and before the reply is written, so the callback runs
            // inside the incoming transaction.
            onSignInResponse(response);
        } else {
            if (transactionCode != 9) {
                // Unknown codes return false without writing any reply.
                return false;
            }
            SignInExtras extras = (SignInExtras) ParcelHelper.readTyped(parcel, SignInExtras.CREATOR);
            ParcelHelper.checkConsumed(parcel);
        }
        parcel2.writeNoException();
        return true;
    }

    public abstract void onSignInResponse(SignInResponseData response);
}
