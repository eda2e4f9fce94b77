package unnamed

import com.mirarel.nextory.home.HomeFragment

/**
 * Emits the large or small product page size to the fragment's size flow.
 */
internal suspend fun HomeFragment.emitProductPageSize(isLarge: Boolean) {
    // emit suspends until collectors accept the value, per the flow's buffering.
    productPageSizeFlow.emit(if (isLarge) PageSize.Large else PageSize.Small)
}
