/*
 * Models three outcomes: data, a caught Exception, or a server error message; Failure and
 * ServerError extend Result<Nothing> so they fit any Result<T> through covariance.
 */
package no.ixvora.chatsdk.chat.domain.base

sealed class Result<out T> {
    data class Success<out T : Any>(val data: T) : Result<T>()
    data class Failure(val exception: Exception) : Result<Nothing>()
    data class  ServerError(val error:String) : Result<Nothing>()

    val isSuccess get() = this is Success<*>
    /**
     * False for ServerError, so isSuccess and isFailure can both be false.
     */
    val isFailure get() = this is Failure

    inline fun onSuccess(onSuccess: (T) -> Unit) {
        if (this is Success) {
            onSuccess(data)
        }
    }

    inline fun onFailure(
        onFailure: (Exception) -> Unit
    ) {
        if (this is Failure) {
            onFailure(exception)
        }
    }

    fun fold(onSuccess: (T) -> Unit, onFailure: (Exception) -> Unit, onServerError: (String) -> Unit) {
        when (this) {
            is Success -> onSuccess(data)
            is Failure -> onFailure(exception)
            is ServerError->onServerError(error)
        }
    }
    /**
     * This two-callback form silently ignores ServerError; only the three-callback fold reaches
     * that case.
     */
    fun fold(onSuccess: (T) -> Unit, onFailure: (Exception) -> Unit) {
        when (this) {
            is Success -> onSuccess(data)
            is Failure -> onFailure(exception)
            is ServerError->{}
        }
    }
}
