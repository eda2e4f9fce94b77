/*
 * Turns each emitted home event into a navigation step, a tab switch, a web view or a change to
 * the sheet state. After a branch returns normally, emit launches OnEventHandled in the view
 * model's scope. Most branches hide the sheet, and ShowSheet shows it. HandleDeepLink,
 * OpenWebView, MyLibraryMove and OpenUpNext leave sheetVisible unchanged. Only ShowFullLayout
 * changes layoutMode.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import com.mirarel.nextory.audio.common.MediaId
import com.mirarel.nextory.home.HomeViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class HomeEventCollector(
    val viewModel: HomeViewModel,
    val eventLogger: AnalyticsEventLogger,
    val context: Context,
    val navHolder: MainNavigator,
    val libraryNavigator: AnalyticsDatabase,
    val tabSelector: ActionHandler2,
    val sheetVisible: MutableState<Boolean>,
    val layoutMode: MutableState<SheetLayoutMode>,
) : FlowCollector<HomeEvent> {
    override suspend fun emit(value: HomeEvent) {
        // The controller is read once, so every branch for this event uses the same instance.
        val navController: NavHostController = navHolder.navController
        when (value) {
            is HandleDeepLink -> viewModel.handleDeepLink(value.deepLink)
            is OpenWebView -> {
                // Clearing the replay cache keeps a later subscriber from receiving the same deep
                // link again after the web view opens.
                viewModel.deepLinkEvents.resetReplayCache()
                eventLogger.log(AnalyticsEvent("Deeplink - web view"))
                openInWebView(context, value.url)
            }
            is NavigateBack -> {
                NavigateBackHelper.navigateBack(navController, value.destination)
                sheetVisible.value = false
            }
            is OpenCategories -> {
                // The three null arguments leave those optional parameters unset. All other values
                // come straight from the event.
                navigateToCategories(
                    navController,
                    value.source,
                    value.categoryId,
                    value.title,
                    null,
                    null,
                    value.subtitle,
                    null,
                    value.imageUrl,
                    value.items,
                    value.slug,
                )
                sheetVisible.value = false
            }
            is OpenSeries -> {
                // The fourth argument is always the fixed text "Magazine brand", whatever the
                // event carries.
                navigateToSeries(navController, value.seriesId, value.title, "Magazine brand")
                sheetVisible.value = false
            }
            ShowSheet -> sheetVisible.value = true
            HideSheet -> {
                // Unlike DismissSheet, which only hides the sheet, HideSheet also navigates to
                // BottomSheetRoute.
                navController.navigate(BottomSheetRoute)
                sheetVisible.value = false
            }
            is OpenDeeplinkV1 -> {
                navController.navigate(DestinationNotAllowedForChildProfileFoundRoute(value.deeplink))
                sheetVisible.value = false
            }
            is OpenSheetDeeplink -> {
                navController.navigate(BottomSheetDeeplinkRoute(value.deeplink))
                sheetVisible.value = false
            }
            DismissSheet -> sheetVisible.value = false
            is OpenList -> {
                navigateToListEntryByType(
                    libraryNavigator,
                    navController,
                    value.listType,
                    value.title,
                    value.key,
                    false,
                    value.fromDeeplink,
                )
                sheetVisible.value = false
            }
            HomeTab -> {
                tabSelector.selectTab(Destination2.HOME)
                sheetVisible.value = false
            }

            LibraryTab -> {
                tabSelector.selectTab(Destination2.MY_LIBRARY)
                sheetVisible.value = false
            }

            SearchTab -> {
                tabSelector.selectTab(Destination2.SEARCH)
                sheetVisible.value = false
            }
            Browse -> {
                EntryPointNavigator.navigateToDefault(navController)
                sheetVisible.value = false
            }
            // MyLibraryMove selects the library tab and then moves to the default destination. It
            // leaves the sheet as it was.
            MyLibraryMove -> {
                tabSelector.selectTab(Destination2.MY_LIBRARY)
                navigateToDefaultDestination(navController)
            }
            is PlayMedia ->
                navigateToAudioPlayerGraph(
                    navController,
                    MediaId.buildMediaId(value.type, value.id),
                    value.title,
                    value.audioDuration,
                    value.source,
                    value.startPosition,
                )
                    .also { sheetVisible.value = false }
            is GotoAutoLogin -> {
                navigateToAutologin(navController, value.token, value.target)
                sheetVisible.value = false
            }
            is OpenUpNext -> {
                navController.navigate(UpNextRoute(value.items))
            }
            ShowFullLayout -> {
                layoutMode.value = SheetLayoutMode.Full
                sheetVisible.value = false
            }
            OpenInAppEntry -> {
                // The cast throws if screenState holds anything other than a ScreenState.
                val screen = viewModel.screenState.value.let { (it as ScreenState).screenName }
                viewModel.entryHandler.open(
                    context,
                    null,
                    screen,
                    EntryType.InApp,
                )
                sheetVisible.value = false
            }
        }
        // The handler is launched rather than awaited, so emit returns without waiting for it. If
        // a branch above throws, it is never reached.
        viewModel.viewModelScope.launch(block = OnEventHandled(viewModel))
    }
}
