/*
 * Seek map for streams without seek data: the duration is -1, every position maps to time 0, and
 * the first sample index is Integer.MIN_VALUE + 1.
 */
package unnamed;

public final class UnseekableSeekMap extends BaseSeekMap implements PositionSeeker {
    @Override
    public final long getDurationUs() {
        return -1L;
    }

    @Override
    public final int getFirstSampleIndex() {
        return Integer.MIN_VALUE + 1;
    }

    @Override
    public final long getTimeUs(long l) {
        return 0L;
    }

    public UnseekableSeekMap(long l) {
        // The constructor argument is handed unchanged to BaseSeekMap.
        super(l);
    }
}
