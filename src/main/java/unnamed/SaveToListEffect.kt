/*
 * When a new list name is given, runs precheckNewList on it and then navigates. A null name does
 * nothing.
 */
package unnamed

import com.mirarel.nextory.library.savetolist.SaveToListViewModel

internal suspend fun SaveToListViewModel.SaveToListEffect(
    newListName: String?,
    onNavigation: () -> Unit
) {
    newListName?.let { precheckNewList(it); onNavigation() }
}
