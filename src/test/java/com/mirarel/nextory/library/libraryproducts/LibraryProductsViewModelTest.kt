/*
 * Checks that the library-list view model shows a want-to-read list's books, once from rows stored
 * in the app's database and once from a local test server. Both tests go through shownBooks. It
 * builds the host activity with the route extras the view model reads, feeds the first PagingData
 * of products into a PagingDataPresenter and returns the titles in its snapshot. The stored-rows
 * test writes account, profile, list, product and page rows itself. The served test uses serveApi
 * and signIn.
 */
package com.mirarel.nextory.library.libraryproducts

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import kotlinx.coroutines.Dispatchers
import unnamed.ContentUiState
import unnamed.LibraryProduct
import com.mirarel.nextory.app.NextoryApplication
import com.mirarel.nextory.app.productJson
import com.mirarel.nextory.app.serveApi
import com.mirarel.nextory.app.signIn
import com.mirarel.nextory.database.account.AccountEntity
import com.mirarel.nextory.database.library.LibraryListEntity
import com.mirarel.nextory.database.library.LibraryListProductPageEntity
import com.mirarel.nextory.database.person.ShortPublisherEntity
import com.mirarel.nextory.database.product.FormatEntity
import com.mirarel.nextory.database.product.ProductEntity
import com.mirarel.nextory.database.profile.ProfileEntity
import com.mirarel.nextory.library.ViewModelHostActivity
import com.mirarel.nextory.models.library.LibraryListType
import com.mirarel.nextory.models.product.ProductType
import com.mirarel.nextory.models.profile.ProfileFilter
import java.time.Instant
import java.time.LocalDate
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import unnamed.AccountLevel
import unnamed.AppComponent
import unnamed.FormatState
import unnamed.FormatType

/** A library list's saved books, as stored, reach the view model of the list screen. */
@RunWith(RobolectricTestRunner::class)
class LibraryProductsViewModelTest {
    @Test
    fun savedBooksOfTheListAreShown(): Unit = runBlocking {
        val app = RuntimeEnvironment.getApplication() as NextoryApplication
        // Uses the application component's database, the same one the view model reads.
        val db = (app.generatedComponent() as AppComponent).databaseProvider.get()
        db.accountDao().insert(AccountEntity(1, "a@b.se", "SE", 1, "t", null, false, false, true, AccountLevel.MEMBER,
            null, null, listOf("active"), null, 4, 2, null, null, true, null, null, null))
        db.profileDao().insert(ProfileEntity(10, 1, 42, "Ann", "B", "", "k", "", "", "#fff", 2, true, ProfileFilter.KIDS, true,
            listOf("epub", "audio"), listOf("sv"), listOf(3, 4), emptyList(), false, true, 2010, null, null, null, "tok"))
        // List "w1" of type WANT_TO_READ; its fourth field, 10, matches the profile inserted
        // above.
        db.libraryListDao().insert(LibraryListEntity("w1", 0, "Later", 10, false, false, false, false, LibraryListType.WANT_TO_READ, 1,
            Instant.EPOCH, emptyList(), null, null, null))
        db.publisherDao().insert(ShortPublisherEntity(5, "P"))
        db.productDao().insert(ProductEntity(7, "Dune", ProductType.BOOK, "", "en", null, null, null, null, null, false, null, null))
        db.formatDao().insert(FormatEntity(70, FormatType.EPUB, "", LocalDate.of(2020, 1, 1), 5, 1f, null, 0, 300, 7,
            FormatState.AVAILABLE, false, false, false, null, null, false, false))
        // Ties list w1 to product 7 at 0, which is how Dune becomes the list's only stored book.
        db.libraryListProductPageDao().insert(LibraryListProductPageEntity("w1", 7, 0))
        // The check also shows that the route's listId extra reached the view model: its content
        // state must name list w1.
        assertEquals(listOf("Dune"), shownBooks { assertEquals("w1", (it.uiState.value as ContentUiState).listInfo.id) })
    }

    /** A list's books the server serves (none stored yet) are fetched when the list opens and shown. */
    @Test
    fun servedBooksOfTheListAreShown() {
        // Only the want_to_read products path is served; the body lists one product, Emma by Jane
        // Austen, with results_count 1.
        val server = serveApi(mapOf("/library/v1/me/product_lists/want_to_read/products" to """{"products":[${productJson(8, "Emma", "Jane Austen")}],"results_count":1}"""))
        try {
            signIn()
            assertEquals(listOf("Emma"), shownBooks())
        } finally {
            // Stopped in finally with no delay, so the server is shut down even when an assertion
            // fails.
            server.stop(0)
        }
    }

    /** The titles the list screen's collector shows for want-to-read list w1 ([check] sees its view model). */
    private fun shownBooks(check: (LibraryProductsViewModel) -> Unit = {}): List<String>? {
        // the list screen's route, as the navigation hands it to the view model
        val route = Intent().putExtra("listId", "w1").putExtra("listType", LibraryListType.WANT_TO_READ).putExtra("screenName", "Library - Want to read")
        // The route Intent becomes the activity's intent, and its extras reach the view model's
        // saved state as the activity's default arguments.
        return Robolectric.buildActivity(ViewModelHostActivity::class.java, route).setup().use { controller ->
            val vm = ViewModelProvider(controller.get())[LibraryProductsViewModel::class.java]
            // Stays null until the collector below has read a snapshot; a null return fails the
            // caller's assertEquals.
            var shown: List<String>? = null
            // the list screen's collector: the page of books it shows
            val screen = vm.viewModelScope.launch {
                // Runs on Dispatchers.Unconfined and ignores presentation events; only its
                // snapshot is read.
                val presenter = object : PagingDataPresenter<LibraryProduct>(Dispatchers.Unconfined) {
                    override suspend fun presentPagingDataEvent(event: PagingDataEvent<LibraryProduct>) {}
                }
                // first() takes one PagingData emission, and the titles are read only after
                // collectFrom returns.
                presenter.collectFrom(vm.products.first())
                shown = presenter.snapshot().items.map { it.title }
            }
            // Up to 300 rounds of idling the main looper and sleeping 20 ms, about 6 seconds in
            // all, ending early once titles arrive.
            repeat(300) { if (shown == null) { ShadowLooper.idleMainLooper(); Thread.sleep(20) } }
            // The collector is cancelled before check runs, so check sees the view model as the
            // screen left it.
            screen.cancel()
            check(vm)
            shown
        }
    }
}
