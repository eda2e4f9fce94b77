/*
 * Draws a rating-and-review card that keeps its own copies of the rating and text, reports each
 * edit to the caller and decides whether saving is offered. The local state is keyed on the
 * incoming values, so a new rating or text from the caller discards unsaved edits and the card
 * starts again from it. A keyboard effect keeps the card visible while the soft keyboard is open.
 * The content composable gets the state holders and wrapped callbacks.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
package unnamed

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import com.mirarel.nextory.R

abstract class RatingCardHost {

    /**
     * Because it sits in the companion, callers use RatingCardHost.RatingCard without an instance
     * of the abstract class.
     */
    companion object {
        @OptIn(ExperimentalLayoutApi::class)
        @Composable
        fun RatingCard(
            rating: Int?,
            textReview: String,
            saveStatus: SaveStatus,
            isReviewValid: Boolean,
            onSave: (Any?, Any?) -> Any?,
            onReportBookError: () -> Any?,
            modifier: Modifier = Modifier,
            containerColor: Color = MaterialTheme.colorScheme.secondaryContainer,
            onReviewChange: (String) -> Unit = {},
            onRatingChange: (Int) -> Unit = {},
            onSubmit: () -> Any? = { null },
        ) {
            // A new textReview from the caller replaces any unsaved local text; with the same
            // value, typing survives recomposition.
            val reviewState = remember(textReview) { mutableStateOf(textReview) }
            // Keyed on rating the same way; a null rating stays null until the user picks one.
            val ratingState = remember(rating) { mutableStateOf(rating) }
            // True while the card holds a rating or text the caller has not saved yet.
            val isEdited = remember(rating, textReview) {
                // Example: the caller passes rating 3 and the user taps 5, so the card counts as
                // edited; tapping 3 again clears that.
                derivedStateOf { ratingState.value != rating || reviewState.value != textReview }
            }
            val requester = remember { BringIntoViewRequester() }
            // May be null when no keyboard controller is available; it is passed on unchanged.
            val controller = LocalSoftwareKeyboardController.current
            // Read during composition, so showing or hiding the keyboard restarts the effect.
            val imeVisible = WindowInsets.isImeVisible
            // Not keyed, so it keeps the last keyboard visibility for the card's lifetime; the
            // effect sets it before the bring-into-view call.
            val keyboardShown = remember { mutableStateOf(false) }
            // Keeps the card in view while the keyboard is shown.
            LaunchedEffect(imeVisible) {
                keyboardShown.value = imeVisible
                // Gets the same requester that is attached to the Card below, along with the flag
                // just set.
                BringIntoViewWhenShown(imeVisible, requester, keyboardShown)
            }
            // The max width keeps the card from stretching across wide screens; the requester
            // modifier links it to the keyboard effect.
            Card(
                modifier =
                    modifier
                        .widthIn(max = Dimens2.cardMaxWidth)
                        .bringIntoViewRequester(requester),
                shape = RoundedCornerShape(Dimens2.cardCornerRadius),
                colors = CardDefaults.cardColors(containerColor = containerColor),
            ) {
                // Each callback updates the local state before telling the caller, so the card
                // shows the change whatever the caller does. Example for canSave: with no edits, a
                // valid review and a status other than Error, saving is off; any one of the three
                // turns it on.
                RatingCardContent(
                    ratingInput = ratingState,
                    onRatingChange = {
                        ratingState.value = it
                        onRatingChange(it)
                    },
                    onSubmit = { onSubmit() },
                    reviewTextState = reviewState,
                    onReviewTextChange = {
                        reviewState.value = it
                        onReviewChange(it)
                    },
                    saveStatus = saveStatus,
                    keyboardController = controller,
                    onSave = { r, t -> onSave(r, t) },
                    onReportError = { onReportBookError() },
                    // Saving is offered for edits, for a first review and after a failed save.
                    canSave = isEdited.value || !isReviewValid || saveStatus == SaveStatus.Error,
                )
            }
        }
    }
}
