package net.velmezo.shoof.ui.login

/** The state of a log-in request as the log-in screen shows it. */
sealed class ApiResult<out T> {
    object Loading : ApiResult<Nothing>()
    data class Success<out T>(val data: T?) : ApiResult<T>()
    data class Error(val message: String?) : ApiResult<Nothing>()
    object NoInternet : ApiResult<Nothing>()
}
