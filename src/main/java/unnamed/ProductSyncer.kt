/*
 * Turns fetched products into database entities and writes them in one upsert. For each product,
 * saveProducts collects rows for the product, its authors and narrators with their link rows, its
 * formats and publishers, and, only when a current profile exists, profile-product and
 * reading-progress rows. The lists are bundled into BookDataUpsert with this object as its DAO
 * source, and upserted inside transactionRunner. observeSettings reads the player preferences
 * separately and shares no state with the sync path.
 */
package unnamed

import com.mirarel.nextory.database.person.AuthorDao
import com.mirarel.nextory.database.person.NarratorDao
import com.mirarel.nextory.database.person.PublisherDao
import com.mirarel.nextory.database.person.ShortAuthorEntity
import com.mirarel.nextory.database.person.ShortNarratorEntity
import com.mirarel.nextory.database.person.ShortPublisherEntity
import com.mirarel.nextory.database.product.FormatDao
import com.mirarel.nextory.database.product.FormatEntity
import com.mirarel.nextory.database.product.FormatReadingProgressDao
import com.mirarel.nextory.database.product.FormatReadingProgressEntity
import com.mirarel.nextory.database.product.ProductAuthorDao
import com.mirarel.nextory.database.product.ProductAuthorEntity
import com.mirarel.nextory.database.product.ProductDao
import com.mirarel.nextory.database.product.ProductEntity
import com.mirarel.nextory.database.product.ProductNarratorDao
import com.mirarel.nextory.database.product.ProductNarratorEntity
import com.mirarel.nextory.database.product.ProfileProductDao
import com.mirarel.nextory.database.product.ProfileProductEntity
import kotlinx.coroutines.flow.map

class ProductSyncer {
    // Set one by one by AppComponent.createAuthorRepository after construction.
    lateinit var productDao: ProductDao
    lateinit var formatDao: FormatDao
    lateinit var publisherDao: PublisherDao
    lateinit var authorDao: AuthorDao
    lateinit var productAuthorDao: ProductAuthorDao
    lateinit var narratorDao: NarratorDao
    lateinit var productNarratorDao: ProductNarratorDao
    lateinit var profileProductDao: ProfileProductDao
    lateinit var formatReadingProgressDao: FormatReadingProgressDao
    /**
     * saveProducts reads profileRepository, profileProductDao and transactionRunner directly and
     * passes the rest on through daos = this; reading any property before it is set throws
     * UninitializedPropertyAccessException.
     */
    lateinit var profileRepository: ProfileRepository2
    lateinit var transactionRunner: TransactionRunner
    // The player preferences (AppComponent.subscriptionDataLazy).
    lateinit var playerSettings: androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences>

    /** The player's bookmark setting, off when unset. */
    fun observeSettings() = playerSettings.data.map { BookmarkSettings(it[androidx.datastore.preferences.core.booleanPreferencesKey("bookmark_settings_enabled")] ?: false) }

    /**
     * A plain sync never asks for existing author data to be cleared.
     */
    suspend fun syncProducts(products: List<Product>) {
        saveProducts(products, clearAuthors = false)
    }

    /**
     * Nothing is deduplicated: an author shared by two products is added twice, and every format
     * adds its publisher again.
     */
    suspend fun saveProducts(products: List<Product>, clearAuthors: Boolean) {
        val productEntities = mutableListOf<ProductEntity>()
        val profileProductEntities = mutableListOf<ProfileProductEntity>()
        val shortAuthors = mutableListOf<ShortAuthorEntity>()
        val productAuthors = mutableListOf<ProductAuthorEntity>()
        val formatEntities = mutableListOf<FormatEntity>()
        val shortPublishers = mutableListOf<ShortPublisherEntity>()
        val shortNarrators = mutableListOf<ShortNarratorEntity>()
        val productNarratorLinks = mutableListOf<ProductNarratorEntity>()
        val formatReadingProgress = mutableListOf<FormatReadingProgressEntity>()

        // With no current profile, the profile-product and reading-progress lists stay empty, but
        // catalogue rows are still saved.
        val profile = profileRepository.fetchCurrentProfile()
        // Stored profile products are loaded once, so that each product's pending action can be
        // carried over.
        val existingProfileProducts = profile?.let {
            profileProductDao.getProfileProducts(it.id)
        }.orEmpty()

        // A volume of 0 or less is stored as null, so a volume of 0 becomes null and a volume of 3
        // stays 3.
        products.forEach { product ->
            productEntities += ProductEntity(
                product.id,
                product.title,
                product.type,
                product.description,
                product.language,
                product.volume?.takeIf { it > 0 },
                product.averageRating,
                product.numberOfRates,
                product.series?.id,
                product.series?.name,
                product.isAdultBook,
                product.eSalesTicket,
                product.shareUrl
            )

            // Each author must already be a ShortAuthorEntity; any other element throws
            // ClassCastException and aborts the whole batch before the upsert.
            product.authors.forEach { author ->
                author as ShortAuthorEntity
                shortAuthors += author
                // Ids are widened to Long for the link row, for example product 12 and author 5
                // become 12L and 5L.
                productAuthors += ProductAuthorEntity(product.id.toLong(), author.id.toLong())
            }

            product.narrators.forEach { narrator ->
                narrator as ShortNarratorEntity
                shortNarrators += narrator
                productNarratorLinks += ProductNarratorEntity(product.id.toLong(), narrator.id.toLong())
            }
            if (profile != null) {
                // Example: a stored row for product 7 keeps its pending action, while product 8
                // with no stored row gets PendingAction.Await. The other flags always come from
                // the fetched product.
                val existingProfileProduct = existingProfileProducts.find { it.productId == product.id }
                profileProductEntities += ProfileProductEntity(
                    profile.id,
                    product.id,
                    product.profileProduct.inLibrary,
                    product.profileProduct.isCompleted,
                    product.profileProduct.isOngoing,
                    existingProfileProduct?.pendingAction ?: PendingAction.Await,
                    product.profileProduct.referralUrl
                )
                // Every format must be an Item2; a format without reading progress gets no
                // progress row. The last progress field is always null here.
                product.formats.forEach { format ->
                    format as Item2
                    val readingProgress = format.readingProgress
                    if (readingProgress != null) {
                        formatReadingProgress += FormatReadingProgressEntity(
                            profile.id,
                            product.id,
                            format.id,
                            readingProgress.started,
                            readingProgress.percent,
                            null
                        )
                    }
                }
            }

            // Format rows are built even without a profile. Duration is filled only for
            // AudioFormat and pages only for TextFormat; the other field is 0.
            product.formats.forEach { format ->
                format as Item2
                formatEntities += FormatEntity(
                    format.id,
                    format.type,
                    format.imageUrl,
                    format.publicationDate,
                    format.publisher.id,
                    format.coverRatio,
                    format.coverColor,
                    if (format is AudioFormat) format.duration else 0,
                    if (format is TextFormat) format.pages else 0,
                    product.id,
                    format.state,
                    format.isFree,
                    format.isPurchased,
                    format.isTimeLimited,
                    format.publisherPrice,
                    format.publisherPricePerPage,
                    format.isPreviewEnabled,
                    format.isReadAndListen
                )
                shortPublishers += ShortPublisherEntity(format.publisher.id, format.publisher.name)
            }
        }

        // clearAuthors is passed on as deleteExisting, and the raw products go along as items.
        val entities = BookDataUpsert(
            products = productEntities,
            profileProducts = profileProductEntities,
            authors = shortAuthors,
            productAuthors = productAuthors,
            formats = formatEntities,
            publishers = shortPublishers,
            narrators = shortNarrators,
            productNarrators = productNarratorLinks,
            formatProgress = formatReadingProgress,
            deleteExisting = clearAuthors,
            items = products,
            daos = this
        )

        // A failed cast above throws before this line, so upsert never runs for that batch.
        transactionRunner.run { entities.upsert() }
    }
}

/**
 * One flag from observeSettings; it is false when the preference is unset.
 */
data class BookmarkSettings(val isEnabled: Boolean)
