/*
 * Captures the arguments of one media event so it can be delivered later to each listener. The
 * load constructor stores a LoadEventInfo, a MediaLoadData and an index, tagged with a
 * caller-given kind. The other constructor stores two PlaybackPosition values and a reason, with
 * kind 0. accept treats eventTime as an event dispatcher for a MediaSourceEventListener, while
 * invoke picks the call for an AnalyticsListener by kind.
 */
package unnamed;

import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

public final class MediaLoadEventDispatcher implements ListenerEvent, ListenerConsumer {
    /**
     * 0 means the fields hold positions from the first constructor; any other value means they
     * hold load data.
     */
    public final int kind;
    /**
     * Holds an AnalyticsListener.EventTime for invoke, or the event dispatcher when accept is
     * used.
     */
    public final Object eventTime;
    public final Object loadEventInfo;
    public final Object mediaLoadData;
    public final int windowIndex;

    public MediaLoadEventDispatcher(AnalyticsListener.EventTime eventTime,
                                    PlaybackPosition oldPosition, PlaybackPosition newPosition, int reason) {
        super();

        this.kind = 0;
        this.eventTime = eventTime;
        // The reason goes into windowIndex and the positions into the load fields; invoke casts
        // them back under kind 0.
        this.windowIndex = reason;
        this.loadEventInfo = oldPosition;
        this.mediaLoadData = newPosition;
    }

    public MediaLoadEventDispatcher(
            Object eventTime, LoadEventInfo loadEventInfo,
            MediaLoadData mediaLoadData, int n, int kind) {
        super();

        this.kind = kind;
        this.eventTime = eventTime;
        this.loadEventInfo = loadEventInfo;
        this.mediaLoadData = mediaLoadData;
        this.windowIndex = n;
    }

    @Override
    public void accept(Object o) {

        final var loadInfo = (LoadEventInfo) loadEventInfo;
        final var loadData = (MediaLoadData) mediaLoadData;

        final var listenerDispatcher = (MediaSourceEventListener.EventDispatcher) eventTime;

        MediaSourceEventListener.EventDispatcher.c(
                listenerDispatcher,
                loadInfo,
                loadData,
                this.windowIndex,
                (MediaSourceEventListener) o
        );
    }

    @Override
    public void invoke(Object object) {
        final var listener = (AnalyticsListener) object;
        // Kind 0 passes the reason before the two positions; other kinds pass the index after the
        // load data.
        switch (this.kind) {

            case 0:
                Object a = this.eventTime;
                Object b = this.loadEventInfo;
                Object c = this.mediaLoadData;
                final var eventTime = (AnalyticsListener.EventTime) a;
                final var loadEventInfo = (PlaybackPosition) b;
                final var mediaLoadData = (PlaybackPosition) c;

                DefaultAnalyticsCollector.O(
                        eventTime, this.windowIndex, loadEventInfo, mediaLoadData, listener);
                break;

            default:

                final var eventTime2 = (AnalyticsListener.EventTime) this.eventTime;
                final var loadEventInfo2 = (LoadEventInfo) this.loadEventInfo;
                final var mediaLoadData2 = (MediaLoadData) this.mediaLoadData;

                DefaultAnalyticsCollector.q(
                        eventTime2, loadEventInfo2, mediaLoadData2, this.windowIndex, listener);
        }
    }
}
