/*
 * Turns a product into a ContentSource. It picks the first format that fits the mode, checks the
 * price through the router's repository, syncs the library, and then builds the source. It returns
 * null when the product is missing, no format matches or the price state is invalid.
 */
package unnamed

class SourceResolver(
    private val router: DeepLinkRouter,
    private val position: Long,
    private val mode: DeepLinkTarget,
) {
    suspend operator fun invoke(product: Product?): ContentSource? {
        if (product == null) return null
        // Reading needs an EPUB or PDF format, anything else an HLS stream.
        val format = product.formats.firstOrNull { candidate ->
            if (mode == DeepLinkTarget.Read) {
                candidate.type == ContentType.EPUB || candidate.type == ContentType.PDF
            } else {
                candidate.type == ContentType.HLS
            }
        } ?: return null
        // position serves both as the key passed to loadPrice and as the bookId used below.
        val state = router.bookRepository.loadPrice(position = position, formatId = format.id)
        if (!state.isValid) return null
        // The library is synced only after a valid price, before the source is returned.
        router.libraryDataSource.syncLibrary()
        return ContentSource(bookId = position.toInt(), formatId = format.id, contentType = format.type, signature = state.signature)
    }
}
