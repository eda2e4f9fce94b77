/*
 * A composable lambda that draws a back button, padded on its start side, which calls the supplied
 * navigate-up callback when clicked.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.mirarel.nextory.R

class NavigateUpIcon(
    val onNavigateUp: () -> Unit,
) : @Composable () -> Unit {
    /**
     * Hands the composer-based call form to ContentComposeCalls.bridge with this instance.
     */
    fun invoke(composer: Any?, changed: Any?): Any? = ContentComposeCalls.bridge(this, composer, changed)

    @Composable
    override fun invoke() {
        // Keyed on onNavigateUp, so a new click lambda is built only when the callback instance
        // changes.
        val onClick = remember(onNavigateUp) { { onNavigateUp() } }
        val modifier = Modifier
            .padding(start = Dimens2.navigationIconPadding)

        // The back button carries the localised "navigate up" description itself.
        BackButton(
            onClick = onClick,
            modifier = modifier
        )
    }
}
