package unnamed

import com.mirarel.nextory.home.VisitorViewModel

/** HomeAppContent's effect on the in-app unread count: logs it with the screen shown (count and visitor state). */
internal fun paywallLogEffect(navigator: MainNavigator, visitorViewModel: VisitorViewModel, count: Int?) {
    if (count == null) return
    visitorViewModel.repository.appLogger.logInfo("Home unread in-app messages: $count on ${navigator.navController.currentDestination?.route}")
}
