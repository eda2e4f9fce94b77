package unnamed

/** A debug line in the app log (BookCardViewModel's load message). */
object DebugLog {
    private val logger = AppLogger()

    fun log(message: String) = logger.logDebug(message)
}
