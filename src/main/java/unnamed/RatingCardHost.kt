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
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import com.mirarel.nextory.R
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2

abstract class RatingCardHost {

    companion object {
        @OptIn(ExperimentalLayoutApi::class)
        @Composable
        fun RatingCard(
            rating: Int?,
            textReview: String,
            saveStatus: SaveStatus,
            isReviewValid: Boolean,
            onSave: Function2<Any?, Any?, Any?>,
            onReportBookError: Function0<Any?>,
            modifier: Modifier = Modifier,
            containerColor: Color = MaterialTheme.colorScheme.secondaryContainer,
            onReviewChange: (String) -> Unit = NoOpClickHandler(0),
            onRatingChange: (Int) -> Unit = DefaultCallback(6),
            onSubmit: Function0<Any?> = LazyProvider(12),
        ) {
            // Keyed on textReview, so a new review from the caller discards any local edits and
            // restarts from the passed text.
            val reviewState = remember(textReview) { mutableStateOf(textReview) }
            // Keyed on rating, so a changed rating from the caller replaces the locally selected
            // one.
            val ratingState = remember(rating) { mutableStateOf(rating) }
            // Derived from the initial rating and review compared with the edited state
            val shouldResetText =
                remember(rating, textReview) {
                    // Recreated when rating or textReview change, so the comparison always uses
                    // the current initial values against the edited states.
                    derivedStateOf(
                        ActionLambda3(
                            rating,
                            textReview,
                            ratingState,
                            reviewState,
                            3,
                        ),
                    )
                }
            // These are not keyed, so they survive changes to rating and textReview and only reset
            // when the card leaves composition.
            val isSubmitted = remember { mutableStateOf(false) }
            val submittedReview = remember { mutableStateOf<String?>(null) }
            val saveLabelRes = remember { mutableStateOf(R.string.global_action_save) }
            val requester = remember { BringIntoViewRequester() }
            val controller = LocalSoftwareKeyboardController.current
            // Read during composition, so showing or hiding the keyboard recomposes the card and
            // restarts the effect keyed on it.
            val imeVisible = WindowInsets.isImeVisible
            // Tracks whether the keyboard was already shown, so the IME effect can react to a
            // change rather than to every recomposition.
            val keyboardShown = remember { mutableStateOf(false) }
            val isSaved = saveStatus == SaveStatus.Success
            // A new effect object is built per saveStatus, and the launched effect restarts when
            // either it or isSaved changes.
            val saveStatusEffect = remember(saveStatus) { SaveStatusEffect(saveStatus, isSubmitted, null) }
            androidx.compose.runtime.LaunchedEffect(isSaved, saveStatusEffect)
            // Reading the derived value here makes the card recompose, and the reset effect
            // relaunch, only when the derived result flips.
            val value: Boolean = shouldResetText.value
            val valueEffect = remember(shouldResetText) { ValueEffect(shouldResetText, isSubmitted, null) }
            androidx.compose.runtime.LaunchedEffect(value, valueEffect)
            // Keeps the card in view while the keyboard is shown
            val imeEffect =
                remember(
                    imeVisible,
                    requester,
                ) { BringIntoViewWhenShown(imeVisible, requester, keyboardShown, null) }
            // Restarts whenever imeVisible changes; the requester needs the Modifier below to know
            // which card to scroll into view.
            androidx.compose.runtime.LaunchedEffect(imeVisible, imeEffect)
            val shape = RoundedCornerShape(Dimens2.cardCornerRadius)
            // The max width keeps the card from stretching across wide screens; the requester
            // modifier links it to the IME effect.
            Card(
                modifier =
                    modifier
                        .widthIn(max = Dimens2.cardMaxWidth)
                        .bringIntoViewRequester(requester),
                shape = shape,
                colors = CardDefaults.cardColors(containerColor = containerColor),
                content = {
                    RatingCardContent(
                        ratingState = ratingState,
                        onRatingChange = onRatingChange,
                        onSubmit = onSubmit,
                        reviewState = reviewState,
                        onReviewChange = onReviewChange,
                        saveStatus = saveStatus,
                        localSoftwareKeyboardController = controller,
                        onSave = onSave,
                        isReviewValid = isReviewValid,
                        onReportBookError = onReportBookError,
                        reviewText = textReview,
                        saveLabelRes = saveLabelRes,
                        keyboardShown = keyboardShown,
                        shouldResetText = shouldResetText,
                        isSubmitted = isSubmitted,
                        submittedReview = submittedReview,
                    )
                },
            )
        }
    }
}
