package unnamed

import androidx.compose.runtime.staticCompositionLocalOf

/** The composition locals the screens read from their host. */
object ColorProvider {
    /** The status bar controller of the host; null where no host provides one. */
    @JvmField val LocalStatusBarController = staticCompositionLocalOf<CoroutineScopeHolder?> { null }
    /** The host's holder of the content padding (its uiState: StateFlow of PaddingValues) */
    @JvmField val localIconButtonState = staticCompositionLocalOf<IconButtonState?> { null }
    /** The app shell's action handler (ActionHandler2: snackbars, soft logout) where the host provides it (ReportReviewsRoute reads it) */
    @JvmField val localRegistryOwner = staticCompositionLocalOf<Any?> { null }
}
