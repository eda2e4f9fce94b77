/*
 * Holds the outcome of a call as a Success with its value or as an ErrorResult with its throwable.
 * FailureResult is the ErrorResult built here. Network results from eithernet's ApiResult are
 * mapped in toResultWrapper, which turns error bodies into exceptions from ApiExceptionFactory and
 * can log through Timber. ResultUnwrapper gives Java the same helpers as statics. Most extension
 * and alias functions come down to getOrThrow, getOrNull or reportFailure, so what a failure does
 * is decided in one place.
 */
package unnamed

import com.mirarel.nextory.common.domain.ApiExceptionFactory
import com.mirarel.nextory.common.domain.EmptyResponseException
import com.mirarel.nextory.common.domain.InternalException
import com.mirarel.nextory.network.NetworkErrorResponse
import com.slack.eithernet.ApiResult
import kotlinx.coroutines.CancellationException
import timber.log.Timber

/**
 * Outcome of a repository, database or network call: the value, or the error that stopped it.
 */
sealed interface ResultWrapper<out T> {

    /**
     * data returns the same value as value.
     */
    data class Success<out T>(val value: T) : ResultWrapper<T> {
        val data: T get() = value
    }

    /**
     * FailureResult is the Failure built here, and Failure.Error(e) is only a shorter way to
     * create one.
     */
    sealed interface Failure : ErrorResult {
        companion object {
            fun Error(error: Throwable): Failure = FailureResult(error)
        }
    }

    /**
     * wrap and success build the same Success, so either name may be used.
     */
    companion object {
        /** Runs [block]; a thrown error becomes a failure, cancellation still propagates. */
        inline fun <T> catching(block: () -> T): ResultWrapper<T> =
            try {
                // Runs block once and wraps what it returns, even if that is null.
                Success(block())
            } catch (e: CancellationException) {
                // Rethrown so that a cancelled coroutine stays cancelled and is not reported as a
                // failure.
                throw e
            } catch (e: Throwable) {
                // Every other Throwable, Errors included, becomes a FailureResult instead of being
                // thrown.
                FailureResult(e)
            }

        fun <T> wrap(value: T): ResultWrapper<T> = Success(value)

        fun <T> success(value: T): ResultWrapper<T> = Success(value)
    }
}

/** The error case; Java error types implement it directly. */
interface ErrorResult : ResultWrapper<Nothing> {
    val error: Throwable
}

/**
 * A data class, so two failures are equal exactly when their errors are equal.
 */
data class FailureResult(override val error: Throwable) : ResultWrapper.Failure

/**
 * A factory that shares the interface's name and always returns a FailureResult.
 */
fun ErrorResult(error: Throwable): ErrorResult = FailureResult(error)

/**
 * exception and throwable both return the same error.
 */
fun ErrorResult.exception(): Throwable = error

fun ErrorResult.throwable(): Throwable = error

/**
 * Aliases and successOf only rename Success; they create no new types.
 */
typealias SuccessResult2<T> = ResultWrapper.Success<T>

typealias SuccessResult<T> = ResultWrapper.Success<T>

typealias Outcome = ResultWrapper<Any?>

fun <T> successOf(value: T): ResultWrapper<T> = ResultWrapper.Success(value)

/** A null value counts as an empty response. */
fun <T : Any> ResultWrapper<T?>.nullAsError(): ResultWrapper<T> =
    when (this) {
        is ResultWrapper.Success -> if (value != null) ResultWrapper.Success(value) else AppErrorWrapper(EmptyResponseException())
        is ErrorResult -> this
    }

/** Runs an API call: its value (none = EmptyResponseException), or its error thrown as [errorHandler] answers it. */
suspend fun <T : Any> safeApiCall(call: suspend () -> ResultWrapper<T?>, errorHandler: (Throwable) -> Throwable): T =
    when (val result = call().nullAsError()) {
        is ResultWrapper.Success -> result.value
        is ErrorResult -> throw errorHandler(result.error)
    }

/**
 * Only a failure reaches the logger; a success passes through with no effect.
 */
fun ResultWrapper<*>.logWith(logger: AppLogger) = ResultUnwrapper.reportFailure(this, logger)

/**
 * unwrap, getOrThrow and valueOrThrow throw the failure's own error; nothing wraps it.
 */
fun <T> ResultWrapper<T>.unwrap(): T = ResultUnwrapper.getOrThrow(this)

fun <T> ResultWrapper<T>.getOrNull(): T? = ResultUnwrapper.getOrNull(this)

fun <T> ResultWrapper<T>.valueOrNull(): T? = getOrNull()

fun <T> ResultWrapper<T>.getOrThrow(): T = ResultUnwrapper.getOrThrow(this)

fun <T> ResultWrapper<T>.valueOrThrow(): T = ResultUnwrapper.getOrThrow(this)

fun ResultWrapper<*>.reportFailure(logger: AppLogger) = ResultUnwrapper.reportFailure(this, logger)

fun ResultWrapper<*>.logFailure(logger: AppLogger) = ResultUnwrapper.reportFailure(this, logger)

@JvmName("logFailureOf")
fun logFailure(result: ResultWrapper<*>, logger: AppLogger) = ResultUnwrapper.reportFailure(result, logger)

fun logResult(result: ResultWrapper<*>, logger: AppLogger) = ResultUnwrapper.reportFailure(result, logger)

/**
 * A failure is returned as it is, which type-checks because ErrorResult is a
 * ResultWrapper<Nothing>.
 */
inline fun <T, R> ResultWrapper<T>.mapData(transform: (T) -> R): ResultWrapper<R> =
    when (this) {
        is ResultWrapper.Success -> ResultWrapper.Success(transform(value))
        is ErrorResult -> this
    }

/** Runs [action] on a success's value; the result is handed back unchanged. */
inline fun <T> ResultWrapper<T>.onSuccess(action: (T) -> Unit): ResultWrapper<T> {
    // action runs only for a success, and the same object comes back either way.
    if (this is ResultWrapper.Success) action(value)
    return this
}

/** Maps a network call's result; an error body becomes the matching ApiException. */
fun <T : Any> ApiResult<T, *>.toResultWrapper(logTag: String? = null): ResultWrapper<T> {
    // A server error body becomes the exception it describes. For example, an HttpFailure with
    // code 404 and a body that is not a NetworkErrorResponse turns into
    // ApiExceptionFactory.create(404, null, null).
    val result: ResultWrapper<T> = when (this) {
        is ApiResult.Success -> ResultWrapper.Success(value)
        is ApiResult.Failure.NetworkFailure -> FailureResult(error)
        is ApiResult.Failure.UnknownFailure -> FailureResult(error)
        is ApiResult.Failure.HttpFailure -> FailureResult(apiError(error) ?: ApiExceptionFactory.create(code, null, null))
        is ApiResult.Failure.ApiFailure -> FailureResult(apiError(error) ?: InternalException())
    }
    // Logs only when a tag is given and the call failed; a success is never logged.
    if (logTag != null && result is ErrorResult) {
        Timber.tag(logTag).e(result.error)
    }
    return result
}

/**
 * toOutcome, toResult and handleApiCall only forward to toResultWrapper.
 */
fun <T : Any> ApiResult<T, *>.toOutcome(logTag: String? = null): ResultWrapper<T> = toResultWrapper(logTag)

fun <T : Any> ApiResult<T, *>.toResult(logTag: String? = null): ResultWrapper<T> = toResultWrapper(logTag)

fun <T : Any> handleApiCall(result: ApiResult<T, *>, logTag: String?): ResultWrapper<T> = result.toResultWrapper(logTag)

/**
 * Gives null when the body is not a NetworkErrorResponse or has no error, so the caller falls back
 * to its default exception.
 */
private fun apiError(body: Any?): Throwable? =
    (body as? NetworkErrorResponse)?.error?.let { ApiExceptionFactory.create(it.code, null, it.message) }

/** Helpers the repositories call on results, from Kotlin and from Java. */
object ResultUnwrapper {
    @JvmStatic
    fun <T> success(value: T): ResultWrapper<T> = ResultWrapper.Success(value)

    @JvmStatic
    fun failure(error: Throwable): ResultWrapper<Nothing> = FailureResult(error)

    @JvmStatic
    fun <T> wrap(value: T): ResultWrapper<T> = ResultWrapper.Success(value)

    @JvmStatic
    fun <T : Any> wrap(result: ApiResult<T, *>, logTag: String?): ResultWrapper<T> = result.toResultWrapper(logTag)

    @JvmStatic
    fun <T : Any> toResult(result: ApiResult<T, *>, logTag: String?): ResultWrapper<T> = result.toResultWrapper(logTag)

    @JvmStatic
    fun <T : Any> toOutcome(result: ApiResult<T, *>, logTag: String?): ResultWrapper<T> = result.toResultWrapper(logTag)

    /**
     * Converts without a tag, so Timber logs nothing, and then hands a failure to logger when one
     * is given.
     */
    @JvmStatic
    fun <T : Any> fromResponse(result: ApiResult<T, *>, logger: AppLogger?): ResultWrapper<T> =
        result.toResultWrapper().also { if (logger != null) reportFailure(it, logger) }

    /** The value; a failure throws its error. */
    @JvmStatic
    fun <T> unwrap(result: ResultWrapper<T>): T = getOrThrow(result)

    /** Hands a failure to [logger] and gives the result back. */
    @JvmStatic
    fun <T> unwrap(result: ResultWrapper<T>, logger: AppLogger): ResultWrapper<T> = result.also { reportFailure(it, logger) }

    /** The value, or null after a failure. */
    @JvmStatic
    fun <T> getOrNull(result: ResultWrapper<T>): T? = (result as? ResultWrapper.Success)?.value

    @JvmStatic
    fun <T> valueOrNull(result: ResultWrapper<T>): T? = getOrNull(result)

    /**
     * Works through Success and ErrorResult in turn; a failure's error is rethrown unchanged.
     */
    @JvmStatic
    fun <T> getOrThrow(result: ResultWrapper<T>): T =
        when (result) {
            is ResultWrapper.Success -> result.value
            is ErrorResult -> throw result.error
        }

    @JvmStatic
    fun <T> unwrapOrThrow(result: ResultWrapper<T>): T = getOrThrow(result)

    /**
     * Null for a success.
     */
    @JvmStatic
    fun exceptionOrNull(result: ResultWrapper<*>): Throwable? = (result as? ErrorResult)?.error

    /**
     * Null for a success, and also for an error that has no message.
     */
    @JvmStatic
    fun errorMessage(result: ResultWrapper<*>): String? = exceptionOrNull(result)?.message

    /**
     * Does the same as mapData, as a static for Java.
     */
    @JvmStatic
    fun <T, R> map(result: ResultWrapper<T>, transform: (T) -> R): ResultWrapper<R> =
        when (result) {
            is ResultWrapper.Success -> ResultWrapper.Success(transform(result.value))
            is ErrorResult -> result
        }

    /** Logs a failure through [logger]; a success passes silently. */
    @JvmStatic
    fun reportFailure(result: ResultWrapper<*>, logger: AppLogger) {
        // Logs only a failure's throwable through logThrowable.
        if (result is ErrorResult) logger.logThrowable(result.error)
    }

    /**
     * This and the names after it up to attach all call reportFailure.
     */
    @JvmStatic
    fun handleResult(result: ResultWrapper<*>, logger: AppLogger) = reportFailure(result, logger)

    @JvmStatic
    fun handleErrors(result: ResultWrapper<*>, logger: AppLogger) = reportFailure(result, logger)

    /**
     * Java calls this as ResultUnwrapper.logFailureOf.
     */
    @JvmStatic
    @JvmName("logFailureOf")
fun logFailure(result: ResultWrapper<*>, logger: AppLogger) = reportFailure(result, logger)

    @JvmStatic
    fun log(result: ResultWrapper<*>, logger: AppLogger) = reportFailure(result, logger)

    @JvmStatic
    fun report(result: ResultWrapper<*>, logger: AppLogger) = reportFailure(result, logger)

    @JvmStatic
    fun reportTo(result: ResultWrapper<*>, logger: AppLogger) = reportFailure(result, logger)

    @JvmStatic
    fun attach(result: ResultWrapper<*>, logger: AppLogger) = reportFailure(result, logger)

    /** The same for a kotlin.Result, which the repositories' helper coroutines return. */
    @JvmStatic
    fun handleErrors(result: Result<*>, logger: AppLogger) {
        // Logs only a failed kotlin.Result; a successful one is ignored.
        result.exceptionOrNull()?.let { logger.logThrowable(it) }
    }

    @JvmStatic
    fun logFailure(result: Result<*>, logger: AppLogger) = handleErrors(result, logger)
}

/**
 * ResultFactory and ResultUtils are other names for ResultUnwrapper.
 */
typealias ResultFactory = ResultUnwrapper

typealias ResultUtils = ResultUnwrapper
