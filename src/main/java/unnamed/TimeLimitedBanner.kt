package unnamed

import java.time.LocalDateTime

/**
 * The banner shown when little reading time is left: the seconds remaining and when the time is
 * refilled (null when the subscription gives no refill date).
 */
data class TimeLimitedBanner(
    val remainingSeconds: Long,
    val expiresAt: LocalDateTime?,
) : StateHolder(ConnectionKind.TIME_LIMIT)
