package unnamed

/**
 * Returns whatever result the handler's repository saved, unchanged.
 */
class ReturnsAwaitedResult(
    private val handler: ResultHandler
) {

    suspend operator fun invoke(): Any? {
        return handler.repository.savedResult()
    }
}
