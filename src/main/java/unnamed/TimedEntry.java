/*
 * A list of items tagged with a timestamp. Entries order by timestamp alone, via Long.compare, so
 * item contents never affect ordering.
 */
package unnamed;

import java.util.ArrayList;

public final class TimedEntry implements Comparable {
    public final ArrayList items;
    public long timestamp;

    public TimedEntry() {
        // The initial value is Long.MIN_VALUE + 1, so a new entry sorts before any entry with a
        // larger timestamp.
        this.timestamp = -9223372036854775807L;
        this.items = new ArrayList();
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        return Long.compare(this.timestamp, ((TimedEntry) obj).timestamp);
    }
}
