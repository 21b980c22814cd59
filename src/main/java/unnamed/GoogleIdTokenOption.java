/*
 * Immutable parcelable option for a Google ID token request. The constructor checks the flag
 * combinations and stores the account ids sorted. equals and hashCode cover all seven fields.
 * writeToParcel emits the same seven fields as numbered entries, with 1 to 7 in declaration order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

public final class GoogleIdTokenOption extends AbstractParcelable {
    public static final Parcelable.Creator<GoogleIdTokenOption> CREATOR = new CreatorFactory(21);
    public final boolean idTokenRequested;
    public final String serverClientId;
    public final String nonce;
    public final boolean filterByAuthorizedAccounts;
    public final ArrayList authorizedAccountIds;
    public final String hostedDomain;
    public final boolean requestVerifiedPhoneNumber;

    public GoogleIdTokenOption(boolean idTokenRequested, String serverClientId, String nonce, boolean filterByAuthorizedAccounts, String hostedDomain, ArrayList accountIds, boolean requestVerifiedPhoneNumber) {
        // Only the combination of filterByAuthorizedAccounts and requestVerifiedPhoneNumber both
        // true is rejected; the other three combinations pass.
        NavUtils.checkArgument("filterByAuthorizedAccounts and requestVerifiedPhoneNumber must not both be true; the Verified Phone Number feature only works in sign-ups.", !filterByAuthorizedAccounts || !requestVerifiedPhoneNumber);
        this.idTokenRequested = idTokenRequested;
        // A server client id is required only when tokens are requested; otherwise a null or empty
        // id is accepted.
        if (idTokenRequested) {
            NavUtils.checkNotEmpty(serverClientId, "serverClientId must be provided if Google ID tokens are requested");
        }
        this.serverClientId = serverClientId;
        this.nonce = nonce;
        this.filterByAuthorizedAccounts = filterByAuthorizedAccounts;
        ArrayList sortedIds = null;
        // A null list and an empty list are both stored as null, so equals treats them the same. A
        // non-empty list is copied and sorted, so input order doesn't affect equality: [b, a] and
        // [a, b] both store [a, b].
        if (accountIds != null && !accountIds.isEmpty()) {
            sortedIds = new ArrayList(accountIds);
            Collections.sort(sortedIds);
        }
        authorizedAccountIds = sortedIds;
        this.hostedDomain = hostedDomain;
        this.requestVerifiedPhoneNumber = requestVerifiedPhoneNumber;
    }

    /**
     * Starts a builder that requests no token, has no server client id and filters by authorized
     * accounts.
     */
    public static GoogleIdOptionBuilder createDefault() {
        GoogleIdOptionBuilder builder = new GoogleIdOptionBuilder();
        builder.idTokenRequested = false;
        builder.serverClientId = null;
        builder.filterByAuthorizedAccounts = true;
        return builder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof GoogleIdTokenOption) {
            GoogleIdTokenOption that = (GoogleIdTokenOption) obj;
            if (idTokenRequested == that.idTokenRequested && TextBinder.equal(serverClientId, that.serverClientId) && TextBinder.equal(nonce, that.nonce) && filterByAuthorizedAccounts == that.filterByAuthorizedAccounts && TextBinder.equal(hostedDomain, that.hostedDomain) && TextBinder.equal(authorizedAccountIds, that.authorizedAccountIds) && requestVerifiedPhoneNumber == that.requestVerifiedPhoneNumber) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The booleans are boxed so they can be hashed in one Object array with the other fields.
        Boolean requested = idTokenRequested;
        Boolean filter = filterByAuthorizedAccounts;
        Boolean verifiedPhone = requestVerifiedPhoneNumber;
        return Arrays.hashCode(new Object[]{requested, serverClientId, nonce, filter, hostedDomain, authorizedAccountIds, verifiedPhone});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Each field goes inside a block opened here and closed by finishHeader, which takes the
        // returned start position. Each boolean is written as an explicit header of size 4
        // followed by an int, 0 or 1.
        int start = NavUtils.beginHeader(20293, parcel);
        NavUtils.writeHeader(parcel, 1, 4);
        parcel.writeInt(idTokenRequested ? 1 : 0);
        NavUtils.writeString(parcel, 2, serverClientId);
        NavUtils.writeString(parcel, 3, nonce);
        NavUtils.writeHeader(parcel, 4, 4);
        parcel.writeInt(filterByAuthorizedAccounts ? 1 : 0);
        NavUtils.writeString(parcel, 5, hostedDomain);
        NavUtils.writeList(parcel, 6, authorizedAccountIds);
        NavUtils.writeHeader(parcel, 7, 4);
        parcel.writeInt(requestVerifiedPhoneNumber ? 1 : 0);
        NavUtils.finishHeader(start, parcel);
    }
}
