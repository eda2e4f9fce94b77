/*
 * Deletes the sleep-timer-activated entry for timerId from local storage and wraps the outcome as
 * a success or failure result. Cancellation is rethrown rather than wrapped.
 */
package unnamed

import java.util.concurrent.CancellationException

class SleepTimerJob(
  private val timerId: Int,
  private val owner: BookRatingRepository,
) {
  suspend operator fun invoke(): Any = runCatching {
    owner.localStore.sleepTimerActivatedDao.removeSleepTimerActivated(timerId)
    successResult(Unit)
  }.getOrElse { failure ->
    if (failure is CancellationException) throw failure else FailureResult(failure)
  }
}
