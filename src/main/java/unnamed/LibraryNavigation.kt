/*
 * Navigates to a library list destination built from the list id, list type and screen name, with
 * no extra navigation options.
 */
package unnamed

import androidx.navigation.NavController
import com.mirarel.nextory.models.library.LibraryListType

internal fun NavController.navigateToLibraryList(
    listType: LibraryListType,
    listId: String,
    screenName: String
) {
    navigate(
        LibraryListDestination(
            listId,
            listType,
            screenName
        ),
        navOptions = null
    )
}
