/*
 * Turns two untyped arguments into one navigation call, chosen by the actionIndex fixed at
 * construction. Each case casts p1 and p2 to the types its route needs, so arguments of the wrong
 * type throw ClassCastException at the cast. Index 0 ignores p1, and every index above 9 or below
 * 0 opens the filter sheet.
 */
package unnamed

import androidx.navigation.NavHostController
import com.mirarel.nextory.models.person.PersonType
import com.mirarel.nextory.models.product.L3Source

class NavigationActions2(val navController: NavHostController, val actionIndex: Int) : Function2<Any?, Any?, Unit> {

    override fun invoke(p1: Any?, p2: Any?) {
        when (actionIndex) {
            0 -> {
                navController.navigate(ReportReviewRoute(p2 as String))
            }

            1 -> {
                @Suppress("UNCHECKED_CAST")
                navController.navigate(PersonsRoute(p1 as PersonType, p2 as List<String>))
            }

            2 -> {
                navController.navigate(
                    ListOptionsMenuRoute(p1 as String, p2 as String),
                )
            }

            3 -> {
                // Cases 3 and 5 also pass the controller's popUpToCurrentOptions as navigation
                // options, unlike the plain navigate calls.
                navController.navigate(
                    ListRoute("Library - Custom list", true, p1 as String, p2 as String),
                    navController.popUpToCurrentOptions(),
                )
            }

            4 -> {
                // Cases 4, 6 and 7 are identical: each opens a series screen with the screen name
                // Magazine brand.
                navController.navigateToSeries(p1 as Int, p2 as String, "Magazine brand")
            }

            5 -> {
                navController.navigate(ScreenRoute(p1 as Int, p2 as String), navController.popUpToCurrentOptions())
            }

            6 -> {
                navController.navigateToSeries(p1 as Int, p2 as String, "Magazine brand")
            }

            7 -> {
                navController.navigateToSeries(p1 as Int, p2 as String, "Magazine brand")
            }

            8 -> {
                with(BookListNavigator) {
                    // navigateToSortedList is reached through BookListNavigator's scope and opens
                    // a character-sourced list with no filter, no sub-categories and no sort
                    // fields.
                    navController.navigateToSortedList(
                        source = L3Source.Character,
                        categoryId = p1 as Int,
                        title = p2 as String,
                        filterId = null,
                        getSubCategories = false,
                        sortFields = emptyList(),
                        screenName = "Collection list",
                    )
                }
            }

            9 -> {
                val isDetail = p2 as Boolean
                val needProfile = p1 as Long
                // p2 picks the target for the profile id in p1: true opens EditProfileRoute, false
                // goes through navigateToDetail.
                if (isDetail) {
                    navController.navigate(EditProfileRoute(needProfile))
                } else {
                    navController.navigateToDetail(needProfile)
                }
            }

            else -> {
                navController.navigate(FilterSheetRoute(p1 as String, p2 as String))
            }
        }
    }
}
