/*
 * Shows the error in a full-width Surface tinted with the theme's error-container colors. The
 * title and message sit in a column beside an OK button. The resolver defaults to one built from
 * the composition's context. The button only calls onDismiss, so the banner goes away only once
 * the caller passes a null error.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource

/**
 * Banner over the screen for an error: a title and a message from the resolver, and a button
 * that dismisses it. Nothing is shown while the error is null.
 */
@Composable
fun ErrorBanner(
    error: Throwable?,
    onDismiss: () -> Unit,
    errorMessageResolver: ErrorMessageResolver2 = ErrorMessageResolver2(LocalContext.current),
    modifier: Modifier = Modifier,
) {
    // Returning early emits nothing, so the caller hides the banner by clearing its error state.
    if (error == null) return
    Surface(
        modifier = modifier.fillMaxWidth(),
        color = MaterialTheme.colorScheme.errorContainer,
        contentColor = MaterialTheme.colorScheme.onErrorContainer,
    ) {
        Row(Modifier.padding(Dimens.spacingM), verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) gives the text column all width the button leaves free, keeping the
            // button at the row's end at its natural size.
            Column(Modifier.weight(1f)) {
                Text(errorMessageResolver.getErrorTitle(error), style = MaterialTheme.typography.titleSmall)
                Text(errorMessageResolver.getErrorMessage(error), style = MaterialTheme.typography.bodyMedium)
            }
            TextButton(onClick = onDismiss) {
                // The platform's own OK string is used, so the label follows the device language
                // without an app resource.
                Text(stringResource(android.R.string.ok))
            }
        }
    }
}
