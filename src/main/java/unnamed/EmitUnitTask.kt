/*
 * Emits Unit into the view model's events flow as a signal that carries no data.
 */
package unnamed

import com.mirarel.nextory.library.downloaded.DownloadedProductsViewModel

internal class EmitUnitTask(private val viewModel: DownloadedProductsViewModel) {
    suspend fun run() {
        viewModel.events.emit(Unit)
    }
}
