package unnamed

/** One-off effects of the AI librarian feedback screen, sent with sendEffect and passed to its onNavigation. */
sealed interface AiLibrarianFeedbackSideEffect

/** Leave the feedback screen (sent after the screen is closed or the user unsubscribes). */
data object NavigateBack : AiLibrarianFeedbackSideEffect
