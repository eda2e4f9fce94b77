package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.res.stringResource

import com.mirarel.nextory.R

/**
 * Error page content: a title, a message and two action buttons.
 *
 * @param primaryAction Callback invoked when the primary button is clicked
 * @param secondaryAction Callback invoked when the secondary button is clicked
 */
@Composable
internal fun ErrorPageContent(
    primaryAction: () -> Unit,
    secondaryAction: () -> Unit,
) {
    // The column centers its children vertically and horizontally, with large horizontal padding
    // so the centered text does not reach the screen edges.
    Column(
        modifier = Modifier
            .padding(
                horizontal = Dimens.paddingLarge,
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The title uses the theme text style while the message below uses TextStyles2.body, so the
        // two lines differ in weight.
        Text(
            text = stringResource(R.string.global_general_error_title_1),
            color = MaterialTheme.colorScheme.onBackground,
            textAlign = TextAlign.Center,
            style = MaterialTheme.textStyles.title,
        )
        // A medium gap separates title and message, and an extra large gap separates the message
        // from the buttons.
        Spacer(Modifier.height(height = Dimens.paddingMedium))
        Text(
            text = stringResource(R.string.onboarding_error_message_body),
            color = MaterialTheme.colorScheme.onBackground,
            textAlign = TextAlign.Center,
            style = TextStyles2.body,
        )
        Spacer(Modifier.height(height = Dimens.paddingExtraLarge))
        // The primary button comes first and the tertiary one under it, each bound to its own
        // callback with no extra logic here.
        ButtonPrimaryLarge(
            onClick = primaryAction,
            text = stringResource(R.string.onboarding_error_message_button_primary),
        )
        Spacer(Modifier.height(height = Dimens.paddingMedium))
        ButtonTertiaryLarge(
            onClick = secondaryAction,
            text = stringResource(R.string.epub3reader_loading_error_button_label),
        )
    }
}
