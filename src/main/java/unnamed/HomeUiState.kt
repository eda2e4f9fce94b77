package unnamed

import androidx.compose.foundation.layout.WindowInsets

/**
 * State of the home screen (HomeViewModel.uiState). Field order follows the compiled copy masks
 * of the Java callers (3rd = insets, 4th = network, 5th = set on a profile, 7th = !enabled). GUESS (b4)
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
) {
    val hasUnstableConnection: Boolean get() = isNetworkUnavailable

    companion object {
        /** copy as Java callers call it: a set bit i of [mask] keeps field i. */
        @JvmStatic
        fun copy(
            s: HomeUiState, a: Boolean, b: Boolean, c: WindowInsets?, d: Boolean, e: Boolean,
            f: Boolean, g: Boolean, h: Boolean, i: Boolean, j: Boolean, mask: Int,
        ): HomeUiState {
            fun <T> pick(bit: Int, new: T, old: T) = if (mask and (1 shl bit) != 0) old else new
            return HomeUiState(
                pick(0, a, s.isLoading), pick(1, b, s.isLoaded), pick(2, c, s.windowInsets),
                pick(3, d, s.isNetworkUnavailable), pick(4, e, s.isSignedIn), pick(5, f, s.isOffline),
                pick(6, g, s.navBarVisible), pick(7, h, s.consumesVerticalInsets),
                pick(8, i, s.isDismissed), pick(9, j, s.shouldNavigateToCreateSleepTime),
            )
        }
    }
}
