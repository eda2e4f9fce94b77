/*
 * Reloads the reading-diary summary by calling the view model's loadSummary.
 */
package unnamed

import com.mirarel.nextory.readingdiary.ReadingDiaryViewModel

@Suppress("UNCHECKED_CAST")
class ReadingDiaryRefresh(
    private val viewModel: ReadingDiaryViewModel
) {
    suspend fun refresh() {
        viewModel.loadSummary()
    }
}
