package unnamed

import com.mirarel.nextory.bookcard.formats.FormatsViewModel

// Loads the given format through the view model's download manager
suspend fun LoadFormatCoroutine(viewModel: FormatsViewModel, productId: Int) {
    // Reads the view model's initial page and passes it with the widened product id.
    val initialPage = viewModel.initialPage
    val id = productId.toLong()
    viewModel.toggleDownload(productId)
}
