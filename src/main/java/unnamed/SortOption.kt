package unnamed

import androidx.annotation.StringRes
import com.mirarel.nextory.models.filters.SortField

/** One sort choice of the sort-and-filter sheet: its label, the sort key it stands for and whether it is the active one. */
data class SortOption(
    @StringRes val stringResId: Int,
    val sortOptionValue: SortField.Key,
    val isSelected: Boolean,
)
