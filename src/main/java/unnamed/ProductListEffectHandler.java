/*
 * Dispatcher that turns each product-list effect into a call on one of the eight callbacks
 * supplied at construction. Click effects pass their ids and labels straight through. The three
 * list effects first build a source object, turn it into a ProductListRequest, and then call
 * showProducts with the request's fields and a fixed description. Load-more, retry and sort-change
 * call their callbacks directly. Any other effect throws NoWhenBranchMatchedException.
 */
package unnamed;

import com.mirarel.nextory.models.product.L3Source;
import com.mirarel.nextory.models.product.ProductType;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;

public final class ProductListEffectHandler implements Function1
{
    public final IntCallback onCategoryClick;
    public final NavigationActions2 onBrandClick;
    public final FilterState onProductClick;
    public final CollectionItemCallback showProducts;
    /**
     * Used only by the popular-magazines branch to build its QueryEntry.
     */
    public final String query;
    public final NavigationAction onLoadMore;
    public final NavigationActionRef onRetry;
    public final Function1 onSortChange;

    public ProductListEffectHandler(final IntCallback onCategoryClick, final NavigationActions2 onBrandClick, final FilterState onProductClick, final CollectionItemCallback showProducts, final String query, final NavigationAction onLoadMore, final NavigationActionRef onRetry, final Function1 onSortChange) {
        this.onCategoryClick = onCategoryClick;
        this.onBrandClick = onBrandClick;
        this.onProductClick = onProductClick;
        this.showProducts = showProducts;
        this.query = query;
        this.onLoadMore = onLoadMore;
        this.onRetry = onRetry;
        this.onSortChange = onSortChange;
    }

    @Override
    public final Object invoke(final Object o) {
        // The incoming object is converted through asProductListEffect before the type checks
        // below.
        final ProductListEffect effect = (ProductListEffect) ProductListEffectsKt.asProductListEffect(o);
        if (effect instanceof CategoryClickEffect) {
            this.onCategoryClick.invoke(((CategoryClickEffect)effect).categoryId);
        }
        else if (effect instanceof BrandClickEffect) {
            this.onBrandClick.invoke(((BrandClickEffect)effect).brandId, ((BrandClickEffect)effect).label);
        }
        else if (effect instanceof ProductClickEffect) {
            final ProductClickEffect productClick = (ProductClickEffect)effect;
            final ProductType productType = productClick.productType;
            // Passes the item's title, the effect's product type and the item's id, in that order.
            this.onProductClick.invoke(productClick.item.title, productType, productClick.item.id);
        }
        else if (effect instanceof CategoryProductsEffect) {
            final L3Source category = L3Source.Category;
            final CategoryProductsEffect categoryProducts = (CategoryProductsEffect)effect;
            final int categoryId = categoryProducts.categoryId;
            final boolean flag = categoryProducts.flag;
            final String title = categoryProducts.title;
            // Category lists always use the L3Source.Category source, built with the effect's
            // category id, title and flag.
            final L3ProductItem l3ProductItem = new L3ProductItem(category, categoryId, title, flag);
            final ProductListRequest request = ProductListRequest.toListRequest(l3ProductItem);
            // The request's fields are passed in its field order, then a fixed description, the
            // request flag and the effect's items; the last two arguments are always null.
            this.showProducts.invoke(request.kind, request.primaryId, request.key, request.secondaryId, request.extra, "List of books in category", request.flag, categoryProducts.items, null, null);
        }
        else if (effect instanceof BrandProductsEffect) {
            final SettingsRow item = ((BrandProductsEffect)effect).item;
            // The brand entry is built from the row's id, title and showFilters, and the row's
            // sortFields become the list argument below.
            final CategoryEntry categoryEntry = new CategoryEntry(item.id, item.title, item.showFilters);
            final ProductListRequest request = ProductListRequest.toListRequest(categoryEntry);
            this.showProducts.invoke(request.kind, request.primaryId, request.key, request.secondaryId, request.extra, "List of magazine brands", request.flag, item.sortFields, null, null);
        }
        else if (effect instanceof PopularMagazinesEffect) {
            final QueryEntry queryEntry = new QueryEntry(this.query);
            final ProductListRequest request = ProductListRequest.toListRequest(queryEntry);
            // No effect data is used here; the list comes from the handler's query, and an empty
            // list is passed as the items argument.
            this.showProducts.invoke(request.kind, request.primaryId, request.key, request.secondaryId, request.extra, "Popular magazines", request.flag, kotlin.collections.CollectionsKt.emptyList(), null, null);
        }
        else if (effect instanceof LoadMoreEffect) {
            this.onLoadMore.invoke();
        }
        else if (effect instanceof RetryEffect) {
            this.onRetry.invoke();
        }
        else {
            if (!(effect instanceof SortChangeEffect)) {
                // Reached only when the effect matches none of the eight known types.
                throw new NoWhenBranchMatchedException();
            }
            this.onSortChange.invoke(((SortChangeEffect)effect).value);
        }
        return kotlin.Unit.INSTANCE;
    }
}
