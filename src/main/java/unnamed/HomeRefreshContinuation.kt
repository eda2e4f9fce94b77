package unnamed

import com.mirarel.nextory.home.HomeViewModel

@Suppress("FunctionName")
private suspend fun HomeViewModel.handleRefresh(
    item: ReaderItem,
    homeCardLoadingFinished: Boolean,
    cardIsLoading: Boolean,
) {
    // The "Reader" item is never refreshed and emits nothing.
    if (item.key == "Reader") return

    // Only fetch the card when the item allows it and neither flag is set
    val matchingCard =
        if (!item.isRefreshable || homeCardLoadingFinished || cardIsLoading) {
            null
        } else {
            homeCardRepository.fetchCard(item.key).getOrNull()
        }

    when (matchingCard) {
        // These card types are emitted as they are
        is HomeCardFeatured, is HomeCardPromo -> _refresh.emit(matchingCard)

        // No card available
        null -> _refresh.emit(null)

        else -> homeCardRepository.setHomeCardLoading(matchingCard.id, false)
    }
}
