/*
 * Draws one of eight composable screens from five untyped captured values, with kind choosing the
 * branch and fixing how each value is cast. Each branch casts first to fifth to the exact types
 * its callee needs, so a caller must put every value in the slot that its kind expects. A wrong
 * slot fails with a ClassCastException during composition, not at construction. The secondary
 * constructor builds the pin-code case, kind 6. Any kind outside 0 to 6 falls through to the
 * reader-controls branch.
 */
package unnamed

import unnamed.LoaderComponents.FullPageLoader

import androidx.compose.animation.animateContentSize
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry

import com.mirarel.nextory.epub.ui.ReaderFragment
import com.mirarel.nextory.models.library.LibraryListType

// Content of several screens; kind selects which one is drawn from the captured values.
@OptIn(ExperimentalMaterial3Api::class)
class ScreenContentLambda10(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val kind: Int,
) {
    /**
     * The arguments arrive as onBack, onEvent, onChangePin but are stored as third = onBack,
     * fourth = onChangePin, fifth = onEvent, which is the order the casts in branch 6 read them
     * back.
     */
    constructor(
        state: PinCodeSettingsUiState,
        windowSizeClass: WindowSizeClass,
        onBack: () -> Unit,
        onEvent: (Any?) -> Unit,
        onChangePin: () -> Unit,
    ) : this(state, windowSizeClass, onBack, onChangePin, onEvent, 6)

    @Suppress("UNCHECKED_CAST")
    @Composable
    fun Content() {
        when (kind) {
            0 -> {
                val modifier = (first as Modifier).animateContentSize()
                val visibleCount = second as MutableIntState
                // The int value is read here, during composition, so a change to visibleCount
                // recomposes this branch with the new line limit.
                val maxLines = visibleCount.intValue
                val expandedCount = third as MutableIntState
                // remember has no keys, so the first StateUpdateAction is kept across
                // recompositions and stays bound to the expandedCount object that was passed the
                // first time.
                val onOverflow = remember { StateUpdateAction(expandedCount, 1) }
                val categories = fourth as List<*>
                val onCategoryClick = fifth as (Any?) -> Unit
                CollapsibleFlowRow(
                    modifier,
                    maxLines,
                    onOverflow = onOverflow,
                    content = { BookCategoryChips(categories, onCategoryClick) },
                    expandButton = { ExpandCategoriesButton(expandedCount, visibleCount) },
                )
            }
            // Both reader overlays (kinds 1 and 5) use the same slot layout. The indices may be
            // null and are passed through unchanged inside ReaderTheme.
            1 -> {
                val pageState = fourth as State<*>
                val overlayState = fifth as State<*>
                val viewModel = first as EpubPageViewModel
                val startIndex = second as Int?
                val endIndex = third as Int?
                ReaderTheme {
                    EpubPageOverlay(viewModel, startIndex, endIndex, pageState, overlayState)
                }
            }
            2 -> {
                // The bar counts as collapsed only past the halfway point: a collapsedFraction of
                // 0.5 still draws the expanded bar, and 0.51 draws the collapsed one.
                val collapsed = (first as TopAppBarScrollBehavior).state.collapsedFraction > 0.5f
                val state = second as LibraryProductsState
                val title = state.title
                val onAction = fifth as () -> Unit
                LibraryProductsTopBar(
                    third as WindowSizeClass,
                    title,
                    collapsed,
                    { LibraryProductsActions(state, onAction) },
                    fourth as NavigationHandler,
                )
            }
            3 -> {
                val state = second as LibraryProductsState
                val listType: LibraryListType = state.listType
                // The header count comes from the loaded content's page, not from state, so the
                // third slot must hold LibraryProductsContent.
                val totalCount = (third as LibraryProductsContent).page.totalCount
                val viewModel = fourth as LibraryProductsViewModel
                val none = NoFilter
                // Filters count as present when either the primary or the secondary one is
                // set to something other than NoFilter.
                val hasFilters = viewModel.filters().primary != none || viewModel.filters().secondary != none
                val onItemAction = fifth as (Any?, Any?) -> Unit
                LibraryProductsHeader(
                    first as WindowSizeClass,
                    listType,
                    state.title,
                    totalCount,
                    hasFilters,
                    state.sortOption,
                    onItemAction,
                )
            }
            4 -> {
                val args = first as NoTimeLeftArgs
                val id = args.id
                val viewModel = second as BookAccessViewModel
                val entry = third as NavBackStackEntry
                // The action is keyed on the view model and the back stack entry, so it is rebuilt
                // only when one of them changes.
                val onAction = remember(viewModel, entry) { NavEntryAction(13, viewModel, entry) }
                val actions = fourth as NoTimeLeftActions
                val navigation = fifth as NavigationHandler
                NoTimeLeftSheet(id, args.title, args.subtitle, onAction, actions, navigation)
            }
            5 -> {
                val pageState = fourth as State<*>
                val overlayState = fifth as State<*>
                val viewModel = first as PdfPageViewModel
                val startIndex = second as Int?
                val endIndex = third as Int?
                ReaderTheme {
                    PdfPageOverlay(viewModel, startIndex, endIndex, pageState, overlayState)
                }
            }
            6 -> {
                // A state that is neither loading nor loaded throws NoWhenBranchMatchedException
                // instead of drawing nothing.
                when (val state = first as PinCodeSettingsUiState) {
                    is PinCodeSettingsLoading -> FullPageLoader()
                    is PinCodeSettingsLoaded -> {
                        val onChangePin = fourth as () -> Unit
                        PinCodeSettingsContent(
                            second as WindowSizeClass,
                            state,
                            third as () -> Unit,
                            fifth as (Any?) -> Unit,
                            onChangePin,
                        )
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            else -> {
                // The page state may hold any Number. toInt truncates it, so 3.7 becomes page 3.
                val page = (third as State<Number>).value.toInt()
                val progress = (fourth as State<ReaderProgress?>).value
                // Until any progress exists, the position passed on is -1L.
                val position = progress?.position ?: -1L
                val visible = (fifth as State<Boolean>).value
                val fragment = first as ReaderFragment
                val dialogState = second as MutableState<*>
                // The two actions share the fragment and dialog state and differ only in their
                // last argument. Both use the same keys, so they are rebuilt together.
                val onFirstAction = remember(fragment, dialogState) { ReaderStateAction(fragment, dialogState, 1) }
                val onSecondAction = remember(fragment, dialogState) { ReaderStateAction(fragment, dialogState, 2) }
                ReaderControls(page, position, visible, onFirstAction, onSecondAction, null)
            }
        }
    }
}
