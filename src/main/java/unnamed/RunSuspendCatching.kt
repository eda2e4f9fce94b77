package unnamed

/**
 * Catches every Throwable, so any failure becomes a FailureResult instead of propagating to the
 * caller.
 */
suspend fun runSuspendCatching(useCase: UseCase, input: Any?) =
    try {
        SuccessResult(useCase.execute(input))
    } catch (ex: Throwable) {
        FailureResult(ex)
    }
