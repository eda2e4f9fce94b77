package unnamed

import androidx.work.WorkInfo
import com.mirarel.nextory.database.download.DownloadEntity
import com.mirarel.nextory.database.download.DownloadedView
import com.mirarel.nextory.database.home.HomeEntryEntity
import kotlinx.coroutines.flow.FlowCollector
import org.mobilenativefoundation.store.store5.StoreReadResponse

// Each mode selects one transformation or filter applied to upstream values before they reach the downstream collector.
class FlowMapper(val downstream: FlowCollector<Any?>, val mode: Int) : FlowCollector<Any?> {

    /**
     * With no mode given, this defaults to 20, which maps every list element through
     * DefaultItemMapper.
     */
    constructor(downstream: FlowCollector<Any?>) : this(downstream, 20)

    /**
     * Any mode outside 0 to 28 falls through to the else branch. The casts there throw
     * ClassCastException when the value doesn't have the shape that mode expects.
     */
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> downstream.emit((value as List<*>).map { toDownloadModel((it as DownloadedView).downloadEntity) })
            1 -> downstream.emit((value as List<*>).map { toDownloadModel(it as DownloadEntity) })
            2 -> downstream.emit((value as List<*>).map {
                val item = it as DownloadItem
                DownloadedBook(toDownloadModel(item.download.entity), toBookModel(item.book))
            })
            3 -> downstream.emit(toDetailedMeta((value as List<*>).map { (it as DownloadedBook).download }))
            4 -> downstream.emit(takeItems(value as List<*>, 25))
            5 -> downstream.emit((value as MediaUrls).inProgress)
            // Emits true while at least one status is neither SUCCEEDED nor CANCELLED. An empty
            // list emits false.
            6 -> downstream.emit((value as List<*>).any {
                val state = (it as WorkInfo).state
                state != WorkInfo.State.SUCCEEDED && state != WorkInfo.State.CANCELLED
            })
            // Empty lists are dropped, so downstream only sees lists with at least one element.
            7 -> if ((value as List<*>).isNotEmpty()) {
                downstream.emit(value)
            }
            // Keeps only statuses that reached SUCCEEDED or FAILED. The list may come out empty
            // and is still emitted.
            8 -> downstream.emit((value as List<*>).filter {
                val state = (it as WorkInfo).state
                state == WorkInfo.State.SUCCEEDED || state == WorkInfo.State.FAILED
            })
            9 -> downstream.emit((value as List<*>).map {
                val triple = it as ValueTriple<*, *, *>
                toListItem(ProductHolder(triple.first as ProductUi, triple.second as DetailedMeta, triple.third as ProductState))
            })
            10 -> downstream.emit(ItemsState(value as List<*>))
            11 -> {
                val pkg = value as PackageWithPages?
                downstream.emit(if (pkg != null) pkg.pages.map { toPageModel(it) } else emptyList<Any>())
            }
            12 -> {
                val source = value as StoreReadResponse<*>
                if (source !is StoreReadResponse.Loading && source !is StoreReadResponse.NoNewData) {
                    downstream.emit(value)
                }
            }
            13 -> {
                val source = value as ContentSource2
                // A BookmarkHolder with no items is dropped unless its status is a RawItem. Every
                // other source passes through unchanged.
                if (source is BookmarkHolder && source.status !is RawItem && (source.items as List<*>).isEmpty()) {
                    // Returning here skips the emit, so the collector never sees this value.
                    return
                }
                downstream.emit(value)
            }
            14 -> downstream.emit(toResult(value as ContentSource2))
            15 -> if (value as Boolean) {
                downstream.emit(value)
            }
            16 -> if ((value as Bookmark).location == null) {
                downstream.emit(value)
            }
            17 -> downstream.emit((value as StoreResponse).bookmark)
            18 -> if (value is EmptyShelfState) {
                downstream.emit(value)
            }
            19 -> {
                val pair = value as ValuePair<*, *>
                val enabled = pair.first as Boolean
                val items = pair.second as List<*>
                // Both conditions must hold. The original pair is forwarded, not its parts.
                if (enabled && items.isNotEmpty()) {
                    downstream.emit(value)
                }
            }
            20 -> downstream.emit((value as List<*>).map { DefaultItemMapper(it) })
            21 -> downstream.emit((value as SettingsRecord).enabled)
            22 -> downstream.emit((value as Profile).active)
            23 -> downstream.emit((value as Map<*, *>).map { (key, entries) ->
                val entry = key as HomeEntryEntity
                // Each entry's list goes through mapLimited with limit 8, and the key is turned
                // into a HomeEntry holding its id and title.
                ValuePair(HomeEntry(entry.id, entry.title), mapLimited(entries as List<*>, 8, ItemMappers.homeItem))
            })
            24 -> downstream.emit(mapLimited(value as List<*>, null, ItemMappers.listItem))
            25 -> {
                val result = value as ResultWrapper<*>
                // The when has to produce a value, so any ResultWrapper that is neither
                // DataResult nor FailedResult throws.
                val mapped: Any = when (result) {
                    is DataResult -> ItemsLoaded((result.items as List<*>).map {
                        val item = it as RemoteItem
                        ItemModel(item.id, item.title, item.subtitle, item.description, item.selected, item.position, item.enabled, item.children)
                    }, true)
                    is FailedResult -> ItemsUnavailable
                    else -> throw NoWhenBranchMatchedException()
                }
                downstream.emit(mapped)
            }
            26 -> if (value as SearchResult? != null) {
                downstream.emit(value)
            }
            27 -> {
                val profile = value as Profile?
                downstream.emit(profile != null && profile.active)
            }
            28 -> if ((value as Profile).active) {
                downstream.emit(value)
            }
            else -> downstream.emit((value as Profile).count)
        }
    }
}
