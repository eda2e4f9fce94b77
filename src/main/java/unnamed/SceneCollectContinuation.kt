package unnamed

import java.util.concurrent.CancellationException

class SceneCollectContinuation(
    private val repositoryHolder: RepositoryHolder,
    private val session: ChatSession,
) {
    suspend operator fun invoke(): Any {
        // Any error from sending the session event becomes a FailureResult instead of propagating
        // to the caller.
        return runCatching<Any> {
            (repositoryHolder.repository as ChatRepository).sendSessionEvent(session)
            ResultFactory.success(Unit)
        }.getOrElse {
            // Cancellation must keep propagating instead of being reported as a failure
            if (it is CancellationException) throw it
            FailureResult(it)
        }
    }
}
