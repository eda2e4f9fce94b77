/*
 * Toggles one onboarding item when a page change arrives. A selected item is removed along with
 * every pending item whose parentId matches it, and the repository receives the rebuilt id list.
 * An unselected item is added only while fewer than five are selected.
 */
package unnamed

import com.mirarel.nextory.onboarding.OnBoardingViewModel

suspend fun OnBoardingItemUpdater(viewModel: OnBoardingViewModel, pageChange: PageChange) {
    val selectedCount = viewModel.selectedIds.size

    val repository = viewModel.repository
    val isSelected = pageChange.isSelected

    if (isSelected) {
        val id = pageChange.id

        viewModel.selectedIds = viewModel.selectedIds - id
        viewModel.pendingIds = ArrayList<OnBoardingItem>().let { pendingIdsFilterDest ->
            val pendingIdsFilterIterator = viewModel.pendingIds.iterator()
            var pendingIdsFilterElement: OnBoardingItem
            while (pendingIdsFilterIterator.hasNext()) {
                pendingIdsFilterElement = pendingIdsFilterIterator.next()
                val pendingIdsFilterCondition = pendingIdsFilterElement.parentId != id
                if (pendingIdsFilterCondition) {
                    pendingIdsFilterDest.add(pendingIdsFilterElement)
                }
            }
            // Duplicate pending items collapse here, so each remaining item is kept once.
            pendingIdsFilterDest.toSet()
        }
        val pendingItemIds = ArrayList<Int>(viewModel.pendingIds.size)
        val removeIdsMapIterator = viewModel.pendingIds.iterator()
        var removeIdsMapElement: OnBoardingItem
        while (removeIdsMapIterator.hasNext()) {
            removeIdsMapElement = removeIdsMapIterator.next()
            pendingItemIds.add(removeIdsMapElement.id)
        }
        // The pending item ids are appended after the selected ids, and this combined list
        // replaces the repository's selection.
        val finalDisplayedIds = (viewModel.selectedIds + pendingItemIds).toList()
        repository.updateSelection(finalDisplayedIds)
    } else {
        // The count was read before any change, so with five already selected a new id is dropped
        // and the repository is not called.
        val shouldAdd = selectedCount < 5
        if (shouldAdd) {
            val id = pageChange.id
            viewModel.selectedIds = viewModel.selectedIds + id
            repository.addSelection(id)
        }
    }
}
