/*
 * Wraps a DataLoader so its suspending loadState call runs when requested.
 */
package unnamed

internal class AwaitedTaskRunner(
    private val worker: DataLoader,
) {
    suspend fun run() {
        worker.loadState()
    }
}
