package unnamed

import androidx.lifecycle.viewModelScope
import com.mirarel.nextory.epub.core.exception.EpubEventException
import com.mirarel.nextory.epub.ui.Destination
import com.mirarel.nextory.epub.ui.page.epub.EpubPageViewModel
import kotlinx.coroutines.launch

/**
 * Parses one event message sent from the epub page and dispatches it to the view model's flows.
 */
class EpubPageEventProcessor(
    private val viewModel: EpubPageViewModel,
    private val event: String
) {
    /**
     * Only a successful parse is dispatched; a parse error is logged with the raw message, the
     * book id and the first spine id, and nothing is emitted.
     */
    suspend fun process() {
        val sh = viewModel.savedStateHandle
        val res = viewModel.fileResolver.loadAndCache(event)
        when (res) {
            is SuccessResult2 -> {
                val payload = res.value as EventPayload
                val eventType = payload.first as EventType
                val spineId = payload.second as String
                val firstSpineId = payload.third as String?

                if (firstSpineId != null && viewModel.firstSpineId != firstSpineId) return

                when (eventType) {
                    EventType.FIRST_LOCATION -> {
                        // tryEmit does not suspend; if the flow cannot take the value right now,
                        // this signal is lost rather than waited on.
                        viewModel.progressEvents.tryEmit(true)
                    }
                    EventType.UPDATE_PAGE_INFO -> {
                        if (viewModel.isFixedLayout) {
                            val spineInfo = viewModel.spineInfo
                            val currentIndex = spineInfo.spineIndex
                            // A double page spans two spines, so the next index skips one more.
                            // For example, index 4 gives 6 in double-page mode and 5 otherwise.
                            val nextIndex = if (viewModel.isDoublePage) currentIndex + 2 else currentIndex + 1
                            viewModel.pageInfoEvents.emit(
                                PageInfo(
                                    currentIndex + 1,
                                    nextIndex,
                                    viewModel.totalSpines,
                                    null,
                                    null,
                                    spineInfo.spineIds
                                )
                            )
                        } else {
                            // For reflowable books the page info comes from the location payload
                            // instead. On failure the error is logged and no page info is emitted
                            // for this event.
                            when (val cached = viewModel.fileResolver.loadAndCacheOther(spineId)) {
                                is SuccessResult2 -> EpubLocationEmitter(viewModel, null).invoke(cached.value)
                                is ErrorResult -> {
                                    viewModel.errorLogger.logThrowable(
                                        EpubEventException(
                                            ("\n" +
                                            "                    Failed to processEvent: ${cached.error()}\"\n" +
                                            "                    BookId: ${sh.get<Long>("product_id")!!}.\n" +
                                            "                    First spineId: ${ListUtils.firstItem(sh.get<Array<*>>("spine_ids")!!.toList())}\n" +
                                            "                    ").trimIndent(),
                                            cached.error()
                                        )
                                    )
                                }
                            }
                        }
                    }
                    // For these events the second field holds a spine index as text; toInt throws
                    // NumberFormatException if it is not numeric.
                    EventType.PAGE_FROM_CFI, EventType.PAGE_FROM_FRAGMENT -> {
                        viewModel.navigationEvents.emit(
                            Destination(
                                viewModel.firstSpineId,
                                spineId.toInt()
                            )
                        )
                    }
                    EventType.CFI_TEXT -> {
                        val pageState = viewModel.pageState.value
                        val updated = pageState?.let {
                            // The text is cut to at most 255 characters and always loses its last
                            // character. For example, "abc" becomes "ab", and an empty string
                            // stays empty because the length is raised to 1 before subtracting.
                            it.copy(
                                text = spineId.substring(0, minOf(spineId.length.coerceAtLeast(1) - 1, 255))
                            )
                        }
                        // When no page state exists yet, the text is discarded.
                        if (updated != null) {
                            // Launched in the view model scope, so the update runs separately from
                            // this call and is not awaited by process.
                            viewModel.viewModelScope.launch {
                                EpubPageUpdateCoroutine(viewModel, updated).invoke()
                            }
                        }
                    }
                }
            }
            is ErrorResult -> {
                viewModel.errorLogger.logThrowable(
                    EpubEventException(
                        ("\n" +
                        "                        Failed to parseEvent with msg: $event.\n" +
                        "                        BookId: ${sh.get<Long>("product_id")!!}\n" +
                        "                        First spineId: ${ListUtils.firstItem(sh.get<Array<*>>("spine_ids")!!.toList())}\n" +
                        "                        ").trimIndent(),
                        res.error()
                    )
                )
            }
        }
    }
}
