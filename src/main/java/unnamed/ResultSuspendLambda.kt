package unnamed

/** Runs [block] and returns its result. */
class ResultSuspendLambda(
    private val block: suspend () -> Any?
) : suspend () -> Any? {

    /**
     * Exceptions from the block propagate to the caller unchanged.
     */
    override suspend fun invoke(): Any? {
        val blockResult = block.invoke()
        return blockResult
    }
}
