package unnamed

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/** One row of an action bottom sheet (BottomSheetItem): its icon, its title, what a tap does and its test tag. */
data class SheetItemData(
    @DrawableRes val iconRes: Int,
    @StringRes val titleRes: Int,
    val onClick: () -> Unit,
    val tag: String,
)
