/*
 * Builds a feedback request from the first two questions in the current state and submits it
 * through the view model's navigator with its feedback args.
 */
package unnamed

import com.mirarel.nextory.ailibrarian.feedback.AiLibrarianFeedbackViewModel

suspend fun submitFeedbackCoroutine(model: AiLibrarianFeedbackViewModel, skipAnswers: Boolean) {
    val uiState = (model.uiState.value as AiLibrarianFeedbackState).questions
    // A missing question gives empty strings for both its text and its answer; with one question,
    // both second fields are empty.
    val first = ListUtils.firstOrNull(uiState) as QuestionState?
    val second = ListUtils.getOrNull(1, uiState) as QuestionState?

    val firstQuestion = first?.question ?: ""
    val secondQuestion = second?.question ?: ""
    // Answers are sent empty when they are skipped
    val firstAnswer = if (!skipAnswers) first?.answer ?: "" else ""
    val secondAnswer = if (!skipAnswers) second?.answer ?: "" else ""

    model.navigator.submit(
        request = ServiceRequest(firstQuestion, firstAnswer, secondQuestion, secondAnswer),
        args = model.feedbackArgs
    )
}
