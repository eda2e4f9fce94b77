package unnamed

/**
 * A product's cover image: its URL, its width-to-height ratio and its background colour (a hex
 * string; null when the API gives none), as a format carries them (coverUrl, ratio, color).
 */
data class Book @JvmOverloads constructor(
    @JvmField val imageUrl: String? = null,
    @JvmField val aspectRatio: Float = 1f,
    @JvmField val color: String? = null,
)
