/*
 * Sends the selected ids, nulls included, to the page view model's list events, suspending until
 * they are accepted.
 */
package unnamed

import com.mirarel.nextory.epub.ui.page.CommonPageViewModel

class CommonPageListEmitter(
    private val model: CommonPageViewModel,
    private val selectedIds: List<Int?>
) {
    suspend operator fun invoke() {
        model.listEvents.emit(
            selectedIds
        )
    }
}
