package unnamed

/** What the AI librarian feedback screen reports to its view model. */
sealed interface AiLibrarianFeedbackEvent

/** The screen was shown (tracked as a screen view). */
data object FeedbackScreenShown : AiLibrarianFeedbackEvent

/** The answer at index was chosen for the question with questionId. */
data class FeedbackAnswerSelected(val questionId: Int, val index: Int) : AiLibrarianFeedbackEvent

/** The screen was closed; the answers are sent as they stand. */
data object FeedbackClosed : AiLibrarianFeedbackEvent

/** The user chose to unsubscribe from feedback; the answers are sent with the unsubscribe flag. */
data object FeedbackUnsubscribed : AiLibrarianFeedbackEvent
