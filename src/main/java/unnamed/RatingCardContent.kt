/*
 * Lays out a rating card: a star row, helper text that follows the star count, a multiline review
 * field, save and report-error buttons, and a feedback line shown after a save. The rating and the
 * review text live in MutableState holders owned by the caller. This code only reads them and
 * reports edits through onRatingChange and onReviewTextChange. The save button and the retry link
 * both read those states when clicked and pass them to onSave. saveStatus drives the save button's
 * loading state and chooses which feedback message appears.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.platform.testTag

import com.mirarel.nextory.R

/**
 * The same value sets the top spacer, the bottom spacer and the horizontal padding, so the card's
 * edges match on all sides.
 */
private val CardPadding = Dimens.cardPadding
private val RatingItemSpacing = 16.dp
private val InputFieldSpacing = 16.dp
private val FeedbackSpacing = 8.dp

/**
 * The stars, their helper text, the review field, the save button, the report-error button and
 * the feedback after a save.
 */
@Composable
internal fun RatingCardContent(
    ratingInput: MutableState<Int?>,
    onRatingChange: (Int) -> Unit,
    onSubmit: () -> Unit,
    reviewTextState: MutableState<String>,
    onReviewTextChange: (String) -> Unit,
    saveStatus: SaveStatus,
    keyboardController: SoftwareKeyboardController?,
    onSave: (Int?, String) -> Unit,
    onReportError: () -> Unit,
    canSave: Boolean,
) {
    Column(
        modifier = androidx.compose.ui.Modifier
            .fillMaxWidth()
            .padding(horizontal = CardPadding)
            .testTag("RatingCard"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        val spacing = RatingItemSpacing
        Spacer(Modifier.height(CardPadding))

        // Picks the helper string from the star count. For example, 3 selects the three-star
        // string, while null, 0 or any value outside 1..5 falls back to the generic rating prompt.
        val helperRes = when (ratingInput.value) {
            1 -> R.string.rate_review_rate_1star
            2 -> R.string.rate_review_rate_2stars
            3 -> R.string.rate_review_rate_3stars
            4 -> R.string.rate_review_rate_4stars
            5 -> R.string.rate_review_rate_5stars
            else -> R.string.rate_review_overlay_rate_book_microcopy
        }
        // A null rating is passed as 0f. Star taps go straight to onRatingChange and never write
        // ratingInput here.
        RatingStars(
            rating = ratingInput.value?.toFloat() ?: 0f,
            modifier = androidx.compose.ui.Modifier.align(Alignment.CenterHorizontally),
            horizontalArrangement = Arrangement.spacedBy(spacing),
            starSize = Dimens3.ratingStarSize,
            onStarClick = onRatingChange,
        )

        Spacer(Modifier.height(spacing))

        val scheme = MaterialTheme.colorScheme
        val textStyle = MaterialTheme.textStyles.style
        // The helper uses onBackground once the rating is non-null and nonzero. Null or 0 keep the
        // muted theme text colour, paired with the generic prompt chosen above.
        Text(
            modifier = androidx.compose.ui.Modifier.fillMaxWidth(),
            text = stringResource(helperRes),
            style = textStyle,
            color = if (ratingInput.value != null && ratingInput.value != 0) scheme.onBackground else NextoryThemeDefaults.additionalColorScheme.textColor,
            textAlign = TextAlign.Center,
        )

        Spacer(Modifier.height(InputFieldSpacing))

        // The field shows reviewTextState and reports edits through onReviewTextChange, so typed
        // text appears only if the caller updates that state. The focus handler is remembered per
        // onSubmit, which keeps the same lambda across recompositions. The field is given a
        // 5000-character maxLength.
        InputField(
            value = reviewTextState.value,
            onValueChange = onReviewTextChange,
            modifier = androidx.compose.ui.Modifier
                .fillMaxWidth()
                .onFocusEvent(remember(onSubmit) {
                    { focusState: FocusState ->
                        // Focusing the field calls onSubmit, not only the save button.
                        if (focusState.isFocused) onSubmit()
                    }
                })
                .testTag("RatingCard.InputField"),
            colors = inputFieldColors(
                MaterialTheme.colorScheme.onBackground,
                NextoryThemeDefaults.additionalColorScheme.textColor,
                NextoryThemeDefaults.additionalColorScheme.textColor,
            ),
            singleLine = false,
            placeholder = stringResource(R.string.player_review_inputfield_placeholder),
            maxLength = 5000,
            minHeight = 128.dp,
            keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Sentences),
        )

        Spacer(Modifier.height(spacing))

        val submitLabel = stringResource(R.string.global_action_save)
        // The button is enabled only when the rating is positive and canSave is true. For example,
        // a null rating becomes 0 and disables it, while a rating of 4 with canSave true enables
        // it. The click lambda reads .value at click time, so it sends the latest rating and text
        // rather than those from the last recomposition.
        ButtonPrimaryLarge(
            modifier = androidx.compose.ui.Modifier
                .align(Alignment.CenterHorizontally)
                .testTag("RatingCard.SaveButton"),
            text = submitLabel,
            onClick = remember(keyboardController, onSave, ratingInput, reviewTextState) {
                {
                    // keyboardController may be null. In that case only onSave runs.
                    keyboardController?.hide()
                    // Saving sends the current rating and text, the same path as the retry link.
                    onSave(ratingInput.value, reviewTextState.value)
                }
            },
            enabled = (ratingInput.value ?: 0) > 0 && canSave,
            isLoading = saveStatus == SaveStatus.Loading,
        )

        // This button is emitted unconditionally, whatever the rating or save status.
        run {
            Spacer(Modifier.height(spacing))
            ButtonSecondaryLarge(
                modifier = androidx.compose.ui.Modifier
                    .align(Alignment.CenterHorizontally)
                    .testTag("RatingCard.ReportBookError"),
                text = stringResource(R.string.book_report_error_button),
                onClick = remember(keyboardController, onReportError) {
                    {
                        keyboardController?.hide()
                        // The keyboard is hidden first so it does not stay open over whatever
                        // onReportError leads to.
                        onReportError()
                    }
                },
            )
        }

        // The retry click re-sends the current rating and text through onSave. Unlike the save
        // button, it does not hide the keyboard and has no enabled check.
        val tryAgainClick = remember(onSave, ratingInput, reviewTextState) {
            { onSave(ratingInput.value, reviewTextState.value) }
        }
        val tryAgainStyles = TextLinkStyles(
            style = SpanStyle(textDecoration = TextDecoration.Underline)
        )
        // The listener is remembered on tryAgainClick, so the link keeps a stable listener across
        // recompositions.
        val tryAgainListener = remember(tryAgainClick) { LinkInteractionListener { _ -> tryAgainClick() } }
        val tryAgainTag = "try_again"
        // Builds the error message, a space, and then the retry label. pushLink and the pop after
        // the label make only the label clickable and underlined.
        val tryAgainTriple = AnnotatedString.Builder().apply {
            append(stringResource(R.string.player_review_error_message))
            append(" ")
            pushLink(LinkAnnotation.Clickable(tag = tryAgainTag, styles = tryAgainStyles, linkInteractionListener = tryAgainListener))
            append(stringResource(R.string.epub3reader_loading_error_button_label))
            pop()
            pop(pushStyle(SpanStyle(textDecoration = TextDecoration.Underline)))
        }
        val errorText = tryAgainTriple.toAnnotatedString()
        // Both the error and success messages are built on every recomposition, although at most
        // one is shown.
        val successText = AnnotatedString(stringResource(R.string.player_review_feedback))
        // A failed save offers the retry link, a successful one thanks; otherwise nothing is shown.
        val feedbackMessage = when (saveStatus) {
            SaveStatus.Error -> errorText
            SaveStatus.Success -> successText
            else -> null
        }
        // Loading and any other status give null, so neither the spacer nor the text is emitted
        // and no space is reserved for feedback.
        feedbackMessage?.let {
            Spacer(Modifier.height(FeedbackSpacing))
            Text(
                modifier = androidx.compose.ui.Modifier.fillMaxWidth(),
                text = it,
                color = NextoryThemeDefaults.additionalColorScheme.textColor,
                textAlign = TextAlign.Center,
                style = textStyle,
            )
        }
    }

    // This spacer sits after the Column, outside its padding and alignment, and adds bottom space
    // in whatever layout the caller places this composable in.
    Spacer(Modifier.height(CardPadding))
}
