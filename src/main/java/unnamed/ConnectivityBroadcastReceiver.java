/*
 * Reports network connectivity as the tracked state. getCurrentState reads it through
 * NetworkStateReader, and createIntentFilter subscribes to the connectivity-change broadcast. When
 * that broadcast arrives, handleIntent re-reads the state and stores it with setState.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

/** {@link StateTracker} that provides device's network connectivity state. */
public final class ConnectivityBroadcastReceiver extends StateTracker {

  public final ConnectivityManager connectivityManager;

  public ConnectivityBroadcastReceiver(Context context, AsyncDispatcher taskScheduler) {
    super(context, taskScheduler);
    Object systemSvc = appContext.getSystemService("connectivity");
    // getClass() throws NullPointerException if the service lookup returned null, before the cast
    // is attempted.
    systemSvc.getClass();
    connectivityManager = (ConnectivityManager) systemSvc;
  }

  @Override
  public final Object getCurrentState() {
    return NetworkStateReader.getNetworkState(connectivityManager, false);
  }

  @Override
  public final IntentFilter createIntentFilter() {
    return new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
  }

  @Override
  public final void handleIntent(Intent intent) {
    // Intents with any other action are ignored even if they are delivered.
    if (Equality.areEqual(intent.getAction(), ConnectivityManager.CONNECTIVITY_ACTION)) {
      WorkLogger.get();
      setState(NetworkStateReader.getNetworkState(connectivityManager, false));
    }
  }
}
