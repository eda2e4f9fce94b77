package unnamed

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// Content of the feedback screen's blurred box: the feedback items in a full-width list.
internal fun aiLibrarianFeedbackContent(
    windowSizeClass: WindowSizeClass,
    state: AiLibrarianFeedbackState,
    eventPublisher: (AiLibrarianFeedbackEvent) -> Unit,
): @Composable BoxScope.() -> Unit = {
    LazyColumn(
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(top = Dimens.space8, bottom = Dimens.space14),
    ) {
        // The list fills the width at every window size; the window size class is passed on so the
        // items can adapt their own layout.
        feedbackItems(state, windowSizeClass, eventPublisher)
    }
}

// One question row per feedback question; a chosen answer is reported by its index in the
// question's answers.
internal fun LazyListScope.feedbackItems(
    state: AiLibrarianFeedbackState,
    windowSizeClass: WindowSizeClass,
    eventPublisher: (AiLibrarianFeedbackEvent) -> Unit,
) {
    items(state.questions, key = { it.id }) { question ->
        Question(
            question = question,
            onAnswer = { selected -> eventPublisher(FeedbackAnswerSelected(question.id, question.answers.indexOf(selected))) },
            windowSizeClass = windowSizeClass,
        )
    }
}
