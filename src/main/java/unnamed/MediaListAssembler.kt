/*
 * Rebuilds the children of the home browse node from two sources. Category items add a library
 * entry and up to four audio-format items. Each book-stats pair adds a home entry and one item per
 * format. It keeps a running count in a SpineCounter and passes that count to the callback stored
 * in the home load job.
 */
package unnamed

import com.mirarel.nextory.library.models.LibraryList

import android.net.Uri
import androidx.media3.common.MediaItem
import com.mirarel.nextory.audio.common.MediaId

class MediaListAssembler(
    private val repository: MediaBrowseTree,
    private val filter: LibraryList?,
) {
    suspend fun assemble(categoryItems: List<CategoryItem2>, bookStatsList: List<Pair<HomeEntryItem, List<DownloadFormat>>>): Unit {
        // Without a home node nothing is built and the callback is not invoked.
        val homeNode = repository.nodes["[homeID]"] as NodeSelection? ?: return
        val homeIndexRef = SpineCounter()
        val homeContent = ArrayList<MediaItem>()

        if (categoryItems.isNotEmpty()) {
            // A null filter yields a null id, so no library node is added and the parent id
            // becomes empty.
            val myLibraryId = filter?.let { repository.addLibraryEntry(it) }
            val node = repository.nodes[myLibraryId]
            if (node != null) {
                homeContent.add(node.item)
            }
            repository.currentParentId = myLibraryId ?: ""

            val canActions = ArrayList<BookSettings>()
            for (categoryItem in categoryItems) {
                val audioBooks = categoryItem.product.formats.filterIsInstance<AudioFormat>()
                canActions += audioBooks.map { BookSettings(it, categoryItem.product) }
            }
            // The four-item limit applies across all categories combined; for example, three
            // categories holding five audio formats give four items.
            val items = canActions.take(4).map { info ->
                val title = MediaTitleFormatter(repository.context).format(info) ?: ""
                val mediaId = MediaId.buildMediaId(info.product.id.toLong(), info.format.id.toLong())
                repository.buildItem(
                    title,
                    mediaId,
                    playable = true,
                    browsable = false,
                    mediaType = 15,
                    subtitle = null,
                    artworkUri = Uri.parse(info.format.imageUrl),
                )
            }
            homeContent.addAll(items)
            node?.children?.addAll(items)
            // The extra one counts the library entry even when its node is missing; four items
            // give 5.
            homeIndexRef.value = items.size + 1
        }

        // Each pair's entry is counted up front, and its items are added in the loop; a count of 5
        // with pairs holding 3 and 1 formats ends at 11.
        homeIndexRef.value = homeIndexRef.value + bookStatsList.size
        for (bookStats in bookStatsList) {
            val id = repository.addHomeEntry(bookStats.first)
            val node = repository.nodes[id]
            if (node != null) {
                homeContent.add(node.item)
            }

            val items = bookStats.second.map { info ->
                val title = info.product.product.title
                val mediaId = MediaId.buildMediaId(info.format.productId.toLong(), info.format.id.toLong())
                repository.buildItem(
                    title,
                    mediaId,
                    playable = true,
                    browsable = false,
                    mediaType = 15,
                    subtitle = null,
                    artworkUri = Uri.parse(info.format.imageUrl),
                )
            }
            homeContent.addAll(items)
            homeIndexRef.value = homeIndexRef.value + items.size
            node?.children?.addAll(items)
        }

        // Old children are replaced, not merged, so each call rebuilds the whole list.
        homeNode.clearChildren()
        homeNode.children.addAll(homeContent)

        // The second element of the load job is treated as a callback that receives the final
        // count.
        val homeMetadata = repository.loadJobs["[homeID]"]
        (homeMetadata?.second as ((Int) -> Unit)?)?.invoke(homeIndexRef.value)
    }
}
