package unnamed

/**
 * Scrolls the list to the currently selected item after a short delay.
 */
private suspend fun ScrollToSelectedItem(
  listState: androidx.compose.foundation.lazy.LazyListState,
  selectedItemState: androidx.compose.runtime.State<ChatUiState>,
) {
  // The pause gives the list time to lay out its items before it is asked to scroll.
  kotlinx.coroutines.delay(100)
  val scrollIndex: Int =
    ArrayUtils.findIndex(selectedItemState.value.selectedItem)
  listState.animateScrollToItem(scrollIndex)
}
