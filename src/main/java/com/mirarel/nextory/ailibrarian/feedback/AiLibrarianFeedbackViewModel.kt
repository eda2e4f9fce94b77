/*
 * Runs a two-question feedback screen for one AI librarian chat session. The session, profile and
 * agent ids come from the navigation route. The question texts and answer choices come from string
 * resources. Screen events either record an answer in the state or end the screen. Closing and
 * unsubscribing both submit whatever answers the current state holds and then send a
 * back-navigation effect, so any answer selected before that event is included.
 */
package com.mirarel.nextory.ailibrarian.feedback

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.mirarel.nextory.R
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AiLibrarianFeedbackEvent
import unnamed.AiLibrarianFeedbackRoute
import unnamed.AiLibrarianFeedbackState
import unnamed.AiLibrarianRepository
import unnamed.ChatSession
import unnamed.FeedbackAnswerSelected
import unnamed.FeedbackClosed
import unnamed.FeedbackScreenShown
import unnamed.FeedbackUnsubscribed
import unnamed.NavigateBack
import unnamed.NotificationManager2
import unnamed.QuestionState
import unnamed.ViewModelBase3

@HiltViewModel
class AiLibrarianFeedbackViewModel @Inject constructor(
    private val chatRepository: AiLibrarianRepository,
    private val applicationScope: CoroutineScope,
    savedStateHandle: SavedStateHandle,
    activityComponent: NotificationManager2,
    @ApplicationContext context: Context
) : ViewModelBase3<AiLibrarianFeedbackState>(activityComponent) {

    /**
     * The route is decoded from the saved-state arguments once, at construction. The ids are kept
     * for every later submission.
     */
    private val feedbackArgs = savedStateHandle.toRoute<AiLibrarianFeedbackRoute>().run {
        ChatSession(
            sessionId,
            profileId,
            agentId
        )
    }

    override val screenName: String = "AI librarian - Feedback"

    /**
     * Question ids 1 and 2 are what FeedbackAnswerSelected.questionId is matched against. Both
     * answers start as null, and a null is submitted as-is when the user leaves without choosing.
     */
    private val initialState = AiLibrarianFeedbackState(
        persistentListOf(
            QuestionState(
                id = 1,
                text = context.getString(R.string.ai_librarian_feedback_question_first),
                answers = persistentListOf(
                    context.getString(R.string.ai_librarian_feedback_question_first_answer1),
                    context.getString(R.string.ai_librarian_feedback_question_first_answer2),
                    context.getString(R.string.ai_librarian_feedback_question_first_answer3)
                ),
                selectedAnswer = null
            ),
            QuestionState(
                id = 2,
                text = context.getString(R.string.ai_librarian_feedback_question_second),
                answers = persistentListOf(
                    context.getString(R.string.ai_librarian_feedback_question_second_answer1),
                    context.getString(R.string.ai_librarian_feedback_question_second_answer2),
                    context.getString(R.string.ai_librarian_feedback_question_second_answer3)
                ),
                selectedAnswer = null
            )
        ),
        initQuestionId = 2
    )

    override fun createInitialState() = initialState

    /**
     * Starts from the same initialState object that createInitialState returns, so both begin from
     * identical questions.
     */
    override val mutableState: MutableStateFlow<AiLibrarianFeedbackState> = MutableStateFlow(initialState)

    val uiState: StateFlow<AiLibrarianFeedbackState> = mutableState.toStateFlow()

    fun onEvent(event: AiLibrarianFeedbackEvent) {
        when (event) {
            is FeedbackScreenShown -> {
                trackScreen()
            }

            is FeedbackAnswerSelected -> {
                updateState {
                    val newQuestions = questions
                        .map { question ->
                            if (question.id == event.questionId) {
                                // Replaces any earlier choice for this question with the event's
                                // index. For example, picking again on question 2 overwrites its
                                // previous index. An id that matches no question leaves the list
                                // unchanged.
                                question.copy(selectedAnswer = event.index)
                            } else question
                        }
                        .toImmutableList()
                    copy(questions = newQuestions)
                }
            }

            is FeedbackClosed -> {
                // The application scope lets the submission keep running after navigating back
                // clears this ViewModel and cancels viewModelScope. The submission and the
                // navigation run as separate coroutines, with no order between them.
                applicationScope.launch { submitFeedback(false) }
                viewModelScope.launch { sendEffect(NavigateBack) }
            }

            is FeedbackUnsubscribed -> {
                applicationScope.launch { submitFeedback(true) }
                viewModelScope.launch { sendEffect(NavigateBack) }
            }
        }
    }

    private suspend fun submitFeedback(isUnsubscribe: Boolean) {
        // Runs off the main thread. Any failure, whether from the destructuring or from the
        // repository, is caught and discarded, so leaving the screen never waits on or reports the
        // outcome.
        withContext(Dispatchers.Default) {
            runCatching {
                // Relies on the list order built in initialState. The first question feeds
                // unsatisfied and the second feeds difficulty. A list with fewer than two entries
                // throws here, and runCatching absorbs the exception.
                val (firstQuestion, secondQuestion) = uiState.value.questions

                chatRepository.submitFeedback(
                    sessionId = feedbackArgs.sessionId,
                    profileId = feedbackArgs.profileId,
                    agentId = feedbackArgs.agentId,
                    isUnsubscribe = isUnsubscribe,
                    unsatisfied = firstQuestion.selectedAnswer,
                    difficulty = secondQuestion.selectedAnswer
                )
            }
        }
    }
}
