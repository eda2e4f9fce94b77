package unnamed

import kotlinx.serialization.Serializable

/** Route of the filter bottom sheet, opened with two strings (BottomSheetContent3 reads it). */
@Serializable
data class FilterSheetRoute(val filterId: String, val title: String)
