package unnamed

/**
 * A width and height in pixels.
 */
data class BookStats(val width: Int, val height: Int)
