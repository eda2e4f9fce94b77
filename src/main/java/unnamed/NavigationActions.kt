/*
 * Maps a fixed integer case to one navigation step on a shared NavHostController. It implements
 * Function1, so it can be passed wherever a one-argument callback is expected. Each call unpacks
 * its single untyped argument into an id, query, flag, mode, args object or filter, then hands it
 * to a route helper or to navigate. The returned value is whatever that helper, navigate or
 * constructor yields, typed as Any. Several caseIds lead to the same destination.
 */
package unnamed

import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions

import com.mirarel.nextory.analytics.ReviewAndRateSource
import com.mirarel.nextory.bookaccess.navigation.VisitorBookAccessFlowType
import com.mirarel.nextory.models.facets.FacetType
import com.mirarel.nextory.models.product.ProductType
import com.mirarel.nextory.models.profile.ProfileFilter
import com.mirarel.nextory.pincode.PinCodeInputLaunchMode
import com.mirarel.nextory.sortandfilters.SortAndFilterType

// Navigation callbacks sharing one NavHostController; caseId selects the action to run.
class NavigationActions(
    val navController: NavHostController,
    val caseId: Int
) : Function1<Any, Any> {

    /**
     * Each case casts p0 to the type it expects, so a mismatched argument throws
     * ClassCastException. Any caseId not listed, including negatives, falls through to
     * the edit-profile navigation and needs a Long.
     */
    override fun invoke(p0: Any): Any {
        return when (caseId) {
            0 -> BookCardNavigator.navigateBack(navController, p0 as Int)
            // Cases 1, 10 and 12 open the same bottom sheet, but only case 1 passes isFromContent
            // as true, so cases 10 and 12 behave identically.
            1 -> NavHelper.openBottomSheet(
                navController = navController, includeContent = (p0 as Boolean), isFromContent = true
            )
            2 -> navController.navigate(
                route = BookDetailRoute(
                    bookId = (p0 as Int)
                )
            )
            3 -> navController.navigateToReviewAndRate(p0 as Int, ReviewAndRateSource.BookScreenWrite)
            // This case does not navigate; it wraps the resume-pause scope and the controller in a
            // NavigationResumeResult and returns that to the caller.
            4 -> NavigationResumeResult(
                p0 as LifecycleResumePauseEffectScope, navController
            )
            // Cases 5 and 16 match the else branch, and each navigates to detail with a Long id.
            5 -> navController.navigateToDetail(p0 as Long)
            6 -> {
                val query = p0 as String
                navController.navigate(SearchRoute(query))
            }
            // Only the search query varies; the facet, the numeric value, both null slots and the
            // label are fixed for every call.
            7 -> navController.navigate(
                route = SortAndFiltersRoute(
                    SortAndFilterType.SEARCH,
                    p0 as String,
                    FacetType.None,
                    0,
                    null,
                    null,
                    "Search results books"
                )
            )
            // Cases 8 and 15 are the same book-detail navigation, tagged with the Home source and
            // a null extra.
            8 -> BookNavigation.navigateToBookDetail(navController, p0 as Int, "Home", null)
            9 -> navController.navigate(
                VisitorBookAccessRoute(
                    "Visitor - paywall - Email Information", VisitorBookAccessFlowType.START_FREE_TRIAL, p0 as String
                )
            )
            10 -> NavHelper.openBottomSheet(
                navController = navController, includeContent = (p0 as Boolean), isFromContent = false
            )
            11 -> {
                // Only the billing token and the autologin token are read from the args.
                val args = p0 as EditSubscriptionArgs
                navController.navigateToAutologin(args.billingToken, args.autologinToken)
            }
            12 -> NavHelper.openBottomSheet(
                navController = navController, includeContent = (p0 as Boolean), isFromContent = false
            )
            13 -> navController.navigateToContentList(ProductType.MAGAZINE, p0 as String)
            14 -> {
                // The options are taken from the controller before navigating, so the pin-code
                // route is pushed with them instead of the default options.
                val options: NavOptions = navController.popUpToCurrentOptions()
                navController.navigate(ProfileSelectPinCodeRoute(p0 as Int), options)
            }
            15 -> BookNavigation.navigateToBookDetail(navController, p0 as Int, "Home", null)
            16 -> navController.navigateToDetail(p0 as Long)
            17 -> navController.navigateToContentList(ProductType.MAGAZINE, p0 as String)
            // Cases 18, 19 and 21 all open pin-code input with the mode that was passed in.
            18 -> navController.navigate(PinCodeInputRoute(p0 as PinCodeInputLaunchMode))
            19 -> navController.navigate(PinCodeInputRoute(p0 as PinCodeInputLaunchMode))
            20 -> {
                val filter = p0 as ProfileFilter
                // The third argument is false only for ProfileFilter.ALL; any other filter passes
                // true.
                ProfileNavigation.navigateToProfiles(navController, filter, filter != ProfileFilter.ALL)
            }
            21 -> navController.navigate(PinCodeInputRoute(p0 as PinCodeInputLaunchMode))
            22 -> navController.navigate(
                route = EditProfileNameRoute(p0 as Long, true)
            )
            else -> navController.navigateToDetail(p0 as Long)
        }
    }
}
