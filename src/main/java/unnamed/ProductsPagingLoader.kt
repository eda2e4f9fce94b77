/*
 * Pages through a product selection list from the API until enough audio formats are collected or
 * the pages run out. It then syncs the products and stores them as a home entry page for the
 * active profile. loadAllPages resets the counters and drives loadPageAndAccumulate, which fetches
 * through loadProductsPage, and the fields carry progress between these steps during one call.
 */
package unnamed

import com.mirarel.nextory.database.home.HomeEntryListPageDao
import com.mirarel.nextory.database.profile.ProfileDao
import com.mirarel.nextory.network.product.model.ProductsPageResponse

class ProductsPagingLoader(
    private val targetCount: Int,
    val isActive: Boolean,
    private val keepAll: Boolean,
    private val productApi: ProductApi,
    private val discoverySelectionApiVersion: String,
    private val productSyncer: ProductSyncer,
    private val profileDao: ProfileDao,
    val homeEntryListPageDao: HomeEntryListPageDao,
    private val transactionRunner: TransactionRunner
) {
    /**
     * Counts audio formats across loaded pages, not products, and is compared with targetCount.
     */
    private var loadedCount = 0
    var totalCount = 0
    private val loadedItems = ArrayList<Product>()
    private var lastPageShort = false
    private var loadFinished = false
    private var loadFailed = false

    private suspend fun loadProductsPage(
        listId: Int,
        page: Int,
        pageSize: Int
    ): List<Product> {
        val path = ProductPath.ProductsSelection.path
        val extra = linkedMapOf<String, String>()
        val wrapper = productApi.getProductsByVersion(
            discoverySelectionApiVersion,
            path,
            listId,
            page,
            pageSize,
            null,
            false,
            extra
        ).toResultWrapper(null)

        // A failed request yields an empty list and marks the run as failed, so paging ends and
        // nothing is persisted.
        return when (wrapper) {
            is ErrorResult -> {
                loadFailed = true
                emptyList()
            }
            is SuccessResult2 -> {
                val response = wrapper.value as ProductsPageResponse
                DownloadMapper.toProductList(response) as List<Product>
            }
        }
    }

    /**
     * lastPageShort is cleared here, so it does not carry over from any earlier call on this
     * instance.
     */
    suspend fun loadAllPages(listId: Int, pageSize: Int) {
        loadFinished = false
        lastPageShort = false
        loadFailed = false
        loadedCount = 0
        totalCount = 0
        loadedItems.clear()
        var page = 0
        // Example with pageSize 20 and pages of 20, 20 and 5 products: page 2 sets lastPageShort,
        // page 3 is still fetched and added, and then the loop ends. A page that brings
        // loadedCount to targetCount ends the loop at once.
        while (!loadFinished && !loadFailed) {
            // After a short page one more page is still requested before stopping
            if (lastPageShort) {
                loadFinished = true
            }
            loadPageAndAccumulate(listId, page, pageSize)
            page++
        }
        // A failure on any page drops everything already accumulated, and nothing is synced or
        // written.
        if (loadFailed) return
        cleanupPersistedPages(listId, loadedItems)
    }

    private suspend fun loadPageAndAccumulate(
        listId: Int,
        page: Int,
        pageSize: Int
    ) {
        val newItems = loadProductsPage(listId = listId, page = page, pageSize = pageSize)
        // An empty page also counts as short, including the empty list that a failed request
        // returns.
        if (newItems.size < pageSize) {
            lastPageShort = true
        }
        // Only AudioFormat entries across all products' formats are counted; two products that
        // each have one audio format and one other format add 2.
        val pageCount = run {
            val flattened = ArrayList<Any?>()
            for (product in newItems) {
                flattened.addAll(product.formats)
            }
            val audioFormats = ArrayList<AudioFormat>()
            for (value in flattened) {
                if (value is AudioFormat) {
                    audioFormats.add(value)
                }
            }
            audioFormats.size
        }
        loadedCount += pageCount
        // Once loadFinished is set it stays true, and the page that crosses the target is still
        // kept in full.
        loadFinished = loadFinished || loadedCount >= targetCount
        loadedItems.addAll(newItems)
    }

    private suspend fun cleanupPersistedPages(
        listId: Int,
        items: List<Product>
    ) {
        // With no active profile it returns before syncing or writing anything.
        val activeProfile = profileDao.getActiveProfile() ?: return
        val profileId = activeProfile.id
        productSyncer.syncProducts(items)
        transactionRunner.runInTransaction(
            HomeEntryPageUpsert(
                loader = this,
                profileId = profileId,
                entryId = listId,
                products = items
            )
        )
        // Old page rows are deleted when keepAll is set or when fewer products were stored than
        // targetCount. Here targetCount is compared with the number of products, while the loop
        // compared it with the audio format count.
        if (keepAll || targetCount > items.size) {
            homeEntryListPageDao.deleteOldListPage(profileId, listId)
        }
    }
}
