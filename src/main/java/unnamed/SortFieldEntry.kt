package unnamed

import com.mirarel.nextory.models.filters.SortField

/** One sort option of a list: its key and whether it is the selected (default) one. */
data class SortFieldEntry(val key: SortField.Key, val isSelected: Boolean)
