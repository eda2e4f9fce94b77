package unnamed

/** A format a tap opens directly ([selectConsumeFormat]). */
class FormatFound(@JvmField val format: Item2) : FormatLookupResult()

/** Several formats can be opened: the user picks one (item menu or product page). */
object FormatChoiceRequired : FormatLookupResult()

/**
 * The format a tap on [product] opens (callers ProductClickHandler, DownloadedProductsClickHandler):
 * the released format of the kind the access state marks selected (listen = HLS/MP3, read = EPUB/PDF),
 * else the only released format, or with [openDefault] the default one; several ask the user, none is NoFormatFound.
 * [mask] is the compiled default-argument mask of the callers, unused.
 */
fun selectConsumeFormat(product: LibraryProduct, openDefault: Boolean, mask: Int = 0): FormatLookupResult {
    val ready = product.formats.filterIsInstance<Item2>().filter { it.isReady() }
    val links = product.productFormatAccessState
    val selected = ready.firstOrNull { if (it.type.isAudio()) links.first.selected else links.second.selected }
    val format = selected ?: ready.singleOrNull() ?: (product.defaultFormat.value as Item2?)?.takeIf { openDefault && it in ready }
    return when {
        format != null -> FormatFound(format)
        ready.isEmpty() -> NoFormatFound.INSTANCE
        else -> FormatChoiceRequired
    }
}

private fun FormatType.isAudio() = this == FormatType.HLS || this == FormatType.MP3

/** The analytics name of a format type ("audiobook" / "ebook"). */
fun FormatType.toAnalyticsFormat(): String = if (isAudio()) "audiobook" else "ebook"

/** Analytics: format [formatId] of product [productId] opened from a list (AnalyticsEventLogger.trackListView). */
data class FormatOpenedEvent(val productId: Int, val formatId: Int, val format: String?)
