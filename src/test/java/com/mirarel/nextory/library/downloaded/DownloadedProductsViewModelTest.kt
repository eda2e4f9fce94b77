package com.mirarel.nextory.library.downloaded

import androidx.lifecycle.ViewModelProvider
import com.mirarel.nextory.library.ViewModelHostActivity
import com.mirarel.nextory.database.account.AccountEntity
import com.mirarel.nextory.database.download.DownloadEntity
import com.mirarel.nextory.database.person.ShortPublisherEntity
import com.mirarel.nextory.database.product.FormatEntity
import com.mirarel.nextory.database.product.ProductEntity
import com.mirarel.nextory.database.profile.ProfileEntity
import com.mirarel.nextory.models.product.ProductType
import com.mirarel.nextory.models.profile.ProfileFilter
import java.time.Instant
import java.time.LocalDate
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import unnamed.AccountLevel
import unnamed.AppComponent
import unnamed.DownloadStatus
import unnamed.FailureReason
import unnamed.FormatState
import unnamed.FormatType
import unnamed.LoadedProductsState
import unnamed.Product

/** The downloaded books list: rows of the app's database reach the view model the activity gets. */
@RunWith(RobolectricTestRunner::class)
class DownloadedProductsViewModelTest {
    @Test
    fun downloadedBookOfTheActiveProfileIsListed() = runBlocking {
        val app = RuntimeEnvironment.getApplication() as com.mirarel.nextory.app.NextoryApplication
        val db = (app.generatedComponent() as AppComponent).databaseProvider.get()
        db.accountDao().insert(AccountEntity(1, "a@b.se", "SE", 1, "t", null, false, false, true, AccountLevel.MEMBER,
            null, null, listOf("active"), null, 4, 2, null, null, true, null, null, null))
        db.profileDao().insert(ProfileEntity(10, 1, 42, "Ann", "B", "", "k", "", "", "#fff", 2, true, ProfileFilter.KIDS, true,
            listOf("epub", "audio"), listOf("sv"), listOf(3, 4), emptyList(), false, true, 2010, null, null, null, "tok"))
        db.publisherDao().insert(ShortPublisherEntity(5, "P"))
        db.productDao().insert(ProductEntity(7, "Dune", ProductType.BOOK, "", "en", null, null, null, null, null, false, null, null))
        db.formatDao().insert(FormatEntity(70, FormatType.EPUB, "", LocalDate.of(2020, 1, 1), 5, 1f, null, 0, 300, 7,
            FormatState.AVAILABLE, false, false, false, null, null, false, false))
        db.downloadDao().insert(DownloadEntity(70, 7, 10, 1f, DownloadStatus.DOWNLOADED, Instant.EPOCH, Instant.EPOCH, "/d", null, 0,
            FailureReason.NONE, false))
        Robolectric.buildActivity(ViewModelHostActivity::class.java).setup().use { controller ->
            val vm = ViewModelProvider(controller.get())[DownloadedProductsViewModel::class.java]
            // the screen's collector: the list is read once someone collects it
            val screen = vm.viewModelScope.launch { vm.downloadedProducts.collect {} }
            repeat(200) { if (vm.downloadedProducts.value !is LoadedProductsState) { ShadowLooper.idleMainLooper(); Thread.sleep(20) } }
            val state = vm.downloadedProducts.value
            assertEquals(listOf("Dune"), ((state as LoadedProductsState).productsList as List<Product>).map { it.title })
            screen.cancel()
        }
    }
}
