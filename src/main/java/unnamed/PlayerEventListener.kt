package unnamed

import androidx.media3.common.Player
import net.velmezo.shoof.PlayerActivity

/**
 * PlayerActivity's player listener: each jump of the playback position (a seek on the time bar)
 * moves the scrub preview to the new position.
 */
class PlayerEventListener(private val activity: PlayerActivity) : Player.Listener {

    override fun onPositionDiscontinuity(
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        reason: Int
    ) {
        activity.updateTimeDisplay(newPosition.positionMs)
    }
}
