/*
 * Two Robolectric tests of My Library. The first writes an account, a profile and two lists to the
 * app's Room database through the Hilt component, then gets LibraryViewModel from a host activity.
 * Inside the view model's scope, it takes the first screen state while a PagingDataPresenter
 * collects the first paging data. It pumps the main looper until both have arrived and then
 * cancels that work. The second composes the adult ongoing section, clicks its show-all cell
 * through the semantics tree and checks that the callback received the section's state.
 */
package com.mirarel.nextory.library

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import com.mirarel.nextory.app.NextoryApplication
import com.mirarel.nextory.database.account.AccountEntity
import com.mirarel.nextory.database.library.LibraryListEntity
import com.mirarel.nextory.database.profile.ProfileEntity
import com.mirarel.nextory.library.models.LibraryList
import com.mirarel.nextory.models.library.LibraryListType
import com.mirarel.nextory.models.profile.ProfileFilter
import java.time.Instant
import kotlinx.coroutines.Dispatchers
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
import unnamed.LibraryScreenState
import unnamed.OngoingListLoaded
import androidx.activity.compose.setContent
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import com.mirarel.nextory.app.SignedInHostActivity
import com.mirarel.nextory.models.product.ProductType
import unnamed.LatestOngoingProductsAdult
import unnamed.LibraryProduct
import unnamed.NextoryTheme
import unnamed.NotDownloaded
import unnamed.OngoingViewState
import unnamed.ProductLinks

/**
 * My Library: the active profile's ongoing list, as stored, reaches the view model the activity gets,
 * and its lists, paged by Room (room-paging's LimitOffsetPagingSource), reach the screen's collector.
 */
@RunWith(RobolectricTestRunner::class)
class LibraryViewModelTest {
    @Test
    fun ongoingListOfTheActiveProfileIsShown() = runBlocking {
        val app = RuntimeEnvironment.getApplication() as NextoryApplication
        // The database comes from the app's own Hilt component, so the rows written here are the
        // ones the view model reads.
        val db = (app.generatedComponent() as AppComponent).databaseProvider.get()
        db.accountDao().insert(AccountEntity(1, "a@b.se", "SE", 1, "t", null, false, false, true, AccountLevel.MEMBER,
            null, null, listOf("active"), null, 4, 2, null, null, true, null, null, null))
        db.profileDao().insert(ProfileEntity(10, 1, 42, "Ann", "B", "", "k", "", "", "#fff", 2, true, ProfileFilter.KIDS, true,
            listOf("epub", "audio"), listOf("sv"), listOf(3, 4), emptyList(), false, true, 2010, null, null, null, "tok"))
        // Local factory for list rows: only the id, the position and the type vary, and the title
        // is built from the id.
        fun list(id: String, type: LibraryListType, position: Int) = LibraryListEntity(id, position, "list $id", 10, false, false, false,
            false, type, 3, Instant.EPOCH, emptyList(), null, null, null)
        db.libraryListDao().insertAll(listOf(list("o1", LibraryListType.ONGOING, 0), list("c1", LibraryListType.CUSTOM, 1)))
        // The view model is obtained through the activity's ViewModelProvider, as the screen would
        // get it.
        Robolectric.buildActivity(ViewModelHostActivity::class.java).setup().use { controller ->
            val vm = ViewModelProvider(controller.get())[LibraryViewModel::class.java]
            var shown: LibraryScreenState? = null
            // the screen's collector of the paged lists
            val lists = object : PagingDataPresenter<LibraryList>(Dispatchers.Unconfined) {
                override suspend fun presentPagingDataEvent(event: PagingDataEvent<LibraryList>) {}
            }
            val screen = vm.viewModelScope.launch {
                // Launched separately so that waiting for the first screen state doesn't hold up
                // collectFrom, which keeps suspending while it collects.
                launch { shown = vm.libraryItems.first() }
                lists.collectFrom(vm.sharedItems.first())
            }
            // Up to 200 rounds of idling the main looper and sleeping 20 ms, about 4 seconds; once
            // a state is shown and two lists are present, the rounds do nothing.
            repeat(200) { if (shown == null || lists.size < 2) { ShadowLooper.idleMainLooper(); Thread.sleep(20) } }
            // Cancelling stops collectFrom, which would otherwise keep the launched job alive.
            screen.cancel()
            // A null state or any state other than OngoingListLoaded fails this cast.
            assertEquals("o1", (shown as OngoingListLoaded).list.id)
            // The expected order follows the positions 0 and 1 given when the rows were inserted.
            assertEquals(listOf("o1", "c1"), lists.snapshot().items.map { it.id })
        }
    }

    /** The adult ongoing section with three books (its two-row grid): its show-all cell opens the whole ongoing list. */
    @OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
    @Test
    fun adultOngoingGridShowAllOpensTheList() {
        val ongoing = OngoingViewState(LibraryList("o1", "Ongoing", false, false, false, false, LibraryListType.ONGOING, 3, Instant.EPOCH, emptyList(), null, null, emptyList()))
        // Three books, with ids 1 to 3 and titles built from the id, make up the section's
        // content.
        val books = ArrayList((1..3).map { LibraryProduct(it, "Book $it", null, ProductType.BOOK, emptyList<Any>(), null, false, ProductLinks(null, null), NotDownloaded, null) })
        var opened: OngoingViewState? = null
        val host = Robolectric.buildActivity(SignedInHostActivity::class.java).setup().get()
        // A 400×800 dp window is a compact width class; the sixth callback records the state it is
        // given, and the other callbacks do nothing.
        host.setContent { NextoryTheme { LatestOngoingProductsAdult(ongoing, books, false, { _, _, _ -> }, {}, { state, _ -> opened = state }, WindowSizeClass.calculateFromSize(DpSize(400.dp, 800.dp))) } }
        host.settle()
        // Flattens the semantics tree depth-first: each node comes before all of its descendants.
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::all)
        // Picks the first clickable node, in that order, whose own subtree shows the text "Show
        // all", and calls its click action directly without simulating touch.
        all(host.semanticsRoot()).first { SemanticsActions.OnClick in it.config && all(it).any { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Show all" } == true } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // The callback must have received the same OngoingViewState that was passed into the
        // composable.
        assertEquals(ongoing, opened)
    }
}
