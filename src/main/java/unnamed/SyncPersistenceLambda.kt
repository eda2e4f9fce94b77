package unnamed

import com.mirarel.nextory.database.BaseDao
import com.mirarel.nextory.database.account.AccountDao
import com.mirarel.nextory.database.audio.AudioCryptKeyDao
import com.mirarel.nextory.database.audio.AudioFileDao
import com.mirarel.nextory.database.audio.AudioPackageDao
import com.mirarel.nextory.database.audio.AudioPackageEntity
import com.mirarel.nextory.database.library.LibraryListProductPageDao
import com.mirarel.nextory.database.library.LibraryListProductPageKeyDao
import com.mirarel.nextory.database.profile.ProfileDao
import com.mirarel.nextory.database.profile.ProfileEntity
import com.mirarel.nextory.network.audio.AudioPackageResponse
import com.mirarel.nextory.network.product.model.ProductsPageResponse

/**
 * kind selects which branch of invoke runs and how the untyped DAO fields are cast. 0 is audio
 * packages, 1 is product pages, 2 is profiles. Each public constructor fixes a kind that matches
 * its types.
 */
class SyncPersistenceLambda private constructor(
    val kind: Int,
    val tr: TransactionRunner,
    val prevDao: Any?,
    val fileDao: BaseDao<*>,
    val keyDao: Any
) {

    constructor(
        tr: TransactionRunner,
        prevDao: AudioPackageDao,
        fileDao: AudioFileDao,
        keyDao: AudioCryptKeyDao
    ) : this(0, tr, prevDao, fileDao, keyDao)

    constructor(
        prevDao: LibraryListProductPageDao,
        fileDao: LibraryListProductPageKeyDao,
        keyDao: ProductPageCache,
        tr: TransactionRunner
    ) : this(1, tr, prevDao, fileDao, keyDao)

    constructor(
        fileDao: ProfileDao,
        tr: TransactionRunner,
        keyDao: AccountDao
    ) : this(2, tr, null, fileDao, keyDao)
    
    /**
     * p1 and p2 must be the types that the kind expects, otherwise the cast throws
     * ClassCastException.
     */
    suspend operator fun invoke(p1: Any, p2: Any) {
        when (kind) {
            0 -> {
                val params = p1 as BookFilesParams
                val pkg = p2 as AudioPackageResponse
                val productId = params.productId
                val formatId = params.formatId
                val entity: AudioPackageEntity = toAudioPackageEntity(pkg, productId, formatId, params.preview)
                val useCase = StoreAudioPackageLambda(
                    prevDao as AudioPackageDao,
                    formatId,
                    entity,
                    pkg,
                    fileDao as AudioFileDao,
                    keyDao as AudioCryptKeyDao,
                    null
                )
                tr.run(useCase)
            }
            1 -> {
                val request = p1 as PagingRequest
                val page = p2 as ProductsPageResponse
                val itemList = page.toList()
                // The second argument is the product count on this page, which can differ from the
                // size of the flattened list.
                val itemListState = ItemList(itemList, page.products.size)
                val useCase = SaveProductsPageLambda(
                    fileDao as LibraryListProductPageKeyDao,
                    request.listId,
                    prevDao as LibraryListProductPageDao,
                    keyDao as ProductPageCache,
                    itemListState,
                    request.page,
                    null
                )
                tr.run(useCase)
            }
            else -> { // 2
                val params = p1 as AccountParams
                val pair = p2 as BookStats
                val profileDao = fileDao as ProfileDao
                var remoteProfiles = pair.first as List<ProfileEntity>
                val account = pair.second as AccountData
                val activeBefore = profileDao.getActiveProfile()
                val storedProfiles = profileDao.getProfiles(params.accountId)
                
                // stored profiles that the new list no longer contains
                val staleIds = storedProfiles
                    .filter { stored -> remoteProfiles.none { it.profileId == stored.profileId } }
                    .map { it.profileId }
                
                // With no active profile stored, the remote list is saved as is and no cached
                // state is carried over.
                if (activeBefore != null) {
                    // Keeps the same profile active after sync and copies the locally cached state
                    // and text onto matching remote entries, so a refresh does not wipe them.
                    remoteProfiles = remoteProfiles
                        .map { if (it.profileId == activeBefore.profileId) it.copy(isActive = true) else it }
                        .map { profile ->
                            val stored = storedProfiles.firstOrNull { it.profileId == profile.profileId }
                            if (stored != null) {
                                profile.copy(cachedState = stored.cachedState, cachedText = stored.cachedText)
                            } else {
                                profile
                            }
                        }
                        .toList()
                }
                
                // The deletions and the inserts run in one transaction, so readers never see a
                // partial set of profiles.
                tr.run(SaveProfilesLambda(keyDao as AccountDao, account, profileDao, staleIds, remoteProfiles, null))
            }
        }
    }
}
