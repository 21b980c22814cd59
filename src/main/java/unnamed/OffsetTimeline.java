/*
 * Wraps another Subtitle and shifts its timeline by offsetUs. Query times are moved back by the
 * offset before delegating, and event times are moved forward, so with offsetUs 500 a source event
 * at 2000 µs is reported at 2500. The source must be set before any query, and clear drops it.
 */
package unnamed;

import java.util.List;

public abstract class OffsetTimeline extends BaseTimeline implements Subtitle {
    public long offsetUs;
    public Subtitle source;

    @Override
    public final int getNextEventTimeIndex(long timeUs) {
        Subtitle subtitle = this.source;
        // getClass() throws a NullPointerException when source is unset, for example after
        // clear().
        subtitle.getClass();
        return subtitle.getNextEventTimeIndex(timeUs - this.offsetUs);
    }

    @Override
    public final void clear() {
        super.clear();
        this.source = null;
    }

    @Override
    public final long getEventTime(int index) {
        Subtitle subtitle = this.source;
        subtitle.getClass();
        return subtitle.getEventTime(index) + this.offsetUs;
    }

    @Override
    public final List getCues(long timeUs) {
        Subtitle subtitle = this.source;
        subtitle.getClass();
        return subtitle.getCues(timeUs - this.offsetUs);
    }

    @Override
    public final int getEventTimeCount() {
        Subtitle subtitle = this.source;
        subtitle.getClass();
        return subtitle.getEventTimeCount();
    }
}
