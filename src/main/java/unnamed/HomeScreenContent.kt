/*
 * Composes the home screen for a HomeFragment. It sizes the layout from the activity's window size
 * class and starts ProductPageSizeEmitter in the fragment's lifecycle scope with the large-screen
 * flag. It also derives profile flags from the user state. A remembered StatusBarViewModel feeds
 * StatusBarController and is also handed to HomeFragmentContent, which runs with the activity's
 * back dispatcher provided as a composition local.
 */
package unnamed

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.mirarel.nextory.home.HomeFragment
import kotlinx.coroutines.launch

class HomeScreenContent(
    val homeFragment: HomeFragment
) {
    @OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
    @Composable
    operator fun invoke() {
        val windowSize = calculateWindowSizeClass(homeFragment.requireActivity())

        val isLargeScreen = WindowSizeUtils.isLargeScreen(windowSize)
        
        homeFragment.lifecycleScope.launch(block = ProductPageSizeEmitter(homeFragment, isLargeScreen, null))

        // The collected state value is cast to UserState, and activeProfile may be null; in that
        // case both flags below are false.
        val activeProfile = (homeFragment.userViewModel.userState.collectAsStateWithLifecycle().value as UserState)
            .activeProfile
        
        val isMagazineOnly = activeProfile != null && !activeProfile.isMagazineEnabled
        val isKidsProfile = activeProfile != null && activeProfile.isKids()
        
        val isDarkMode = isSystemInDarkTheme()
        
        // remember keeps one StatusBarViewModel across recompositions, so the state collected
        // below and the instance passed to the content stay the same.
        val statusBarViewModel = remember {
            StatusBarState(
                configurationTypes = listOf(TypeRoute::class, MainNavigationRoute::class),
                returnTypes = listOf(
                    ProfileNavigationRoute::class,
                    LifecycleKey::class,
                    CreateProfileRoute::class,
                ),
            ).let(::StatusBarViewModel)
        }
        val statusBarState = statusBarViewModel.state.collectAsStateWithLifecycle()
        
        val topLevelDestinations = homeFragment.topLevelDestinations
        // Falls back to the first destination when none is named HOME; an empty list makes first()
        // throw NoSuchElementException.
        val homeItem = topLevelDestinations.firstOrNull { it.name == Destination2.HOME } ?: topLevelDestinations.first()
        val activity = homeFragment.requireActivity()
        
        StatusBarController(activity, isDarkMode, statusBarState.value)
        
        CompositionLocalProvider(LocalOnBackPressedDispatcher provides activity.onBackPressedDispatcher) {
            HomeFragmentContent(
                isKidsProfile = isKidsProfile,
                homeFragment = homeFragment,
                activeProfileValue = activeProfile,
                isMagazineOnly = isMagazineOnly,
                currentItem = homeItem,
                statusBarViewModel = statusBarViewModel,
            )
        }
    }
}
