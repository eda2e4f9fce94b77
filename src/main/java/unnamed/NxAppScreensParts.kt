package unnamed

import androidx.compose.material.ModalBottomSheetValue

// NxAppScreens' small lambdas (where noted).

/** The mini bar's open callback (bookId, tab, from the mini bar, whether it is the preview, title): logs the player (tab 0) or reader opening, then opens the book's player graph, from the mini bar as a return to the loaded book (the route's hasNavigatedAway: no re-prepare). */
class MiniBarMessagesPayload(
    private val onPlayerOpened: () -> Unit,
    private val onReaderOpened: () -> Unit,
    private val navigator: MainNavigator,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (String, Int, Boolean, Boolean, String?) -> Unit {
    override fun invoke(bookId: String, tabIndex: Int, fromMiniBar: Boolean, isPreview: Boolean, bookTitle: String?) {
        if (tabIndex == 0) onPlayerOpened() else onReaderOpened()
        navigator.navController.navigateToAudioPlayerGraph(bookId, playWhenReady = false, isPreview = isPreview, delayThenPlay = fromMiniBar)
    }
}

/** The bottom sheet navigator's confirm-change source: every sheet state change is allowed (material's default). */
class DefaultLambdas(@Suppress("UNUSED_PARAMETER") kind: Int) : () -> Boolean {
    override fun invoke() = true
}

/** rememberModalBottomSheetState's confirmValueChange over that source. */
class ConfirmChangeLambda(private val confirm: () -> Boolean, @Suppress("UNUSED_PARAMETER") kind: Int) : (ModalBottomSheetValue) -> Boolean {
    override fun invoke(value: ModalBottomSheetValue) = confirm()
}

/** The shell's screen callbacks NxAppScreens provides (bottom bar shown / forced hidden, draw under the status bar, status bar style, the shell's content padding):
 *  the screens' IconButtonState (the first commit provides them through ColorProvider), whose padding each route lays itself out in. */
class HomeScreenCallbacks(
    @JvmField val setShowBottomBar: (Boolean) -> Unit,
    @JvmField val forceHideBottomBar: (Boolean) -> Unit,
    @JvmField val setDrawUnderStatusBar: (Boolean) -> Unit,
    @JvmField val setStatusBarStyle: (Any?) -> Unit,
    @JvmField val contentPadding: kotlinx.coroutines.flow.StateFlow<*>,
) : IconButtonState {
    override fun getUiState() = contentPadding
    override fun setUiAction(statusBarStyle: StatusBarStyle) = setStatusBarStyle(statusBarStyle)
    override fun setLoading(isLoading: Boolean) {}
    override fun setRefreshing(isRefreshing: Boolean) {}
    override fun setSelected(selected: Boolean) {}
}

val LocalHomeScreenCallbacks = androidx.compose.runtime.staticCompositionLocalOf<HomeScreenCallbacks?> { null }

/** wrapWithBaseProviders' outer provider: the screen callbacks, also as the routes' padding holder (ColorProvider.Provide in the first commit). */
@androidx.compose.runtime.Composable
fun ProvideScreenCallbacks(callbacks: HomeScreenCallbacks, content: @androidx.compose.runtime.Composable () -> Unit) =
    androidx.compose.runtime.CompositionLocalProvider(LocalHomeScreenCallbacks provides callbacks, ColorProvider.localIconButtonState provides callbacks, content = content)

/** wrapWithBaseProviders' inner providers: the shell's action handler (ColorProvider.localRegistryOwner, read by ReportReviewsRoute), then the built
 *  WrapWithBaseProviders body (NxApp.kt:775-780): the analytics logger, the impression tracker (RowImpressions) and the notification actions. */
@androidx.compose.runtime.Composable
fun NxAppProviders(actionHandler: ActionHandler2, analytics: AnalyticsEventLogger, sender: AnalyticsEventSender, content: @androidx.compose.runtime.Composable () -> Unit) =
    androidx.compose.runtime.CompositionLocalProvider(ColorProvider.localRegistryOwner provides actionHandler) {
        WrapWithBaseProvidersContent(analytics, sender, androidx.compose.runtime.internal.rememberComposableLambda(1500634122, true, content))
            .invoke(androidx.compose.runtime.currentComposer, 0)
    }

/** NxAppScreens' bound references to the home / mini bar view models (kinds as the Java numbers them) and the status bar holder's setColor. */
class FunctionRefAdapter private constructor(private val receiver: Any?, private val kind: Int) : (Any?) -> Unit {
    constructor(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, kind: Int) : this(receiver, kind)
    constructor(statusBar: CoroutineScopeHolder?) : this(statusBar, -1)

    override fun invoke(p: Any?) {
        when (kind) {
            9 -> (receiver as com.mirarel.nextory.home.HomeViewModel).emitSnackbar(p as SnackbarMessage)
            10 -> (receiver as com.mirarel.nextory.home.HomeViewModel).setWindowInsets(p as androidx.compose.foundation.layout.WindowInsets)
            11 -> (receiver as com.mirarel.nextory.home.HomeViewModel).softLogout(p as String)
            12 -> (receiver as com.mirarel.nextory.home.MiniBarViewModel).stopAndDisconnectAudio(p as Boolean)
            13 -> (receiver as com.mirarel.nextory.home.HomeViewModel).setDrawUnderStatusBar(p as Boolean)
            else -> (receiver as CoroutineScopeHolder?)?.setColor(p as StatusBarStyle)
        }
    }
}

/** setShowBottomBar (4) / forceHideBottomBar (5) of the home view model. */
class FunctionRef(arity: Int, private val receiver: com.mirarel.nextory.home.HomeViewModel, owner: Class<*>, name: String, signature: String, flags: Int, private val kind: Int) : (Boolean) -> Unit {
    override fun invoke(p: Boolean) = if (kind == 4) receiver.setShowBottomBar(p) else receiver.forceHideBottomBar(p)
}

/** resetForceHideMinibar (5) / clearCurrentFormat (6) of the mini bar view model. */
class DefaultResultSupplier(arity: Int, private val receiver: com.mirarel.nextory.home.MiniBarViewModel, owner: Class<*>, name: String, signature: String, flags: Int, private val kind: Int) : () -> Unit {
    override fun invoke() = if (kind == 5) receiver.resetForceHideMinibar() else receiver.clearCurrentFormat()
}

/** ActionHandler2's model callback: an in-app link opened through the home view model. */
class ModelCallback(private val viewModel: com.mirarel.nextory.home.HomeViewModel, @Suppress("UNUSED_PARAMETER") kind: Int) : (Any?) -> Unit {
    override fun invoke(link: Any?) = viewModel.openUri(link as String)
}
