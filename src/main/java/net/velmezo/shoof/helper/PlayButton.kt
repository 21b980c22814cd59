package net.velmezo.shoof.helper

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageButton
import net.velmezo.shoof.R

/**
 * The player's play/pause button: it shows pause while playing and play otherwise.
 */
class PlayButton(context: Context, attrs: AttributeSet) : AppCompatImageButton(context, attrs) {
    init {
        setPlayState(false)
    }

    fun setPlayState(isPlaying: Boolean) {
        setImageResource(if (isPlaying) R.drawable.ic_exo_pause else R.drawable.ic_exo_play)
    }
}
