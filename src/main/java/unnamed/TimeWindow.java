package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.List;

/** A time window. */
public final class TimeWindow {
    public final ImmutableList entries;
    public final long durationUs;
    public final long startTimeUs;
    public final long endTimeUs;
    public TimeWindow(long startTimeUs, long durationUs, List entryList) {
        entries = ImmutableList.copyOf(entryList);
        this.startTimeUs = startTimeUs;
        this.durationUs = durationUs;
        // If either start or duration is -9223372036854775807, the end takes that value instead of
        // a sum.
        endTimeUs =
                startTimeUs != -9223372036854775807L && durationUs != -9223372036854775807L
                        ? startTimeUs + durationUs
                        : -9223372036854775807L;
    }
}
