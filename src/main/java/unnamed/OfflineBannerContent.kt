/*
 * Composes the offline bottom area inside an animated-visibility scope. The mini bar sits on top.
 * Below it is a full-width strip that pads itself by the navigation bar insets and shows the
 * offline message centred.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBarDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.mirarel.nextory.R
import com.mirarel.nextory.home.HomeViewModel

class OfflineBannerContent(private val homeViewModel: HomeViewModel, private val offlineBannerState: MainNavigator) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // NxApp's MiniBar (the above-core NxAppScreens.miniBar, as its Kotlin body). The two view model callbacks are passed as method references, so opening the player
            // or reader from the bar is logged through the home view model.
            MiniBarScreen(
                offlineBannerState.windowSizeClass,
                remember(offlineBannerState, homeViewModel) {
                    MiniBarMessagesPayload(homeViewModel::logPlayerOpenedEvent, homeViewModel::logReaderOpenedEvent, offlineBannerState, 1)
                }
            )
            // Because background is applied before the insets padding, the colour also fills the
            // navigation bar inset area, not just the text region.
            Box(
                Modifier
                    .background(NextoryThemeDefaults.getAdditionalColorScheme().background)
                    .fillMaxWidth()
                    .windowInsetsPadding(NavigationBarDefaults.windowInsets)
                    .align(Alignment.CenterHorizontally)
            ) {
                val offlineBannerMessage = stringResource(R.string.offline_bottom_banner_message)
                AppTypography.applyTheme(MaterialTheme)
                val textStyle = TextStyles2.bannerStyle
                // The text is centred in the box with vertical padding only. Its colour is taken
                // explicitly from the dark scheme's onPrimary, whatever the current theme is.
                Text(
                    offlineBannerMessage, style = textStyle,
                    color = NextoryThemeDefaults.darkColorScheme.onPrimary,
                    modifier = Modifier
                        .align(Alignment.Center)
                        .padding(vertical = Dimens.vertical)
                )
            }
        }
    }
}
