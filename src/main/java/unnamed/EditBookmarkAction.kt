/*
 * Each call launches saveCoroutine for the stored bookmark in the view model's applicationScope
 * and returns at once, without waiting for the save.
 */
package unnamed

import com.mirarel.nextory.features.common.editbookmark.EditBookmarkViewModel
import kotlinx.coroutines.launch

class EditBookmarkAction(
    private val viewModel: EditBookmarkViewModel,
    private val bookmarkId: Long,
    private val confirmBeforeSave: Boolean,
) : () -> Unit {
    override fun invoke() {
        viewModel.applicationScope.launch { viewModel.saveCoroutine(bookmarkId, confirmBeforeSave) }
    }
}
