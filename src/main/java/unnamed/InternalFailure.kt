package unnamed

import com.mirarel.nextory.common.domain.InternalException

/** A failure of the call itself (no connection, I/O), as opposed to an error the server answered. */
data class InternalFailure(override val error: InternalException) : ErrorResult {
    val exception: InternalException get() = error
}
