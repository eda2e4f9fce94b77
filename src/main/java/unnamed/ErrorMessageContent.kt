/*
 * Shows an optional error message as body text under a top padding, and shows nothing when the
 * message is absent.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ErrorMessageContent(private val message: String?) {

    @Composable
    operator fun invoke() {
        // A null message emits no composable at all, so it takes up no space.
        message?.let {
            Text(
                text = it,
                style = TextStyles2.body,
                color = MaterialTheme.colorScheme.onSurface,
                modifier = Modifier.padding(top = Dimens.errorTextTopPadding)
            )
        }
    }

}
