/*
 * Seek map that looks up a track's arrays of timestamps and positions. For a requested time it
 * returns the last indexed point at or before that time. When no point precedes the time, it
 * returns a point at time 0 with a fixed fallback position. It always reports itself seekable and
 * never estimated.
 */
package unnamed;

import android.util.SparseArray;

import androidx.media3.common.util.Util;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.SeekPoint;

public final class SparseSeekMap implements SeekMap {
    public final SparseArray timestamps;
    public final SparseArray positions;
    public final long durationUs;
    public final long fallbackPosition;
    public final int trackId;

    public SparseSeekMap(SparseArray timestamps, SparseArray positions, long durationUs, long fallbackPosition, int trackId) {
        this.timestamps = timestamps;
        this.positions = positions;
        this.durationUs = durationUs;
        this.fallbackPosition = fallbackPosition;
        this.trackId = trackId;
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final SeekMap.SeekPoints getSeekPoints(long timeUs) {
        SparseArray timestamps = this.timestamps;
        int trackId = this.trackId;
        long[] times = (long[]) timestamps.get(trackId);
        SparseArray positions = this.positions;
        long[] offsets = (long[]) positions.get(trackId);
        // If the track has no entry in either array map, the arrays stored first in each map are
        // used instead.
        if (times == null || offsets == null) {
            times = (long[]) timestamps.get(trackId);
            offsets = (long[]) positions.get(trackId);
            if (times == null || offsets == null) {
                times = (long[]) timestamps.valueAt(0);
                offsets = (long[]) positions.valueAt(0);
            }
        }
        // The times must be sorted ascending for the binary search. An empty array, or a request
        // before the first time, falls back to fallbackPosition at time 0.
        if (times.length != 0 && timeUs >= times[0]) {
            // Returns the last index whose time is at or before timeUs; for example, times [0,
            // 1000, 2000] with a request of 1500 give index 1.
            int index = Util.binarySearchFloor(times, timeUs, true, true);
            SeekPoint point = new SeekPoint(times[index], offsets[index]);
            // The same point serves as both bounds, so the seek lands exactly on that entry.
            return new SeekMap.SeekPoints(point, point);
        }
        SeekPoint start = new SeekPoint(0L, this.fallbackPosition);
        return new SeekMap.SeekPoints(start, start);
    }

    public final boolean isEstimated() {
        return false;
    }
}
