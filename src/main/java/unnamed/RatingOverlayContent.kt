/*
 * Draws the rating sheet from a GiveFeedbackState: a title row, then a scrollable column with
 * stars, a body text picked by the rate, and an expandable feedback input. The rate, the loading
 * status and isExpanded are read from ratingState on each recomposition, so the caller must update
 * that state for the sheet to change. A rate above zero blanks the title and reveals the save
 * action. Loading hides the save action, makes the column invisible and centres a loader over it.
 * Star clicks go to onSubmit, the save action gets onDismiss, and the input listener is built from
 * message, scope, onClose and the shared scroll state.
 */
package unnamed

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.mirarel.nextory.R
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.functions.Function0

// Bottom sheet content of the app rating overlay: title row, star rating, body text and feedback details.
class RatingOverlayContent(
    private val ratingState: GiveFeedbackState,
    private val onDismiss: () -> Unit,
    private val imeAware: Boolean,
    private val scrollState: ScrollState,
    private val focusManager: FocusManager,
    private val onSubmit: (Int) -> Unit,
    private val message: String,
    private val scope: CoroutineScope,
    private val onClose: (String) -> Unit,
) {
    @Composable
    operator fun invoke(boxScope: BoxScope, contentPadding: PaddingValues) {
        // Loading is the only status checked here. It drives the save action, the column's alpha
        // and the loader.
        val isGiveFeedbackLoadingState = ratingState.giveFeedbackStatus == GiveFeedbackStatus.Loading
        val rate = ratingState.rate
        // Zero means no star picked yet. For example, rate 3 gives true, which blanks the title
        // below.
        val resolvedRate = rate > 0
        val title = if (resolvedRate) "" else stringResource(R.string.app_rating_overlay_title)
        Column(modifier = Modifier.padding(contentPadding), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Row(Modifier.padding(start = Dimens3.screenHorizontalPadding, top = Dimens3.verticalSpacing, end = Dimens3.screenHorizontalPadding),
                horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                MaterialTheme.appTypography
                Text(text = title,
                    modifier = Modifier.padding(end = 36.dp).weight(1f, false),
                    style = TextStyles2.title, color = MaterialTheme.colorScheme.onBackground, textAlign = TextAlign.Center)
                // The save action shows only after a star is picked and while no save is in
                // progress. It fades in over 600 ms.
                AnimatedVisibility(visible = resolvedRate && !isGiveFeedbackLoadingState,
                    enter = fadeIn(animationSpec = tween(durationMillis = 600))
                ) { GiveFeedbackSaveAction(isGiveFeedbackLoadingState, onDismiss) }
            }
            Box(contentAlignment = Alignment.TopStart) {
                // With imeAware set, the column is padded by the on-screen keyboard so the input
                // is not covered. Otherwise no inset is added.
                val imeModifier = if (imeAware) Modifier.imePadding() else Modifier
                // Horizontal padding comes before verticalScroll, so the margin stays outside the
                // scrolling area. Alpha 0 hides the content during loading but keeps its size, so
                // the loader covers the same area.
                val contentMinModifier = Modifier
                    .then(imeModifier).padding(horizontal = Dimens3.screenHorizontalPadding).wrapContentHeight().fillMaxWidth().verticalScroll(scrollState)
                    .alpha(if (isGiveFeedbackLoadingState) 0f else 1f)
                    .pointerInput(ratingState) { detectTapGestures { focusManager.clearFocus() } }
                Column(modifier = contentMinModifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
                    // Five stars show the current rate. onSubmit receives the clicked star as an
                    // Int, and the stars only change once ratingState.rate changes.
                    RatingStars(rate.toFloat(),
                        Modifier.padding(top = Dimens3.verticalSpacing), Arrangement.spacedBy(Dimens3.verticalSpacing),
                        5, starSize = Dimens3.ratingStarSize, onStarClick = onSubmit)
                    // Rates 1 and 2 share the low-rating body, and 3 and 4 share the medium body.
                    // Rate 5 or any other value gives an empty string.
                    val targetText = when (rate) {
                        0 -> stringResource(R.string.app_rating_overlay_description)
                        1 -> stringResource(R.string.app_rating_overlay_low_rating_body)
                        2 -> stringResource(R.string.app_rating_overlay_low_rating_body)
                        3 -> stringResource(R.string.app_rating_overlay_medium_rating_body)
                        4 -> stringResource(R.string.app_rating_overlay_medium_rating_body)
                        else -> ""
                    }
                    // The target is the resolved string, so going from 1 to 2 keeps the same text
                    // and runs no transition. Going from 2 to 3 cross-fades the texts over 600 ms.
                    AnimatedContent(targetState = targetText,
                        transitionSpec = { fadeIn(tween(600)) togetherWith fadeOut(tween(600)) },
                        label = "",
                    ) { Text(it, color = MaterialTheme.colorScheme.onBackground, textAlign = TextAlign.Center) }
                    // The feedback input appears only while isExpanded is true, expanding
                    // vertically over 600 ms.
                    AnimatedVisibility(visible = ratingState.isExpanded,
                        enter = expandVertically(animationSpec = tween(600))
                    ) { InputFeedbackBlock(message, remember(message, scope, scrollState, onClose) { SearchInputListener(message, scope, onClose, scrollState, 1) }) }
                }
                // The loader is drawn last in the Box, so it sits centred on top of the hidden
                // column.
                if (isGiveFeedbackLoadingState) LoaderComponents.Loader(Modifier.align(Alignment.Center))
            }
        }
    }
}
