/*
 * Checks that the downloaded-books view model lists the book storeDownloadedBook stores. The rows
 * are written first, then the host activity supplies the view model, a coroutine collects its
 * downloadedProducts flow, and the test polls the main looper until a LoadedProductsState arrives.
 */
package com.mirarel.nextory.library.downloaded

import androidx.lifecycle.ViewModelProvider
import com.mirarel.nextory.library.ViewModelHostActivity
import com.mirarel.nextory.library.storeDownloadedBook
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import unnamed.LoadedProductsState
import unnamed.Product

/** The downloaded books list: rows of the app's database reach the view model the activity gets. */
@RunWith(RobolectricTestRunner::class)
class DownloadedProductsViewModelTest {
    @Test
    fun downloadedBookOfTheActiveProfileIsListed() = runBlocking {
        storeDownloadedBook()
        Robolectric.buildActivity(ViewModelHostActivity::class.java).setup().use { controller ->
            val vm = ViewModelProvider(controller.get())[DownloadedProductsViewModel::class.java]
            // the screen's collector: the list is read once someone collects it
            val screen = vm.viewModelScope.launch { vm.downloadedProducts.collect {} }
            // Up to 200 rounds of idling the main looper and sleeping 20 ms, which caps the wait
            // near 4 seconds; once the state is loaded, the remaining rounds do nothing.
            repeat(200) { if (vm.downloadedProducts.value !is LoadedProductsState) { ShadowLooper.idleMainLooper(); Thread.sleep(20) } }
            val state = vm.downloadedProducts.value
            // Fails with a cast error, not an assertion, if the state never became
            // LoadedProductsState.
            assertEquals(listOf("Dune"), ((state as LoadedProductsState).productsList as List<Product>).map { it.title })
            screen.cancel()
        }
    }
}
