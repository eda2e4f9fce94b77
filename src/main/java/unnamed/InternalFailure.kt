package unnamed

/** A failure of the call itself (no connection, I/O), as opposed to an error the server answered. */
data class InternalFailure(override val error: Throwable) : ResultWrapper.Failure {
    val exception: Throwable get() = error
}
