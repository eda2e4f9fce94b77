/*
 * Forwards the value and block to the repository's action runner, which must be a
 * SuspendActionRunner.
 */
package unnamed

suspend fun ChannelSendTask(owner: LibraryListRepository, value: Any?, block: ScopedFlowHolder) {
    (owner.actionRunner as SuspendActionRunner).run(value, block)
}
