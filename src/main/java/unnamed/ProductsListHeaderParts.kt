package unnamed

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.mirarel.nextory.network.category.CategoryResponse

// Pieces of the products list header (ProductsListHeaderContent) (shapes from that file).

/** What the products list route lends its header (NavigationComposable passes it as ProductsListRoute's contentPadding): opening a series' whole description. */
interface ProductsRouteListener {
    fun openSeriesDescription(header: SeriesHeader)
}

fun handleSeriesDescriptionAction(header: SeriesHeader, navigator: ProductsRouteListener): () -> Unit = { navigator.openSeriesDescription(header) }

enum class DateFormatConfig { SHORT, LONG }

/** What the list header asks of the products list. */
sealed interface ProductsListIntent {
    data class UpdateFilterItem(val item: NavItem) : ProductsListIntent
}

/** A filter chip's tap as the intent to update that filter. */
fun clickAction(onClick: (ProductsListIntent.UpdateFilterItem) -> Unit): (NavItem) -> Unit = { onClick(ProductsListIntent.UpdateFilterItem(it)) }

/** The series' names of its categories. */
val SeriesInfo.categoryNames: List<String> get() = categories.map { (it as? CategoryResponse)?.title ?: "$it" }

/** The rating and category tags, wrapped over as many lines as they need. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ratingAndCategoriesFlowRow(ratingAvg: Float, ratingCount: Int, categories: List<String>, modifier: Modifier, showEdgeToEdge: Boolean, displayMode: DateFormatConfig) {
    FlowRow(modifier) { RatingAndCategoriesRow(ratingAvg, ratingCount, ArrayList(categories)) }
}

/** The sort-and-filter button of the list, marked while filters are active. */
@Composable
fun showSortAndFilterButtons(windowSizeClass: WindowSizeClass, leadingPadding: Dp, data: Boolean, onItemClicked: () -> Unit, testTag: String) {
    SortAndFilterItem(windowSizeClass, 1f, data, onItemClicked, Modifier.padding(start = leadingPadding), tag = testTag)
}
