/*
 * Draws the report-review form. While the status is Loading it shows only a full-page loader;
 * otherwise it shows a scrollable column with a multi-line text field above a save button. The
 * text lives in the caller-owned reviewText state. The field writes that state on each keystroke,
 * and the button reads it both to decide whether it is enabled and to pass it to onSubmit. The
 * scroll state and focus manager also come from the caller, so scroll position and focus are
 * shared with whoever created them.
 */
package unnamed

import unnamed.LoaderComponents.FullPageLoader

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp

import com.mirarel.nextory.R

/**
 * All inputs are fixed at construction, so the screen is drawn by calling the instance like a
 * composable with only the scaffold padding.
 */
class ReportReviewScreenContent(
    private val state: ReportReviewUiState,
    private val windowSizeClass: WindowSizeClass,
    private val scrollState: ScrollState,
    private val focusManager: FocusManager,
    private val reviewText: MutableState<String>,
    private val onSubmit: (String) -> Unit,
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // Only Loading replaces the form; every other status shows the form with the current text.
        if (state.reportReviewStatus == ReportReviewStatus.Loading) {
            FullPageLoader()
        } else {
            Column(
                modifier =
                    Modifier
                        .fillMaxSize()
                        .imePadding()
                        .padding(
                            horizontal = DimensionsUtil.screenHorizontalPadding(windowSizeClass),
                            vertical = Dimens2.contentVerticalPadding,
                        )
                        .verticalScroll(scrollState)
                        .pointerInput(Unit) {
                            // A tap on empty space in the column clears focus, which drops the
                            // keyboard; keying pointerInput on Unit installs this detector once
                            // and never restarts it.
                            detectTapGestures(onTap = { focusManager.clearFocus() })
                        },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The scaffold's top inset is applied here so the field starts below any top bar.
                // Each change is written back to reviewText, which recomposes the screen and
                // re-evaluates whether the button is enabled.
                InputField(
                    value = reviewText.value,
                    onValueChange = { text ->
                        reviewText.value = text
                    },
                    modifier =
                        Modifier
                            .padding(top = paddingValues.calculateTopPadding(), bottom = 30.dp)
                            .fillMaxWidth(),
                    colors =
                        TextFieldDefaults2.colors(
                            focusedPlaceholderColor = MaterialTheme.colorScheme.onBackground,
                        ),
                    keyboardOptions =
                        KeyboardOptions(
                            capitalization = KeyboardCapitalization.Sentences,
                        ),
                    label = stringResource(R.string.bookcard_reviews_action_report_body),
                    singleLine = false,
                )

                // Placed between the field and the button to take up the column's leftover height.
                Spacer(modifier = Modifier.weight(1f))

                // The button is enabled for any non-empty text, so a single space enables it, and
                // onSubmit receives the text untrimmed. The scaffold's bottom inset is added on
                // top of the button's own bottom padding.
                ButtonPrimaryLarge(
                    onClick = { onSubmit(reviewText.value) },
                    modifier =
                        Modifier
                            .padding(top = Dimens2.buttonTopPadding, bottom = Dimens2.buttonBottomPadding)
                            .padding(bottom = paddingValues.calculateBottomPadding())
                            .align(Alignment.CenterHorizontally),
                    text = stringResource(id = R.string.global_action_save),
                    enabled = reviewText.value.isNotEmpty(),
                    fullWidth = true,
                )
            }
        }
    }
}
