/*
 * Turns one shared two-argument callback into one of several actions: updating aggregated filters
 * or opening a screen through a navigation controller. The action code picks how both arguments
 * and the receiver are cast, and a wrong type throws a ClassCastException. Three private helpers
 * at the end build the book card, save-to-list and profile creation routes.
 */
package unnamed

import androidx.navigation.NavHostController
import androidx.navigation.NavOptions

import com.mirarel.nextory.audio.common.MediaId
import com.mirarel.nextory.models.profile.ProfileFilter
import com.mirarel.nextory.sortandfilters.aggregated.AggregatedFiltersViewModel

/**
 * Two-argument callable bound to [receiver]; [action] selects the target that is invoked.
 */
class NavigationActionReference(
    private val receiver: Any?,
    private val action: Int
) : (Any?, Any?) -> Unit {
    override fun invoke(first: Any?, second: Any?) {
        when (action) {
            0 -> {
                // A null filter state is ignored, so the view model keeps its current aggregates.
                val filters = first as AggregateState?
                val viewModel = receiver as AggregatedFiltersViewModel
                if (filters != null) {
                    viewModel.mutableAggregates.value = filters
                }
            }
            1 -> {
                // Actions 1 and 2 read the same arguments and differ only in the route: chapters
                // and bookmarks, or the sleep timer; the Boolean becomes isPreview.
                val mediaId = (first as MediaId).mediaId
                val showSlider = second as Boolean
                val navController = receiver as NavHostController
                navController.navigate(ChaptersBookmarksRoute(mediaId = mediaId, isPreview = showSlider), navOptions = null)
            }
            2 -> {
                val mediaId = (first as MediaId).mediaId
                val showSlider = second as Boolean
                val navController = receiver as NavHostController
                navController.navigate(SleepTimerRoute(mediaId = mediaId, isPreview = showSlider), navOptions = null)
            }
            3 -> {
                // Any Number is accepted; toInt keeps only the low 32 bits of a Long.
                val id = (first as Number).toInt()
                val title = second as String
                navigateWithDefaults(id, receiver as NavHostController, title)
            }
            // Actions 5 and 7 both open the save-to-list sheet without navigation options.
            5 -> {
                val id = (first as Number).toInt()
                val title = second as String
                (receiver as NavHostController).navigateToSaveToListBottomSheet(id, title, null)
            }
            7 -> {
                val id = (first as Number).toInt()
                val title = second as String
                (receiver as NavHostController).navigateToSaveToListBottomSheet(id, title, null)
            }
            8 -> {
                val id = (first as Number).toInt()
                val title = second as String
                navigateWithDefaults(id, receiver as NavHostController, title)
            }
            9 -> {
                // Only action 9 takes a profile filter; it opens profile creation instead of a
                // book screen.
                val filter = first as ProfileFilter
                val flag = second as Boolean
                navigateToFilter(receiver as NavHostController, filter, flag)
            }
            else -> {
                // Codes 4, 6 and any other value outside 0–3, 5 and 7–9 open the book card like
                // actions 3 and 8.
                val id = (first as Number).toInt()
                val title = second as String
                navigateWithDefaults(id, receiver as NavHostController, title)
            }
        }
    }
}

/** Opens the book card of [id] from [sourceScreen], outside any list */
private fun navigateWithDefaults(id: Int, navController: NavHostController, sourceScreen: String) =
    navController.navigateToBookCard(id, sourceScreen, null, null, 0)

/** Opens the save-to-list sheet (SaveToListMenuRoute = ScreenRoute) for product [id] from [screen]. */
private fun NavHostController.navigateToSaveToListBottomSheet(id: Int, screen: String, navOptions: NavOptions?) =
    navigate(ScreenRoute(id, screen), navOptions)

/** Opens profile creation with [filter] preset; [selectWhenCreated] selects the new profile. */
private fun navigateToFilter(navController: NavHostController, filter: ProfileFilter, selectWhenCreated: Boolean) =
    navController.navigate(CreateProfileRoute(filter, selectWhenCreated))
