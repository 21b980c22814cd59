package unnamed;

import android.util.Pair;

/**
 * A {@link TimeSeeker} implementation that interpolates between two arrays of positions and timestamps.
 */
public final class InterpolatingSeekMap implements TimeSeeker {

  public final long[] positions;
  public final long[] timesUs;
  public final long durationUs;

  /**
   * Creates an interpolating seek map.
   *
   * @param durationUs The duration of the seekable container in microseconds, or
   *                   -9223372036854775807 to derive it from the last entry of {@code timesUs}.
   * @param positions  The positions of the sample data.
   * @param timesUs    The respective times of each sample in {@code positions}.
   */
  public InterpolatingSeekMap(long durationUs, long[] positions, long[] timesUs) {
    this.positions = positions;
    this.timesUs = timesUs;
    // The unset sentinel derives the duration from the last entry of timesUs, which holds
    // milliseconds and is converted here; timesUs must then be non-empty.
    this.durationUs =
        durationUs == -9223372036854775807L
            ? BinarySearch.msToUs(timesUs[timesUs.length - 1])
            : durationUs;
  }

  /**
   * Linear interpolation of y at x between the floor entry and the next one. With xArray {0,
   * 1000}, yArray {0, 5000} and x 250, the fraction is 0.25 and y is 1250.
   */
  public static Pair<Long, Long> interpolate(
      long x, long[] xArray, long[] yArray) {
    int index = BinarySearch.binarySearchFloor(xArray, x, true);
    long xFloor = xArray[index];
    long yFloor = yArray[index];
    int nextIndex = index + 1;
    // Past the last entry there is nothing to interpolate towards, so the last point itself is
    // returned and its x may differ from the input.
    if (nextIndex == xArray.length) {
      return Pair.create(xFloor, yFloor);
    } else {
      long xCeil = xArray[nextIndex];
      long yCeil = yArray[nextIndex];
      // Equal neighbouring x values would divide by zero, so they take the floor y.
      double fraction = xCeil == xFloor ? 0.0 : ((double) x - xFloor) / (xCeil - xFloor);
      long interpolatedY = yFloor + (long) (fraction * (yCeil - yFloor));
      return Pair.create(x, interpolatedY);
    }
  }

  @Override
  public final boolean isSeekable() {
    return true;
  }

  @Override
  public final long getDurationUs() {
    return durationUs;
  }

  @Override
  public final long getDataEndPosition() {
    return -1L;
  }

  @Override
  public final int getBitrate() {
    return -2147483647;
  }

  @Override
  public final boolean isEstimated() {
    return false;
  }

  @Override
  public final SeekPointPair getSeekPoints(long timeUs) {
    // Clamped into [0, durationUs], then converted to milliseconds because timesUs holds
    // milliseconds.
    long clampedTimeMs = BinarySearch.usToMs(BinarySearch.constrainValue(timeUs, 0L, durationUs));
    Pair<Long, Long> timeToPosition = interpolate(clampedTimeMs, timesUs, positions);
    SeekPosition seekPoint = new SeekPosition(BinarySearch.msToUs(timeToPosition.first),
        timeToPosition.second);
    // The interpolated point is exact, so it serves as both points.
    return new SeekPointPair(seekPoint, seekPoint);
  }

  @Override
  public final long getTimeUs(long position) {
    return BinarySearch.msToUs(interpolate(position, positions, timesUs).second);
  }
}
