/*
 * Loads a profile's chapters into the view model. Only when no chapter has a non-blank label does
 * it start bookmark removal in the view model's scope, without waiting for it.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.mirarel.nextory.epub.ui.chapters.EpubChaptersViewModel
import kotlinx.coroutines.launch

internal suspend fun loadChapterList(
    viewModel: EpubChaptersViewModel,
    request: PageLocation,
    refresh: Boolean,
) {
    // With no profile, or no chapter data, the call ends with nothing changed.
    val profileId = viewModel.bookRepository.getProfile()?.profileId ?: return

    val result = viewModel.chapterRepository.getChapters(
        viewModel.formatId,
        profileId,
        request.items,
        request.abCode,
        request.sectionCode,
    ).dataOrNull() ?: return
    viewModel.chapters = result
    if (result.any { chapter -> !chapter.label.isNullOrBlank() }) {
        viewModel.isLoading.value = true
        return
    }

    viewModel.viewModelScope.launch { RemoveBookmarkCoroutine(viewModel, refresh) }
}
