/*
 * Unwraps each ActivityHolder2 value, casts it to the type ItemRepository.load expects, and
 * forwards it; a mismatched value throws ClassCastException.
 */
package unnamed

suspend fun loadItems(
    owner: ItemRepository,
    items: ActivityHolder2,
    page: ActivityHolder2,
    callback: ItemCallback,
    argument: Any,
    sortOrder: ActivityHolder2,
    filter: ItemFilter2,
) = owner.load(items.value as ItemList, page.value as PageInfo2, callback, argument, sortOrder.value as DecodeOptions, filter)
