/*
 * Wraps a NavController so callers can open a collection's sorted list by invoking the object like
 * a function. Each call forwards its arguments to BookListNavigator's navigateToSortedList.
 */
package unnamed

import androidx.navigation.NavController
import com.mirarel.nextory.models.product.L3Source

/** Opens the sorted product list of a collection (callers: DispatchAdapter, QueryCursorFactory, NavigationGraphLambda). */
@Suppress("UNCHECKED_CAST")
class CollectionItemCallback(private val navController: NavController) {
    operator fun invoke(
        source: L3Source, categoryId: Int, title: String, subCategoryId: Int?, filterId: Int?, screenName: String,
        getSubCategories: Boolean, sortFields: List<*>, filterName: String?, sortBy: String?,
    ) = with(BookListNavigator) {
        // filterName and sortBy move ahead of getSubCategories here. The unchecked sortFields cast
        // only fails later, when an element is read as SortFieldEntry.
        navController.navigateToSortedList(source, categoryId, title, subCategoryId, filterId, filterName, sortBy, getSubCategories, sortFields as List<SortFieldEntry>, screenName)
    }
}
