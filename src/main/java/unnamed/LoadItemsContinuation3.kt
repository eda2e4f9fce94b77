/*
 * Suspend lambda that passes the stored converters object and item list to
 * DownloadConverters.loadItems.
 */
package unnamed

class LoadItemsContinuation3(
    private val context: DownloadConverters,
    private val item: List<DownloadItemDB>
) : suspend () -> Unit {
    override suspend fun invoke() {
        DownloadConverters.loadItems(context, item)
    }
}
