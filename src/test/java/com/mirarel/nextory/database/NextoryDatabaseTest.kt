/*
 * Runs the app's Room DAOs against a fresh in-memory SQLite database, built with the same two type
 * converters the app registers, so the lists and instants in these entities are stored and read
 * back. JUnit creates a new instance for each test, so each test starts from an empty database,
 * which @After closes. The tests write rows and read them back through queries and flows, calling
 * the suspend DAO methods inside runBlocking.
 */
package com.mirarel.nextory.database

import androidx.room.Room
import com.mirarel.nextory.database.account.AccountEntity
import com.mirarel.nextory.database.booksettings.BookSettingsTypeConverter
import com.mirarel.nextory.database.category.CategoryEntity
import com.mirarel.nextory.database.download.DownloadEntity
import com.mirarel.nextory.database.profile.ProfileEntity
import com.mirarel.nextory.database.readingdiary.ReadingTimeEntity
import com.mirarel.nextory.database.search.history.SearchHistoryEntryEntity
import com.mirarel.nextory.models.profile.ProfileFilter
import com.squareup.moshi.Moshi
import java.time.Instant
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AccountLevel
import unnamed.DownloadStatus
import unnamed.FailureReason

/** The app's Room database, built with the converters the app hands it, on SQLite in memory. */
@RunWith(RobolectricTestRunner::class)
class NextoryDatabaseTest {
    /**
     * Queries run on the test thread inside runBlocking, which Room refuses unless main-thread
     * queries are allowed.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), NextoryRoomDatabase::class.java)
        .addTypeConverter(NextoryTypeConverters(Moshi.Builder().build()))
        .addTypeConverter(BookSettingsTypeConverter())
        .allowMainThreadQueries()
        .build()

    @After
    fun close() = db.close()

    @Test
    fun profileIsStoredWithItsFiltersAndSearchHistoryKeepsTheNewestFive() = runBlocking {
        // The profile below names account 1 as its second field, so the account row goes in first.
        db.accountDao().insert(AccountEntity(1, "a@b.se", "SE", 1, "t", null, false, false, true, AccountLevel.MEMBER,
            null, null, listOf("active"), null, 4, 2, null, null, true, null, null, null))
        val profile = ProfileEntity(10, 1, 42, "Ann", "B", "", "k", "", "", "#fff", 2, true, ProfileFilter.KIDS, true,
            listOf("epub", "audio"), listOf("sv"), listOf(3, 4), emptyList(), false, true, 2010, null, null, null, "tok")
        db.profileDao().insert(profile)
        assertEquals(profile, db.profileDao().getProfile(10))
        assertEquals(profile, db.profileDao().getActiveProfile())

        // Queries q1 to q7 are stored at 1 s to 7 s, one second apart.
        val history = db.searchHistoryEntryDao()
        (1..7).forEach { history.upsert(SearchHistoryEntryEntity(10, "q$it", Instant.ofEpochMilli(it * 1000L))) }
        // searching again for a query moves it to the top instead of adding a row
        history.upsert(SearchHistoryEntryEntity(10, "q1", Instant.ofEpochMilli(9000)))
        // q1 has been stamped again at 9 s, so keeping the newest five by time leaves q1, q7, q6,
        // q5 and q4 and drops q2 and q3. The flow lists them newest first.
        history.deleteOldEntries(10)
        assertEquals(listOf("q1", "q7", "q6", "q5", "q4"), history.observeEntries(10).first().map { it.query })
    }

    @Test
    fun interruptedDownloadsGoBackToTheQueueInStartOrder() = runBlocking {
        // Builds a download whose first field is also the id the assertions read. Each row shares
        // the other ids, and its start time orders the queue.
        fun download(format: Long, status: DownloadStatus, start: Long) = DownloadEntity(format, 1, 10, 0f, status,
            Instant.ofEpochMilli(start), Instant.ofEpochMilli(start), "/d", null, 0, FailureReason.NONE, false)
        val dao = db.downloadDao()
        dao.insertAll(listOf(download(1, DownloadStatus.DOWNLOADING, 2000), download(2, DownloadStatus.QUEUED, 1000),
            download(3, DownloadStatus.DOWNLOADED, 500)))
        // Only row 1 was DOWNLOADING. Once it is QUEUED, the queue holds row 2 (started at 1000
        // ms) before row 1 (2000 ms), ordered by start time, and leaves out the DOWNLOADED row 3.
        dao.setDownloadingStatusesToQueued()
        assertEquals(listOf(2L, 1L), dao.getDownloadsWithStatus(listOf(DownloadStatus.QUEUED)).map { it.id })
        // Row 3 is the only download of format 3, and no row is stored under 11, so the count is
        // 1.
        assertEquals(1, dao.countDownloadsForFormatOtherProfiles(3, 11))
        // cancelling all marks the ongoing ones as being removed, and they still read back
        dao.setOngoingDownloadsToRemoving()
        // Rows 1 and 2, both queued by now, become REMOVING, while the finished row 3 is left
        // alone. Sorting by id keeps the check independent of the query's own order.
        assertEquals(listOf(DownloadStatus.REMOVING, DownloadStatus.REMOVING, DownloadStatus.DOWNLOADED),
            dao.getAllDownloads().sortedBy { it.id }.map { it.status })
    }

    @Test
    fun aProfileWithoutReadingTimeReadsAsNone() = runBlocking {
        val dao = db.readingTimeDao()
        dao.upsert(ReadingTimeEntity(10, 600, 5))
        // The flow's first emission is the stored row, compared by value.
        assertEquals(ReadingTimeEntity(10, 600, 5), dao.observeReadingTimeForProfile(10).first())
        dao.deleteReadingTimeForProfile(10)
        // After the delete, the same query emits null rather than a row of zeroes.
        assertNull(dao.observeReadingTimeForProfile(10).first())
    }

    @Test
    fun aSubcategoryWithoutABackgroundColorIsListedUnderItsCategory() = runBlocking {
        // Builds categories that differ only in id, parent and background colour: category 3 is a
        // child of 2, which is a child of 1.
        fun category(id: Int, parent: Int?, color: String?) =
            CategoryEntity(id, 10, "c$id", parent, "s", "l", color, "book", true, 3, 1, null, null, 0, false)
        db.categoryDao().insertAll(listOf(category(1, null, "#fff"), category(2, 1, "#fff"), category(3, 2, null)))
        // The result maps each subcategory entity of category 1 to its own children. A freshly
        // built entity equal to category 2 is used as the key and finds category 3, whose colour
        // is null. getValue throws if that key is missing.
        assertEquals(listOf(3), db.categoryDao().observeSubCategories(1, 10, false).first().getValue(category(2, 1, "#fff")).map { it.id })
    }
}
