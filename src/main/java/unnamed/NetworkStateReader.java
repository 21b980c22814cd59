/*
 * Builds a NetworkState snapshot from a ConnectivityManager, with the airplane-mode flag passed
 * through from the caller. A SecurityException from the validation lookup only clears the
 * validated flag; one from any other query gives a fallback state.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

public abstract class NetworkStateReader {

    public static final int DEFAULT_ID = 0;

    static {
        WorkLogger.tagWithPrefix("NetworkStateTracker");
    }

    public static final NetworkState getNetworkState(ConnectivityManager $this$activeNetworkState, boolean isAirplaneMode) {
        ConnectivityManager $this$isActiveNetworkValidated_u24default = $this$activeNetworkState;

        try {
            NetworkInfo info = $this$isActiveNetworkValidated_u24default.getActiveNetworkInfo();
            boolean isConnected = info != null && info.isConnected();

            boolean isValidated;
            try {
                Network network = $this$isActiveNetworkValidated_u24default.getActiveNetwork();
                NetworkCapabilities caps = $this$isActiveNetworkValidated_u24default.getNetworkCapabilities(network);
                // Validated only when capabilities exist and include capability 16; null
                // capabilities give false.
                isValidated = caps != null && caps.hasCapability(16);
            } catch (SecurityException e) {
                WorkLogger.get().getClass();
                isValidated = false;

            }

            boolean isActiveNetworkMetered = $this$isActiveNetworkValidated_u24default.isActiveNetworkMetered();
            // A missing NetworkInfo counts as roaming, so isNotRoaming is false.
            boolean isNotRoaming = info != null && !info.isRoaming();

            return new NetworkState(isConnected, isValidated, isActiveNetworkMetered, isNotRoaming, isAirplaneMode);
        } catch (SecurityException e) {
            WorkLogger.get().getClass();
            // The fallback reports disconnected, unvalidated, unmetered and not roaming, and keeps
            // the caller's airplane-mode flag.
            return new NetworkState(false, false, false, true, isAirplaneMode);
        }
    }
}
