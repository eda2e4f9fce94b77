package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.mirarel.nextory.R

class MenuAppBarNavigationIcon(val onNavigateUp: NavigationActionRef) {

    @Composable
    operator fun invoke() {
        val modifier = Modifier.padding(start = Dimens.iconStartPadding)
        val contentDescription = stringResource(R.string.accessibility_navigation_up)
        // Padding and the localised "navigate up" description are resolved on every composition
        // and passed to the shared action button.
        ActionButton(
            onClick = onNavigateUp,
            modifier = modifier,
            contentDescription = contentDescription
        )
    }
}
