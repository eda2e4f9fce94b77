package unnamed

import android.content.Context
import coil3.ImageLoader
import com.mirarel.nextory.database.NextoryRoomDatabase
import com.mirarel.nextory.database.bookmark.BookmarkDao
import com.mirarel.nextory.database.bookmark.BookmarkEntity
import com.mirarel.nextory.network.bookmark.BookmarkResponse
import java.time.OffsetDateTime
import org.mobilenativefoundation.store.store5.Fetcher
import org.mobilenativefoundation.store.store5.SourceOfTruth
import org.mobilenativefoundation.store.store5.Store
import org.mobilenativefoundation.store.store5.StoreBuilder
import com.mirarel.nextory.database.magazinebrand.FollowedMagazineBrandDao
import com.mirarel.nextory.database.magazinebrand.MagazineIssuesPageKeyDao
import com.mirarel.nextory.database.magazinebrand.MagazineIssuesProductPageDao
import com.mirarel.nextory.database.theme.ThemeCollectionDao
import com.mirarel.nextory.database.theme.ThemeProductSelectionDao
import retrofit2.Retrofit

/**
 * Provides the DAOs of the app database, the API clients made from the app's Retrofit and the
 * image loader, for the graph's switching providers and view-model factories.
 */
object DatabaseModule {

    @JvmStatic
    fun bookmarkDao(database: NextoryRoomDatabase): BookmarkDao = database.bookmarkDao()

    @JvmStatic
    fun themeCollectionDao(database: NextoryRoomDatabase): ThemeCollectionDao = database.themeCollectionDao()

    @JvmStatic
    fun themeProductSelectionDao(database: NextoryRoomDatabase): ThemeProductSelectionDao =
        database.themeProductSelectionDao()

    @JvmStatic
    fun provideFollowedMagazineBrandDao(database: NextoryRoomDatabase): FollowedMagazineBrandDao =
        database.followedMagazineBrandDao()

    @JvmStatic
    fun provideMagazineIssuesPageKeyDao(database: NextoryRoomDatabase): MagazineIssuesPageKeyDao =
        database.magazineIssuesPageKeyDao()

    @JvmStatic
    fun provideMagazineIssuesProductPageDao(database: NextoryRoomDatabase): MagazineIssuesProductPageDao =
        database.magazineIssuesProductPageDao()

    @JvmStatic
    fun createBookmarkApi(retrofit: Any): BookmarkApi = (retrofit as Retrofit).create(BookmarkApi::class.java)

    /**
     * The app's image loader; Coil finds its network fetcher on the class path.
     */
    @JvmStatic
    fun createImageLoader(context: Context): ImageLoader = ImageLoader.Builder(context).build()

    /**
     * The bookmarks of a format and profile (binding 62, read by BookmarkSyncRepository): fetched
     * from the API and kept in the bookmark table. A fetch updates the rows of the bookmarks it
     * returns, drops synced rows the server no longer has and keeps bookmarks not yet synced.
     */
    @JvmStatic
    fun createBookmarkRepository(
        api: BookmarkApi,
        dao: BookmarkDao,
        runner: TransactionRunner,
        logger: AppLogger,
    ): Store<BookmarkQuery, List<BookmarkEntity>> = StoreBuilder.from(
        Fetcher.of { query: BookmarkQuery ->
            api.getBookmarks(query.formatId).toOutcome().also { it.logFailure(logger) }.getOrThrow().bookmarks
        },
        SourceOfTruth.of(
            reader = { query: BookmarkQuery -> dao.observeBookmarks(query.formatId, query.profileId) },
            writer = { query: BookmarkQuery, remote: List<BookmarkResponse> ->
                runner.run {
                    val stored = dao.getBookmarks(query.formatId, query.profileId)
                    val remoteIds = remote.map { it.id }.toSet()
                    dao.deleteByIds(stored.filter { it.bookmarkId != null && it.bookmarkId !in remoteIds }.map { it.id })
                    remote.forEach { r ->
                        dao.updateOrInsert(BookmarkEntity(stored.firstOrNull { it.bookmarkId == r.id }?.id ?: 0L, r.id,
                            query.formatId, query.profileId, r.spineId, r.path, r.position, r.blurb, r.elapsedTimeInSpine,
                            OffsetDateTime.parse(r.bookmarkedAt).toInstant(), r.note))
                    }
                }
            },
        ),
    ).build()

    // The Retrofit services of SwitchingProvider 82/87/105/116 and the notification manager of 88
    fun createSettingsApi(retrofit: Any): UserSettingsApi = (retrofit as Retrofit).create(UserSettingsApi::class.java)
    fun createPlaybackApi(retrofit: Any): PlaybackApi = (retrofit as Retrofit).create(PlaybackApi::class.java)
    fun createPromotionApi(retrofit: Any): PromotionApi = (retrofit as Retrofit).create(PromotionApi::class.java)
    fun createMessagesApi(retrofit: Any): MessagesApi = (retrofit as Retrofit).create(MessagesApi::class.java)
    fun createNotificationHelper(context: Context): androidx.core.app.NotificationManagerCompat = androidx.core.app.NotificationManagerCompat.from(context)
}
