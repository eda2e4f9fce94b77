/*
 * Renders the home screen's in-app banner. When the observed value is a featured card, it is
 * copied into remembered state, the status bar is set light and locked, and a keyed effect is
 * launched. The banner then draws from that remembered state, using remembered primary, secondary
 * and dismiss callbacks.
 */
package unnamed

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.mirarel.nextory.home.HomeViewModel

internal class BannerHostLambda(
	private val barController: CoroutineScopeHolder,
	private val bannerState: State<Identifiable?>,
	private val homeViewModel: HomeViewModel,
	private val windowSizeClass: WindowSizeClass
) {
	@Composable
	operator fun invoke() {
		// Holds the last featured card. It is only written while a banner is present, so after the
		// banner goes away its text stays here while hasBanner becomes false.
		val state = remember { mutableStateOf<HomeCardFeatured?>(null) }
		val hasBanner = bannerState.value is HomeCardFeatured

		if (hasBanner) {
			val banner = bannerState.value as HomeCardFeatured
			state.value = banner
			barController.setColor(StatusBarStyle.Light)
			barController.locked = true

			val bannerId = bannerState.value?.id

			val openSelectedItem = remember(bannerState, homeViewModel) {
				OpenSelectedItemCoroutine(bannerState, homeViewModel)
			}

			// The coroutine restarts whenever the banner id changes.
			LaunchedEffect(bannerId, openSelectedItem)
		}

		val modifier = Modifier
			.windowInsetsPadding(WindowInsets.safeDrawing.only(WindowInsetsSides.Top))

		val title = state.value?.title
		// The body falls back to an empty string because label must not be null; title and button
		// may stay null.
		val label = state.value?.body ?: ""
		val action = state.value?.button

		val onPrimary = remember(homeViewModel) {
			HomeReviewAction(homeViewModel, state, 0)
		}
		val onSecondary = remember(homeViewModel) {
			HomeReviewAction(homeViewModel, state, 1)
		}
		val onDismiss = remember(barController) {
			BannerDismissCallback(barController, state)
		}

		InAppBanner(
			windowSizeClass = windowSizeClass,
			hasBanner = hasBanner,
			label = label,
			onPrimary = onPrimary,
			onSecondary = onSecondary,
			onDismiss = onDismiss,
			modifier = modifier,
			title = title,
			primary = action
		)
	}
}
