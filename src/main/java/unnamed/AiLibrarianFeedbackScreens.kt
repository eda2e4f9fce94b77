/*
 * Shows the feedback questionnaire for the AI librarian. AiLibrarianFeedbackScreen takes the view
 * model, collects its UI state and its events, and passes the state and the view model's onEvent
 * to a stateless content tree. Scaffold padding flows into that tree, and each Question draws one
 * LabelledRadioButton per answer. Side effects go out through onNavigation, which the nav-graph
 * destination routes to its actions callback.
 */
package unnamed

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.RadioButton
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.mirarel.nextory.ailibrarian.feedback.AiLibrarianFeedbackViewModel

@Composable
fun AiLibrarianFeedbackScreen(
    windowSizeClass: WindowSizeClass,
    model: AiLibrarianFeedbackViewModel = hiltViewModel(),
    onNavigation: (AiLibrarianFeedbackSideEffect) -> Unit
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so the
    // state is not updated while the screen is in the background.
    val uiState by model.uiState.collectAsStateWithLifecycle()

    // The cast requires every event on eventFlow to be an AiLibrarianFeedbackSideEffect before it
    // reaches onNavigation.
    SideEffectCollector.collectSideEffects(model.eventFlow, { sideEffect: Any? -> onNavigation(sideEffect as AiLibrarianFeedbackSideEffect) }, currentComposer, 0)
    // The Unit key runs trackScreen once each time the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) { model.trackScreen() }
    // The content gets only the state and a callback, so it does not depend on the view model.
    AiLibrarianFeedbackScreenContent(windowSizeClass, uiState, model::onEvent)
}

@Composable
internal fun AiLibrarianFeedbackScreenContent(
    windowSizeClass: WindowSizeClass,
    state: AiLibrarianFeedbackState,
    onEvent: (AiLibrarianFeedbackEvent) -> Unit
) {
    // AiLibrarianFeedbackContent is called with the window size, state and onEvent, and its result
    // is then invoked with the Scaffold's inner padding.
    Scaffold { padding ->
        AiLibrarianFeedbackContent(windowSizeClass,
            state, onEvent)(padding)
    }
}

/**
 * Shows the question text and one radio row per answer; the row at the selected answer's index
 * is marked.
 */
@Composable
fun Question(
    question: QuestionState,
    onAnswer: (selected: String) -> Unit,
    windowSizeClass: WindowSizeClass
) {
    // An answer is reported back by its label text, but the marked row is matched by index, so the
    // caller maps the label to its position. For example, with answers Yes and No and
    // selectedAnswer 1, only No is marked.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(Dimens.SECTION_SPACING))
        Text(
            text = question.text,
            modifier = Modifier.padding(horizontal = windowSizeClass.horizontalPadding),
            style = MaterialTheme.textStyles.titleMedium
        )
        Spacer(modifier = Modifier.height(Dimens.Spacing16))
        // The selected answer is an index, so only that row is marked.
        question.answers.forEachIndexed { index, option ->
            LabelledRadioButton(
                label = option,
                selected = index == question.selectedAnswer,
                false,
                onClick = { onAnswer(option) },
                windowSizeClass.horizontalPadding,
                modifier = Modifier.fillMaxWidth()
            )
            // A divider follows every row, including the last, and is inset like the question
            // text.
            HorizontalDivider(
                modifier = Modifier
                    .padding(horizontal = windowSizeClass.horizontalPadding)
            )
        }
    }
}

/** One answer row: the radio button before the label (after it when radioAtEnd), the whole row selects. */
@Composable
internal fun LabelledRadioButton(
    label: String,
    selected: Boolean,
    radioAtEnd: Boolean,
    onClick: () -> Unit,
    horizontalPadding: Dp,
    modifier: Modifier = Modifier,
) {
    // The whole row is one selectable node with the radio-button role. Padding comes after
    // selectable, so the click area includes the padded edges.
    Row(
        modifier.selectable(selected, role = Role.RadioButton, onClick = onClick).padding(horizontal = horizontalPadding),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Its onClick is null, so clicks go only to the row's selectable handler. Exactly one of
        // the two RadioButton lines runs.
        if (!radioAtEnd) RadioButton(selected = selected, onClick = null)
        // Weight 1f lets the label take the leftover width, which pushes a trailing radio button
        // to the end edge.
        Text(text = label, modifier = Modifier.weight(1f), style = MaterialTheme.typography.bodyLarge)
        if (radioAtEnd) RadioButton(selected = selected, onClick = null)
    }
}

/** The feedback route's content in the nav graph; its one side effect (NavigateBack) runs [actions]. */
fun aiLibrarianFeedbackDestination(
    windowSizeClass: WindowSizeClass,
    actions: () -> Unit,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    AiLibrarianFeedbackScreen(windowSizeClass, onNavigation = { actions() })
}
