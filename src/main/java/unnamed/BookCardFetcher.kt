/*
 * Forwards the book id, the user's selection and the profile preferences to the view model's
 * analytics interaction tracker when fetch is called.
 */
package unnamed

import com.mirarel.nextory.bookcard.BookCardViewModel

class BookCardFetcher(
    private val viewModel: BookCardViewModel,
    private val bookId: Int,
    private val selection: UserInteractedWithProduct,
    private val preferences: ProfileProduct

) {

    suspend fun fetch(){
        viewModel.analytics.trackInteraction(bookId,selection,preferences)

    }

}
