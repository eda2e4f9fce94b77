package unnamed

import com.mirarel.nextory.ailibrarian.chat.AiLibrarianViewModel
import kotlinx.coroutines.flow.update

@Suppress("FunctionName")
private suspend fun AiLibrarianViewModel.sendMessage(message: String) {
    // Add user message
    val messageId = AiLibrarianViewModel.randomId()
    val userMessage = ChatMessage(messageId)

    addMessage(userMessage)

    // Increment turn count
    turnCount++

    // Send message to server with current session
    val wrappedResult = currentSession?.let { session ->
        chatRepository.sendChatMessage(session, message)
    } ?: FailureResult(
        IllegalStateException("No active session"),
    )

    val status = when (wrappedResult) {
        is SuccessResult -> MessageStatus.Success
        is ErrorResult -> MessageStatus.Error
    }

    val result = wrappedResult.getOrNull()
    // On failure the content becomes empty, while the status still records the error.
    val messageContent = result?.response ?: ""

    // Update message with response and status
    addMessage(
        userMessage.copy(
            status = status,
            content = MessageContent(messageContent),
        ),
    )

    // Load books from search results if any
    result?.bookIds?.let { searchResultIds ->
        if (searchResultIds.isNotEmpty()) {
            AiLibrarianViewModel.loadBooks(this, searchResultIds)
        }
    }

    // Only show assistant message and suggestions if under turn limit
    if (replyCount < 2) {
        // Add assistant message with reply text (if present)
        result?.reply?.let { reply ->
            if (!reply.isBlank()) {
                addMessage(
                    ChatMessage(
                        id = AiLibrarianViewModel.randomId(),
                        status = MessageStatus.Success,
                        content = MessageContent(reply),
                    ),
                )
            }
        }

        // Add suggestion card if suggested followups are present
        result?.suggestedFollowups?.let { suggestions ->
            if (suggestions.isNotEmpty()) {
                addMessage(
                    ChatSuggestionMessage(
                        id = AiLibrarianViewModel.randomId(),
                        suggestedFollowups = suggestions,
                    ),
                )
            }
        }

        stateFlow.update { currentState ->
            currentState.copy(
                isBottomSheetVisible = true,
            )
        }
    } else {
        stateFlow.update { currentState ->
            currentState.copy(
                isInputEnabled = false,
                isBottomSheetVisible = false,
            )
        }
    }

    // Sending is finished
    stateFlow.update { currentState ->
        currentState.copy(
            isSending = false,
        )
    }
}
