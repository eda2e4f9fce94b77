package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.viewinterop.AndroidView
import com.mirarel.nextory.epub.ui.ReaderFragment
import com.mirarel.nextory.models.product.L3Source

// What SwitchingLambda2's cases 0 and 9 build (shapes from their reads)

/** A row of a categories list: the category's id, title, whether it lists audiobooks, its filter options. */
class CategoryListEntry(
    @JvmField val rawId: Int,
    @JvmField val title: String,
    @JvmField val audioBook: Boolean,
    @JvmField val options: List<Any?> = emptyList(),
)

/** A list screen's arguments with the header (screen name) it is tracked under. */
class ValuePair(@JvmField val params: Any?, @JvmField val header: String)

/** What a product list of a category opens with. */
class ListParams(
    @JvmField val source: L3Source,
    @JvmField val categoryId: Int?,
    @JvmField val title: String,
    @JvmField val parentId: Int? = null,
    @JvmField val sortKey: String? = null,
    @JvmField val isLocked: Boolean? = null,
)

object CategoryListParams {
    /** A category as list arguments: its source and id; magazine categories carry their lock. */
    @JvmStatic
    fun toListParams(item: CategoryItem) =
        ListParams(item.source, item.id, item.title, isLocked = (item as? CategoryEntry)?.isLocked)
}

/** The reader's pages: the fragment's own view (the pager binding). */
class ReaderFragmentLambda(private val fragment: ReaderFragment) : (Composer, Int) -> Unit {
    private val content: @Composable () -> Unit = { AndroidView(factory = { fragment.binding.root }) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = (content as (Composer, Int) -> Unit).invoke(composer, changed)
}
