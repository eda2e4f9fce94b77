package unnamed

import com.mirarel.nextory.database.category.CategoryEntity
import com.mirarel.nextory.models.product.ProductType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.shareIn

/** SubCategoriesViewModel's state: the route's type and title, the products (a book category's books, paged; the magazines' page's popular magazines, paged list cards), the kids-mode upsell and the category header. */
data class SubCategoriesUiState(
    val productType: ProductType,
    val categoryName: String,
    val products: SharedFlow<Any>,
    val showUpsell: Boolean,
    val header: SubCategoryHeaderState,
    val categoryId: Int = -1,
)

/** The category the screen is about, as its header shows it. */
data class CategoryHeader(val id: Int, val name: String, val isTopLevel: Boolean, val subCategories: List<*>)

sealed class SubCategoryHeaderState {
    open fun dataOrNull(): CategoryHeader? = null
}
object HeaderLoading : SubCategoryHeaderState()
object HeaderFailed : SubCategoryHeaderState()
data class HeaderLoaded(val header: CategoryHeader) : SubCategoryHeaderState() {
    override fun dataOrNull() = header
}

object RetryClicked : SubCategoriesEvent
object BooksRefreshRequested : SubCategoriesEvent
object RefreshRequested : SubCategoriesEvent
object ReloadRequested : SubCategoriesEvent
data class OnHeartClick(val product: ListItem3, val position: Int) : com.mirarel.nextory.subcategories.SubCategoriesContract.SubCategoriesViewEvent
data class OnCategoryClick(val category: CategoryEntity) : SubCategoriesEvent
object OnHeaderClick : SubCategoriesEvent
object OnSearchClick : SubCategoriesEvent
object OnFiltersClick : SubCategoriesEvent

/** Where the sub-categories screen navigates (sent as its effects). */
sealed interface SubCategoriesDestination : com.mirarel.nextory.subcategories.SubCategoriesViewModel.ScreenEvent
data class ProductDestination(val productId: Int) : SubCategoriesDestination
data class ProductPageDestination(val productId: Int, val slug: String?) : SubCategoriesDestination
data class ProductOptionsDestination(val productId: Int) : SubCategoriesDestination
/** A category's page: the category, whether it is a top-level one, its subcategories and the product type (ActionDispatcher builds it the same way). */
data class CategoryDestination(val id: Int, val name: String, val isTopLevel: Boolean, val subCategories: List<*>, val productType: ProductType) : SubCategoriesDestination {
    constructor(category: CategoryEntity) : this(
        category.id, category.title, category.parentId == null, emptyList<Any>(),
        ProductType.entries.firstOrNull { it.type == category.contentType } ?: ProductType.BOOK,
    )
}
object MagazineCategoriesDestination : SubCategoriesDestination
typealias BookCategoryDestination = CategoryDestination
/** A category group's own page (ActionDispatcher: a group other than the shown category). */
data class CategoryNavigation(val category: Any?, val productType: ProductType) : SubCategoriesDestination
typealias SubCategoriesState = SubCategoriesUiState
object SearchDestination : SubCategoriesDestination
object FiltersDestination : SubCategoriesDestination

typealias ProductItem = ListItem3

/** A product's details as the screen's events read them: slug = its title (a magazine's brand opens with it, as MagazineItemClickAction's), formats = its variant ids. */
class ProductItemDetails(val slug: String?, val formats: List<Int>)


/** Shares the flow in [scope] while collected, replaying the latest value. */
fun <T> Flow<T>.toIndexedFlow(scope: CoroutineScope): SharedFlow<T> = shareIn(scope, SharingStarted.WhileSubscribed(5000L), 1)

fun <A, B, R> combineFlows(a: Flow<A>, b: Flow<B>, transform: suspend (A, B) -> R): Flow<R> = combine(a, b, transform)
