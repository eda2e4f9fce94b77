package unnamed

import com.mirarel.nextory.models.product.L3Source
import com.mirarel.nextory.models.product.ProductType

/** The one-off events of the sub-category screen's product list; ProductListEffectHandler routes each to its callback. */
sealed interface ProductListEffect

class CategoryClickEffect(@JvmField val categoryId: Int) : ProductListEffect

class BrandClickEffect(@JvmField val brandId: Int, @JvmField val label: String) : ProductListEffect

class ProductClickEffect(@JvmField val item: Product, @JvmField val productType: ProductType) : ProductListEffect

/** Show the products of a category; [flag] = the list also loads its sub-categories. */
class CategoryProductsEffect(@JvmField val categoryId: Int, @JvmField val title: String, @JvmField val flag: Boolean, @JvmField val items: List<*>) : ProductListEffect

class BrandProductsEffect(@JvmField val item: SettingsRow) : ProductListEffect

data object PopularMagazinesEffect : ProductListEffect

data object LoadMoreEffect : ProductListEffect

data object RetryEffect : ProductListEffect

class SortChangeEffect(@JvmField val value: Any?) : ProductListEffect

/**
 * What the sub-categories screen sends (its view model's destinations) as the effect each stands for (one
 * set of events written twice): a product (and its options: no options sheet is registered) opens its card, a magazine its brand, a category,
 * a category group (with its sub-categories) and a row's "see all" (TopPicks: no title) their sorted list,
 * search and filters the search screen, the magazine header the popular magazines.
 */
fun asProductListEffect(event: Any?): Any? = when (event) {
    is ProductDestination -> CategoryClickEffect(event.productId)
    is ProductPageDestination -> BrandClickEffect(event.productId, event.slug.orEmpty())
    is CategoryDestination -> CategoryProductsEffect(event.id, event.name, event.isTopLevel, event.subCategories)
    is SearchDestination -> LoadMoreEffect
    is MagazineCategoriesDestination -> PopularMagazinesEffect
    is ProductOptionsDestination -> CategoryClickEffect(event.productId)
    is CategoryNavigation -> (event.category as CategoryHeader).let { CategoryProductsEffect(it.id, it.name, true, it.subCategories) }
    is FiltersDestination -> LoadMoreEffect
    is TopPicks -> CategoryProductsEffect(event.categoryId, "", false, emptyList<Any>())
    else -> event
}

/** The arguments CollectionItemCallback opens a product list with (source, id, title, sub-category, filter, sub-categories flag). */
class ProductListRequest(
    @JvmField val kind: L3Source,
    @JvmField val primaryId: Int,
    @JvmField val key: String,
    @JvmField val secondaryId: Int?,
    @JvmField val extra: Int?,
    @JvmField val flag: Boolean,
) {
    companion object {
        /** The list of [item]; its flag (audio book / locked) asks for the sub-categories */
        @JvmStatic
        fun toListRequest(item: CategoryItem) = ProductListRequest(
            item.source, item.id, item.title, null, null,
            (item as? L3ProductItem)?.audioBook ?: (item as? CategoryEntry)?.locked ?: false,
        )
    }
}

/** The popular magazines list, titled with the screen's label. */
class QueryEntry(private val query: String) : CategoryItem {
    override fun getId() = 0
    override fun getTitle() = query
    override fun getSource() = L3Source.PopularMagazines
}
