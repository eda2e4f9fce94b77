package unnamed

/** One-off effects AiLibrarianViewModel sends to the chat screen (sendEffect). */
sealed interface AiLibrarianEffect

/** Open the product page of a recommended book. */
data class NavigateToProductDetail(val bookId: Int) : AiLibrarianEffect

/** Close the chat; no prompt was sent, so there is nothing to give feedback on. */
data object CloseScreen : AiLibrarianEffect

/** Close the chat after a conversation, handing on its session (for the feedback screen). */
data class CloseWithSession(val session: ChatSession) : AiLibrarianEffect

/** Take the focus away from the input bar (hides the keyboard). */
data object ClearInputFocus : AiLibrarianEffect

/** Scroll the chat to its latest message. */
data object ScrollToBottom : AiLibrarianEffect
