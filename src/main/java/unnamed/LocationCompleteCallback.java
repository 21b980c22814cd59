/*
 * Callback that, given a LocationCompletionHandler, logs the captured Location at debug level,
 * passes it to the handler's onComplete and returns UnitValue.VALUE.
 */
package unnamed;

import android.location.Location;

public final class LocationCompleteCallback extends LambdaBase implements SingleArgFunction {

    public final Location location;

    public LocationCompleteCallback(final Location location) {
        super(1);
        this.location = location;
    }

    public final Object invoke(final Object obj) {
        final LocationCompletionHandler callback = (LocationCompletionHandler) obj;
        // Both the handler and the stored location are null-checked, so a null value throws
        // NullPointerException before anything is logged.
        callback.getClass();
        final Location location = this.location;
        location.getClass();
        final String message = "LocationController fireCompleteForLocation with location: " + location;
        final Logger2 logger = Logger2.instance;
        Logger2.log(LogSeverity.DEBUG, message, null);
        callback.onComplete(location);
        return UnitValue.VALUE;
    }
}
