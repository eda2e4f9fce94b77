package unnamed

import com.mirarel.nextory.database.product.FormatDao
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/** A stored format with its product, as the reader watches it. */
class FormatRepository(private val formatDao: FormatDao, private val dispatcher: CoroutineDispatcher) {

    /** The format with its product; a format not stored (yet) is a failure. [distinct] drops repeats. */
    fun observeFormat(formatId: Long, distinct: Boolean): Flow<ResultWrapper<DownloadFormat>> {
        val stored = formatDao.observeFormatWithProduct(formatId)
        return (if (distinct) stored.distinctUntilChanged() else stored)
            .map { ResultWrapper.catching { it ?: throw NoSuchElementException("no format $formatId") } }
            .flowOn(dispatcher)
    }

    /** Whether the product's format is still stored; the reader closes when it is not (value false). */
    fun observeFormatAccess(productId: Int, formatId: Int): Flow<BooleanHolder> =
        formatDao.observeFormatWithProduct(formatId.toLong())
            .map { it?.format?.productId == productId }
            .distinctUntilChanged()
            .map { BooleanHolder(it) }
            .flowOn(dispatcher)
}
