/*
 * Sends an analytics event marking deletion as done, with the current session's id when there is
 * one.
 */
package unnamed

internal class MarkDeletedLambda(private val repository: LoginUseCase) {
    suspend fun invokeSuspend() {
        val status = DeletionStatus.Deleted
        repository.analyticsManager.track(DeletionStatusEvent(status, repository.sessionStore.queryOnDispatcher()?.id, null))
    }
}
