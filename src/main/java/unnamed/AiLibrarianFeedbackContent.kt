/*
 * Lays out the feedback screen as one column: a width-capped form area on top and a two-button
 * footer below it. The form area uses weight(1f), so it takes all height the footer leaves free,
 * which keeps the footer pinned to the bottom. The form and both buttons report user actions
 * through the same callbacks lambda. The scaffold's top inset pads the whole column, while its
 * bottom inset is added only in the footer's last spacer.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.mirarel.nextory.R

/**
 * The container that holds the feedback form.
 */
internal class AiLibrarianFeedbackContent(
    private val windowSizeClass: WindowSizeClass,
    private val uiState: AiLibrarianFeedbackState,
    private val callbacks: (AiLibrarianFeedbackEvent) -> Unit,
) {
    /**
     * The operator lets callers invoke an instance like a composable, using the window size, state
     * and callbacks fixed at construction.
     */
    @Composable
    operator fun invoke(
        paddingValues: PaddingValues,
    ) {
        // Only the top inset is applied here, so the footer's background extends down through the
        // bottom inset area.
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .padding(top = paddingValues.calculateTopPadding()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // MAIN CONTENT
            SurfaceHelper.drawVerticalBlurContent(
                color = MaterialTheme.colorScheme.background,
                modifier = Modifier
                    .widthIn(max = WindowSizeUtils.maxContentWidth(windowSizeClass))
                    .fillMaxWidth()
                    .weight(1f),
                showTop = false,
                showBottom = true,
            ) {
                // The returned object is invoked at once inside the blur surface.
                aiLibrarianFeedbackContent(
                    windowSizeClass = windowSizeClass,
                    state = uiState,
                    eventPublisher = callbacks
                )()
            }

            // FOOTER
            Column(
                modifier = Modifier
                    .background(color = MaterialTheme.colorScheme.background)
                    .fillMaxWidth()
                    .padding(horizontal = windowSizeClass.horizontalPadding()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Spacer(modifier = Modifier.height(Dimens2.footerTopSpacing))

                // remember keyed on callbacks keeps the same onClick lambda across recompositions
                // and rebuilds it only when callbacks changes. The primary button publishes
                // FeedbackClosed and shows its loader while uiState.isLoading is true.
                ButtonPrimaryLarge(
                    text = stringResource(id = R.string.ai_librarian_feedback_send_feedback_button),
                    onClick = remember(callbacks) { { callbacks(FeedbackClosed) } },
                    isLoading = uiState.isLoading,
                    testTag = "AiLibrarianFeedbackScreen.ContinueButton",
                )

                Spacer(modifier = Modifier.height(Dimens2.buttonSpacing))

                // The skip button publishes FeedbackUnsubscribed and has no loading state.
                ButtonTertiaryLarge(
                    text = stringResource(id = R.string.global_button_skip),
                    onClick = remember(callbacks) { { callbacks(FeedbackUnsubscribed) } }
                )

                // The bottom inset plus button spacing keeps the skip button clear of the bottom
                // inset area.
                Spacer(modifier = Modifier.height(paddingValues.calculateBottomPadding() + Dimens2.buttonSpacing))
            }
        }
    }
}
