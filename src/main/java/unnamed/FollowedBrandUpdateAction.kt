/*
 * Suspends while the followed magazine brand DAO updates the given entity, returning nothing.
 */
package unnamed

import com.mirarel.nextory.database.magazinebrand.FollowedMagazineBrandDao
import com.mirarel.nextory.database.magazinebrand.FollowedMagazineBrandEntity

private suspend fun followedBrandUpdateAction(
    followedMagazineBrandDao: FollowedMagazineBrandDao,
    entity: FollowedMagazineBrandEntity,
) {
        // The entity is passed through unchanged.
        followedMagazineBrandDao.update(entity)
    }
