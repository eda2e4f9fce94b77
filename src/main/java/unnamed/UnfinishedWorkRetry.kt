package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

// Logs the failure and retries after a delay growing with the attempt count, capped at the maximum.
val unfinishedWorkRetry: suspend FlowCollector<*>.(Throwable, Long) -> Boolean = { throwable, retryCount ->
    Logger4
        .get()
        .log(
            unfinishedWorkTag,
            "Cannot check for unfinished work",
            throwable,
        )
    delay(Math.min(retryCount * 30000L, maxRetryDelayMs))
    true
}
