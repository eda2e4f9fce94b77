package unnamed

/**
 * State of the AI librarian chat: the messages in order, whether the input is open and a message
 * is on its way. The input bar shows while input is enabled; sending waits for the previous send.
 */
data class ChatUiState(
    val messages: List<IdStatusProvider> = emptyList(),
    val isInputEnabled: Boolean = false,
    val isSending: Boolean = false,
    val showScrollToBottom: Boolean = false,
) {
    val showInputBar: Boolean
        get() = isInputEnabled

    /** The app bar's reset button: once the chat holds more than the greeting (as AiLibrarianTopBar). */
    val showResetButton: Boolean
        get() = messages.size > 1

    val isSendEnabled: Boolean
        get() = isInputEnabled && !isSending

    val lastMessageStatus: MessageStatus?
        get() = messages.lastOrNull()?.status
}
