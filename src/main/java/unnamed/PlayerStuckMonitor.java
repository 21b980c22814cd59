/*
 * Detects playback that stays suppressed for too long. On each call, checkPlayerStuck starts
 * timing when the player wants to play but a suppression reason holds it back, and schedules
 * message 4 on the owner's handler after thresholdMillis. Once the same reason has lasted that
 * long, it reports a StuckPlayerError to the owner's listener.
 */
package unnamed;

import android.os.SystemClock;

import androidx.media3.common.Player;

public final class PlayerStuckMonitor {
    public int lastReason;
    public long lastTime;
    public final PlayerHolder owner;
    public boolean stuckFlag;
    public final int thresholdMillis;

    public PlayerStuckMonitor(PlayerHolder owner, int thresholdMillis) {
        this.owner = owner;
        this.thresholdMillis = thresholdMillis;
    }

    public final void checkPlayerStuck() {
        final PlaybackHandler handler = this.owner.handler;
        final Player player = this.owner.player;
        int reason = player.getPlaybackSuppressionReason();
        // States 1 and 4 are Player.STATE_IDLE and STATE_ENDED, and reasons 0 and 1 are no
        // suppression and transient audio-focus loss. None of these counts as stuck, and any
        // pending message 4 is cancelled.
        if (!player.getPlayWhenReady() || player.getPlaybackState() == 1 || player.getPlaybackState() == 4 || reason == 0 || reason == 1) {
            if (this.stuckFlag) {
                handler.cancel(4);
            }

            this.stuckFlag = false;
        } else {
            ((ClockHolder) this.owner.clock).getClass();
            long now = SystemClock.elapsedRealtime();
            // Timing restarts when the reason changes. With a 10000 ms threshold, a reason first
            // seen at 5000 ms and seen again at 15000 ms is reported, but a new reason at 15000 ms
            // starts over.
            if (this.stuckFlag && this.lastReason == reason) {
                if (now - this.lastTime >= (long) this.thresholdMillis) {
                    this.owner.stuckListener.onStuckPlayerDetected(new StuckPlayerError(4, this.thresholdMillis));
                }
            } else {
                this.stuckFlag = true;
                this.lastTime = now;
                this.lastReason = reason;
                handler.cancel(4);
                handler.messageHandler.sendEmptyMessageDelayed(4, (long) this.thresholdMillis);
            }
        }
    }
}
