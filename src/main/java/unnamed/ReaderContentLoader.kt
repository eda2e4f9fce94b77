package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

/** Loads what the reader opens: the format with its product, for the active profile. */
class ReaderContentLoader(
    private val products: ProductRepository,
    private val profiles: ProfileRepository2,
) {
    /** A failed load, or a product without this format, gives [ReaderTextError]. */
    suspend fun load(productId: Long, formatId: Long, isPreview: Boolean): ReaderTextState = try {
        val profileId = profiles.observeProfiles().filterNotNull().first().id
        val product = products.observeProduct(productId, profileId).first()
        product.formats.filterIsInstance<Item2>().firstOrNull { it.id.toLong() == formatId }
            ?.let { ReaderTextSource(BookSettings(it, product)) } ?: ReaderTextError
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        ReaderTextError
    }
}
