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
        // Padding is resolved on every composition and passed to the shared back button, which
        // carries the localised "navigate up" description itself.
        BackButton(
            onClick = onNavigateUp,
            modifier = modifier
        )
    }
}
