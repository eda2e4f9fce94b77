package unnamed

import com.mirarel.nextory.epub.ui.ReaderViewModel

/** Persists the reading position for the view model's product id. */
internal class ReaderPositionSaver(
    private val viewModel: ReaderViewModel,
) {
    suspend fun run() {
        // toInt() throws if the product id is not a valid integer.
        viewModel.connectivity.saveReadingPosition(viewModel.productId.toInt(), true)
    }
}
