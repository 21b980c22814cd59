package net.velmezo.shoof.utils

/**
 * A value with its loading status: data on success, message and error code on failure.
 */
data class Resource<out T>(val status: Status?, val data: T?, val message: String?, val error: Int? = null) {

    companion object {
        fun <T> success(data: T?): Resource<T> = Resource(Status.SUCCESS, data, null)

        fun <T> error(data: T? = null, message: String?, code: Int? = null): Resource<T> =
            Resource(Status.ERROR, data, message, code)

        fun <T> loading(data: T? = null): Resource<T> = Resource(Status.LOADING, data, null)
    }
}
