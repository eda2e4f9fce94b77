package unnamed

import kotlinx.collections.immutable.ImmutableList

/** One feedback question with its answers; selectedAnswer is the index of the chosen answer. */
data class QuestionState(
    val id: Int,
    val text: String,
    val answers: ImmutableList<String>,
    val selectedAnswer: Int?,
)

/** State of the AI librarian feedback screen: its questions and the one it opens on. */
data class AiLibrarianFeedbackState(
    val questions: ImmutableList<QuestionState>,
    val initQuestionId: Int,
    val isLoading: Boolean = false,
)
