/*
 * Fetches home cards page by page, keeps the first 15 that have a list, and saves them for the
 * active profile through a cleanup step in one transaction. It then loads each entry's products
 * one entry at a time. loadAllPages resets the paging fields, and loadPageInto and fetchHomeCards
 * change them during the loop. Two overlapping loads on one instance would therefore mix their
 * counters. savePage numbers the page rows using the same pageOffset field.
 */
package unnamed

import com.mirarel.nextory.database.home.HomeEntryDao
import com.mirarel.nextory.database.home.HomeEntryEntity
import com.mirarel.nextory.database.home.HomeEntryListPageDao
import com.mirarel.nextory.database.home.HomeEntryPageDao
import com.mirarel.nextory.database.home.HomeEntryPageEntity
import com.mirarel.nextory.database.profile.ProfileDao
import com.mirarel.nextory.network.homecard.BaseHomeEntryResponse
import com.mirarel.nextory.network.homecard.CategoryHomeEntryResponse
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class HomeEntryLoader2(
    private val homeCardApi:           HomeEntriesApi,
    val productApi:                    ProductApi,
    val productSyncer:                 ProductSyncer,
    private val homeEntryDao:          HomeEntryDao,
    internal val homeEntryPageDao:     HomeEntryPageDao,
    val homeEntryListPageDao:          HomeEntryListPageDao,
    val profileDao:                    ProfileDao,
    val transactionRunner:             TransactionRunner
) {
    /**
     * Stops the paging loop. It is set when a page returns fewer list entries than requested, when
     * 15 entries are collected, or one iteration after a failed fetch.
     */
    private var isDone             = false
    /**
     * Set on a failed fetch. The next loop iteration copies it into isDone, so one more page is
     * still requested before the loop stops.
     */
    @JvmField var hasMore          = false
    private var loadedCount        = 0
    /**
     * Base for the 1-based positions savePage writes. While it is 0 the batch is the first one,
     * which also resets the page's previous state.
     */
    private var pageOffset         = 0
    private var entries            = arrayListOf<HomeEntryEntity>()

    internal suspend fun savePage(offset: Long, entries: ArrayList<HomeEntryEntity>) {

        homeEntryDao.upsertAll(entries)

        // Only the first batch clears the previous page state
        if (pageOffset == 0) {
            homeEntryPageDao.resetUpdated(offset)
        }

        // Positions continue across batches: a first batch of 3 gets 1, 2 and 3 and moves
        // pageOffset to 3, so a following batch of 2 gets 4 and 5.
        val pages = entries.mapIndexed { index, entry ->
            HomeEntryPageEntity(offset, entry.id, pageOffset + index + 1)
        }
        homeEntryPageDao.upsertAll(pages)

        pageOffset += pages.size
    }

    private suspend fun processEntries(
        offset:  Int,
        locale:  String,
        entries: ArrayList<HomeEntryEntity>
    ) {
        for (entry in entries) {
            // coroutineScope waits for its launched child, so entries are processed one after
            // another rather than in parallel.
            coroutineScope {
                launch {
                    // Each entry's product list is paged in and stored by HomeEntryLoader (ProductsPagingLoader).
                    HomeEntryLoader(offset, this@HomeEntryLoader2, locale, entry)
                }
            }
        }
    }

    private suspend fun fetchHomeCards(page: Int, pageSize: Int): List<HomeEntryItem>? {
        // A failed request yields null, which loadPageInto treats as an empty page.
        val result = homeCardApi.fetchHomeEntries(page, pageSize).toResult(null)
        if (result is ErrorResult)
            hasMore = true
        // The short-page check counts entries after non-list ones are dropped, so a full page that
        // contains such entries still ends paging.
        return result.map { cards ->
            cards.entries.mapNotNull(::homeEntryItem).also { if (it.size < pageSize) isDone = true }
        }.getOrNull()
    }

    /** Only selection and category entries have a list; others give null (as EntityQueryTask kind 1). */
    private fun homeEntryItem(entry: HomeEntry): HomeEntryItem? = when (entry) {
        is BaseHomeEntryResponse -> HomeEntryItem(entry.selection.id, entry.selection.title)
        is CategoryHomeEntryResponse -> HomeEntryItem(entry.selection.id, entry.selection.title)
        else -> null
    }

    suspend fun loadAllPages(position: Int, offset: Int, locale: String) {
        // Reset per call, including the collected entries and the page numbering, so a second call
        // starts fresh.
        isDone = false; hasMore = false; loadedCount = 0; var page = 0
        pageOffset = 0; entries = arrayListOf()
        while (!isDone) {
            if (hasMore) isDone = hasMore
            // position is passed as the page size, and page numbers start at 0.
            loadPageInto(page++, position)
        }
        // Pages can overshoot the limit: with page size 10, two pages give 20 entries, so the list
        // is cut to 15 before saving.
        val list = ArrayList(entries.take(15))
        entries = list
        // Saved for the active profile, whose entries the new sync did not bring back are then deleted.
        transactionRunner.run { HomeEntriesCleanup(this, list)() }
        processEntries (offset, locale, entries)
    }

    private suspend fun loadPageInto(
        page: Int,
        pageSize: Int
    ) {
        val pageEntries = fetchHomeCards(page, pageSize)
            ?.map { HomeEntryEntity(it.id, it.title) }
            .orEmpty()

        loadedCount += pageEntries.size
        isDone = isDone || loadedCount >= 15

        entries.addAll(pageEntries)
    }
}
