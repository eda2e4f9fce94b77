/*
 * Replaces the view model's selected state with a page fetched from its page repository, using the
 * view model's format id and spine ids.
 */
package unnamed

import com.mirarel.nextory.epub.ui.page.CommonPageViewModel
import kotlinx.coroutines.flow.update

class PageLoadUpdater(
    private val model: CommonPageViewModel,
    private val list: List<String>,
    private val key: String,
    private val language: String
) {
    suspend fun update() {
        // The previous value is ignored, and update may run the fetch again if another write races
        // it.
        model._selectedState.update {
            model.pageRepository.fetchPage(
                list,
                model.formatId,
                key,
                language,
                model.spineIds
            )
        }
    }
}
