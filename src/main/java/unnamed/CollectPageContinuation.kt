/*
 * Feeds one paging event into a handler and its operator, then runs the handler's listeners. An
 * init event or a refresh insert replaces the whole page set through loadPages. A prepend or
 * append insert, or a loaded event, is first recorded in the handler's config and flushed.
 * applyInsert then uses the combined load states and the current index to either clear the
 * pending-insert flag or send a hint.
 */
package unnamed

import kotlinx.coroutines.yield

// Applies one paging event to the handler, then notifies listeners.
suspend fun collectPage(handler: PagingHandler, event: SuspendActions, source: FlowSource<*>) {
    handlePageEvent(event, handler, source)
    // Errors and other event types never notify. The listeners run in list order, and only after
    // the event has been fully handled.
    if (event is PagingEventInit || event is PagingEventInsert || event is PagingEventLoaded) {
        for (listener in handler.listeners) {
            listener.invoke()
        }
    }
}

private suspend fun handlePageEvent(
    event: SuspendActions,
    handler: PagingHandler,
    source: FlowSource<*>
) {
    when (event) {
        is PagingEventInit -> {
            // An init event becomes a single page at index 0, with no placeholders on either side
            // and no load states.
            val items = event.items()
            handler.loadPages(
                pages = listOf(PageItems(0, items)),
                placeholdersBefore = 0,
                placeholdersAfter = 0,
                hasPrepend = false,
                mediatorStates = null,
                sourceStates = null,
                listener = source.listener
            )
        }

        is PagingEventInsert -> {
            if (event.loadType == LoadType.REFRESH) {
                handler.loadPages(
                    pages = event.pages,
                    placeholdersBefore = event.placeholdersBefore,
                    placeholdersAfter = event.placeholdersAfter,
                    hasPrepend = true,
                    mediatorStates = event.mediatorStates,
                    sourceStates = event.sourceStates,
                    listener = source.listener
                )
            } else {
                // A busy handler gets one yield so other coroutines can run. The code then goes on
                // whether or not the flag has cleared.
                if (handler.busy.value) {
                    yield()
                }
                handler.config.record(event)
                handler.flushPending()
                applyInsert(event, handler)
            }
        }

        is PagingEventLoaded -> {
            if (handler.busy.value) {
                yield()
            }
            handler.config.record(event)
            handler.flushPending()
            val operator = handler.operator
            operator.emit(SliderEventReporter(7, event.loadType(), operator))
            handler.pendingInsert = false
        }

        is PagingEventError -> {
            handler.operator.dispatch(event.loadType, event.error)
        }

        else -> {}
    }
}

private fun applyInsert(event: PagingEventInsert, handler: PagingHandler) {
    // Dispatching the event's states first is what fills stateFlow. If stateFlow still holds null,
    // error throws IllegalStateException.
    handler.operator.dispatch(event.mediatorStates, event.sourceStates)
    val combined = handler.operator.stateFlow.value?.combinedStates
        ?: error(
            "PagingDataPresenter.combinedLoadStatesCollection.stateFlow should not hold null " +
                "CombinedLoadStates after Insert event."
        )
    val prependDone = combined.prepend.endOfPagination
    val appendDone = combined.append.endOfPagination
    val endReached = event.loadType == LoadType.PREPEND && prependDone ||
        event.loadType == LoadType.APPEND && appendDone
    val pages = event.pages
    val isEmpty = pages.isEmpty() ||
        pages.all { it.items.isEmpty() }
    when {
        endReached -> handler.pendingInsert = false
        !handler.pendingInsert && !isEmpty -> {}
        // Branches are checked in order, so reaching the end of pagination clears the flag even
        // for an empty insert. With pageSize 20 and prefetchDistance 5, a non-empty pending insert
        // at currentIndex 22 clears the flag. At 10 or 30 it falls through to the hint.
        !isEmpty &&
            handler.currentIndex >= handler.config.pageSize &&
            handler.currentIndex <= with(handler.config) { pageSize + prefetchDistance } ->
            handler.pendingInsert = false
        // Empty insert, or the current index lies outside the loaded range: send a new hint.
        else -> handler.listener?.onItemsChanged(handler.config.pageAt(handler.currentIndex))
    }
}
