/*
 * Immutable pair of a count and the timestamp it goes with.
 */
package unnamed;

public final class TimedCount {
    public final int count;
    public final long timestamp;

    public TimedCount(long timestamp, int count) {
        this.timestamp = timestamp;
        this.count = count;
    }
}
