/*
 * A concrete RemoteService proxy that passes its constructor arguments unchanged to
 * BaseBinderProxy.
 */
package unnamed;

import android.os.IBinder;

public final class BinderClient extends BaseBinderProxy implements RemoteService {
    public BinderClient(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
