/*
 * Builds the body of the review bottom sheet as a composable: a scrolling, keyboard-aware column
 * holding a title, an asynchronously loaded book cover and a rating card. The constructor captures
 * the sheet state, scroll state, focus manager, coroutine scope and callbacks, and invoke turns
 * them into modifiers and remembered callback objects for RatingCard. The same scroll state drives
 * the column's scrolling and is passed into two of the callbacks.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.SubcomposeAsyncImage
import coil.request.ImageRequest
import com.mirarel.nextory.R
import kotlinx.coroutines.CoroutineScope

/**
 * Holds everything invoke needs, so one instance can be built once and then called during each
 * composition.
 */
public class CreateReviewSheetContent(
    private val scrollState: ScrollState,
    private val focusManager: FocusManager,
    private val sheetState: CreateReviewState,
    private val sheetLayout: Function2<Any?, Any?, Unit>,
    private val actionHandler: AnalyticsEventLogger,
    private val context: Context,
    private val onBackAction: Function1<String?, Unit>,
    private val coroutineScope: CoroutineScope,
    private val onSubmitAction: Function1<Any?, Unit>
) {
    /**
     * Being an operator, an instance is called like a function with the caller's BoxScope and the
     * padding to keep clear of.
     */
    @Composable
    public operator fun invoke(scope: BoxScope, contentPadding: PaddingValues) {
        // The order matters: content padding and then IME padding are applied outside the scroll
        // container, so they stay fixed while the content scrolls and sits above an open keyboard.
        val modifier = Modifier
            .padding(contentPadding)
            .imePadding()
            .verticalScroll(scrollState)
            .pointerInput(Unit) {
                // Keyed on Unit, so the tap detector is installed once and is never restarted by
                // recomposition; a tap that no child consumes clears focus, taking it off any
                // focused field.
                detectTapGestures(onTap = { focusManager.clearFocus() })
            }

        // Children stack from the top and are centred horizontally, so the cover and card line up
        // under the title.
        Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
            Text(
                text = stringResource(R.string.book_screen_review_modal_title),
                modifier = Modifier.padding(top = Dimens3.sectionSpacing, bottom = Dimens3.titleSpacing),
                color = MaterialTheme.colorScheme.onBackground,
                style = MaterialTheme.appTypography.sheetTitle
            )

            // The cover is requested at the width it is drawn with
            val coverModel = coverImageModel(
                sheetState.coverTransform,
                Dimens3.coverHeight * sheetState.aspectRatio
            )
            // Coil builds the request with the composition's current context, not the context held
            // by the constructor.
            val coverRequest = ImageRequest.Builder(LocalContext.current)
                .data(coverModel)
                .build()

            // The cover is always 128.dp tall and gets its width from the aspect ratio, so a ratio
            // of 0.75 gives a 96.dp wide cover.
            val coverModifier = Modifier
                .padding(start = Dimens3.coverStartSpacing, bottom = Dimens3.sectionSpacing)
                .height(128.dp)
                .aspectRatio(sheetState.aspectRatio)

            // The loading slot shows until the request finishes, and the success slot shows after
            // that; Crop fills the sized box and trims whatever overflows it.
            SubcomposeAsyncImage(
                model = coverRequest,
                contentDescription = sheetState.coverDescription,
                modifier = coverModifier,
                loading = SheetSlots.loadingContent,
                success = SheetSlots.successContent,
                contentScale = ContentScale.Crop
            )

            // The error flag is true whenever the state holds any non-null error, whatever its
            // value.
            RatingCard(
                rating = sheetState.rating,
                title = sheetState.title,
                subtitle = sheetState.subtitle,
                showError = sheetState.error != null,
                sheetLayout = sheetLayout,
                onRatingClick = remember(sheetState, actionHandler, context) {
                    // remember keeps the same callback instance across recompositions and builds a
                    // new one only when one of its keys changes.
                    UiActionLambda(sheetState, actionHandler, context, 8)
                },
                background = MaterialTheme.colorScheme.background,
                onChange = remember(onBackAction, sheetState, coroutineScope, scrollState) {
                    ReviewChangeCallback(
                        onBackAction,
                        sheetState,
                        coroutineScope,
                        scrollState
                    )
                },
                onSubmit = onSubmitAction,
                onDismiss = remember(coroutineScope, scrollState) {
                    // This one depends only on the coroutine scope and scroll state, so only a
                    // change to those two rebuilds it.
                    CoroutineScrollAction(21, coroutineScope, scrollState)
                }
            )
        }
    }
}
