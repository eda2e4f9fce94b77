/*
 * Keeps EPUB book packages in a local database and refreshes them from a backend API. A package
 * consists of the package row (crypt key, IV, slice time, pages), its spines, SMIL entries and a
 * table-of-contents tree. `refreshPackage` reuses the stored package when it is downloaded or its
 * signed spine URLs are still fresh; otherwise it fetches a new one. `savePackage` replaces the
 * rows in one transaction, and `requirePackage` reads the result back. Table-of-contents entries
 * are stored as rows pointing to a parent id: they are written depth-first and read back
 * recursively into `subtrees`.
 */
package unnamed

import com.mirarel.nextory.data.epub.exceptions.MissingEpubBookPackageException
import com.mirarel.nextory.database.epub.PackageDao
import com.mirarel.nextory.database.epub.PackageEntity
import com.mirarel.nextory.database.epub.SmilEntity
import com.mirarel.nextory.database.epub.SpineEntity
import com.mirarel.nextory.database.epub.SpineDao
import com.mirarel.nextory.database.epub.SpineSmilDao
import com.mirarel.nextory.database.epub.TocElementDao
import com.mirarel.nextory.database.epub.TocElementEntity
import com.mirarel.nextory.network.epub.EpubPackageResponse
import com.mirarel.nextory.network.epub.TocElementResponse
import java.time.Clock
import java.time.Instant
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import org.mobilenativefoundation.store.store5.Store
import org.mobilenativefoundation.store.store5.impl.extensions.get

class EpubPackageRepository(
    private val packageService: EpubPackageApi,
    val packageDao: PackageDao,
    val tocElementDao: TocElementDao,
    val spineDao: SpineDao,
    val spineSmilDao: SpineSmilDao,
    private val downloadDatabase: DownloadStore,
    val epubFilesStore: Store<BookFilesParams, PackageWithPages>,
    private val transactionRunner: TransactionRunner,
) {

  /**
   * Returns null both when no package is stored for `formatId` and when the stored package has no
   * `tocId`.
   */
  suspend fun getTocElementForPackage(formatId: Long): TocElementEntity? {
    val pkg = packageDao.getPackage(formatId) ?: return null
    val tocId = pkg.tocId ?: return null
    return tocElementDao.getTocElement(tocId)
  }

  /**
   * Inserts the root row with a null parent, then its descendants. The returned root id becomes
   * the package's `tocId`, and it is null when the response has no toc.
   */
  suspend fun insertTocTree(pkg: EpubPackageResponse): Long? {
    val tocResponse = pkg.toc ?: return null
    val rootTocEntity = tocResponse.toTocElementEntity(parentTocId = null)
    val rootTocId = tocElementDao.insert(rootTocEntity)
    tocResponse.children?.let {
      insertTocElements(parentTocId = rootTocId, children = it)
    }
    return rootTocId
  }

  suspend fun refreshPackage(
    productId: Long,
    formatId: Long,
    forceRefresh: Boolean,
    isSkipDownloadedRequirement: Boolean,
  ): ResultWrapper<EpubPackageGuideModel> = runSuspendResultWrapperPromiseCatching {
    // When the download requirement is skipped, the local cache is bypassed and the backend is
    // always called.
    if (!isSkipDownloadedRequirement) {
      // `first()` takes the current emission for this format under the current profile rather than
      // observing further changes.
      val downloadWithFormat =
        downloadDatabase.dao
          .observeDownloadWithFormatForCurrentProfile(formatId)
          .distinctUntilChanged()
          .first()

      var packageWithSpines = packageDao.getPackageWithSpines(formatId)
      if (packageWithSpines != null) {
        // fill in the page count from the downloaded format when the stored package lacks it
        val format = downloadWithFormat?.format?.format
        // The page count is copied only into the returned model. The stored row keeps `pages`
        // null.
        if (packageWithSpines.packageEntity.pages == null && (format?.type == FormatType.EPUB || format?.type == FormatType.PDF)) {
          packageWithSpines =
            packageWithSpines.copy(
              packageEntity = packageWithSpines.packageEntity.copy(pages = format.pages)
            )
        }

        val isPackageDownloaded =
          downloadWithFormat?.download?.download?.status == DownloadStatus.DOWNLOADED

        // The expiry is read from the first spine's URL. For example, if now is 1000 s and
        // Expires=1700, then 1600 is before 1700, so the package is current. With Expires=1500 it
        // is not. A missing or non-numeric Expires falls back to 0, which is never in the future.
        val isLatestPackage =
          packageWithSpines.pages.lastOrNull()?.spineUrl != null &&
            Instant.now(Clock.systemUTC())
              .plus(10, ChronoUnit.MINUTES)
              .isBefore(
                Instant.ofEpochSecond(
                  packageWithSpines.pages.getOrNull(0)?.spineUrl?.getResourceIdFromUrl()
                    ?: 0L
                )
              )

        // Either condition returns the stored package without any network call.
        if (isPackageDownloaded || isLatestPackage) {
          return@runSuspendResultWrapperPromiseCatching successOf(packageWithSpines.toEpubPackageGuideModel())
        }
      }
    }
    // call backend to fetch the package
    if (forceRefresh) {
          // A forced refresh uses `getEpubPreviewPackage` instead of `getEpubPackage`.
          // `getOrThrow` turns a failed fetch into an exception, which the surrounding wrapper
          // converts into a `FailureResult`.
          fetchPackageUpdate(formatId = formatId)
        } else {
          fetchPackage(formatId = formatId)
        }
        .getOrThrow()
        .let {
          savePackage(
            formatId = formatId,
            pkg = it,
            productId = productId,
          )
        }

    // The model is built from the rows just saved, not directly from the response.
    successOf(requirePackage(formatId = formatId)
      .mapData { it.toEpubPackageGuideModel() }
      .getOrThrow())
  }

  suspend fun downloadPackageFiles(
    productId: Long,
    formatId: Long,
  ): ResultWrapper<Unit> {
    // The store's returned value is discarded. Success is reported once `get` completes, and an
    // exception from `get` is not wrapped.
    epubFilesStore.get(BookFilesParams(productId, formatId, false))
    return successOf(Unit)
  }

  /**
   * A missing package becomes a failure carrying `MissingEpubBookPackageException` instead of a
   * null.
   */
  suspend fun requirePackage(
    formatId: Long
  ): ResultWrapper<PackageWithPages> =
    ResultWrapper.catching {
      packageDao.getPackageWithSpines(formatId)
        ?: run {
          throw MissingEpubBookPackageException("no book package found for formatId: $formatId")
        }
    }

  suspend fun getPackageWithToc(packageId: Long): TocRootEntity? {
    val packageWithFullToc =
      packageDao
        .getPackageWithTocElement(packageId)
        ?:
        // package not stored yet
        return null

    // `loadTocChildren` fills `subtrees` in place, which is why the next line reads them from the
    // same object.
    packageWithFullToc.tocElement?.takeIf { it.children.isNotEmpty() }?.let { loadTocChildren(it) }

    return TocRootEntity(packageWithFullToc.packageEntity, packageWithFullToc.tocElement?.subtrees.orEmpty())
  }

  suspend fun fetchPackage(
    formatId: Long
  ): ResultWrapper<EpubPackageResponse> {
    return packageService.getEpubPackage(formatId).toResultWrapper()
  }

  suspend fun fetchPackageUpdate(
    formatId: Long
  ): ResultWrapper<EpubPackageResponse> {
    return packageService.getEpubPreviewPackage(formatId).toResultWrapper()
  }

  /**
   * A fetch failure is returned as `Failure.Error` without throwing. Errors from `savePackage` or
   * the database are not caught here.
   */
  suspend fun syncPackage(productId: Long, formatId: Long): ResultWrapper<EpubPackageGuideModel> {
    val response =
      when (val result = fetchPackage(formatId)) {
        is ResultWrapper.Success -> result.value
        is ErrorResult -> return ResultWrapper.Failure.Error(result.error)
      }

    savePackage(
      formatId = formatId,
      pkg = response,
      productId = productId,
    )

    return requirePackage(formatId).mapData { it.toEpubPackageGuideModel() }
  }

  private suspend fun savePackage(formatId: Long, pkg: EpubPackageResponse, productId: Long) {
    // replaces the stored package, its spines and its table of contents in one transaction
    transactionRunner.runInTransaction {
      // The old tree is found through the currently stored package's `tocId`. This must happen
      // before the package row is rewritten at the insert below, or the lookup would return the
      // new tree.
      getTocElementForPackage(formatId)?.let { tocElementDao.delete(it) }
      val tocId = insertTocTree(pkg)
      packageDao.insert(pkg.toPackageEntity(formatId = formatId, productId = productId, tocId = tocId))
      spineDao.insertAll(pkg.toSpineEntities(formatId = formatId))
      spineSmilDao.insertAll(pkg.toSpineSmilEntities(formatId = formatId))
    }
  }

  /**
   * Each child is reloaded with its own children and recursed into, so the whole tree is
   * materialised. A child id with no row throws `NullPointerException`.
   */
  private suspend fun loadTocChildren(toc: TocEntity) {
    toc.subtrees =
      toc.children.map { child ->
        tocElementDao.getTocElementWithChildren(child.id)!!.also { loadTocChildren(toc = it) }
      }
  }

  /**
   * Writes children in pre-order. Each inserted row's returned id becomes the parent id for that
   * element's own children.
   */
  private suspend fun insertTocElements(parentTocId: Long, children: List<TocElementResponse>) {
    children.forEach { tocChildElement ->
      val tocId =
        tocElementDao.insert(tocChildElement.toTocElementEntity(parentTocId = parentTocId))

      if (!tocChildElement.children.isNullOrEmpty()) {
        insertTocElements(parentTocId = tocId, children = tocChildElement.children!!)
      }
    }
  }
}

/** Runs [block]; a thrown error becomes a failure, cancellation still propagates. */
private inline fun <T> runSuspendResultWrapperPromiseCatching(block: () -> ResultWrapper<T>): ResultWrapper<T> =
  try {
    block()
  } catch (e: kotlinx.coroutines.CancellationException) {
    throw e
  } catch (e: Throwable) {
    FailureResult(e)
  }

/**
 * The entity is built with id 0. The id used for the tree links comes from the value `insert`
 * returns.
 */
private fun TocElementResponse.toTocElementEntity(parentTocId: Long?): TocElementEntity =
  TocElementEntity(0, name, src, idref, parentTocId)

private fun EpubPackageResponse.toPackageEntity(formatId: Long, productId: Long, tocId: Long?): PackageEntity =
  PackageEntity(formatId, productId, cryptKey, cryptIv, tocId, slicedAt, pages)

private fun EpubPackageResponse.toSpineEntities(formatId: Long): List<SpineEntity> =
  spines.map { it.toSpineEntity(formatId) }

/**
 * Spines whose `spineSmil` is null contribute no SMIL entities.
 */
private fun EpubPackageResponse.toSpineSmilEntities(formatId: Long): List<SmilEntity> =
  spines.flatMap { spine -> spine.spineSmil?.map { it.toSmilEntity(formatId, spine) } ?: emptyList() }

/** The expiry (epoch seconds) of a signed spine URL, from its "Expires" query parameter. */
private fun String.getResourceIdFromUrl(): Long? = android.net.Uri.parse(this).getQueryParameter("Expires")?.toLongOrNull()
