package unnamed

/** A product in the up-next queue with the format access it was queued with (UpNextItem, UpNextLoadLambda). */
data class UpNextFormat(val product: Product, val itemSpec: ItemSpec)
