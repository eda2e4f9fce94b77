package unnamed

import com.mirarel.nextory.R
import com.mirarel.nextory.ailibrarian.chat.AiLibrarianViewModel
import kotlinx.coroutines.flow.update

/*
Suspend function that starts the chat session, turns the pending message into the greeting,
loads suggestions and ends the greeting loading.
In case of error, the pending message is marked with the error status.
 */
suspend fun AiLibrarianViewModel.startSessionGreeting(firstSession: Boolean) {
    val messageId = randomId()
    val message = ChatMessage(messageId)
    // The pending message goes in first so the list shows loading while the session starts.
    addMessage(message)

    // Reuses the pending message's id, so the error replaces it in place rather than adding a new
    // entry.
    suspend fun error() {
        addMessage(message.copy(status = MessageStatus.Error))
    }

    val profile = searchRepository.getProfile()
        .getOrNull()
        ?: return error()

    val result = chatRepository.getChatSession(profile.profileId)
    // On failure the function returns early: no suggestions are loaded and isGreetingLoading is
    // left unchanged.
    session = when (result) {
        is ErrorResult -> return error()
        is SuccessResult -> result.value
    }
    if (firstSession) {
        trackEvent(SessionEvent.StartedSession)
    }

    val greetingText = if (firstSession) R.string.ai_librarian_greeting_first else R.string.ai_librarian_greeting_second
    addMessage(message.copy(status = MessageStatus.Success, text = ResourceText(greetingText)))
    // A first session gets two messages: the first-time greeting, then the regular greeting under
    // a new id.
    if (firstSession) {
        val messageId = randomId()
        addMessage(ChatMessage(messageId, MessageStatus.Success, ResourceText(R.string.ai_librarian_greeting_second)))
    }
    loadSuggestions()
    // Cleared only after suggestions load, and only on the success path.
    stateFlow.update { it.copy(isGreetingLoading = false) }
}
