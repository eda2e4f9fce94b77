/*
 * One four-argument callback serves several navigation actions. The caseIndex fixed at
 * construction decides how the four untyped arguments are cast and which route they feed. Only the
 * first argument is converted the same way in every case. Each cast assumes the caller passes the
 * matching types, and a mismatch throws ClassCastException.
 */
package unnamed

import androidx.navigation.NavHostController
import androidx.navigation.navOptions
import com.mirarel.nextory.analytics.ReviewAndRateSource
import com.mirarel.nextory.bookaccess.navigation.BookAccessRoute
import com.mirarel.nextory.models.product.L3Source

// Cases 0 and 1 open the review editor (case 1 with pop-up options), case 2 navigates with custom options, other cases open a sorted theme list.
final class NavCallbacks(private val navController: NavHostController, private val caseIndex: Int) : Function4<Any?, Any?, Any?, Any?, Unit> {

    @Override
    override fun invoke(productId: Any?, productSlug: Any?, colorInt: Any?, sceneId: Any?): Unit {
        // Casting to Number accepts any boxed numeric type, so 42L becomes 42. A null first
        // argument throws.
        val productIdInt = (productId as Number).toInt()

        when (caseIndex) {
            0 -> {
                // In this case colorInt becomes the id, productSlug the reviewId, productId the
                // department and sceneId the review.
                val colorIntValue = (colorInt as Number).toInt()
                val review = sceneId as String
                navController.navigateToReviewWithOptions(
                    id = colorIntValue,
                    source = ReviewAndRateSource.BookScreenEdit,
                    reviewId = productSlug as String,
                    department = productIdInt,
                    review = review,
                    option = null)
            }

            1 -> {
                val colorIntValue = (colorInt as Number).toInt()
                val review = sceneId as String
                // Differs from case 0 only in passing the current pop-up options.
                navController.navigateToReviewWithOptions(
                    id = colorIntValue,
                    source = ReviewAndRateSource.BookScreenEdit,
                    reviewId = productSlug as String,
                    department = productIdInt,
                    review = review,
                    option = navController.popUpToCurrentOptions())
            }

            2 -> {
                // A strict Int cast, unlike the Number casts elsewhere, so a boxed Long here
                // throws. The value is the destination popped up to.
                val promoId = colorInt as Int
                val screenName = sceneId as String
                navController.navigate(
                    route         = BookAccessRoute(productIdInt, productSlug as Int, screenName),
                    navOptions    = navOptions { popUpTo(promoId) })
            }
            else -> {
                val title = productSlug as String
                val extra = colorInt as Boolean
                // The element type is unchecked because of erasure, so a wrong element type fails
                // only when an element is used.
                val sortFields = sceneId as List<SortFieldEntry>
                with(BookListNavigator) {
                    // Always opens the list with no filter and the fixed screen name.
                    navController.navigateToSortedList(
                        source           = L3Source.Theme,
                        categoryId       = productIdInt,
                        title            = title,
                        filterId         = null,
                        getSubCategories = extra,
                        sortFields       = sortFields,
                        screenName       = "Collection list")
                }
            }
        }
    }
}
