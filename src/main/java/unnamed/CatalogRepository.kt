/*
 * Puts EpubPackageRepository and related jobs behind suspend calls that each run on ioDispatcher.
 * Each call then passes its ResultWrapper to ResultUnwrapper.reportFailure with the logger, and
 * apply returns that same wrapper so callers still see any failure. observeRange streams cached
 * store data instead, and the companion turns a table-of-contents tree into a flat list.
 */
package unnamed

import org.mobilenativefoundation.store.store5.StoreReadRequest
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.withContext

class CatalogRepository(
    private val ioDispatcher: CoroutineDispatcher,
    val api: EpubPackageRepository,
    private val logger: AppLogger,
) {
    /**
     * withContext moves the job off the caller's thread; reporting happens after it returns, on
     * the caller's context.
     */
    suspend fun refresh(): ResultWrapper<Unit> = withContext(ioDispatcher) { ClearDownloadsJob(this@CatalogRepository).run() }.
    apply {
        ResultUnwrapper.reportFailure(
            this,
            logger,
        )
    }

    suspend fun syncRange(
        start: Long,
        end: Long,
        includePending: Boolean,
    ): ResultWrapper<EpubPackageGuideModel> =
        withContext(ioDispatcher) { refreshRange(start, end, includePending) }.
        apply {
            ResultUnwrapper.reportFailure(
                this,
                logger,
            )
        }

    suspend fun fetchRange(
        start: Long,
        end: Long,
    ): ResultWrapper<Unit> =
        withContext(ioDispatcher) { api.downloadPackageFiles(start, end) }.
        apply {
            ResultUnwrapper.reportFailure(
                this,
                logger,
            )
        }

    /**
     * mapNotNull drops store responses that carry no data, so the flow emits only PackageWithPages
     * values, and flowOn runs the upstream store work on ioDispatcher.
     */
    fun observeRange(
        start: Long,
        end: Long,
        startIncl: Boolean,
        endIncl: Boolean,
    ): Flow<PackageWithPages> =
        api.epubFilesStore.stream(StoreReadRequest.cached(BookFilesParams(start, end, startIncl), endIncl))
            .mapNotNull { it.dataOrNull() }
            .flowOn(ioDispatcher)

    suspend fun loadRange(
        start: Long,
        end: Long,
    ): ResultWrapper<EpubPackageGuideModel> =
        withContext(ioDispatcher) { fetchTimeRange(this@CatalogRepository, start, end) }.apply {
            ResultUnwrapper.reportFailure(
                this,
                logger,
            )
        }

    suspend fun loadById(
        id: Long,
    ): ResultWrapper<Unit> =
        withContext(ioDispatcher) { SpinesNotDownloadedResetter(this@CatalogRepository, id).reset() }.
        apply {
            ResultUnwrapper.reportFailure(
                this,
                logger,
            )
        }

    suspend fun submit(
        ow: SpineItem,
    ): ResultWrapper<Unit> =
        withContext(ioDispatcher) { updateSpine(ow) }.apply {
            ResultUnwrapper.reportFailure(
                this,
                logger,
            )
        }

    companion object {
        /**
         * Walks the tree in pre-order, adding each child before its descendants at depth + 1; a
         * root with children A (child A1) and B at depth 0 gives [A@0, A1@1, B@0].
         */
        @JvmStatic
        fun flattenTree(
            audioFiles: List<*>,
            node: TocElementWithChildren,
            depth: Int,
        ): ArrayList<EpubChapterItem> {
            val list = arrayListOf<EpubChapterItem>()
            node.childrenWithChildren.forEach {
                // The cast throws if a child is not a TocElementWithChildren; a chapter's start
                // comes from the SpineItem whose spineId equals its idRef, or 0.0 when none
                // matches.
                val child = it as TocElementWithChildren
                // The chapter's progress is where its spine starts in the book (audioFiles = the SpineItems).
                val chapterItem = EpubChapterItem(
                    child.tocElement,
                    audioFiles.filterIsInstance<SpineItem>().firstOrNull { s -> s.spineId == child.tocElement.idRef }?.start ?: 0.0,
                    depth,
                )
                list += listOf(chapterItem)
                list += flattenTree(audioFiles, child, depth + 1)
            }
            return list
        }
    }
}
