package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.mirarel.nextory.onboarding.OnBoardingViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

// The pieces SwitchLambda 26 (offline library list) and 27 (teenage category covers) use.

/** The lazy items' content type of [items] (the default of `items(list)`: none). */
class ListItemLambda(private val items: List<*>, private val kind: Int) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}

/** One row of the offline library: the downloaded product's title; a tap hands (item, index) to [onAction]. */
class ContributorItemContent(private val items: List<*>, private val onAction: (Any?, Any?) -> Unit, private val kind: Int) :
    (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        val item = items[index]
        val row: @Composable () -> Unit = { OfflineLibraryRow(item, index, onAction) }
        (row as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}

@Composable
private fun OfflineLibraryRow(item: Any?, index: Int, onAction: (Any?, Any?) -> Unit) {
    val title = (item as? DownloadedProduct)?.productWithFormatsAndProgress?.product?.product?.title.orEmpty()
    Text(title, Modifier.fillMaxWidth().clickable { onAction(item, index) }.padding(vertical = 12.dp))
}

/** No covers yet: the covers flow's first value. */
val EmptyProductList: List<Any?> = emptyList()

/** On each trigger, emits the covers (first products) of category [categoryId]. */
class CategoryProductsTransform(completion: Continuation<*>?, private val viewModel: OnBoardingViewModel, private val categoryId: Int, private val kind: Int) :
    suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, trigger: Any?) = collector.emit(viewModel.categoryProducts(categoryId))
}
