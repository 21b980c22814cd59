/*
 * Collects one flow of the VideoFragment's view model, chosen by index. Each value goes to a
 * VideoCollector that carries the same index. Indexes 0 and 2 read state, and 1 reads events. Any
 * other index, such as 5 or -1, reads events with collector 3.
 */
package unnamed

import net.velmezo.shoof.ui.browse.VideoFragment

class VideoFragmentCollector(private val index: Int, private val fragment: VideoFragment) {
    suspend fun run() {
        when (index) {
            0 -> {
                CoroutineUtils.collectWith(
                    fragment.getViewModel().state,
                    VideoCollector(fragment, null, 0))
            }
            1 -> {
                CoroutineUtils.collectWith(
                    fragment.getViewModel().events,
                    VideoCollector(fragment, null, 1))
            }
            2 -> {
                CoroutineUtils.collectWith(
                    fragment.getViewModel().state,
                    VideoCollector(fragment, null, 2))
            }
            else -> {
                CoroutineUtils.collectWith(
                    fragment.getViewModel().events,
                    VideoCollector(fragment, null, 3))
            }
        }
    }
}
