/*
 * Renders a group of PDF pages into one bitmap sized to the image view and shows it, waiting for
 * layout when the view has no size yet. Only renderPages runs on the PDF manager's dispatcher; the
 * rest runs on the caller's coroutine and then publishes zoom limits and page info to the view
 * models. An IOException is logged and raises viewer.pageIndex, which a completed render resets to
 * 0.
 */
package unnamed

import android.graphics.Bitmap
import android.util.Size
import androidx.lifecycle.viewModelScope
import com.davemorrissey.labs.subscaleview.ImageSource
import java.io.IOException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PdfBitmapLoader(private val viewer: PdfPageFragment, private val pages: List<PageController>) {
    suspend fun load() {
        val binding = viewer.binding()
        val pdfImage = binding.pdfImage
        val viewWidth = pdfImage.width
        val viewHeight = pdfImage.height
        if (viewWidth == 0 || viewHeight == 0) {
            // not laid out yet; load again once the view has a size
            pdfImage.addOnLayoutChangeListener(LayoutOnceListener(viewer, pages))
            return
        }
        // Returns the previous bitmap to the pool and clears the field, so a later load or error
        // path can't release it a second time.
        viewer.currentBitmap?.let { viewer.bitmapPool.release(it) }
        viewer.currentBitmap = null
        val errorBmp: Bitmap?
        try {
            val pdfManager = viewer.pdfManager
            val files = viewer.pageInfo().files
            val size = Size(viewWidth, viewHeight)
            // A null result from renderPages is reported as a displaying error below.
            errorBmp = withContext(pdfManager.dispatcher) {
                renderPages(
                    pages,
                    files,
                    pdfManager,
                    size
                )
            }
        } catch (e: IOException) {
            handleError(e)
            return
        }
        viewer.currentBitmap = errorBmp
        // A completed render resets the retry count that handleError checks.
        viewer.pageIndex = 0
        if (errorBmp == null) {
            viewer.updateState(DownloadErrorEvent(PageErrorType.DISPLAYING_ERROR))
        } else {
            pdfImage.setImage(ImageSource.cachedBitmap(errorBmp))
            // The 0.001 margins keep the published limits just inside the view's own scale range,
            // e.g. minScale 1.0 gives 1.001.
            viewer.readerViewModel().minZoom.value = pdfImage.minScale + 0.001f
            viewer.readerViewModel().maxZoom.value = pdfImage.maxScale - 0.001f

            val pageViewModel = viewer.pageViewModel()
            pageViewModel.pageInfoState.value = with(viewer.pageInfo()) {
                // Page numbers are 1-based: a group starting at index 4 with 2 pages shows 5 to 6.
                PageInfo(
                    index + 1,
                    index + pages.size,
                    viewer.pageCount.value,
                    null,
                    null,
                    sections
                )
            }
            when {
                viewer.isPreview.value -> {
                    val vm = viewer.readerViewModel()
                    vm.viewModelScope.launch {
                        loadReaderModel(vm)
                    }
                    viewer.readerViewModel().setZoom(pdfImage.minScale)
                }

                // Outside preview, the stored zoom is applied again only once the page is no
                // longer loading.
                !viewer.pageViewModel().uiState.value.isLoading -> viewer.setScale(viewer.readerViewModel().zoomState.value.currentZoom)
            }
            viewer.updateState(EmptyShelfState)
            viewer.onLoaded()
        }
    }

    private fun handleError(e: IOException) {
        with(viewer.logger) {
            logInfo("Error opening $pages / ${viewer.pageInfo().files}")
            logThrowable(e)
        }
        // pageIndex values 0, 1 and 2 each get a resetPage, so the fourth failure in a row shows
        // the error.
        if (viewer.pageIndex < 3) { // only make few attempts
            ++viewer.pageIndex
            viewer.pageViewModel().resetPage()
        } else {
            viewer.updateState(DownloadErrorEvent(PageErrorType.DISPLAYING_ERROR))
        }
    }
}
