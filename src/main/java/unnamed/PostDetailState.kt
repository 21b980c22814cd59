package unnamed

/** Where a screen's request stands: loading, failed with the server's code, or its data. */
sealed class PostDetailState<out T> {
    object Loading : PostDetailState<Nothing>()
    data class Error(val errorCode: Int?, val message: String? = null) : PostDetailState<Nothing>()
    data class Success<T>(val data: T?) : PostDetailState<T>()
}

/** HTTP codes the screens tell apart. */
enum class ResponseCode(val code: Int) {
    SESSION_EXPIRED(401)
}
