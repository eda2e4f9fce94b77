package unnamed

import com.mirarel.nextory.models.filters.SortField
import com.mirarel.nextory.network.category.CategoryResponse
import com.mirarel.nextory.network.sortfields.SortFieldResponse

/**
 * A catalogue category (CategoryResponse mapped): id, title (shown as [label]), image, whether it
 * has filters and sub-categories, and its sort fields. Label = title, imageUrl = large image.
 */
data class SettingsRow(
    @JvmField val id: Int,
    @JvmField val title: String,
    @JvmField val imageUrl: String?,
    @JvmField val showFilters: Boolean,
    @JvmField val sortFields: List<SortFieldEntry>,
    @JvmField val hasSubCategories: Boolean,
) {
    @JvmField val label: String = title

    companion object {
        @JvmStatic
        fun toCategory(r: CategoryResponse) = SettingsRow(r.id, r.title, r.largeImage ?: r.smallImage,
            r.showFilter, sortFieldsOf(r.sortFields), r.subCategories.isNotEmpty())

        /** The known sort fields of a list (a category's, a series'), the server's default marked. */
        @JvmStatic
        fun sortFieldsOf(list: List<SortFieldResponse>): ArrayList<SortFieldEntry> =
            list.mapNotNullTo(ArrayList()) { f -> SortField.Key.entries.find { it.value == f.field }?.let { SortFieldEntry(it, f.default) } }
    }
}
