package unnamed

/**
 * One file of a font family: its file name, font format, weight and style ("" for normal).
 */
data class FontFile(
    val file: String,
    val format: String,
    val weight: String,
    val style: String,
)
