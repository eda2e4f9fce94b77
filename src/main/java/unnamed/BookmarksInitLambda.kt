/*
 * Stores the settings holder on the view model. If the details key is non-blank it only sets the
 * loading flag; otherwise it launches bookmark loading in the view model's scope.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.mirarel.nextory.epub.ui.toc.bookmark.EpubBookmarksViewModel
import kotlinx.coroutines.launch

class BookmarksInitLambda(
    private val viewModel: EpubBookmarksViewModel,
    private val args: SettingsHolder,
) {
    suspend operator fun invoke() {
        viewModel.pageRef = args
        val k = args.details.key
        if (k != null && !StringUtils.isBlank(k)) {
            viewModel.mutableLoading.value = true
        } else {
            viewModel.viewModelScope.launch {
                viewModel.loadBookmarks()
            }
        }
    }
}
