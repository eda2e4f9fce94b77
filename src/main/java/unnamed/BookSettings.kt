package unnamed

/**
 * One format of a product together with its product (what the database calls a format with
 * product): the audio player plays it, the reader offers it as the next book.
 */
data class BookSettings(val format: Item2, val product: Product)
