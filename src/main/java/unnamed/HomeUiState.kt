package unnamed

import androidx.compose.foundation.layout.WindowInsets

/**
 * State of the home screen (HomeViewModel.uiState). Field order follows the copy masks
 * of its compiled callers (3rd = insets, 4th = network, 5th = set on a profile, 7th = !enabled).
 */
data class HomeUiState(
    @JvmField val isLoading: Boolean = false,
    @JvmField val isLoaded: Boolean = false,
    @JvmField val windowInsets: WindowInsets? = null,
    @JvmField val isNetworkUnavailable: Boolean = false,
    @JvmField val isSignedIn: Boolean = false,
    @JvmField val isOffline: Boolean = false,
    @JvmField val navBarVisible: Boolean = true,
    @JvmField val consumesVerticalInsets: Boolean = false,
    @JvmField val isDismissed: Boolean = false,
    @JvmField val shouldNavigateToCreateSleepTime: Boolean = false,
    // The app shell's flags (NxAppContent2,): pop to home once, the notification check, the active session, a pending action
    @JvmField val navigateHome: Boolean = false,
    @JvmField val notificationCheck: Boolean = false,
    @JvmField val active: Boolean = false,
    @JvmField val pendingAction: Any? = null,
) {
    val hasUnstableConnection: Boolean get() = isNetworkUnavailable
}
