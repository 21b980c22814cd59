/*
 * Two suspend functions push a favorite's wished state to a remote content source and report
 * progress through a ResultCallback. Each emits LOADING, saves locally, then sends a
 * ContentRequest. On success it saves any favorite the server returns and emits that result. On
 * failure it inverts wished, saves again and emits an ERROR result. toggleWishWithCache also looks
 * up a stored copy by videoId and emits it as SUCCESS before contacting the server. Exceptions are
 * mapped by ErrorMapper and emitted instead of propagating, so one call can emit several results.
 */
package unnamed

import net.velmezo.shoof.data.model.Favorite

/**
 * Toggles the wishlist state of a [Favorite].
 */
suspend fun toggleWish(
    resultCallback: ResultCallback,
    favorite: Favorite,
    config: TransportConfig
) {
    try {
        resultCallback.emit(LoginResult(ResultStatus.LOADING, favorite, null, null))

        // The save happens before the request, so storage holds the passed state even while the
        // request is pending.
        config.favoriteRepository.save(favorite)

        val request = ContentRequest(
            contentSource = config.contentSource,
            value = favorite,
            context = null,
            index = 0
        )
        val result = config.contentSource.request(request)

        when (result.status) {
            ResultStatus.SUCCESS -> {
                // The server's favorite is saved only when present, and the emitted value is the
                // server's own result object.
                val updatedFav = result.favorite
                if (updatedFav != null) {
                    config.favoriteRepository.save(updatedFav)
                }
                resultCallback.emit(result)
            }
            else -> {
                // Revert the wish toggle when the request did not succeed
                favorite.wished = !favorite.wished
                config.favoriteRepository.save(favorite)

                // Because message goes through toString(), a null message becomes the text "null".
                val errorResult = LoginResult(
                    status = ResultStatus.ERROR,
                    favorite = favorite,
                    message = result.message.toString(),
                    code = result.code
                )
                resultCallback.emit(errorResult)
            }
        }

    } catch (e: Exception) {
        // Exceptions from saving, requesting or emitting all end here, and the earlier local save
        // is not undone on this path.
        resultCallback.emit(ErrorMapper.toErrorResult(e))
    }
}

/**
 * Toggles the wishlist state of a [Favorite], first emitting the locally stored copy if there is one.
 */
suspend fun toggleWishWithCache(
    resultCallback: ResultCallback,
    favorite: Favorite,
    config: TransportConfig
) {
    try {
        resultCallback.emit(LoginResult(ResultStatus.LOADING, favorite, null, null))

        val cachedFavorite = SnackbarUtils.withDatabase(
            config.favoriteRepository.database,
            true,
            false,
            FavoriteLookup(favorite.videoId, 0)
        )

        // Cache-first: emit cached data immediately
        if (cachedFavorite != null) {
            resultCallback.emit(LoginResult(ResultStatus.SUCCESS, cachedFavorite, null, null))
        } else {
            // When a stored copy exists, it is left unchanged until a remote result arrives.
            config.favoriteRepository.save(favorite)
        }

        // Always refresh from remote
        val request = ContentRequest(
            contentSource = config.contentSource,
            value = favorite,
            context = null,
            index = 1
        )
        val result = config.contentSource.request(request)

        when (result.status) {
            ResultStatus.SUCCESS -> {
                val updatedFav = result.favorite
                if (updatedFav != null) {
                    config.favoriteRepository.save(updatedFav)
                }
                resultCallback.emit(result)
            }
            // Unlike toggleWish, only ERROR triggers the inversion, and any other non-success
            // status emits nothing further.
            ResultStatus.ERROR -> {
                // Revert the wish toggle on failure
                favorite.wished = !favorite.wished
                config.favoriteRepository.save(favorite)

                resultCallback.emit(LoginResult(
                    status = ResultStatus.ERROR,
                    favorite = favorite,
                    message = result.message.toString(),
                    code = result.code
                ))
            }
            else -> { /* Ignore unexpected statuses */ }
        }

    } catch (e: Exception) {
        resultCallback.emit(ErrorMapper.toErrorResult(e))
    }
}
