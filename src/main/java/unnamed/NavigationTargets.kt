package unnamed

import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.navigation.NavController
import kotlinx.serialization.Serializable

/** Targets of NavigationActions' cases that no other file declares. */
object BookCardNavigator {
    /** Opens the book card of [productId] (a recommended book's tap): the first commit's NavigateBackHelper.navigateBack, as its product taps call it (MagazineItemClickAction, HomeEventCollector). */
    fun navigateBack(navController: NavController, productId: Int) = NavigateBackHelper.navigateBack(navController, productId)
}

/** Resume effect of the end-of-preview sheets: back from elsewhere, an open sheet is closed. */
fun NavigationResumeResult(scope: LifecycleResumePauseEffectScope, navController: NavController): LifecyclePauseOrDisposeEffectResult {
    if (navController.previousBackStackEntry != null) navController.popBackStack(navController.graph.startDestinationId, false)
    return scope.onPauseOrDispose { }
}

/** The tokens the visitor funnel ends with (SendFunnelEventsContinuation): they open the auto-login. */
data class EditSubscriptionArgs(val billingToken: String, val autologinToken: String)

/** The pin code check before switching to profile [profileId]. */
@Serializable
data class ProfileSelectPinCodeRoute(val profileId: Int)
