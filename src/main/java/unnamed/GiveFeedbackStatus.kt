package unnamed

/** Progress of sending a rating from the give-feedback sheet. */
sealed interface GiveFeedbackStatus {
    /** Nothing sent yet. */
    data object Default : GiveFeedbackStatus
    data object Loading : GiveFeedbackStatus
    /** Sent; [value] is what the feedback API answered. */
    data class Sent(val value: Any?) : GiveFeedbackStatus
    data object Error : GiveFeedbackStatus
}
