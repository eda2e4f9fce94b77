/*
 * Records a sleep-timer activation for the current profile, converting duration from seconds (900
 * becomes 15 minutes), and returns success or FailureResult.
 */
package unnamed

import com.mirarel.nextory.database.product.SleepTimerActivatedEntity
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.SleepTimerSaveCoroutine(
        timer: BookRatingRepository,
        mode: Int,
        duration: Long,
    ): ResultWrapper = runCatching {
        successResult(
            timer.profileProvider.captureCallerTrace()?.let {
                timer.database.sleepTimerActivatedDao.insert(
                    SleepTimerActivatedEntity(
                        profileId = it.id,
                        formatId = mode,
                        duration = duration.toDuration(DurationUnit.SECONDS),
                    )
                )
            }
        )
    }.getOrElse {
        // Cancellation is rethrown so the coroutine still stops; other errors become
        // FailureResult.
        if (it is CancellationException) throw it
        FailureResult(it)
    }
