package unnamed

import androidx.recyclerview.widget.RecyclerView

/**
 * The reels list's scroll listener (RecyclerScrollListener kind 5, which stays out of the build
 * with the screens of its other kinds): dragging pauses the player; when the list settles on the
 * current reel it resumes it, on another reel it plays that one.
 */
class ReelsScrollListener(private val fragment: ReelsFragment) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        when (newState) {
            RecyclerView.SCROLL_STATE_IDLE -> {
                val layoutManager = recyclerView.layoutManager ?: return
                val snapped = fragment.snapHelper.findSnapView(layoutManager) ?: return
                val position = recyclerView.getChildAdapterPosition(snapped)
                if (position == RecyclerView.NO_POSITION) return
                if (position == fragment.currentPosition && fragment.player?.currentMediaItem != null) {
                    fragment.binding?.errorText?.visibility = android.view.View.GONE
                    fragment.player?.play()
                } else {
                    fragment.playReelAt(position)
                }
            }
            RecyclerView.SCROLL_STATE_DRAGGING -> fragment.player?.pause()
        }
    }
}
