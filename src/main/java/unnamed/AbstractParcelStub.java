/*
 * Base Binder stub that receives incoming transactions and routes each one by the transactType
 * fixed when it was built. onTransact first handles the shared prelude: codes above 16777215 go to
 * Binder.onTransact, and codes at or below it must carry this stub's interface token. It then
 * hands the parcel to one of the abstract dispatch methods or to dispatchExtra, chosen by
 * transactType. Type 5 is decoded inline instead: the stub is treated as a TaskCallbackStub, and
 * each known code reads a Status plus a typed response, checks the parcel was read to its end, and
 * then completes the callback's task, ignores the result or throws.
 */
package unnamed;

import android.os.BadParcelableException;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class AbstractParcelStub extends Binder implements IInterface {
    /**
     * Chooses the onTransact branch: 0, 1 and 4 pick a dispatcher that also gets the reply parcel,
     * 2 and 3 pick dispatchSimple, 5 the inline task-callback decoding, and any other value
     * dispatchDefault. It is final, so routing never changes after construction.
     */
    public final int transactType;

    public AbstractParcelStub(String descriptor, int transactType) {
        this.transactType = transactType;
        // Every case attaches this object under the given descriptor, so local interface lookup
        // and getInterfaceDescriptor behave the same for every transactType; passing 5 here also
        // attaches it, unlike the no-argument constructor.
        switch (transactType) {
            case 1:
                attachInterface(this, descriptor);
                break;
            case 2:
                attachInterface(this, descriptor);
                break;
            case 3:
                attachInterface(this, descriptor);
                break;
            case 4:
                attachInterface(this, descriptor);
                break;
            case 6:
                attachInterface(this, descriptor);
                break;
            default:
                attachInterface(this, descriptor);
                break;
        }
    }

    /**
     * Sets transactType to 5 without attaching a descriptor; onTransact then casts this to
     * TaskCallbackStub for every transaction, so a subclass built this way must be one or it fails
     * with ClassCastException.
     */
    public AbstractParcelStub() {
        this.transactType = 5;
    }

    /**
     * Throws BadParcelableException when bytes remain after the reader has taken every expected
     * field, so data written in a different shape is rejected rather than half-read; a parcel read
     * exactly to its end (dataAvail 0) passes.
     */
    public static void checkParcelConsumed(Parcel parcel) {
        int token = ParcelReaderCompat.initToken;
        int dataAvail = parcel.dataAvail();
        if (dataAvail > 0) {
            throw new BadParcelableException(MessageBuilder.suffixed(dataAvail, "Parcel data not fully consumed, unread size: "));
        }
    }

    /**
     * Same check as checkParcelConsumed, used by the type 5 branch, but the message goes through
     * Strings.suffixed with a StringBuilder presized to the 45-character prefix plus the digits of
     * the count: 120 unread bytes gives 45 + 3 = 48.
     */
    public static void checkParcelConsumedLegacy(Parcel parcel) {
        int token = ParcelReader.initToken;
        int dataAvail = parcel.dataAvail();
        if (dataAvail > 0) {
            throw new BadParcelableException(Strings.suffixed(dataAvail, "Parcel data not fully consumed, unread size: ", new StringBuilder(String.valueOf(dataAvail).length() + 45)));
        }
    }

    /**
     * Dispatcher for transactType 4; unless a subclass overrides it, it returns false, so every
     * ordinary code is reported as not handled.
     */
    public boolean dispatchExtra(int code, Parcel data, Parcel reply) {
        return false;
    }

    /**
     * Returns this for every transactType; no branch of the switch returns anything else.
     */
    @Override // android.os.IInterface
    public final IBinder asBinder() {
        switch (transactType) {
            case 1:
                return this;
            case 2:
                return this;
            case 3:
                return this;
            case 4:
                return this;
            case 5:
                return this;
            case 6:
                return this;
            default:
                return this;
        }
    }

    /**
     * Receives the codes for transactType 2 and 3, without the reply parcel; its return value
     * becomes onTransact's result.
     */
    public abstract boolean dispatchSimple(int code, Parcel data);

    /**
     * Receives the codes for transactType 0, with the reply parcel to write results into.
     */
    public abstract boolean dispatchPrimary(int code, Parcel data, Parcel reply);

    /**
     * Receives the codes for transactType 1, also with the reply parcel.
     */
    public abstract boolean dispatchSecondary(int code, Parcel data, Parcel reply);

    /**
     * Receives the codes for any transactType without its own case, such as 6 or a negative value,
     * without the reply parcel.
     */
    public abstract boolean dispatchDefault(int code, Parcel data);

    /**
     * Final, so subclasses cannot skip the prelude. Codes above 16777215, the top of the
     * app-defined call range, go first to Binder.onTransact, which answers system transactions
     * such as interface queries and dumps. Codes at or below it must carry this stub's descriptor,
     * and enforceInterface throws SecurityException otherwise. A high code that Binder declines
     * falls through to the dispatcher without a descriptor check.
     */
    @Override // android.os.Binder
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (transactType) {
            case 0:
                if (code > 16777215) {
                    if (super.onTransact(code, data, reply, flags)) {
                        return true;
                    }
                } else {
                    data.enforceInterface(getInterfaceDescriptor());
                }
                // Reached both for ordinary codes that passed the token check and for high codes
                // that Binder did not handle.
                return dispatchPrimary(code, data, reply);
            case 1:
                if (code > 16777215) {
                    if (super.onTransact(code, data, reply, flags)) {
                        return true;
                    }
                } else {
                    data.enforceInterface(getInterfaceDescriptor());
                }
                return dispatchSecondary(code, data, reply);
            case 2: {
                boolean handled = false;
                if (code > 16777215) {
                    handled = super.onTransact(code, data, reply, flags);
                } else {
                    data.enforceInterface(getInterfaceDescriptor());
                }
                // handled can only become true for high codes, so an ordinary code always reaches
                // dispatchSimple; types 2 and 3 behave the same.
                return !handled ? dispatchSimple(code, data) : true;
            }
            case 3: {
                boolean handled = false;
                if (code > 16777215) {
                    handled = super.onTransact(code, data, reply, flags);
                } else {
                    data.enforceInterface(getInterfaceDescriptor());
                }
                return !handled ? dispatchSimple(code, data) : true;
            }
            case 4:
                if (code > 16777215) {
                    if (super.onTransact(code, data, reply, flags)) {
                        return true;
                    }
                } else {
                    data.enforceInterface(getInterfaceDescriptor());
                }
                // With the base dispatchExtra this returns false for every code that Binder did
                // not take.
                return dispatchExtra(code, data, reply);
            case 5: {
                // Only the default case clears consumed, so a code outside 1 to 15 is the only way
                // this branch reports false after the prelude.
                boolean consumed = true;
                boolean handled;
                if (code > 16777215) {
                    handled = super.onTransact(code, data, reply, flags);
                } else {
                    data.enforceInterface(getInterfaceDescriptor());
                    handled = false;
                }
                if (handled) {
                    return true;
                }
                // Type 5 depends on the TaskCallbackStub's task source and mode. The mode decides
                // whether code 1 or code 9 may complete the task.
                TaskCallbackStub callbackStub = (TaskCallbackStub) this;
                TaskCompletionSource taskCompletionSource = callbackStub.taskSource;
                int mode = callbackStub.mode;
                switch (code) {
                    case 1:
                        // Fields are read in a fixed order, Status first and then the typed
                        // response. checkParcelConsumedLegacy then rejects trailing bytes, and
                        // getClass throws NullPointerException if the Status read back is null.
                        Status status = (Status) ParcelReader.readParcelable(data, Status.CREATOR);
                        Code1Response code1Response = (Code1Response) ParcelReader.readParcelable(data, Code1Response.CREATOR);
                        checkParcelConsumedLegacy(data);
                        status.getClass();
                        // Code 1 is accepted only in mode 1, where BaseAuthTask.completeTask
                        // receives the status, the response and the task source. Any other mode
                        // throws UnsupportedOperationException after the parcel has already been
                        // read.
                        switch (mode) {
                            case 1:
                                BaseAuthTask.completeTask(status, code1Response, taskCompletionSource);
                                break;
                            default:
                                throw new UnsupportedOperationException();
                        }
                        return true;
                    case 2:
                        Status status2 = (Status) ParcelReader.readParcelable(data, Status.CREATOR);
                        Code2Response code2Response = (Code2Response) ParcelReader.readParcelable(data, Code2Response.CREATOR);
                        checkParcelConsumedLegacy(data);
                        status2.getClass();
                        // After the break, these codes return true, because consumed starts as
                        // true.
                        Tasks2.ignoreResult();
                        break;
                    // Codes 3 to 6, 8 and 11 to 15 repeat the code 2 pattern: the parcel is
                    // decoded and validated, the decoded values are passed nowhere, and only
                    // Tasks2.ignoreResult is called.
                    case 3:
                        Status status3 = (Status) ParcelReader.readParcelable(data, Status.CREATOR);
                        Code3Response code3Response = (Code3Response) ParcelReader.readParcelable(data, Code3Response.CREATOR);
                        checkParcelConsumedLegacy(data);
                        status3.getClass();
                        Tasks2.ignoreResult();
                        break;
                    case 4:
                        Status status4 = (Status) ParcelReader.readParcelable(data, Status.CREATOR);
                        Code4Response code4Response = (Code4Response) ParcelReader.readParcelable(data, Code4Response.CREATOR);
                        checkParcelConsumedLegacy(data);
                        status4.getClass();
                        Tasks2.ignoreResult();
                        break;
                    case 5:
                        Status status5 = (Status) ParcelReader.readParcelable(data, Status.CREATOR);
                        Code5Response code5Response = (Code5Response) ParcelReader.readParcelable(data, Code5Response.CREATOR);
                        checkParcelConsumedLegacy(data);
                        status5.getClass();
                        Tasks2.ignoreResult();
                        break;
                    case 6:
                        Status status6 = (Status) ParcelReader.readParcelable(data, Status.CREATOR);
                        Code6Response code6Response = (Code6Response) ParcelReader.readParcelable(data, Code6Response.CREATOR);
                        checkParcelConsumedLegacy(data);
                        status6.getClass();
                        Tasks2.ignoreResult();
                        break;
                    // Code 7 is decoded and validated, then always throws
                    // UnsupportedOperationException, whatever the mode.
                    case 7:
                        Status status7 = (Status) ParcelReader.readParcelable(data, Status.CREATOR);
                        Code7Response code7Response = (Code7Response) ParcelReader.readParcelable(data, Code7Response.CREATOR);
                        checkParcelConsumedLegacy(data);
                        status7.getClass();
                        throw new UnsupportedOperationException();
                    case 8:
                        Status status8 = (Status) ParcelReader.readParcelable(data, Status.CREATOR);
                        Code8Response code8Response = (Code8Response) ParcelReader.readParcelable(data, Code8Response.CREATOR);
                        checkParcelConsumedLegacy(data);
                        status8.getClass();
                        Tasks2.ignoreResult();
                        break;
                    case 9:
                        Status status9 = (Status) ParcelReader.readParcelable(data, Status.CREATOR);
                        Code9Response code9Response = (Code9Response) ParcelReader.readParcelable(data, Code9Response.CREATOR);
                        checkParcelConsumedLegacy(data);
                        status9.getClass();
                        // Code 9 mirrors code 1 but is accepted only in mode 0. A stub can
                        // therefore complete its task from code 1 or from code 9, never from both,
                        // and in any other mode from neither.
                        switch (mode) {
                            case 0:
                                BaseAuthTask.completeTask(status9, code9Response, taskCompletionSource);
                                break;
                            default:
                                throw new UnsupportedOperationException();
                        }
                        return true;
                    // Like code 7, code 10 is decoded and validated, then always rejected.
                    case 10:
                        Status status10 = (Status) ParcelReader.readParcelable(data, Status.CREATOR);
                        Code10Response code10Response = (Code10Response) ParcelReader.readParcelable(data, Code10Response.CREATOR);
                        checkParcelConsumedLegacy(data);
                        status10.getClass();
                        throw new UnsupportedOperationException();
                    case 11:
                        Status status11 = (Status) ParcelReader.readParcelable(data, Status.CREATOR);
                        Code11Response code11Response = (Code11Response) ParcelReader.readParcelable(data, Code11Response.CREATOR);
                        checkParcelConsumedLegacy(data);
                        status11.getClass();
                        Tasks2.ignoreResult();
                        break;
                    case 12:
                        Status status12 = (Status) ParcelReader.readParcelable(data, Status.CREATOR);
                        Code12Response code12Response = (Code12Response) ParcelReader.readParcelable(data, Code12Response.CREATOR);
                        checkParcelConsumedLegacy(data);
                        status12.getClass();
                        Tasks2.ignoreResult();
                        break;
                    case 13:
                        Status status13 = (Status) ParcelReader.readParcelable(data, Status.CREATOR);
                        Code13Response code13Response = (Code13Response) ParcelReader.readParcelable(data, Code13Response.CREATOR);
                        checkParcelConsumedLegacy(data);
                        status13.getClass();
                        Tasks2.ignoreResult();
                        break;
                    case 14:
                        Status status14 = (Status) ParcelReader.readParcelable(data, Status.CREATOR);
                        Code14Response code14Response = (Code14Response) ParcelReader.readParcelable(data, Code14Response.CREATOR);
                        checkParcelConsumedLegacy(data);
                        status14.getClass();
                        Tasks2.ignoreResult();
                        break;
                    case 15:
                        Status status15 = (Status) ParcelReader.readParcelable(data, Status.CREATOR);
                        Code15Response code15Response = (Code15Response) ParcelReader.readParcelable(data, Code15Response.CREATOR);
                        checkParcelConsumedLegacy(data);
                        status15.getClass();
                        Tasks2.ignoreResult();
                        break;
                    // Unknown codes read nothing from the parcel and report the transaction as not
                    // handled.
                    default:
                        consumed = false;
                        break;
                }
                return consumed;
            }
            default:
                if (code > 16777215) {
                    if (super.onTransact(code, data, reply, flags)) {
                        return true;
                    }
                } else {
                    data.enforceInterface(getInterfaceDescriptor());
                }
                // Reached by transactType values without their own case, after the same prelude as
                // types 0 and 1.
                return dispatchDefault(code, data);
        }
    }
}
