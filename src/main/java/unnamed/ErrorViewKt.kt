/*
 * Shows a centred error screen: an optional image slot, a title, a dimmed message and a retry
 * button that calls back to the caller. ErrorViewForThrowable turns a Throwable into the title and
 * message text through ErrorMessageResolver2, then hands the whole layout to ErrorView.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.mirarel.nextory.R

/**
 * Default image slot for both error composables; with no content description it is treated as
 * decorative.
 */
@Composable
fun DefaultErrorImage() {
    Image(
        painter = painterResource(id = R.drawable.ic_error),
        contentDescription = null
    )
}

@Composable
internal fun ErrorView(
    title: String,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier,
    content: (@Composable () -> Unit)? = { DefaultErrorImage() },
    message: String
) {
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Passing null for content drops the image and its bottom padding, so the title
            // becomes the first item in the column.
            if (content != null) {
                Box(
                    modifier = Modifier.padding(bottom = Dimens.contentSpacing),
                    contentAlignment = Alignment.TopStart
                ) {
                    content()
                }
            }
            Text(
                text = title,
                style = TextStyles2.title,
                color = MaterialTheme.colorScheme.onSurface
            )
            // The medium alpha is provided and then read straight back from LocalContentAlpha, so
            // the message is drawn in onSurface at reduced opacity while the title keeps full
            // opacity.
            CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.medium) {
                Text(
                    text = message,
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = LocalContentAlpha.current)
                )
            }
            Button(
                modifier = Modifier.padding(vertical = Dimens.contentSpacing),
                onClick = onRetry,
                content = { Text(text = stringResource(id = R.string.retry)) }
            )
        }
    }
}

@Composable
internal fun ErrorViewForThrowable(
    error: Throwable,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier,
    errorMessageResolver: ErrorMessageResolver2 = ErrorMessageResolver2(LocalContext.current),
    content: (@Composable () -> Unit)? = { DefaultErrorImage() }
) {
    // The resolver defaults to one built from the current LocalContext. Both strings are resolved
    // from the same error on every recomposition.
    ErrorView(
        title = errorMessageResolver.getErrorTitle(error),
        message = errorMessageResolver.getErrorMessage(error),
        onRetry = onRetry,
        modifier = modifier,
        content = content
    )
}
