/*
 * Binder callback that delivers a list of items. Cross-process calls can fail with
 * RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface ItemListListener extends IInterface {
    void onItemsReceived(List items) throws RemoteException;
}
