/*
 * Image button that shows a mute or unmute icon and sets a PlayerView's player volume to 0 or 1 to
 * match, starting out with the unmute icon.
 */
package net.velmezo.shoof.helper

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageButton
import androidx.media3.ui.PlayerView
import net.velmezo.shoof.R

class MuteButton  (context: Context, attrs: AttributeSet) : AppCompatImageButton(context, attrs) {
    init {
        setImageResource(R.drawable.ic_exo_unmute)
    }

    fun setMuted(exoPlayerVideo: PlayerView?, makeMuted: Boolean) {
        val resId: Int
        if (makeMuted) {
            resId = R.drawable.ic_exo_mute
            exoPlayerVideo?.player?.volume =0f
        }
        else {
             resId = R.drawable.ic_exo_unmute
            exoPlayerVideo?.player?.volume =1f
        }

        setImageResource(resId)
    }

    /** Mutes or unmutes the player of the PlayerView this button sits in. */
    fun toggleMute() {
        val playerView = generateSequence(parent) { it.parent }.filterIsInstance<PlayerView>().firstOrNull()
        // A volume above 0, such as 1, leads to muting. With no PlayerView or player, the volume
        // counts as 0, so only the unmute icon is set.
        setMuted(playerView, (playerView?.player?.volume ?: 0f) > 0f)
    }
}
