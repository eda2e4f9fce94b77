/*
 * Checks that the offline library view model exposes the download storeDownloadedBook writes.
 * After the rows are stored and the host activity supplies the view model, the test polls until
 * its state becomes Items and compares the titles.
 */
package com.mirarel.nextory.library.offline

import androidx.lifecycle.ViewModelProvider
import com.mirarel.nextory.library.ViewModelHostActivity
import com.mirarel.nextory.library.storeDownloadedBook
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import unnamed.DownloadedProduct
import unnamed.OfflineLibraryUiState

/** The offline library: the downloads stored in the app's database reach the view model the activity gets. */
@RunWith(RobolectricTestRunner::class)
class OfflineLibraryViewModelTest {
    @Test
    fun downloadedBookIsShownOffline() = runBlocking {
        storeDownloadedBook()
        Robolectric.buildActivity(ViewModelHostActivity::class.java).setup().use { controller ->
            val vm = ViewModelProvider(controller.get())[OfflineLibraryViewModel::class.java]
            // No collector is started here; the loop only idles the main looper, 200 rounds of 20
            // ms at most, until state turns to Items.
            repeat(200) { if (vm.state.value !is OfflineLibraryUiState.Items) { ShadowLooper.idleMainLooper(); Thread.sleep(20) } }
            val items = (vm.state.value as OfflineLibraryUiState.Items).items as List<DownloadedProduct>
            // The title sits three levels down, on the product inside
            // productWithFormatsAndProgress.
            assertEquals(listOf("Dune"), items.map { it.productWithFormatsAndProgress.product.product.title })
        }
    }
}
