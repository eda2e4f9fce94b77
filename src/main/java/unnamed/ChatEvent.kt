package unnamed

/** What the AI librarian chat screen reports to AiLibrarianViewModel.onEvent. */
sealed interface ChatEvent

data object ScreenOpened : ChatEvent

/** The user sent the text typed in the input bar. */
data class PromptSubmitted(val prompt: String) : ChatEvent

/** The user tapped one of the help questions. */
data class UserQuestionTapped(val question: String) : ChatEvent

/** The user tapped one of the suggested follow-ups. */
data class SuggestionTapped(val suggestion: String) : ChatEvent

data object TryAgainPressed : ChatEvent

/** The user tapped a recommended book. */
data class BookListItemSelected(val bookId: Int) : ChatEvent

data object CloseTapped : ChatEvent

data object ResetPressed : ChatEvent

data object ClearFocusRequested : ChatEvent

/** The typing indicator was shown or hidden. */
data class TypingIndicatorChanged(val shown: Boolean) : ChatEvent

/** The user tapped the scroll-to-bottom button. */
data object ScrollToBottomTapped : ChatEvent

/** The chat list can (or no longer can) scroll further down. */
data class ScrollChanged(val canScrollForward: Boolean) : ChatEvent
