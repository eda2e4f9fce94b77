/*
 * Fetches young-adult books from the view model's repository and splits them into the state's two
 * cover rows; a result that isn't a SuccessResult leaves the state untouched.
 */
package unnamed

import com.mirarel.nextory.features.common.youngadult.YoungAdultInfoViewModel
import kotlinx.collections.immutable.toImmutableList

class YoungAdultRowsLoader(
    private val viewModel: YoungAdultInfoViewModel,
) {
    suspend fun load() {
        val repository = viewModel.repository
        val lookupParams = AgeGroup.YOUNG_ADULT
        val result = repository.loadWithDispatcher(lookupParams)
        if (result is SuccessResult) {
            val books = result.data
            // With an odd count the second row gets the extra book: 5 books give rows of 2 and 3.
            val firstHalf = books.take(books.size / 2).toImmutableList()
            val secondHalf = books.takeLast(books.size - books.size / 2).toImmutableList()
            viewModel.updateState { it.copy(bookCoverRow1 = firstHalf, bookCoverRow2 = secondHalf) }
        }
    }
}
