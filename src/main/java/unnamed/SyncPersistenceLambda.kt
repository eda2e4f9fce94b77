/*
 * Writes fetched data to the local database, with the data's kind fixed by which public
 * constructor built the instance. Each constructor stores its DAOs in the shared fields and sets
 * kind, and invoke casts p1, p2 and those fields back to that kind's types, so arguments of
 * another kind's types fail with a ClassCastException. Kind 0 replaces an audio package with its
 * files and crypt keys, kind 1 stores one page of a library list's products, and kind 2 reconciles
 * an account's profiles and login limits; the DAO writes of each kind run inside tr.run.
 */
package unnamed

import com.mirarel.nextory.database.BaseDao
import com.mirarel.nextory.database.account.AccountDao
import com.mirarel.nextory.database.audio.AudioCryptKeyDao
import com.mirarel.nextory.database.audio.AudioFileDao
import com.mirarel.nextory.database.audio.AudioPackageDao
import com.mirarel.nextory.database.audio.AudioPackageEntity
import com.mirarel.nextory.database.audio.AudioCryptKeyEntity
import com.mirarel.nextory.database.audio.AudioFileEntity
import com.mirarel.nextory.database.library.LibraryListProductPageEntity
import com.mirarel.nextory.database.library.LibraryListProductPageKeyEntity
import com.mirarel.nextory.database.library.LibraryListProductPageDao
import com.mirarel.nextory.database.library.LibraryListProductPageKeyDao
import com.mirarel.nextory.database.profile.ProfileDao
import com.mirarel.nextory.database.profile.ProfileEntity
import com.mirarel.nextory.network.audio.AudioPackageResponse
import com.mirarel.nextory.network.product.model.ProductsPageResponse

/**
 * Private so that kind always matches the field types that invoke casts to.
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
        keyDao: ProductSyncer,
        tr: TransactionRunner
    ) : this(1, tr, prevDao, fileDao, keyDao)

    /**
     * prevDao stays null here; kind 2 reads only fileDao as the profile DAO and keyDao as the
     * account DAO.
     */
    constructor(
        fileDao: ProfileDao,
        tr: TransactionRunner,
        keyDao: AccountDao
    ) : this(2, tr, null, fileDao, keyDao)
    
    suspend operator fun invoke(p1: Any, p2: Any) {
        when (kind) {
            0 -> {
                val params = p1 as BookFilesParams
                val pkg = p2 as AudioPackageResponse
                val packageDao = prevDao as AudioPackageDao
                tr.run {
                    // The old package goes first; the new row's id links the files and keys.
                    packageDao.delete(params.formatId)
                    // Besides the link, each file entity records its position in pkg.files as its
                    // index, and a null title is stored as an empty string.
                    val packageId = packageDao.insert(
                        AudioPackageEntity(params.formatId, params.productId, pkg.duration, params.preview, pkg.slicedAt)
                    )
                    (fileDao as AudioFileDao).insertAll(pkg.files.mapIndexed { index, file ->
                        AudioFileEntity(packageId, file.id, file.title.orEmpty(), file.startAt, file.endAt, file.duration, file.url, index, false)
                    })
                    val keys = pkg.cryptKeys.orEmpty().map { AudioCryptKeyEntity(0, packageId, it.key, it.url) }
                    // Null or empty cryptKeys write no key rows, and the DAO call is skipped.
                    if (keys.isNotEmpty()) (keyDao as AudioCryptKeyDao).insertAll(keys)
                }
            }
            1 -> {
                val request = p1 as PagingRequest
                val page = p2 as ProductsPageResponse
                val pageDao = prevDao as LibraryListProductPageDao
                // Products are stored before the page rows that refer to them.
                (keyDao as ProductSyncer).syncProducts(page.products.map { it.toProduct() })
                // syncProducts runs before and outside this transaction. The key row stores the
                // next page number: loading page 0 records 1.
                tr.run {
                    // The first page starts the list over.
                    if (request.page == 0) pageDao.deleteProductsByLibraryListId(request.listId)
                    (fileDao as LibraryListProductPageKeyDao).upsert(LibraryListProductPageKeyEntity(request.listId, request.page + 1))
                    // Positions run on across pages: page 2 of 20 gives 40 to 59.
                    pageDao.insertAll(page.products.mapIndexed { index, product ->
                        LibraryListProductPageEntity(request.listId, product.id, request.page * request.pageSize + index)
                    })
                }
            }
            else -> { // 2
                val params = p1 as AccountParams
                @Suppress("UNCHECKED_CAST")
                val pair = p2 as Pair<List<ProfileEntity>, ReadingLimits>
                val profileDao = fileDao as ProfileDao
                tr.run {
                    // The active profile is read before any delete or upsert changes the rows.
                    val active = profileDao.getActiveProfile()
                    val stored = profileDao.getProfiles(params.accountId)
                    // Stored profiles that the new list no longer contains.
                    val staleIds = stored.filter { old -> pair.first.none { it.id == old.id } }.map { it.id }
                    // Fetched profiles come without the active flag and token: both are carried
                    // over from the stored rows, so a refresh keeps the same profile signed in.
                    val profiles = pair.first.map { profile ->
                        val old = stored.firstOrNull { it.id == profile.id }
                        // With no active profile every row gets isActive false; a null stored
                        // token, or no stored row, falls back to the fetched token.
                        profile.copy(isActive = profile.id == active?.id, token = old?.token ?: profile.token)
                    }
                    // Example: stored A, B and C with fetched B and D delete A and C, keep B's
                    // token and add D; an empty fetch deletes every stored profile of the account.
                    profileDao.deleteProfiles(staleIds)
                    profileDao.upsertAll(profiles)
                    (keyDao as AccountDao).updateAccountLimits(pair.second.maxLogins, pair.second.maxProfiles)
                }
            }
        }
    }
}
