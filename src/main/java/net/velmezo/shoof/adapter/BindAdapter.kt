/*
 * Holds the data binding adapters that the layouts use through custom XML attributes. @JvmStatic
 * makes each adapter a static method that the generated binding code can call. Most adapters load
 * remote images with Glide; they differ in cache strategy, scaling and placeholder images, and
 * most of them skip null or empty URLs. One adapter maps short event codes to drawables. setUrl
 * attaches a muted, looping ExoPlayer to a PlayerView. Its exoPlayer field is shared by every
 * PlayerView bound through this object, so each call replaces it with the newest player.
 */
package net.velmezo.shoof.adapter

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.SwitchCompat
import androidx.databinding.BindingAdapter
import androidx.media3.common.C
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.android.material.progressindicator.LinearProgressIndicator
import kotlin.jvm.JvmStatic
import net.velmezo.shoof.R
import net.velmezo.shoof.extensions.buildMediaSource

object BindAdapter {
    /**
     * Only one reference is kept: after setUrl runs on a second view, this points at that view's
     * player.
     */
    private var exoPlayer: ExoPlayer? = null

    @BindingAdapter("setImage")
    @JvmStatic
    fun ImageView.setLogo(imageId: Int) {
        setImageResource(imageId)
    }

    @BindingAdapter("isChecked")
    @JvmStatic
    fun ImageView.isChecked(value: Boolean = false) {
        if (value) {
            setImageResource(R.drawable.ic_check)
        }else{
            setImageResource(R.drawable.ic_add)
        }
    }

    @BindingAdapter("setDrawable")
    @JvmStatic
    fun SwitchCompat.setDrawable(imageId: Int) {
        setCompoundDrawablesWithIntrinsicBounds(0, 0, imageId, 0)
    }

    @BindingAdapter("setVisibility")
    @JvmStatic
    fun LinearProgressIndicator.setVisibility(percent: Int?) {
        // The bar shows only for percent 6 or above. For example, null or 5 give GONE and 6 gives
        // VISIBLE.
        visibility = if (percent != null && percent >= 6) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * requireAll means this adapter is used only when a view sets both imageUrl and imageError. A
     * view that sets imageUrl alone goes to loadImage2.
     */
    @BindingAdapter(
        value = ["imageUrl", "imageError"],
        requireAll = true
    )
    @JvmStatic
    fun loadImage(imageView: ImageView, url: String, errorDrawable: Drawable) {
        // RESOURCE caches only the decoded, center-cropped result on disk. The error drawable is
        // shown if the load fails.
        Glide.with(imageView.context)
            .load(url)
            .error(errorDrawable)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .transition(DrawableTransitionOptions().crossFade())
            .centerCrop()
            .into(imageView)
    }

    @BindingAdapter("loadGrid")
    @JvmStatic
    fun loadGrid(imageView: ImageView, url: String?) {
        // A null or empty URL starts no load, so the view keeps whatever image it already had.
        if (!url.isNullOrEmpty()) {
            Glide.with(imageView.context).load(url)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .transition(DrawableTransitionOptions().crossFade())
                .into(imageView)
        }
    }

    @BindingAdapter("imageUrl")
    @JvmStatic
    fun loadImage2(view: ImageView, url: String?) {
        if (!url.isNullOrEmpty()) {
            Glide.with(view.context)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .transition(DrawableTransitionOptions().crossFade())
                .fitCenter()
                .into(view)
        }
    }

    @BindingAdapter("imageUrl3")
    @JvmStatic
    fun loadImage3(view: ImageView, url: String?) {
        // ALL caches both the original data and the transformed result, unlike the RESOURCE
        // caching in loadImage2.
        if (!url.isNullOrEmpty()) {
            Glide.with(view.context)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transition(DrawableTransitionOptions().crossFade())
                .centerCrop()
                .into(view)
        }
    }


    @BindingAdapter("setUrl")
    @JvmStatic
    fun PlayerView.setUrl(videoUrl: String?) {
        if (!videoUrl.isNullOrEmpty()) {

            // The view's current player is released before a new one is built. Otherwise the old
            // player would keep its resources once it is replaced.
            player?.release()
            exoPlayer = ExoPlayer.Builder(context).build()
            player = exoPlayer

            val mediaSource = videoUrl.buildMediaSource()
            exoPlayer?.apply {
                volume = 0f
                repeatMode = Player.REPEAT_MODE_ALL
                playWhenReady = true
                videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
                // buildMediaSource may return null. The player is then prepared and played without
                // any media set.
                if (mediaSource != null) {
                    setMediaSource(mediaSource)
                }
            }

            exoPlayer?.prepare()
            exoPlayer?.play()
        }
    }

    @BindingAdapter("imageFlag")
    @JvmStatic
    fun setImageUri(view: ImageView, eventName: String?) {
        if (!eventName.isNullOrEmpty()) {
            // Codes are matched without regard to case. DYC and RC show the same red card image. A
            // code not listed here leaves the image unchanged.
            when {
                eventName.equals("S", ignoreCase = true) -> view.setImageResource(R.drawable.subsitute)
                eventName.equals("YC", ignoreCase = true) -> view.setImageResource(R.drawable.yellowcard)
                eventName.equals("RC", ignoreCase = true) -> view.setImageResource(R.drawable.redcard)
                eventName.equals("OG", ignoreCase = true) -> view.setImageResource(R.drawable.ball_og)
                eventName.equals("G", ignoreCase = true) -> view.setImageResource(R.drawable.ball)
                eventName.equals("PM", ignoreCase = true) -> view.setImageResource(R.drawable.penalty_missed)
                eventName.equals("PG", ignoreCase = true) -> view.setImageResource(R.drawable.penalty_scored)
                eventName.equals("DYC", ignoreCase = true) -> view.setImageResource(R.drawable.redcard)
            }
        }
    }

    @BindingAdapter("flagLogo")
    @JvmStatic
    fun ImageView.loadLogo(url: String?) {
        // A null URL is still passed to Glide, and the shield drawable covers both the placeholder
        // and the error image. Any exception thrown while the load is started is silently ignored.
        try {
            Glide.with(context)
                .load(url)
                .error(R.drawable.ic_shield)
                .placeholder(R.drawable.ic_shield)
                .centerInside()
                .into(this)
        }catch (ex:Exception){
        }
    }

    @BindingAdapter("menuLogo")
    @JvmStatic
    fun menuLogo(view: ImageView, url: String?) {
        try {
                Glide.with(view.context)
                    .load(url)
                    .error(R.drawable.ic_shoof)
                    .placeholder(R.drawable.ic_shoof)
                    .centerInside()
                    .into(view)
            }catch (_: Exception){
        }
    }

    @BindingAdapter("filterLogo")
    @JvmStatic
    fun filterLogo(view: ImageView, url: String?) {
        // Null or empty URLs are skipped. A valid one is cropped into a circle, with no
        // placeholder or error image.
        if (!url.isNullOrEmpty()) {
            try {
                Glide.with(view.context)
                    .load(url)
                    .circleCrop()
                    .into(view)
            }catch (_: Exception){
            }

        }
    }


}
