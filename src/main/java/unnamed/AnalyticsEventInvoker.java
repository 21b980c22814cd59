/*
 * Defers a call into DefaultAnalyticsCollector until a listener is supplied. The constructor
 * captures an event time, a window index and a flag. invoke then passes them, with the given
 * object cast to AnalyticsListener, to one of three static collector methods picked by kind.
 */
package unnamed;

import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEventInvoker implements ListenerEvent {
    public final AnalyticsListener.EventTime eventTime;
    public final boolean flag;
    public final int windowIndex;
    public final int kind;

    public AnalyticsEventInvoker(AnalyticsListener.EventTime eventTime, int windowIndex, int kind, boolean flag) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.flag = flag;
        this.windowIndex = windowIndex;
    }

    /**
     * The three-argument form fixes kind at 1, so invoke routes to i0.
     */
    public AnalyticsEventInvoker(AnalyticsListener.EventTime eventTime, int windowIndex, boolean flag) {
        this.kind = 1;
        this.eventTime = eventTime;
        this.windowIndex = windowIndex;
        this.flag = flag;
    }

    @Override
    public final void invoke(Object o) {
        switch (this.kind) {
            case 0:
                DefaultAnalyticsCollector.n0(this.eventTime, this.windowIndex, this.flag, (AnalyticsListener) o);
                break;
            case 1:
                DefaultAnalyticsCollector.i0(this.eventTime, this.windowIndex, this.flag, (AnalyticsListener) o);
                break;
            // Any kind other than 0 or 1 falls through to G.
            default:
                DefaultAnalyticsCollector.G(this.eventTime, this.windowIndex, this.flag, (AnalyticsListener) o);
                break;
        }
    }
}
