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

/**
 * My Library: the active profile's ongoing list, as stored, reaches the view model the activity gets,
 * and its lists, paged by Room (room-paging's LimitOffsetPagingSource), reach the screen's collector.
 */
@RunWith(RobolectricTestRunner::class)
class LibraryViewModelTest {
    @Test
    fun ongoingListOfTheActiveProfileIsShown() = runBlocking {
        val app = RuntimeEnvironment.getApplication() as NextoryApplication
        val db = (app.generatedComponent() as AppComponent).databaseProvider.get()
        db.accountDao().insert(AccountEntity(1, "a@b.se", "SE", 1, "t", null, false, false, true, AccountLevel.MEMBER,
            null, null, listOf("active"), null, 4, 2, null, null, true, null, null, null))
        db.profileDao().insert(ProfileEntity(10, 1, 42, "Ann", "B", "", "k", "", "", "#fff", 2, true, ProfileFilter.KIDS, true,
            listOf("epub", "audio"), listOf("sv"), listOf(3, 4), emptyList(), false, true, 2010, null, null, null, "tok"))
        fun list(id: String, type: LibraryListType, position: Int) = LibraryListEntity(id, position, "list $id", 10, false, false, false,
            false, type, 3, Instant.EPOCH, emptyList(), null, null, null)
        db.libraryListDao().insertAll(listOf(list("o1", LibraryListType.ONGOING, 0), list("c1", LibraryListType.CUSTOM, 1)))
        Robolectric.buildActivity(ViewModelHostActivity::class.java).setup().use { controller ->
            val vm = ViewModelProvider(controller.get())[LibraryViewModel::class.java]
            var shown: LibraryScreenState? = null
            // the screen's collector of the paged lists
            val lists = object : PagingDataPresenter<LibraryList>(Dispatchers.Unconfined) {
                override suspend fun presentPagingDataEvent(event: PagingDataEvent<LibraryList>) {}
            }
            val screen = vm.viewModelScope.launch {
                launch { shown = vm.libraryItems.first() }
                lists.collectFrom(vm.sharedItems.first())
            }
            repeat(200) { if (shown == null || lists.size < 2) { ShadowLooper.idleMainLooper(); Thread.sleep(20) } }
            screen.cancel()
            assertEquals("o1", (shown as OngoingListLoaded).list.id)
            assertEquals(listOf("o1", "c1"), lists.snapshot().items.map { it.id })
        }
    }
}
