package unnamed

import com.mirarel.nextory.database.category.CategoryEntity
import com.mirarel.nextory.database.subscription.TimeLimitInfoEntity
import com.mirarel.nextory.database.theme.ThemeCollectionEntity
import com.mirarel.nextory.database.theme.ThemeProductSelectionEntity
import kotlinx.coroutines.flow.FlowCollector
import org.mobilenativefoundation.store.store5.StoreReadResponse

/**
 * Forwards emissions to a downstream collector.
 *
 * This class implements FlowCollector&lt;Any?&gt; and routes emissions
 * to a downstream collector based on the stage number. Each stage
 * performs a different transformation or filter.
 */
class FlowTransformer(
    val downstream: FlowCollector<Any?>,
    val stage: Int
) : FlowCollector<Any?> {

    /**
     * Every value must match the type cast for this stage; a mismatch throws ClassCastException
     * instead of being skipped.
     */
    override suspend fun emit(value: Any?) {
        when (stage) {
            0 -> {
                // Stage 0: filter visitor with items
                val (account, items) = value as Pair<*, *>
                // Both conditions are required; a visitor with an empty list is dropped, and the
                // whole pair is forwarded unchanged.
                if ((account as Account2).memberType == EntryKind.VISITOR && (items as List<*>).isNotEmpty()) {
                    downstream.emit(value)
                }
            }
            1 -> {
                // Stage 1: map to profile ID of the first entry in the list
                val (_, profiles) = value as Pair<*, *>
                // first() throws NoSuchElementException on an empty list, so this stage relies on
                // receiving only non-empty lists, such as those passed by stage 0.
                downstream.emit(((profiles as List<*>).first() as Profile).profileId)
            }
            2 -> {
                // Stage 2: map to audio availability
                val data = value as AudioMetadataHolder?
                // Available once the download has finished.
                val available = if (data != null) data.download.status == DownloadStatus.DOWNLOADED else false
                downstream.emit(available)
            }
            3 -> {
                // Stage 3: map to page state
                val result = value as ResultWrapper<*>
                val state = when (result) {
                    is ErrorResult -> NoneState
                    is SuccessResult2<*> -> {
                        val pages = (result.value as EpubPackageGuideModel).spines
                        val first = pages.firstOrNull()
                        // A null first page or page compares unequal, so it counts as not
                        // pre-paginated.
                        val prePaginated = first?.layout == "pre-paginated"
                        // hasItems is true if any page has items, not just the first, while
                        // prePaginated looks only at the first page; an empty list gives false for
                        // both.
                        val hasItems = pages.isNotEmpty()
                        PrePaginatedState(rotationUnlocked = prePaginated, pageData = hasItems)
                    }
                    else -> UnknownState
                }
                downstream.emit(state)
            }
            4 -> {
                // Stage 4: filter content types
                val cast = value as StoreReadResponse<*>
                // Header and footer entries are dropped; every other entry is forwarded as the
                // original value.
                if (cast !is StoreReadResponse.Loading && cast !is StoreReadResponse.NoNewData) {
                    downstream.emit(value)
                }
            }
            5 -> {
                // Stage 5: map to category preferences
                val profile = value as Profile?
                val categories = profile?.categoryPreferences ?: emptyList<Any?>()
                downstream.emit(categories)
            }
            6 -> {
                // Stage 6: map to last sync date
                val entity = value as TimeLimitInfoEntity?
                downstream.emit(entity?.lastSyncDate)
            }
            7 -> {
                // Stage 7: map categories to items
                val categories = value as List<CategoryEntity>
                val items = categories.map { entity ->
                    CategoryHeader(entity.id, entity.title, false, emptyList<Any>())
                }
                downstream.emit(items)
            }
            8 -> {
                // Stage 8: map theme to main item
                val theme = value as ThemeCollectionEntity?
                val item = if (theme != null) MediaItemFactory.create(theme) else null
                downstream.emit(item)
            }
            9 -> {
                // Stage 9: map selections to items
                val selections = value as List<ThemeProductSelectionEntity>
                val items = selections.map { entity ->
                    ThemeProductSelection(
                        entity.id,
                        entity.title,
                        entity.showFilter,
                        markSelectedSortField(entity.sortKeys, entity.defaultSortKey)
                    )
                }
                downstream.emit(items)
            }
            10 -> {
                // Stage 10: map themes to items
                val themes = value as List<ThemeCollectionEntity>
                val items = themes.map { entity -> MediaItemFactory.create(entity) }
                downstream.emit(items)
            }
            11 -> {
                // Stage 11: map products to records
                val products = value as List<Product>
                val records = products.map { RecordMapper.toRecord(it) }
                downstream.emit(records)
            }
            12 -> {
                // Stage 12: emit whether the value differs from 4
                val profile = (value as Number).toInt()
                // toInt() truncates, so a value like 4.7 also counts as 4 and emits false.
                downstream.emit(profile != 4)
            }
            else -> {
                // Other stages: generic item mapping
                val items = value as List<MappableItem>
                // Any stage number not listed above, including negatives, lands here and expects a
                // list.
                val result = items.map { item -> item.mapItem() }
                downstream.emit(result)
            }
        }
    }
}

/** A theme collection row as the theme screens show it (stages 8 and 10). */
private object MediaItemFactory {
    fun create(e: ThemeCollectionEntity) = ThemeCollectionDetails(e.id, e.title, e.image, e.color, e.hasChildren, e.productCount, e.showFilter, markSelectedSortField(e.sortKeys, null))
}
