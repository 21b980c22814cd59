/*
 * Answers seek requests for a container with several tracks, each holding a SampleTable of sync
 * samples. getSeekPoints takes the seek time from the main track's sync samples, or the requested
 * time when trackIndex is -1, then lowers the byte offset to the smallest offset of a matching
 * sync sample in every other track, so the returned offset is no later than any of those tracks'
 * sync samples.
 */
package unnamed;

/** A {@link SeekableIndex} that provides seeking functionality for multiple tracks. */
public final class MultiTrackSeekMap implements SeekableIndex {

  public final long durationUs;
  public final TrackEntry[] tracks;
  public final int trackIndex;

  /**
   * Creates a new instance.
   *
   * @param durationUs The duration of the seekable container, in microseconds.
   * @param tracks The tracks whose sample tables are searched.
   * @param trackIndex The index of the main seekable media track, or -1 if there is none.
   */
  public MultiTrackSeekMap(long durationUs, TrackEntry[] tracks, int trackIndex) {
    this.durationUs = durationUs;
    this.tracks = tracks;
    this.trackIndex = trackIndex;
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
  public final SeekPointPair getSeekPoints(long timeUs) {
    SeekPosition start = SeekPosition.START;
    if (tracks.length == 0) {
      return new SeekPointPair(start, start);
    }
    long firstTimeUs;
    long secondTimeUs;
    long firstOffset;
    long secondOffset;
    if (trackIndex != -1) {
      SampleTable sampleTable = tracks[trackIndex].sampleTable;
      // Prefers the sync sample at or before timeUs and only falls back to the first one after it;
      // if neither exists, both points are START.
      int mainTrackSampleIndex = sampleTable.earlierSyncSampleIndex(timeUs);
      if (mainTrackSampleIndex == -1) {
        mainTrackSampleIndex = sampleTable.laterSyncSampleIndex(timeUs);
      }
      long[] offsets = sampleTable.offsets;
      long[] timesUs = sampleTable.timestampsUs;
      if (mainTrackSampleIndex == -1) {
        return new SeekPointPair(start, start);
      }
      firstTimeUs = timesUs[mainTrackSampleIndex];
      firstOffset = offsets[mainTrackSampleIndex];
      // A second point is searched only when the first lies before the requested time and is not
      // the last sample; e.g. a request at 5 s with sync samples at 4 s and 6 s gives points at 4
      // s and 6 s.
      if (firstTimeUs < timeUs && mainTrackSampleIndex < sampleTable.sampleCount - 1) {
        int secondSampleIndex = sampleTable.laterSyncSampleIndex(timeUs);
        if (secondSampleIndex != -1 && secondSampleIndex != mainTrackSampleIndex) {
          secondTimeUs = timesUs[secondSampleIndex];
          secondOffset = offsets[secondSampleIndex];
        } else {
          // Secondary point could not be found.
          secondOffset = -1L;
          secondTimeUs = -9223372036854775807L;
        }
      } else {
        // There's no need to search for the secondary point.
        secondOffset = -1L;
        secondTimeUs = -9223372036854775807L;
      }
    } else {
      // With no main track the offset starts at Long.MAX_VALUE so the first Math.min takes another
      // track's offset; if no other track finds a sync sample, Long.MAX_VALUE is returned as the
      // offset.
      firstOffset = Long.MAX_VALUE;
      firstTimeUs = timeUs;
      secondOffset = -1L;
      secondTimeUs = -9223372036854775807L;
    }
    for (int i = 0; i < tracks.length; i++) {
      if (i != trackIndex) {
        SampleTable sampleTable = tracks[i].sampleTable;
        long[] offsets = sampleTable.offsets;
        int firstIndex = sampleTable.earlierSyncSampleIndex(firstTimeUs);
        if (firstIndex == -1) {
          firstIndex = sampleTable.laterSyncSampleIndex(firstTimeUs);
        }
        if (firstIndex != -1) {
          firstOffset = Math.min(offsets[firstIndex], firstOffset);
        }
        // The -9223372036854775807 time marks that there is no secondary point, so then the other
        // tracks are searched only for the first time.
        if (secondTimeUs != -9223372036854775807L) {
          int secondIndex = sampleTable.earlierSyncSampleIndex(secondTimeUs);
          if (secondIndex == -1) {
            secondIndex = sampleTable.laterSyncSampleIndex(secondTimeUs);
          }
          if (secondIndex != -1) {
            secondOffset = Math.min(offsets[secondIndex], secondOffset);
          }
        }
      }
    }
    SeekPosition firstPoint = new SeekPosition(firstTimeUs, firstOffset);
    // Without a secondary point both halves of the pair are the same position.
    return secondTimeUs == -9223372036854775807L
        ? new SeekPointPair(firstPoint, firstPoint)
        : new SeekPointPair(firstPoint, new SeekPosition(secondTimeUs, secondOffset));
  }

  @Override
  public final boolean isEstimated() {
    return false;
  }
}
