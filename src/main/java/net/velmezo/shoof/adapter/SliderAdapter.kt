/*
 * Shows a list of Program items as carousel pages, each with its own muted, looping ExoPlayer
 * promo clip and buttons chosen by stream_mode: 0 gives play and add, 1 gives the live button plus
 * a countdown while the start is ahead, and 2 gives a coming-soon badge. Attaching a page to the
 * window resumes its player, makes its holder current and restarts a timer stopped earlier, while
 * detaching pauses and stops it. Countdown timers and their running flags live in adapter-level
 * maps keyed by adapter position, so any holder can cancel any timer. The host drives the current
 * page through plyPause, plyStart, stopTimer and startTimer, and calls releasePlayers when the
 * view goes away.
 */
package net.velmezo.shoof.adapter

import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.media3.common.C
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.RecyclerView
import java.util.Calendar
import java.util.TimeZone
import net.velmezo.shoof.PlayerActivity
import net.velmezo.shoof.data.model.Program
import net.velmezo.shoof.data.model.VideoPlay
import net.velmezo.shoof.databinding.ItemCarouselVideoBinding
import net.velmezo.shoof.extensions.buildMediaSource
import net.velmezo.shoof.extensions.firebaseCrash
import net.velmezo.shoof.extensions.hide
import net.velmezo.shoof.extensions.invisible
import net.velmezo.shoof.extensions.logError
import net.velmezo.shoof.extensions.show
import net.velmezo.shoof.session.SessionManager
import net.velmezo.shoof.ui.details.FullscreenFragment

class SliderAdapter(
	val context: Context,
	val childFragmentManager: FragmentManager,
	private val clickListener: (Program) -> Unit,
	private val callLogin: () -> Unit,
) : RecyclerView.Adapter<SliderAdapter.ItemVideoHolder>() {

	/**
	 * Assigning a new list does not notify the adapter, so the caller must call a notify method
	 * afterwards.
	 */
	var items: List<Program> = emptyList()
	/**
	 * When null, or when it returns false, taps on the play button do nothing.
	 */
	var adapterCallback: AdapterCallback? = null
	/**
	 * This is the last holder attached to the window, and plyPause, plyStart and startTimer act
	 * only on it.
	 */
	private var currentHolder: ItemVideoHolder? = null
	/**
	 * All holders share this value, and each tap and timer start overwrites it with the seconds
	 * until live_starttime on the getEpocTime3 scale.
	 */
	private var diffInSeconds: Long = 60000
	private val timers = mutableMapOf<Int, CountDownTimer>()
	/**
	 * A false value means a timer at that position was stopped, while a missing key means none was
	 * ever started; onViewAttachedToWindow restarts only the first case.
	 */
	private val isRunning = mutableMapOf<Int, Boolean>()
	/** Every holder made for the current view, so that their players go with it. */
	private val holders = mutableSetOf<ItemVideoHolder>()
	
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemVideoHolder {
		val layoutInflater = LayoutInflater.from(parent.context)
		val binding = ItemCarouselVideoBinding.inflate(layoutInflater, parent, false)
		return ItemVideoHolder(binding).also { holders.add(it) }
	}
	
	override fun onBindViewHolder(holder: ItemVideoHolder, position: Int) {
		try {
			// Bind failures are reported and swallowed, so the holder keeps showing what it last
			// held.
			holder.bind(items[position])
		}
		catch (e: Exception) {
			firebaseCrash(e)
		}
	}
	
	override fun getItemCount(): Int {
		return items.size
	}

	fun plyPause() {
		currentHolder?.pausePlayer()
	}
	fun plyStart() {
		currentHolder?.startPlayer()
	}

	fun stopTimer() {
		try {
			// The holder's stopTimer works only on the shared maps by position, so this cancels
			// every timer listed in isRunning; with no current holder, nothing is cancelled.
			isRunning.forEach { (pos, _) ->
				currentHolder?.stopTimer(pos)
			}
		}
		catch (_: Exception) {
		}
	}

	fun releasePlayers() {
		// Each player built so far is released and the holders are forgotten, so later plyPause
		// and plyStart calls do nothing.
		holders.forEach { it.releasePlayer() }
		holders.clear()
		currentHolder = null
	}

	fun startTimer() {
		try {
			val cPos = currentHolder?.absoluteAdapterPosition ?: RecyclerView.NO_POSITION
			// A holder that is not at a position yields NO_POSITION and is skipped.
			if (cPos >= 0) currentHolder?.startTimer(items[cPos])
		}
		catch (_: Exception) {
		}
	}
	
	override fun onViewAttachedToWindow(holder: ItemVideoHolder) {
		super.onViewAttachedToWindow(holder)
		try {
			holder.startPlayer()
			currentHolder = holder
			val item = items[holder.absoluteAdapterPosition]
			// A page that was never timed is left to bind, and an unbound position throws into the
			// catch below.
			if (isRunning[holder.absoluteAdapterPosition] == false) {
				holder.startTimer(item)
			}
		}
		catch (e: Exception) {
			logError(TAG, e.message.toString())
		}
	}
	
	override fun onViewDetachedFromWindow(holder: ItemVideoHolder) {
		super.onViewDetachedFromWindow(holder)
		holder.pausePlayer()
		// This keeps off-screen pages from playing and ticking, and the false flag it writes lets
		// the next attach restart the timer.
		holder.stopTimer(holder.absoluteAdapterPosition)
	}
	
	inner class ItemVideoHolder(val binding: ItemCarouselVideoBinding) : RecyclerView.ViewHolder(binding.root) {

		/**
		 * The player is built on first use, which includes the first isPlaying check, with one
		 * player per holder.
		 */
		private val player by lazy { ExoPlayer.Builder(context).build() }

		private val isPlaying get() = player?.isPlaying ?: false

		/**
		 * This counts promo reloads after playback errors and is capped at three for the holder's
		 * whole life.
		 */
		var retries = 0
		
		init {
			binding.root.setOnClickListener {
				try {
					val program = items[absoluteAdapterPosition]
					if (program.stream_mode != 2) {
						// With live_starttime 5000 and getEpocTime3 returning 4000, the difference
						// is 1000, so a live page ignores the tap; coming-soon pages always ignore
						// it.
						diffInSeconds = (program.live_starttime?.toLong() ?: 0) - getEpocTime3()
						if (!(program.stream_mode == 1 && diffInSeconds > 0)) {
							program?.let { it1 -> clickListener(it1) }
						}
					}
				}
				catch (e: Exception) {}
			}
		}

		fun bind(item: Program?) {
			binding.item = item
			binding.btAdd.setOnClickListener {
				val _sheet = item?.let { it1 -> FullscreenFragment().apply { arguments = bundleOf("program_det" to it1) } }
				_sheet?.show(childFragmentManager, "signature")
			}
			binding.btPlay.setOnClickListener {
				// The callback must approve first, and then a session token is needed; without a
				// token the login flow runs instead of PlayerActivity.
				if (adapterCallback?.onAdapterItemClicked() == true) {
					if (SessionManager.token.isNullOrEmpty()) {
						callLogin()
					}
					else {
						val play =
							VideoPlay(
								item?.videoId ?: 0,
								item?.url_vid,
								item?.maincat,
								item?.title.toString()
							)
						val intent = Intent(context, PlayerActivity::class.java)
						intent.putExtra("liveData", play)
						it.context.startActivity(intent)
					}
				}
			}
			binding.btLive.setOnClickListener {
				if (SessionManager.token.isNullOrEmpty()) {
					callLogin()
				}
				else {
					item?.let { it2 -> clickListener(it2) }
				}
			}
			// Without a promo clip the player is stopped and emptied so a recycled page drops the
			// previous video, and the still images come back.
			item?.promo_vid?.let { initializePlayer(it) } ?: run {
				player.stop()
				player.clearMediaItems()
				binding.imageCarousel.show()
				binding.imageThumb.show()
			}
			// A mode outside 0 to 2 changes no buttons, so a recycled view keeps its previous
			// layout.
			val mode = item?.stream_mode
			if (mode == 0) {
				showNormal()
			}
			else if (mode == 1) {
				countDown(item)
			}
			else if (mode == 2) {
				showSoon()
			}
			// This applies the new item to the layout now rather than at the next frame.
			binding.executePendingBindings()
		}
		
		private fun countDown(item: Program?) {
			val dif = (item?.live_starttime?.toLong() ?: 0)
			if (dif > 0) {
				// Both branches return, so the mode switch below runs only when live_starttime is
				// missing or not positive, and timerBox then stays hidden.
				return if ((dif - getEpocTime3()) <= 0) {
					binding.timerBox.hide()
					showLive()
				}
				else {
					showLive()
					binding.btLive.hide()
					binding.timerBox.show()
					startTimer(item)
				}
			}
			else {
				binding.timerBox.hide()
			}
			
			val mode = item?.stream_mode
			if (mode == 0) {
				showNormal()
			}
			else if (mode == 1) {
				showLive()
			}
			else if (mode == 2) {
				showSoon()
			}
		}
		
		fun stopTimer(position: Int) {
			timers[position]?.cancel()
			timers.remove(position)
			// A position without a timer still gets a false flag.
			isRunning[position] = false
		}
		
		fun startTimer(item: Program?) {
			// Modes 0 and 2 only set buttons, while any other mode, null included, counts down to
			// live_starttime.
			if (item?.stream_mode == 0 || item?.stream_mode == 2) {
				if (item?.stream_mode == 0) {
					showNormal()
				}
				else if (item?.stream_mode == 2) {
					showSoon()
				}
			}
			else {
				val dif = item?.live_starttime?.toLong() ?: 0
				diffInSeconds = dif - getEpocTime3()
				val unit = 60
				// The old timer at this position is cancelled first so two timers never update one
				// page; a start time already past gives a length of zero or less, so the timer
				// finishes at once.
				timers[absoluteAdapterPosition]?.cancel()
				timers[absoluteAdapterPosition] = object : CountDownTimer(diffInSeconds * 1000, 1000) {
					override fun onTick(millisUntilFinished: Long) {
						// For example, 90061000 ms left is 90061 seconds, which shows as 1 day, 1
						// hour, 1 minute and 1 second.
						val seconds = millisUntilFinished / 1000 % unit
						val minutes = millisUntilFinished / 1000 / unit % unit //second convert to min then round off remainder
						val hours = millisUntilFinished / 1000 / unit / 60 % 24 //min to hours remainder
						val day = millisUntilFinished / 1000 / 86400 //millisecond to days
						binding.timerDays.text = day.toString()
						binding.timerHours.text = hours.toString()
						binding.timerMin.text = minutes.toString()
						binding.timerSec.text = seconds.toString()
					}
					
					override fun onFinish() {
						// For mode 1, re-applying the mode brings back the live button that
						// countDown hid.
						binding.timerBox.hide()
						val mode = item?.stream_mode
						if (mode == 0) {
							showNormal()
						}
						else if (mode == 1) {
							showLive()
						}
						else if (mode == 2) {
							showSoon()
						}
					}
				}
				timers[this.absoluteAdapterPosition]?.start()
				isRunning[this.absoluteAdapterPosition] = true
			}
		}
		
		fun startPlayer() {
			// The isPlaying check means an attach on a page that is already playing leaves it
			// untouched.
			if (!isPlaying) {
				player?.play()
			}
		}
		
		fun releasePlayer() {
			player.release()
		}

		fun pausePlayer() {
			if (isPlaying) {
				player?.pause()
			}
		}
		
		/**
		 * There is one listener per holder, and each initializePlayer call adds it to the player.
		 */
		private val playerListener by lazy {
			object : Player.Listener {
				override fun onIsPlayingChanged(isPlaying: Boolean) {
					super.onIsPlayingChanged(isPlaying)
					// The still images are covered only once frames play, so a slow or failing
					// clip keeps the picture.
					if (isPlaying) {
						binding.imageCarousel.invisible()
						binding.imageThumb.invisible()
					}
				}
				
				override fun onPlayerError(error: PlaybackException) {
					super.onPlayerError(error)
					try {
						binding.imageCarousel.show()
						binding.imageThumb.show()
						// After three reloads, further errors only leave the images shown.
						if (retries < 3) {
							retries++
							items?.get(absoluteAdapterPosition)?.promo_vid?.let { initializePlayer(it) }
						}
					}
					catch (_: Exception) {}
				}
			}
		}
		
		internal fun initializePlayer(promoVid: String) {
			try {
				// If no media source is built, the player keeps the source it had; the clip plays
				// muted, repeats, and fills the view by cropping.
				val mediaSource = promoVid?.buildMediaSource()
				player?.apply {
					if (mediaSource != null) {
						setMediaSource(mediaSource)
					}
					volume = 0f
					repeatMode = Player.REPEAT_MODE_ALL
					videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
					playWhenReady = true
					prepare()
					addListener(playerListener)
				}
				binding.epVideoView.player = player
				player?.play()
			}
			catch (_: Exception) {}
		}
		
		/**
		 * The live score of this page's match and its state (half time, the minute, or the raw
		 * status) stand on the live button; null clears them.
		 */
		fun updateMatch(score: String?, state: String?) {
			binding.btLive.text = if (score == null) null else "$score  $state"
		}

		/**
		 * This hides every action button and the timer, leaving only the coming-soon badge.
		 */
		internal fun showSoon() {
			binding.btLive.hide()
			binding.btPlay.hide()
			binding.btAdd.hide()
			binding.btComingsoon.show()
			binding.timerBox.hide()
		}
		
		/**
		 * It leaves timerBox alone so that countDown decides whether the countdown shows.
		 */
		internal fun showLive() {
			binding.btLive.show()
			binding.btPlay.hide()
			binding.btAdd.hide()
			binding.btComingsoon.hide()
		}
		
		internal fun showNormal() {
			binding.btLive.hide()
			binding.btPlay.show()
			binding.btAdd.show()
			binding.btComingsoon.hide()
			binding.timerBox.hide()
		}
	}

	interface AdapterCallback {
		fun onAdapterItemClicked(): Boolean
	}

	private fun getEpocTime3(): Long {
		val c = Calendar.getInstance()
		c.timeZone = TimeZone.getTimeZone("GMT+3")
		val millis = c.timeInMillis
		// This returns epoch seconds from timeInMillis plus 10800, which is three hours, so
		// 1,000,000 becomes 1,010,800; live_starttime is compared on this shifted count.
		return (millis / 1000) + 10800
	}
	
	companion object {
		private const val TAG = "SliderAdapter"
	}
}
