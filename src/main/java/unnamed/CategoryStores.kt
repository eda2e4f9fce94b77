package unnamed

import android.content.Context
import com.mirarel.nextory.database.category.CategoryDao
import com.mirarel.nextory.database.category.CategoryEntity
import com.mirarel.nextory.database.theme.ThemeCollectionDao
import com.mirarel.nextory.database.theme.ThemeProductSelectionDao
import com.mirarel.nextory.models.product.ProductType
import com.mirarel.nextory.network.category.CategoryListResponse
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.mobilenativefoundation.store.store5.Fetcher
import org.mobilenativefoundation.store.store5.SourceOfTruth
import org.mobilenativefoundation.store.store5.StoreBuilder

// The category/theme stores of SwitchingProvider (99, 101, 110) and its unread bindings 104, 107, 112.

/** A store's local reader (SourceOfTruth reader) over a DAO; kind 2 = the root categories of the key's profile and product type (store 99, key ProductTypeQuery as its tracker OldestUpdateFetcher reads it). */
class DaoReader(private val dao: Any, private val kind: Int) : (Any) -> Flow<Any> {
    override fun invoke(key: Any): Flow<Any> = when (kind) {
        2 -> (key as ProductTypeQuery).let { (dao as CategoryDao).observeRootCategories(it.productType.type, it.index, false) }
        else -> throw IllegalArgumentException("DaoReader kind $kind")
    }
}

/** A store's local writer over a DAO; kind 3 = replace the key's profile's categories of that type with the fetched rows (store 99). */
class DaoItemWriter(private val dao: Any, private val unused: Any?, private val kind: Int) : suspend (Any?, Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(key: Any?, value: Any?) {
        when (kind) {
            3 -> {
                val categoryDao = dao as CategoryDao
                (key as ProductTypeQuery).let { categoryDao.deleteCategories(it.index, it.productType.type) }
                categoryDao.insertAll(value as List<CategoryEntity>)
            }
            else -> throw IllegalArgumentException("DaoItemWriter kind $kind")
        }
    }
}

/** Store 99's fetcher (first-commit name): the categories of the key's product type, as the rows of the key's profile. */
class CategoryFetcher(private val api: CategoryApi, private val logger: AppLogger, private val unused: Any?) : suspend (Any) -> Any {
    override suspend fun invoke(key: Any): Any {
        val query = key as ProductTypeQuery
        val result = ResultFactory.wrap(api.fetchCategories(query.productType.type), null)
        ResultFactory.reportTo(result, logger)
        return CategoryEntityMapper.map(ResultFactory.unwrapOrThrow(result), query.index, false)
    }
}

/** CategoryListLoader's mapper: the response's root categories as the rows of one profile, stamped now. */
object CategoryEntityMapper {
    fun map(response: CategoryListResponse, profileId: Int, teenage: Boolean): List<CategoryEntity> {
        val now = System.currentTimeMillis()
        return response.categories.map {
            CategoryEntity(it.id, profileId, it.title, null, it.smallImage.orEmpty(), it.largeImage.orEmpty(), it.backgroundColor,
                it.contentType, it.showFilter, it.productsCount, 0, null, null, now, teenage)
        }
    }
}

/** Store 101 (the teenage categories store, AppComponent.createCategoryRepository's third slot): keyed by DisplayModeQuery (profile, mode) as its fetcher CategoryListLoader and its tracker (DaoOldestUpdateAdapter kind 0) read it. */
fun DatabaseModule.createCategoryRepository(api: CategoryApi, dao: CategoryDao, tracker: DaoSuspendAdapter, logger: AppLogger): ValueStore {
    val dataType = RefreshSettings.Categories
    val loader = CategoryListLoader(api, logger)
    val fetcher = Fetcher.of<Any, Any> { loader.invoke(it as DisplayMode2Request) }
    val reader: (Any) -> Flow<Any> = { key -> dao.observeRootCategories(ProductType.BOOK.type, (key as DisplayModeQuery).query, true) }
    val writer: suspend (Any?, Any?) -> Unit = { key, value ->
        transformCollect(key, value, { k, v ->
            dao.deleteTeenageCategories((k as DisplayModeQuery).query)
            @Suppress("UNCHECKED_CAST")
            dao.insertAll(v as List<CategoryEntity>)
        }, tracker, dataType)
    }
    val store = StoreBuilder.from(fetcher, SourceOfTruth.of(reader, writer, null, null)).build()
    return TrackedStore(store, dataType, tracker, CategoriesFallback(24))
}

/** Store 110: the profile's stored themes and their product selections; freshness by the collection tracker (CollectionLoadRequest). */
class ThemeRepository(
    val chapterRepository: ChapterRepository,
    private val collectionDao: ThemeCollectionDao,
    private val selectionDao: ThemeProductSelectionDao,
    private val tracker: DaoSuspendAdapter,
) {
    fun observeThemes(profileId: Int) = collectionDao.observeThemes(profileId)
    fun observeTheme(profileId: Int, themeId: Int) = collectionDao.observeTheme(profileId, themeId)
    fun observeSelections(profileId: Int, parentId: Int) = selectionDao.observeProductSelections(profileId, parentId)
    suspend fun isFresh(profileId: Int) = tracker.isFresh(CollectionLoadRequest(profileId), RefreshSettings.Categories)
    suspend fun clear(profileId: Int) {
        collectionDao.deleteAllForProfile(profileId)
        selectionDao.deleteAllForProfile(profileId)
    }
}

fun DatabaseModule.createThemeRepository(chapterRepository: ChapterRepository, collectionDao: ThemeCollectionDao, selectionDao: ThemeProductSelectionDao, tracker: DaoSuspendAdapter) =
    ThemeRepository(chapterRepository, collectionDao, selectionDao, tracker)

/** Binding 104: the app's file cache directory. */
class FileCache(val context: Context) {
    val directory: File get() = context.cacheDir
    fun file(name: String) = File(directory, name)
    fun clear() = directory.listFiles()?.forEach { it.deleteRecursively() }
}

/** Store 112's fetcher: the recommendations of a product (key = product id), first page. */
class RecommendationFetcher(private val api: RecommendationApi, private val unused: Any?) : suspend (Any) -> Any {
    override suspend fun invoke(key: Any): Any =
        ResultFactory.unwrapOrThrow(ResultFactory.wrap(api.getRecommendations((key as Number).toInt(), 1, 20, "relevance", null, emptyMap()), null))
}
