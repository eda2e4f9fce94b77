/*
 * Fills a bottom sheet shown after a failed login with a title, a body text and one button that
 * calls onDismiss, stacked from the top-start of a column. The column is inset by the caller's
 * content padding plus a fixed horizontal sheet margin.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.mirarel.nextory.R

@Composable
fun BoxScope.InvalidLoginCredentialsSheetContent(
    contentPadding: PaddingValues,
    modifier: Modifier,
    errorMessage: String?,
    onDismiss: () -> Unit,
) {
    // The caller's padding is applied first, so the sheet margin adds to it instead of replacing
    // it.
    val baseModifier = modifier
        .padding(contentPadding)
        .padding(horizontal = Dimens2.sheetHorizontalPadding)

    Column(
        modifier = baseModifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        val title = stringResource(id = R.string.login_unsuccessful_login_popup_title)
        val theme = MaterialTheme
        AppTypography.applyTheme(theme)

        Text(
            text = title,
            color = theme.colorScheme.onBackground,
            style = TextStyles2.sheetTitle,
        )

        Spacer(modifier = Modifier.height(Dimens2.titleBodySpacing))

        // Only a null errorMessage falls back to the packaged body text. Any non-null message is
        // shown exactly as given, so a server error reaches the user unchanged.
        val body = errorMessage
            ?: stringResource(id = R.string.login_unsuccesful_login_popup_body)

        Text(
            text = body,
            color = theme.colorScheme.onBackground,
            style = TextStyles2.sheetBody,
        )
        Spacer(modifier = Modifier.height(Dimens2.bodyButtonSpacing))
        val gotItLabel = stringResource(id = R.string.global_button_got_it)

        ButtonSecondaryLarge(
            onClick = onDismiss,
            text = gotItLabel,
        )
    }
}
