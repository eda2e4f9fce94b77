package unnamed

import java.util.concurrent.CancellationException

// Failures are returned as a Result; cancellation is still propagated.
internal suspend fun TimedCallScope(activity: CallHolder, delayMs: Long): Result<Unit> = try {
  ((activity.session as CallSession).holder as CallHolder).execute(delayMs)
  Result.success(Unit)
} catch (e: CancellationException) {
  // Rethrown so that cancellation stops the caller instead of being reported as a failure.
  throw e
} catch (t: Throwable) {
  Result.failure<Unit>(t)
}
