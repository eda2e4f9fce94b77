package unnamed

/** A product's cover: that of its first format (image, ratio, colour); an empty cover when it has none. */
fun List<*>.coverImage(): Book =
    (firstOrNull() as Item2?)?.let { Book(it.imageUrl, it.coverRatio, it.coverColor) } ?: Book()
