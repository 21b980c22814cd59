package net.velmezo.shoof.helper

import android.content.Context
import android.graphics.drawable.Animatable
import android.graphics.drawable.AnimatedVectorDrawable
import android.os.Build
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import net.velmezo.shoof.R

/**
 * Starts unchecked. Each state change swaps in its animated drawable and plays it once.
 */
class CheckButton(context: Context, attrs: AttributeSet) : AppCompatImageView(context, attrs) {
    init {
        setCheckState(false)
    }

    fun setCheckState(makeChecked: Boolean) {
        setImageResource(if (makeChecked) R.drawable.avd_plus_tick else R.drawable.avd_tick_plus)
        // On API level M alone the drawable is started as an Animatable. Every other level casts it
        // to AnimatedVectorDrawable.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.M) (this.drawable as AnimatedVectorDrawable).start()
        else (drawable as Animatable).start()

    }
}
