package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.mirarel.nextory.R
import com.mirarel.nextory.bookcard.reviews.create.CreateReviewViewModel
import kotlinx.coroutines.flow.update
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry

/** A graph destination's content as AppNavGraph hands it to composableLambdaInstance (scope, entry, composer, changed): Java forwards to [Content] with the composer. */
abstract class GraphContent : (Any?, NavBackStackEntry, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, entry: NavBackStackEntry, composer: Composer, changed: Int) = ContentComposeCalls.graphContent(this, entry, composer, changed)

    @Composable
    abstract fun Content(entry: NavBackStackEntry)
}

/** ListRoute's screen: the create/edit list sheet (CreateEditListViewModel reads the route); closing it goes back (callbacks/onListSaved kept for the list's follow-up navigation). */
class ListRouteContent(
    val windowSizeClass: WindowSizeClass,
    val onBack: NavHostFunctionReference,
    val callbacks: NavigationCallbacks,
    val onListSaved: BranchedInvoker,
) : GraphContent() {
    @Composable
    override fun Content(entry: NavBackStackEntry) = CreateEditListBottomSheet(onDismiss = { onBack() })
}

/** FormatsRoute's sheet: FormatsBottomSheet (open product = the format callback, back, close) over the route's FormatsViewModel. */
class NxBottomSheetContent3(
    val windowSizeClass: WindowSizeClass,
    val onOpenProduct: MultiArgAdapter,
    val onBack: NavHostFunctionReference,
    val onClose: NavHostFunctionReference,
) : GraphContent() {
    @Composable
    override fun Content(entry: NavBackStackEntry) =
        FormatsBottomSheetKt.FormatsBottomSheet(windowSizeClass, onOpenProduct, onBack, onClose, hiltViewModel(), currentComposer, 0)
}

/** ReviewDraft's sheet: the create/edit review form (title, book, 1-5 star rating, text, save) over CreateReviewViewModel; saving closes it. */
class NxBottomSheetContent(val onBack: NavHostFunctionReference) : GraphContent() {
    @Composable
    override fun Content(entry: NavBackStackEntry) {
        val model: CreateReviewViewModel = hiltViewModel()
        val state = model.uiState.collectAsState().value
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            Text(state.title)
            Text("${state.productTitle} · ${state.authors}")
            Row {
                for (star in 1..5) {
                    IconButton(onClick = {
                        model.ratingState.intValue = star
                        model.uiState.update { it.copy(rating = star, isSubmitEnabled = true) }
                    }) { Icon(Icons.Filled.Star, null, tint = LocalContentColor.current.copy(alpha = if (star <= state.rating) 1f else 0.3f)) }
                }
            }
            OutlinedTextField(
                value = model.reviewText.value,
                onValueChange = { text -> model.reviewText.value = text; model.uiState.update { it.copy(text = text) } },
                modifier = Modifier.fillMaxWidth(),
                placeholder = { Text(stringResource(R.string.player_review_inputfield_placeholder)) },
            )
            Button(onClick = { model.submitReview(); onBack() }, enabled = state.isSubmitEnabled) { Text(stringResource(R.string.global_action_save)) }
        }
    }
}

/** The audio player graph's chapters/bookmarks sheet (NavGraphRegistrar mode 0); its back = the sheet's navigateUp. */
class NavigateUpLambda(val navigation: NavigationActionRef) : GraphContent() {
    @Composable
    override fun Content(entry: NavBackStackEntry) = ChaptersBookmarksMenu(navigation)
}
