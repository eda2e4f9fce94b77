/*
 * Loads the given book id through the view model's book access source.
 */
package unnamed

import com.mirarel.nextory.bookaccess.VisitorBookAccessViewModel

suspend fun FetchVisitorBookCoroutine(viewModel: VisitorBookAccessViewModel, bookId: Long) {
    viewModel.bookAccessSource.loadBook(bookId)
}
