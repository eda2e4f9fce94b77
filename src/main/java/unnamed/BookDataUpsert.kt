/*
 * Writes one batch of book data to the local database through the DAOs grouped in daos, always in
 * the same order. Product, publisher and author rows are upserted first, then the product-author
 * links, narrators, product-narrator links, profile products, formats and format reading progress.
 * When deleteExisting is set, the stored author and narrator links of the batch's products are
 * removed just before the new links are inserted. The entity lists arrive already built, and items
 * is used only to find which products' links to clear.
 */
package unnamed
import com.mirarel.nextory.database.product.ProfileProductEntity
import com.mirarel.nextory.database.product.ProductNarratorEntity
import com.mirarel.nextory.database.product.ProductEntity
import com.mirarel.nextory.database.product.ProductAuthorEntity
import com.mirarel.nextory.database.product.FormatReadingProgressEntity
import com.mirarel.nextory.database.product.FormatEntity
import com.mirarel.nextory.database.person.ShortAuthorEntity
import com.mirarel.nextory.database.person.ShortNarratorEntity
import com.mirarel.nextory.database.person.ShortPublisherEntity

class BookDataUpsert(
    private val items: List<Product>,
    private val daos: ProductSyncer,
    private val products: List<ProductEntity>,
    private val publishers: List<ShortPublisherEntity>,
    private val authors: List<ShortAuthorEntity>,
    private val deleteExisting: Boolean,
    private val productAuthors: List<ProductAuthorEntity>,
    private val narrators: List<ShortNarratorEntity>,
    private val productNarrators: List<ProductNarratorEntity>,
    private val profileProducts: List<ProfileProductEntity>,
    private val formats: List<FormatEntity>,
    private val formatProgress: List<FormatReadingProgressEntity>
) {
    suspend fun upsert() {
        // Ids come from items rather than from products, so link deletion targets exactly the
        // incoming products. For example, items with ids 12 and 40 give [12L, 40L].
        val productIds = items.map { it.id.toLong() }
        daos.productDao.upsertAll(products)
        daos.publisherDao.upsertAll(publishers)
        daos.authorDao.upsertAll(authors)
        // Deleting first makes productAuthors replace the stored links, so links missing from the
        // new list are removed. With deleteExisting false, insertAll only adds to what is already
        // stored.
        if (deleteExisting) {
            daos.productAuthorDao.deleteAllAuthorsOfProducts(productIds)
        }
        daos.productAuthorDao.insertAll(productAuthors)
        daos.narratorDao.upsertAll(narrators)
        // Narrator links follow the same delete-then-insert rule, under the same flag.
        if (deleteExisting) {
            daos.productNarratorDao.deleteAllNarratorsOfProducts(productIds)
        }
        daos.productNarratorDao.insertAll(productNarrators)
        daos.profileProductDao.upsertAll(profileProducts)
        daos.formatDao.upsertAll(formats)
        daos.formatReadingProgressDao.upsertAll(formatProgress)
    }
}
