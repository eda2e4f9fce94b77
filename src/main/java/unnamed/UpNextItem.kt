/*
 * Describes one up-next entry; the secondary constructor fills it from an UpNextFormat, taking the
 * first audio format's id and formatted duration.
 */
package unnamed

data class UpNextItem(
    val title: String,
    val productId: Int,
    val variantId: Int?,
    val duration: String,
    val coverUrl: String?,
    val audioFormatAccess: ItemSpec,
) {
    /**
     * Requires an audio format: variantId tolerates none, but the non-null cast for duration
     * throws without one.
     */
    constructor(format: UpNextFormat, formatDuration: (Long) -> String) : this(
        title = format.product.title,
        productId = format.product.id,
        variantId = (format.product.formats.firstOrNull { it is AudioFormat } as AudioFormat?)?.id,
        duration = (format.product.formats.firstOrNull { it is AudioFormat } as AudioFormat)
            .duration.toLong().let(formatDuration),
        coverUrl = format.product.preferredFormat?.imageUrl,
        audioFormatAccess = format.itemSpec,
    )
}
