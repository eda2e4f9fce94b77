package unnamed

import androidx.work.Constraints
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest

/** Sync work only runs while a network connection is available. */
val networkAvailableConstraints: Constraints =
    Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()

/** A one-time request for the sync worker [workerClass], set up by [block]. */
fun syncTaskRequest(
    workerClass: Class<out ListenableWorker>,
    block: OneTimeWorkRequest.Builder.() -> Unit,
): OneTimeWorkRequest = OneTimeWorkRequest.Builder(workerClass).apply(block).build()

/** A one-time request for the sync worker [W], set up by [block]. */
inline fun <reified W : ListenableWorker> syncTaskRequest(
    noinline block: OneTimeWorkRequest.Builder.() -> Unit,
): OneTimeWorkRequest = syncTaskRequest(W::class.java, block)

/** Runs [action] with the error of a failed result; the result is returned unchanged. */
inline fun <T> ResultWrapper<T>.onError(action: (Throwable) -> Unit): ResultWrapper<T> {
    if (this is ErrorResult) action(error)
    return this
}
