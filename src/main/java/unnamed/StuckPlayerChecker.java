package unnamed;

import android.os.SystemClock;

import androidx.media3.common.Player;

import j$.util.Objects;

/**
 * Checks for cases where playback appears to be stuck at the end of the current period or ad.
 */
public final class StuckPlayerChecker {
  public final PlayerHolder holder;
  public final int threshold;
  public long lastRecordedTime;
  public boolean isTracking;
  public Object lastPeriodUid;
  public int lastAdGroupIndex;
  public int lastAdIndex;

  public StuckPlayerChecker(PlayerHolder holder, int threshold) {
    this.holder = holder;
    this.threshold = threshold;
  }

  /**
   * Reports playback held at or past the end of the current period or ad for at least threshold ms
   * without the period or ad changing. Otherwise it schedules message 3 to check again.
   */
  public final void check() {
    PlayerHolder holder = this.holder;
    PeriodInfo period = holder.period;
    PlaybackHandler handler = holder.handler;
    Player player = holder.player;
    MediaSourceInfo timeline = player.getCurrentTimeline();
    Object currentPeriodUid =
        timeline.isEmpty() ? null : timeline.getUidOfPeriod(player.getCurrentPeriodIndex());
    int currentAdGroupIndex = player.getCurrentAdGroupIndex();
    int currentAdIndexInAdGroup = player.getCurrentAdIndexInAdGroup();
    long positionMs = player.getCurrentPosition();
    long durationMs;
    if (currentPeriodUid != null && currentAdGroupIndex == -1) {
      // Playhead is in a content period: measure position and duration within the period.
      timeline.getPeriodByUid(currentPeriodUid, period);
      // Made relative to the period start so it compares with the period duration.
      positionMs -= BinarySearch.usToMs(period.positionInWindowUs);
      durationMs = BinarySearch.usToMs(period.durationUs);
    } else if (currentAdGroupIndex != -1) {
      // Playhead is in an ad period.
      durationMs = player.getDuration();
    } else {
      // No timeline and no ad: the end is unknown, so no stuck check is made.
      durationMs = -9223372036854775807L;
    }
    boolean playing = player.isPlaying();
    if (playing && durationMs != -9223372036854775807L && positionMs >= durationMs) {
      // Playback may be stuck at the end.
      long currentTimeMs = SystemClock.elapsedRealtime();
      int threshold = this.threshold;
      if (isTracking &&
          Objects.equals(currentPeriodUid, lastPeriodUid) &&
          currentAdGroupIndex == lastAdGroupIndex &&
          currentAdIndexInAdGroup == lastAdIndex) {
        // Playhead and stream haven't changed since the last time.
        if (currentTimeMs - lastRecordedTime >= threshold) {
          holder.listener.onStuckPlayerDetected(new StuckPlayerEvent(3, threshold));
        }
        return;
      }
      // Playhead or stream changed since the last time.
      isTracking = true;
      lastRecordedTime = currentTimeMs;
      lastPeriodUid = currentPeriodUid;
      lastAdGroupIndex = currentAdGroupIndex;
      lastAdIndex = currentAdIndexInAdGroup;
      // Only one pending check at a time.
      handler.removeMessages(3);
      // Check again in threshold ms, if playback is still stuck.
      handler.messageHandler.sendEmptyMessageDelayed(3, threshold);
      return;
    }
    // Not stuck, so any pending stuck check is cancelled.
    handler.removeMessages(3);
    if (playing && durationMs != -9223372036854775807L) {
      // Check again when the end is expected to be reached.
      float playbackSpeed = player.getPlaybackParameters().speed;
      // Remaining time in real milliseconds. Duration 10000, position 7000 and speed 2.0 give
      // ceil(1500) = 1500 ms.
      int delayMs = (int) Math.ceil((durationMs - positionMs) / playbackSpeed);
      handler.messageHandler.sendEmptyMessageDelayed(3, delayMs);
    }
    // A later stuck state starts a fresh timer.
    isTracking = false;
  }
}
