package unnamed

import android.content.Context
import android.view.View
import androidx.media3.exoplayer.ExoPlayer
import com.mux.stats.sdk.core.model.CustomerData
import com.mux.stats.sdk.muxstats.MuxStatsSdkMedia3

/** Starts Mux playback monitoring of this player for the environment envKey; release() ends it. */
fun ExoPlayer.monitorPlayback(
    context: Context,
    envKey: String,
    customerData: CustomerData,
    playerView: View?
): MuxStatsSdkMedia3<ExoPlayer> = MuxStatsSdkMedia3(context, envKey, customerData, this, playerView)
