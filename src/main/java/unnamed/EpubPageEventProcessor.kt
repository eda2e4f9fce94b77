/*
 * Handles one message string from the reader page. It decodes the message through the view model's
 * fileResolver into a triple of message type, a string argument and an optional first spine id.
 * Depending on the type, it pushes progress, page info, navigation destinations or bookmark
 * updates into the view model's flows. Decode failures, including the second decode for reflowable
 * locations, are logged as EpubEventException with the book id and first spine id from the saved
 * state.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.mirarel.nextory.epub.core.exception.EpubEventException
import com.mirarel.nextory.epub.core.model.Location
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
     * Suspends because the page info and navigation branches call emit.
     */
    suspend fun process() {
        val sh = viewModel.savedStateHandle
        val res = viewModel.fileResolver.decode(event)
        when (res) {
            is SuccessResult2<*> -> {
                // The casts assume the decoder always produces a Triple of (ReaderMessageType,
                // String, String?). Any other shape throws ClassCastException here.
                val payload = res.value as Triple<*, *, *>
                val eventType = payload.first as ReaderMessageType
                val spineId = payload.second as String
                // A non-null value that differs from the view model's firstSpineId means the
                // message belongs to another spine set, so it is dropped. A null value always
                // passes.
                val firstSpineId = payload.third as String?

                if (firstSpineId != null && viewModel.firstSpineId != firstSpineId) return

                when (eventType) {
                    ReaderMessageType.FIRST_LOCATION -> {
                        // Uses tryEmit, which does not suspend, unlike the emit calls in the other
                        // branches.
                        viewModel.progressEvents.tryEmit(true)
                    }
                    ReaderMessageType.UPDATE_PAGE_INFO -> {
                        if (viewModel.isFixedLayout) {
                            val spineInfo = viewModel.spineInfo
                            val currentIndex = spineInfo.spineIndex
                            // Turns the zero-based index into a 1-based page range. For example,
                            // index 4 in double-page mode gives pages 5 to 6, and in single-page
                            // mode gives 5 to 5.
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
                            // For reflowable books, the string argument is decoded again as a
                            // Location and handed to EpubLocationEmitter.
                            when (val cached = viewModel.fileResolver.decodeAlternative(spineId)) {
                                is SuccessResult2<*> -> EpubLocationEmitter(viewModel, cached.value as Location)
                                is ErrorResult -> {
                                    // The !! calls throw if product_id or spine_ids is missing
                                    // from the saved state, so this log depends on both being set.
                                    viewModel.errorLogger.logThrowable(
                                        EpubEventException(
                                            ("\n" +
                                            "                    Failed to processEvent: ${cached.error}\"\n" +
                                            "                    BookId: ${sh.get<Long>("product_id")!!}.\n" +
                                            "                    First spineId: ${sh.get<Array<*>>("spine_ids")!!.firstOrNull()}\n" +
                                            "                    ").trimIndent(),
                                            cached.error
                                        )
                                    )
                                }
                            }
                        }
                    }
                    ReaderMessageType.PAGE_FROM_CFI, ReaderMessageType.PAGE_FROM_FRAGMENT -> {
                        // For these two types, the string argument carries a numeric page. toInt
                        // throws NumberFormatException if it is not numeric.
                        viewModel.navigationEvents.emit(
                            Destination(
                                viewModel.firstSpineId,
                                spineId.toInt()
                            )
                        )
                    }
                    ReaderMessageType.CFI_TEXT -> {
                        val pageState = viewModel.pageState.value
                        val updated = pageState?.let {
                            // Here the string argument is text. The blurb keeps at most 255
                            // characters and drops the final one. For example, 10 characters keep
                            // the first 9, and an empty string gives an empty blurb.
                            it.copy(
                                blurb = spineId.substring(0, minOf(spineId.length.coerceAtLeast(1) - 1, 255))
                            )
                        }
                        // With no current page state there is nothing to update, so no bookmark is
                        // written.
                        if (updated != null) {
                            // The bookmark update is launched in viewModelScope, so it is not tied
                            // to the caller's coroutine.
                            viewModel.viewModelScope.launch {
                                viewModel.updateBookmark(updated)
                            }
                        }
                    }
                }
            }
            is ErrorResult -> {
                // The raw message is included in the log text so the decode failure can be
                // reproduced.
                viewModel.errorLogger.logThrowable(
                    EpubEventException(
                        ("\n" +
                        "                        Failed to parseEvent with msg: $event.\n" +
                        "                        BookId: ${sh.get<Long>("product_id")!!}\n" +
                        "                        First spineId: ${sh.get<Array<*>>("spine_ids")!!.firstOrNull()}\n" +
                        "                        ").trimIndent(),
                        res.error
                    )
                )
            }
        }
    }
}
