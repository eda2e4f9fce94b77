/*
 * Navigates to a sorted product list by building a ProductsListRoute from the caller's arguments.
 * sortFieldMap ties the sort Key type to its navigation type so the route can carry that value.
 */
package unnamed

import androidx.navigation.NavController
import com.mirarel.nextory.models.filters.SortField.Key
import com.mirarel.nextory.models.product.L3Source
import kotlin.reflect.typeOf

object BookListNavigator {

    val sortFieldMap = mapOf(
        typeOf<Key>() to SortKeyNavType(false),
    )

    fun NavController.navigateToSortedList(
        source: L3Source,
        categoryId: Int,
        title: String,
        subCategoryId: Int? = null,
        filterId: Int?,
        filterName: String? = null,
        sortBy: String? = null,
        getSubCategories: Boolean,
        sortFields: List<SortFieldEntry>,
        screenName: String,
    ) {
        // -1 stands for "no sub category"
        val normalizedSubCategoryId = if (subCategoryId == -1) null else subCategoryId
        // A missing filter is sent as -1, while a sub category of -1 is sent as null, so the two
        // ids use opposite empty markers.
        val normalizedFilterId = filterId ?: -1
        val sortKeys = sortFields.map { it.key }
        // The selected key is the first entry flagged isSelected, or null if none is; the full key
        // list is copied into an ArrayList.
        navigate(
            ProductsListRoute(
                source,
                categoryId,
                title,
                normalizedSubCategoryId,
                normalizedFilterId,
                filterName,
                screenName,
                getSubCategories,
                ArrayList(sortKeys),
                sortFields.firstOrNull { it.isSelected }?.key,
                sortBy,
            ),
            navOptions = null,
        )
    }
}
