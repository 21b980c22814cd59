/*
 * Captures an analytics event time and a boolean, and when invoked with a listener passes both,
 * plus that listener, to one of four static DefaultAnalyticsCollector helpers. The helper is fixed
 * by the event type given at construction. All fields are final, so one instance can be invoked
 * repeatedly.
 */
package unnamed;

import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class EventConsumer implements ListenerEvent {

    public final AnalyticsListener.EventTime eventTime;
    public final boolean value;
    public final int eventType;

    public EventConsumer(AnalyticsListener.EventTime eventTime, int i, boolean z) {
        this.eventType = i;
        this.eventTime = eventTime;
        this.value = z;
    }

    @Override
    public final void invoke(Object obj) {
        // Types 0, 1 and 2 select F, M and t0. Every other value, negatives included, falls to U.
        // obj must be an AnalyticsListener, or the cast throws ClassCastException.
        switch (this.eventType) {
            case 0:
                DefaultAnalyticsCollector.F(
                        this.eventTime,
                        this.value,
                        (AnalyticsListener)obj
                );
                break;
            case 1:
                DefaultAnalyticsCollector.M(
                        this.eventTime,
                        this.value,
                        (AnalyticsListener)obj
                );
                break;
            case 2:
                DefaultAnalyticsCollector.t0(
                        this.eventTime,
                        this.value,
                        (AnalyticsListener)obj
                );
                break;
            default:
                DefaultAnalyticsCollector.U(
                        this.eventTime,
                        this.value,
                        (AnalyticsListener)obj
                );
        }

    }

}
