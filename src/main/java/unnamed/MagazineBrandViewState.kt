package unnamed

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

/**
 * The magazine brand screen's state: the brand's title and type (from the route), how many issues
 * it has and their availability text, the paged issues, and whether it is loading or has failed.
 */
data class MagazineBrandViewState(
    val title: String,
    val type: String?,
    val productCount: Int,
    val availability: String,
    val products: Flow<PagingData<Any>>,
    val isLoading: Boolean,
    val error: Throwable?,
    /** The loaded brand shown with its tabs, and the tab picked first (ViewModelActionFunction3 ids 23, 24) */
    val brandResult: MagazineBrandResult? = null,
    val tabName: String? = null,
)

/** A brand's loaded issues and categories, waiting to be shown in tabs. */
data class MagazineBrandResult(val issues: List<Any?>, val categories: List<Any?>, val brand: Any?)
