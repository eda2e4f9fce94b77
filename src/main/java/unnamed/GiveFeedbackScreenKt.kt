/*
 * Shows the rating and feedback bottom sheet and connects it to GiveFeedbackViewModel. The route
 * collects the model's state for drawing and, in a separate effect, watches the same state's
 * status to leave the sheet when feedback is sent or fails. The screen hands the state, the
 * comment text and the model callbacks to RatingOverlayContent inside BottomSheet. The input block
 * passes text on only when it differs from the current value.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.mirarel.nextory.R
import com.mirarel.nextory.feedback.GiveFeedbackViewModel

@Composable
fun GiveFeedbackRoute(
    onNavigateUp: () -> Unit,
    onCreationSuccess: () -> Unit,
    model: GiveFeedbackViewModel = hiltViewModel(),
    imeAware: Boolean = true
) {
    val ratingState by model.state.collectAsStateWithLifecycle()
    // Keyed on both callbacks, so passing new lambdas restarts the collection; the collection
    // itself does not return, so the effect runs until it leaves composition or restarts.
    LaunchedEffect(onCreationSuccess, onNavigateUp) {
        observeRatingEvents(model, onCreationSuccess, onNavigateUp)
    }
    TrackScreenView("Rating flow")
    GiveFeedbackScreen(
        ratingState,
        model.comment.value,
        model::updateFeedback,
        model::createFeedback,
        model::updateRate,
        imeAware
    )
}

@Composable
fun GiveFeedbackScreen(
    ratingState: GiveFeedbackState,
    feedback: String,
    updateFeedback: (String) -> Unit,
    onDismiss: () -> Unit,
    updateRate: (Int) -> Unit,
    imeAware: Boolean = true
) {
    val focusManager = LocalFocusManager.current
    val scrollState = rememberScrollState()
    val scope = rememberCoroutineScope()
    // The test tag lets UI tests find the sheet; the overlay content is built first and then
    // invoked with the sheet's scope and argument.
    BottomSheet(Modifier.withTestTag("getFeedbackModalSheet")) {
        RatingOverlayContent(
            ratingState,
            onDismiss,
            imeAware,
            scrollState,
            focusManager,
            updateRate,
            feedback,
            scope,
            updateFeedback
        )(this, it)
    }
}

@Composable
fun InputFeedbackBlock(value: String, onValueChange: (String) -> Unit) {
    InputField(
        value = value,
        modifier = Modifier.fillMaxWidth(),
        placeholder = stringResource(R.string.app_rating_overlay_free_text_field_placeholder),
        minHeight = 120.dp,
        shape = MaterialTheme.shapes.small,
        colors = inputFieldColors(MaterialTheme.colorScheme.onBackground),
        onValueChange = { if (it != value) onValueChange(it) },
        singleLine = false
    )
}

/** A sent rating ends the sheet with onCreationSuccess; an error closes it. */
private suspend fun observeRatingEvents(model: GiveFeedbackViewModel, onCreationSuccess: () -> Unit, onNavigateUp: () -> Unit) {
    model.state.collect {
        // A StateFlow hands its current value to each new collector, so a status already Sent or
        // Error fires its callback again whenever this effect restarts.
        when (it.giveFeedbackStatus) {
            is GiveFeedbackStatus.Sent -> onCreationSuccess()
            GiveFeedbackStatus.Error -> onNavigateUp()
            else -> Unit
        }
    }
}
