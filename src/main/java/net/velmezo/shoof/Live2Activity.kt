/*
 * Plays a live HLS stream with an ad tag attached in a full-screen player view. `onCreate` lays
 * out the screen edge to edge and calls `PlayerManager.initialize`. It then builds an ads loader
 * bound to the player view and gives it the lazily created player, which is first touched at that
 * point. It then sets a media item carrying the stream and ad tag URLs, and starts playback.
 * `onPause` and `onResume` only toggle play-when-ready. `onDestroy` releases the ads loader and
 * then the player.
 */
package net.velmezo.shoof

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.core.net.toUri
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.ima.ImaAdsLoader
import androidx.media3.exoplayer.ima.ImaServerSideAdInsertionMediaSource
import androidx.media3.ui.PlayerView
import java.util.Objects
import net.velmezo.shoof.extensions.buildLiveMediaSource
import unnamed.AppConfig
import unnamed.BaseActivity
import unnamed.Live2Binding
import unnamed.PlayerManager

class Live2Activity : BaseActivity() {

    /**
     * `LazyThreadSafetyMode.NONE` skips locking, since the binding is only read from lifecycle
     * callbacks on the main thread.
     */
    private val binding: Live2Binding by lazy(LazyThreadSafetyMode.NONE) {
        Live2Binding.inflate(layoutInflater)
    }

    private var playerView: PlayerView? = null

    /**
     * Assigned in `onCreate`; `onDestroy` reads it, so it relies on `onCreate` having run.
     */
    private lateinit var adsLoader: ImaServerSideAdInsertionMediaSource.AdsLoader

    private var imaAdsLoader: ImaAdsLoader? = null

    /**
     * Nothing reads this before `adsLoader.setPlayer`, so the player is created after
     * `PlayerManager.initialize`.
     */
    private val player: ExoPlayer? by lazy { PlayerManager.createExoPlayer(applicationContext) }

    private val extraLazy = lazy { ExoPlayer.Builder(this).build() }

    // The stream and its ad tag are served by the backend the app is pointed at (AppConfig).
    private val adTagUrl =
        AppConfig.BASE_URL + "media/promo/vasts/sponsor.xml"
    private val streamUrl = AppConfig.BASE_URL + "media/live/channel1-p/main.m3u8"

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(binding.root)
        // Padding the root by the system bar insets keeps content clear of the status and
        // navigation bars once `enableEdgeToEdge` draws behind them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        PlayerManager.initialize(applicationContext)
        playerView = binding.playerView
        playerView?.requestFocus()

        // Built from `playerView`, so it must follow the assignment above.
        adsLoader =
            ImaServerSideAdInsertionMediaSource.AdsLoader.Builder(
                this,
                Objects.requireNonNull(playerView)!!
            ).build()
// Set up your player as usual.
        player?.let { adsLoader.setPlayer(it) }
        playerView?.player = player

        val mediaItem = MediaItem.Builder()
            .setUri(streamUrl)
            .setAdsConfiguration(
                MediaItem.AdsConfiguration.Builder(Objects.requireNonNull(adTagUrl.toUri())).build()
            )
            .build()

        streamUrl.buildLiveMediaSource()

        player?.setMediaItem(mediaItem)
        player?.prepare()
        player?.setPlayWhenReady(true)
    }

    public override fun onDestroy() {
        super.onDestroy()
        adsLoader.release()
        player?.release()
    }

    /**
     * Pausing via play-when-ready keeps the loaded stream, so `onResume` continues without
     * preparing again.
     */
    public override fun onPause() {
        super.onPause()
        player?.setPlayWhenReady(false)
    }

    public override fun onResume() {
        super.onResume()
        player?.setPlayWhenReady(true)
    }
}
