package unnamed

import com.mirarel.nextory.network.ailibrarian.AiLibrarianFeedbackBody
import com.mirarel.nextory.network.ailibrarian.AiLibrarianResponse
import com.mirarel.nextory.network.ailibrarian.AiLibrarianSessionBody
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * The AI librarian's backend calls on [dispatcher]: a chat session for the current profile, queries
 * sent in that session, and the conversation starters. Failures are logged and returned.
 */
class AiLibrarianRepository(
    private val dispatcher: CoroutineDispatcher,
    private val api: AiLibrarianApi,
    private val profiles: ProfileRepository2,
    private val logger: AppLogger,
) {
    /** The session [startSession] opened last; queries go to it. */
    private var session: ChatSession? = null

    suspend fun startSession(): ResultWrapper<ChatSession> = call {
        val profileId = profiles.fetchCurrentProfile()?.id ?: error("A chat session needs an active profile")
        val response = ResultUnwrapper.getOrThrow(api.createLibrarianSession(AiLibrarianSessionBody(profileId)).toResultWrapper(null))
        ChatSession(response.sessionId, response.profileId, response.agentEngineId).also { session = it }
    }

    /** Sends [text] in the open session [sessionId] and returns the reply: its text, recommended books and follow-up question. */
    suspend fun sendMessage(sessionId: String?, text: String): ResultWrapper<AiLibrarianResponse> = call {
        val current = session?.takeIf { it.sessionId == sessionId } ?: error("No open chat session $sessionId")
        ResultUnwrapper.getOrThrow(api.sendQuery(current.sessionId, current.profileId, text, current.agentId).toResultWrapper(null))
    }

    suspend fun getConversationStarters(): ResultWrapper<List<String>> = call {
        ResultUnwrapper.getOrThrow(api.getConversationStarters().toResultWrapper(null)).conversations
    }

    /** The feedback screen's answers (index of the chosen answer, "" when none) to its two questions; skipped (isUnsubscribe), both are sent empty (SubmitFeedbackCoroutine). */
    suspend fun submitFeedback(sessionId: String, profileId: Long, agentId: String, isUnsubscribe: Boolean, unsatisfied: Int?, difficulty: Int?): ResultWrapper<Unit> = call {
        val body = AiLibrarianFeedbackBody(profileId, sessionId, agentId, "unsatisfied", if (isUnsubscribe) "" else unsatisfied?.toString().orEmpty(), "difficulty", if (isUnsubscribe) "" else difficulty?.toString().orEmpty())
        ResultUnwrapper.getOrThrow(api.sendFeedback(body).toResultWrapper(null))
    }

    private suspend fun <T> call(block: suspend () -> T): ResultWrapper<T> =
        withContext(dispatcher) { ResultWrapper.catching { block() } }.also { ResultUnwrapper.reportFailure(it, logger) }
}
