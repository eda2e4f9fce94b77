/*
 * Turns UI callbacks into navigation calls on the one NavHostController it holds, and keeps no
 * other state, so the methods can be called in any order. Each method maps its arguments onto a
 * route object or a navigation helper: review, formats in download mode, sort and filter, sorted
 * category list, options menu, content list or book card. Each method ending in 2 has the same
 * body as its unsuffixed partner, so both reach the same destination for the same arguments. The
 * second constructor drops its Int and delegates to the primary one.
 */
package unnamed

import androidx.navigation.NavHostController
import com.mirarel.nextory.analytics.AnalyticsListType
import com.mirarel.nextory.bookcard.formats.navigation.Mode
import com.mirarel.nextory.models.facets.FacetType
import com.mirarel.nextory.models.product.L3Source
import com.mirarel.nextory.models.product.ProductType
import com.mirarel.nextory.sortandfilters.SortAndFilterType

/**
 * Simple callbacks that only need a [NavHostController] to perform navigation.
 */
class NavigationCallbacks(private val navController: NavHostController) {

    /**
     * Passes all five arguments, unchanged and in order, to navigateToReview.
     */
    fun reviewBook(
        id: Int,
        reviewId: String,
        isAudioBook: Boolean,
        narratorId: Int,
        review: String,
    ) {
        navController.navigateToReview(id, reviewId, isAudioBook, narratorId, review)
    }

    /**
     * Same body as reviewBook.
     */
    fun reviewBook2(
        id: Int,
        reviewId: String,
        isAudioBook: Boolean,
        narratorId: Int,
        review: String,
    ) {
        navController.navigateToReview(id, reviewId, isAudioBook, narratorId, review)
    }

    /**
     * Opens the formats route with the mode fixed to Mode.DOWNLOAD. The other five fields come
     * straight from the caller, and author and flowName may be null.
     */
    fun downloadBook(
        id: Int,
        sourceScreen: String,
        author: String?,
        flowName: AnalyticsListType?,
        position: Int,
    ) {
        navController.navigate(
            FormatsRoute(
                id,
                Mode.DOWNLOAD,
                sourceScreen,
                author,
                flowName,
                position,
            ),
        )
    }

    /**
     * Same route and mode as downloadBook.
     */
    fun downloadBook2(
        id: Int,
        sourceScreen: String,
        author: String?,
        flowName: AnalyticsListType?,
        position: Int,
    ) {
        navController.navigate(
            FormatsRoute(
                id,
                Mode.DOWNLOAD,
                sourceScreen,
                author,
                flowName,
                position,
            ),
        )
    }

    /**
     * Opens the generic sort-and-filter screen with the second route field always null. For
     * example, an initialParamId of -1 becomes a paramId of null, 7 stays 7, and null stays null.
     */
    fun launchSortAndFilter(
        facetType: FacetType,
        categoryId: Int,
        categoryTitle: String?,
        sourceScreen: String,
        initialParamId: Int?,
    ) {
        // -1 means no initial parameter
        val paramId = if (initialParamId == -1) null else initialParamId
        // The route takes the arguments in a different order from this method: paramId comes
        // before categoryTitle, and sourceScreen comes last.
        navController.navigate(
            SortAndFiltersRoute(
                SortAndFilterType.GENERIC,
                null,
                facetType,
                categoryId,
                paramId,
                categoryTitle,
                sourceScreen,
            ),
        )
    }

    fun openCategory(
        title: String,
        contentType: ProductType,
        id: Int,
        isMyList: Boolean,
        sortFields: List<SortFieldEntry>,
    ) {
        // Always uses the category source and the fixed screen label, so callers choose
        // only id, title, content type, list flag and sort fields.
        with(BookListNavigator) {
            // contentType.type fills the sixth position, which handleGenBooks leaves null.
            navController.navigateToSortedList(
                L3Source.Category,
                id,
                title,
                null,
                null,
                contentType.type,
                null,
                isMyList,
                sortFields,
                "List of books in category",
            )
        }
    }

    fun showBookCategory(
        id: Int,
        isMyList: Boolean,
        listType: AnalyticsListType,
        pageNumber: Int,
        sourceScreen: String,
    ) {
        // The second argument (list id) is always null here.
        navController.navigate(OptionsMenuRoute(id, null, isMyList, listType, pageNumber, sourceScreen))
    }

    /**
     * Chooses between two destinations. A search-theme category goes to the content list, always
     * typed ProductType.BOOK, and isMyList and sortFields are then ignored. Any other category
     * goes to the sorted category list.
     */
    fun handleGenBooks(
        id: Int,
        title: String,
        isMyList: Boolean,
        sortFields: List<SortFieldEntry>,
        isSearchThemeCategory: Boolean,
    ) {
        if (isSearchThemeCategory) {
            navController.navigateToContentList(ProductType.BOOK, title, id)
        } else {
            with(BookListNavigator) {
                // Uses the same call as openCategory, except that null stands where openCategory
                // passes contentType.type.
                navController.navigateToSortedList(
                    L3Source.Category,
                    id,
                    title,
                    null,
                    null,
                    null,
                    null,
                    isMyList,
                    sortFields,
                    "List of books in category",
                )
            }
        }
    }

    /**
     * Same branching and calls as handleGenBooks.
     */
    fun handleGenBooks2(
        id: Int,
        title: String,
        isMyList: Boolean,
        sortFields: List<SortFieldEntry>,
        isSearchThemeCategory: Boolean,
    ) {
        if (isSearchThemeCategory) {
            navController.navigateToContentList(ProductType.BOOK, title, id)
        } else {
            with(BookListNavigator) {
                navController.navigateToSortedList(
                    L3Source.Category,
                    id,
                    title,
                    null,
                    null,
                    null,
                    null,
                    isMyList,
                    sortFields,
                    "List of books in category",
                )
            }
        }
    }

    /**
     * Forwards the five values in order. isAudioBookActive is a nullable String and is passed on
     * as it is.
     */
    fun openBookCard(
        id: Int,
        sourceScreen: String,
        isAudioBookActive: String?,
        flowName: AnalyticsListType?,
        position: Int,
    ) {
        navController.navigateToBookCard(
            id,
            sourceScreen,
            isAudioBookActive,
            flowName,
            position,
        )
    }

    /**
     * Same body as openBookCard.
     */
    fun openBookCard2(
        id: Int,
        sourceScreen: String,
        isAudioBookActive: String?,
        flowName: AnalyticsListType?,
        position: Int,
    ) {
        navController.navigateToBookCard(
            id,
            sourceScreen,
            isAudioBookActive,
            flowName,
            position,
        )
    }

    /** AppNavGraph's kinded form (one object a callback kind in the compiled graph): every kind's callback is a method here. */
    constructor(navController: NavHostController, @Suppress("UNUSED_PARAMETER") kind: Int) : this(navController)
}
