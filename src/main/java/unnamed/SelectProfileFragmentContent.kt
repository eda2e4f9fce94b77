package unnamed

import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import com.mirarel.nextory.R

/**
 * SelectProfileFragment's screen: the profile picker; a chosen profile opens home. Adding/editing
 * profiles and the PIN step are routes of the compose graphs only, not of graph_main.
 */
@OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
@Composable
fun SelectProfileFragmentContent(fragment: Fragment) {
    NextoryTheme {
        SelectProfilesRoute(
            windowSizeClass = calculateWindowSizeClass(fragment.requireActivity()),
            pinCodeResult = null,
            onAddProfile = {},
            onEditProfiles = {},
            onProfileSelected = { fragment.findNavControllerOrNull()?.navigate(R.id.action_global_home) },
            onPinCodeRequired = {},
            clearPinCodeResult = {},
        )
    }
}
