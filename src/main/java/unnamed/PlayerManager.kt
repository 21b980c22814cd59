package unnamed

import android.content.Context
import androidx.media3.common.AudioAttributes
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy

/**
 * Builds the players of the live screens. initialize keeps the application context and the media
 * source factory the players share; each createExoPlayer call gives a new player the caller
 * releases.
 */
object PlayerManager {

    private var mediaSourceFactory: DefaultMediaSourceFactory? = null

    @JvmStatic
    fun initialize(context: Context) {
        if (mediaSourceFactory == null) {
            mediaSourceFactory = DefaultMediaSourceFactory(context.applicationContext)
                .setLoadErrorHandlingPolicy(DefaultLoadErrorHandlingPolicy())
        }
    }

    @JvmStatic
    fun createExoPlayer(context: Context): ExoPlayer {
        initialize(context)
        return ExoPlayer.Builder(context.applicationContext)
            .setMediaSourceFactory(mediaSourceFactory!!)
            .setAudioAttributes(AudioAttributes.DEFAULT, true)
            .build()
    }
}
