/*
 * Stores the current video's watched position for the signed-in user as a Favorite entry.
 */
package net.velmezo.shoof.ui.match

import net.velmezo.shoof.data.model.Favorite
import net.velmezo.shoof.session.SessionManager

@Suppress("NOTHING_TO_INLINE")
internal suspend inline fun MatchFragment.saveWatchedPosition(position: Long) {
    // Nothing is saved when video or favoriteModel is null.
    video?.let { videoData ->
        favoriteModel?.insertWatched(
            Favorite(videoData.id, SessionManager.userId, position.toInt())
        )
    }
}
