package unnamed

import com.mirarel.nextory.database.product.ProfileProductEntity

/** Maps the stored product rows to the domain models. */
object ProductMapper {
    /** A profile's stored flags for one product. */
    fun toProfileProduct(entity: ProfileProductEntity): ProfileProduct =
        ProfileProduct(entity.inLibrary, entity.isCompleted, entity.isOnGoing, entity.productId, entity.pendingAction, entity.referralUrl)

    fun fromProfileProduct(entity: ProfileProductEntity): ProfileProduct = toProfileProduct(entity)

    /** [view] as the app's Product with [profileProduct] as the profile's state of it. */
    fun toProduct(view: ProductWithFormatsEntity, profileProduct: ProfileProduct): Product = view.toProduct(null).run {
        Product(id, title, type, description, formats, language, authors, narrators, series, profileProduct, volume, averageRating,
            numberOfRates, isAdultBook, eSalesTicket, shareUrl)
    }

    /** A stored format row as BookSettings: that format of its product (no profile state) */
    fun toBookSettings(row: DownloadFormat): BookSettings {
        val product = row.product.toProduct(null)
        return BookSettings(product.formats.filterIsInstance<Item2>().first { it.id == row.format.id }, product)
    }

    /** A first-page row as the app's Product with the active profile's state of it (no narrators loaded). */
    fun fromFirstPage(row: FirstPageProduct): Product =
        ProductWithFormatsEntity(row.product, row.formats, row.authors, emptyList()).toProduct(row.profileProductView?.profileProductEntity)
}
