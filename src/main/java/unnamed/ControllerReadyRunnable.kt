package unnamed

/**
 * Runs when the connection's controller future completes: once the controller is built, the
 * connection listens to it (what ListenViewModel.onCleared undoes) and counts as connected.
 */
class ControllerReadyRunnable(private val connection: ControllerConnection) : Runnable {
    override fun run() {
        val controller = connection.getResultIfDone() ?: return
        controller.addListener(connection.listener)
        connection.isPlaying.value = controller.isPlaying
        connection.connected.value = true
    }
}
