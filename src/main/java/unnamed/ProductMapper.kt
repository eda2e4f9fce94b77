package unnamed

import com.mirarel.nextory.database.product.ProfileProductEntity

/** Maps the stored product rows to the domain models. */
object ProductMapper {
    /** A profile's stored flags for one product. */
    fun toProfileProduct(entity: ProfileProductEntity): ProfileProduct =
        ProfileProduct(entity.inLibrary, entity.isCompleted, entity.isOnGoing, entity.productId, entity.pendingAction, entity.referralUrl)

    fun fromProfileProduct(entity: ProfileProductEntity): ProfileProduct = toProfileProduct(entity)
}
