package unnamed

import com.mirarel.nextory.database.magazinebrand.FollowedMagazineBrandDao
import com.mirarel.nextory.database.magazinebrand.FollowedMagazineBrandEntity
import com.mirarel.nextory.database.magazinebrand.MagazineIssuesPageKeyDao
import com.mirarel.nextory.database.magazinebrand.MagazineIssuesProductPageDao
import com.mirarel.nextory.network.magazine.SeriesSubscriptionRequestBody

/**
 * A magazine brand's follow state and issue pages (ProfileSyncService.syncClient): follows go to
 * the series API first, then to the profile's followed brands table.
 */
class MagazineBrandRepository(
    val magazineService: SeriesApi,
    val magazineRepository: Any?,
    val followedMagazineBrandDao: FollowedMagazineBrandDao,
    val issuesPageKeyDao: MagazineIssuesPageKeyDao,
    val issuesProductPageDao: MagazineIssuesProductPageDao,
    val transactionRunner: TransactionRunner,
    val logger: AppLogger,
) {
    /** Follows ([follow] true) or unfollows brand [brandId] for profile [profileId]; a failed call throws. */
    suspend fun notifyChange(profileId: Long, brandId: Int, follow: Boolean) {
        magazineService.updateSeriesSubscription(brandId, SeriesSubscriptionRequestBody(follow, follow)).toResultWrapper().getOrThrow()
        if (follow) followedMagazineBrandDao.upsert(FollowedMagazineBrandEntity(profileId, brandId))
        else followedMagazineBrandDao.remove(profileId, brandId)
    }
}
