package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.mirarel.nextory.R

/**
 * Lazy list item that displays the home card banner with the horizontal padding for the given [windowSize].
 **/
class HomeCardItem(
    val itemContent: () -> Unit,
    val windowSize: WindowSizeClass,
) {
    /**
     * The scope parameter is unused; it only lets this be called as an item body.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Padding depends on window size, so wider windows get different side margins.
        val padding = Modifier.padding(
            horizontal = DimensionsUtil.horizontalPadding(windowSize)
        )
        HomeCardBanner(itemContent, padding)
    }
}

/** The call-out asking the user to finish onboarding; its button runs onAction. */
@Composable
private fun HomeCardBanner(onAction: () -> Unit, modifier: Modifier) {
    CallOutComposables.PrimaryCallOut(
        title = stringResource(R.string.home_complete_onboarding_banner_title),
        message = stringResource(R.string.home_complete_onboarding_banner_body),
        modifier = modifier.fillMaxWidth(),
        actionLabel = stringResource(R.string.home_complete_onboarding_banner_button_primary),
        onAction = onAction,
    )
}
