package unnamed

import android.content.Context
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.mirarel.nextory.epub.ui.ReaderFragment
import com.mirarel.nextory.models.product.ProductType
import kotlinx.coroutines.CoroutineScope

/**
 * Reader overflow menu shown as a modal bottom sheet with no drag handle.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ThreeDotsMenuSheet(
	onDismiss: () -> Unit,
	menu: Product?,
	context: Context,
	sheetState: SheetState,
	reportContext: State<ReportBookError?>,
	fragment: ReaderFragment,
	scope: CoroutineScope,
) {
	// The window insets are set to zero, so the sheet itself applies no system bar padding; any
	// inset handling has to happen in the content. The scrim is black at 40 percent opacity. All
	// parameters are passed straight through to the sheet content.
	ModalBottomSheet(
		onDismissRequest = onDismiss,
		sheetState = sheetState,
		shape = RoundedCornerShape(Dimens.large).withZeroCornerSize(),
		containerColor = MaterialTheme.colorScheme.background,
		scrimColor = Color.Black.copy(alpha = 0.4f),
		dragHandle = null,
		contentWindowInsets = { WindowInsets(0, 0, 0, 0) },
		content = { ReaderMenuSheetContent(onDismiss, menu, context, sheetState, reportContext, fragment, scope) },
	)
}

/**
 * The reader menu's items, as ModalSheetContentLambda's reader variant draws them (that compiled
 * Java stays out, README): ThreeDotsMenuKt's sheet with the book's cover, title and type, its info
 * item (ActionDispatcher kind 2), share and refer a friend (ReaderMenuClickHandler kinds 1 and 0)
 * while a format can be shared, and report an error while [reportContext] holds one. The
 * cover is the preferred format's.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ReaderMenuSheetContent(
	onDismiss: () -> Unit,
	product: Product?,
	context: Context,
	sheetState: SheetState,
	reportContext: State<ReportBookError?>,
	fragment: ReaderFragment,
	scope: CoroutineScope,
) {
	val canBeShared = product?.formats.orEmpty().any { (it as Item2).state.canBeShared() }
	ThreeDotsMenuKt.ThreeDotsMenu(
		product?.preferredFormat?.imageUrl.orEmpty(), product?.title.orEmpty(), product?.type ?: ProductType.BOOK,
		canBeShared, reportContext.value != null,
		remember(scope, fragment) { ActionDispatcher(2, scope, fragment) },
		remember(fragment, context, scope, sheetState, onDismiss) { ReaderMenuClickHandler(fragment, context, scope, sheetState, onDismiss, 0) },
		remember(fragment, context, scope, sheetState, onDismiss) { ReaderMenuClickHandler(fragment, context, scope, sheetState, onDismiss, 1) },
		remember(reportContext, fragment, context) { UiActionLambda(reportContext, fragment, context) },
		Modifier, currentComposer, 0,
	)
}
