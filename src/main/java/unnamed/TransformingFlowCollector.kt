/*
 * Adapts one flow to another by passing each emitted value through the branch picked by the
 * integer mode. Some branches forward the value only when a check holds. Others cast it to a known
 * type and emit a derived value such as a flag, an id, a count or a mapped state. Each instance
 * keeps one fixed mode, so every value it receives is handled the same way. The secondary
 * constructor fixes the mode at 18.
 */
package unnamed

import com.mirarel.nextory.app.inappupdate.ui.InAppUpdateViewModel
import com.mirarel.nextory.database.profile.ProfileEntity
import com.mirarel.nextory.database.search.results.SearchResultsPageKeyEntity
import androidx.paging.PagingData
import kotlinx.coroutines.flow.FlowCollector
import org.mobilenativefoundation.store.store5.StoreReadResponse

/**
 * Forwards values to [downstream], first filtering or mapping them
 * in the way chosen by [mode].
 */
class TransformingFlowCollector(
    val downstream: FlowCollector<Any?>,
    val mode: Int
) : FlowCollector<Any?> {

    // Collector for the in-app update status mapping (mode 18).
    constructor(downstream: FlowCollector<Any?>, model: InAppUpdateViewModel) : this(downstream, 18)

    /**
     * Each branch casts value with as. A value of another type, or null where the cast type is
     * non-null, throws instead of being dropped. A mode with no branch emits nothing.
     */
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                if (value as Boolean) downstream.emit(value)
            }
            1 -> {
                val state = value as ViewState
                // Emits true only when neither flag is set; loading facets but not details yields
                // false.
                downstream.emit(!state.isLoadingFacets && !state.isLoadingDetails)
            }
            2 -> {
                val entity = value as ProfileEntity?
                downstream.emit(entity?.let { ProfileMapper.toDomain(it) })
            }
            3 -> {
                if (value as Boolean) downstream.emit(value)
            }
            4 -> {
                if ((value as List<*>).isNotEmpty()) downstream.emit(value)
            }
            5 -> {
                // The inner when has no else and lists only the success and error cases, so
                // ResultWrapper must have exactly these subtypes for it to compile. Success data
                // is cast to BookSettings.
                val l = value as ResultWrapper<Any?>
                val s: ReaderTextState = when (l) {
                    is SuccessResult2<*> -> ReaderTextSource(l.data as BookSettings)
                    is ErrorResult -> ReaderTextError
                }
                downstream.emit(s)
            }
            6 -> {
                if (value as Boolean) downstream.emit(value)
            }
            7 -> {
                // Uses is rather than as, so values of any other type are skipped without error.
                if (value is ReaderTextSource) downstream.emit(value)
            }
            8 -> {
                if (value is ReaderTextSource) downstream.emit(value)
            }
            9 -> {
                // The inverse of modes 0, 3 and 6: only false values pass.
                if (!(value as Boolean)) downstream.emit(value)
            }
            10 -> {
                val b1 = (value as SettingsRecord).theme == ReaderTheme.DARK
                downstream.emit(b1)
            }
            11 -> {
                val bk = value as BookReading
                // Builds a new BookReading with progress multiplied by 100 and every other field
                // copied across in the same order.
                val bk1 = BookReading(bk.progress * 100, bk.profileId, bk.formatId, bk.elapsedTime, bk.pageNumber, bk.cfiLink, bk.idRef, bk.reachedAt)
                downstream.emit(bk1)
            }
            12 -> {
                val b1 = !(value as NetworkState).isUnavailable
                downstream.emit(b1)
            }
            13 -> {
                val a1 = value as AudioMetadataHolder?
                // True while there is no finished download.
                val b1 = a1 == null || a1.download.status != DownloadStatus.DOWNLOADED
                downstream.emit(b1)
            }
            14 -> {
                val b1 = (value as TooltipFlags).bookmarkWithNotesTooltipDisplayed
                downstream.emit(b1)
            }
            15 -> {
                val accountId = (value as Account2).id
                downstream.emit(accountId)
            }
            16 -> {
                // Passes only present Optionals; the Optional itself is emitted, not its content.
                if (!(value as java.util.Optional<*>).isEmpty) downstream.emit(value)
            }
            17 -> {
                // An empty Optional becomes an empty list, so downstream always receives a
                // non-null list.
                val list = (value as java.util.Optional<*>).orElse(null) as List<*>?
                val list1 = list ?: emptyList<Any?>()
                downstream.emit(list1)
            }
            18 -> {
                val n = value as InstallStatus
                val em: UpdateEvent = when (n) {
                    is InstallStatusNone -> UpdateNone(null)
                    is InstallStatusProgress -> UpdateProgress(n.data)
                    is InstallStatusFailed -> UpdateFailed(n.data)
                }
                downstream.emit(em)
            }
            19 -> {
                val l = ResultUnwrapper.unwrap(value as ResultWrapper<*>)
                downstream.emit(l)
            }
            20 -> {
                val pz = value as StoreReadResponse<*>
                // Drops the Loading and NoNewData responses; every other response is forwarded
                // unchanged.
                if (pz !is StoreReadResponse.Loading && pz !is StoreReadResponse.NoNewData) downstream.emit(value)
            }
            21 -> {
                // Emits the response's data, or null when it carries none, so responses without
                // data reach downstream as null.
                val l = (value as StoreReadResponse<*>).dataOrNull()
                downstream.emit(l)
            }
            22 -> {
                // Emits whether an account is present; a null value yields false.
                val b1 = (value as Account2?) != null
                downstream.emit(b1)
            }
            23 -> {
                val kt = with(CommonUtils) { (value as Product).upcomingStatus() }
                downstream.emit(kt)
            }
            25 -> {
                // A missing page key entity, or a null results count, is emitted as 0.
                val entity = value as SearchResultsPageKeyEntity?
                val count = entity?.resultsCount ?: 0
                downstream.emit(count)
            }
            26 -> {
                val b1 = (value as TooltipFlags).sortAndFilterTooltipDisplayed
                downstream.emit(b1)
            }
            28 -> {
                // Only non-empty strings pass; an empty string is dropped.
                if ((value as String).length > 0) downstream.emit(value)
            }
        }
    }
}
