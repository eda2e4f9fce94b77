package unnamed

import java.util.concurrent.CancellationException

/**
 * Updates the pin code setting through [host] and wraps the outcome; cancellation is rethrown.
 */
class SafeSuspendRunner(
    private val host: ProfileStateRepository,
    private val enabled: Boolean,
) {
    suspend fun run(): Any? =
        try {
            // A failed result is turned into a thrown error so it lands in the generic catch
            // below.
            host.dataSource.setPinCodeEnabled(enabled).requireSuccess()
            successOf(Unit)
        } catch (c: CancellationException) {
            throw c
        } catch (e: Throwable) {
            OperationFailure(e)
        }
}
