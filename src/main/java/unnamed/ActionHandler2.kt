package unnamed

/**
 * The app shell's actions as NxAppScreens builds them: the navigator and top-level destinations,
 * the in-app message sheet, snackbar data, content insets, soft logout and the mini player's.
 */
class ActionHandler2(
    @JvmField val navigator: MainNavigator,
    @JvmField val topLevelDestinations: List<Destination2>,
    /** Opens the in-app message sheet: (message id, from a deep link). */
    @JvmField val onResult: (String, Boolean) -> Unit,
    /** Shows a snackbar message (setSnackBarData). */
    @JvmField val showSnackbar: (SnackbarMessage) -> Unit,
    @JvmField val setContentWindowInsets: (androidx.compose.foundation.layout.WindowInsets) -> Unit,
    @JvmField val modelCallback: Function<*>,
    @JvmField val softLogout: (String) -> Unit,
    @JvmField val resetForceHideMinibar: () -> Unit,
    @JvmField val stopAndDisconnectAudio: (Boolean) -> Unit,
    @JvmField val clearCurrentFormat: () -> Unit,
)
