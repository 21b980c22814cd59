/*
 * Deferred listener callback that holds an event time, a position and a type code. When invoked,
 * it forwards them with the listener to one of four static DefaultAnalyticsCollector helpers,
 * picked by the type code.
 */
package unnamed;

import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class EventDispatch implements ListenerEvent {
    public final int eventType;
    public final AnalyticsListener.EventTime eventTime;
    public final long positionMs;

    public EventDispatch(AnalyticsListener.EventTime eventTime, int type, long position) {
        eventType = type;
        this.eventTime = eventTime;
        this.positionMs = position;
    }

    @Override
    public final void invoke(Object event) {
        int type = eventType;
        long position = positionMs;
        AnalyticsListener.EventTime time = this.eventTime;
        // The event passed to invoke must be an AnalyticsListener, or the cast throws
        // ClassCastException.
        AnalyticsListener listener = (AnalyticsListener) event;
        switch (type) {
            case 0:
                DefaultAnalyticsCollector.V(time, position, listener);
                return;
            case 1:
                DefaultAnalyticsCollector.k0(time, position, listener);
                return;
            case 2:
                DefaultAnalyticsCollector.j(time, position, listener);
                return;
            // Any type other than 0, 1 or 2 is sent to h.
            default:
                DefaultAnalyticsCollector.h(time, position, listener);
                return;
        }
    }
}
