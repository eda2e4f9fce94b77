/*
 * Draws the reminder to finish onboarding as a primary call-out inside a lazy list item. Its
 * title, body and button label come from string resources, and the button forwards to onAction.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.mirarel.nextory.R

@Composable
private fun LazyItemScope.HomeCardOnboardingBanner(
    windowSizeClass: WindowSizeClass,
    onAction: () -> Unit
) {
    // The banner spans the full width, with side insets taken from the window size class. There is
    // spacing only at the bottom, which keeps a gap before the next item.
    CallOutComposables.PrimaryCallOut(
        title = stringResource(R.string.home_complete_onboarding_banner_title),
        message = stringResource(R.string.home_complete_onboarding_banner_body),
        actionLabel = stringResource(R.string.home_complete_onboarding_banner_button_primary),
        onAction = onAction,
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = windowSizeClass.horizontalPadding,
                end = windowSizeClass.horizontalPadding,
                bottom = Dimens.bannerSpacing
            )
    )
}
