/*
 * When the list id is present and non-empty, starts custom-list removal in the view model's scope
 * and then calls onLoaded.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.mirarel.nextory.library.LibraryViewModel
import kotlinx.coroutines.launch

suspend fun LoadListCoroutine3(listId: String?, viewModel: LibraryViewModel, sourceId: String?, onLoaded: () -> Unit) {
    if (!listId.isNullOrEmpty()) {
        viewModel.viewModelScope.launch {
            RemoveCustomListCoroutine(viewModel, listId).invokeSuspend()
        }
        // Runs right after the launch, so it can fire before the removal finishes.
        onLoaded()
    }
}
