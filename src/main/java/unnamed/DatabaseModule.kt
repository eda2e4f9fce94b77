package unnamed

import android.content.Context
import coil3.ImageLoader
import com.mirarel.nextory.database.NextoryRoomDatabase
import com.mirarel.nextory.database.bookmark.BookmarkDao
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
}
