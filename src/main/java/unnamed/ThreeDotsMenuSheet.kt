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
import androidx.compose.ui.graphics.Color
import com.mirarel.nextory.epub.ui.ReaderFragment
import kotlinx.coroutines.CoroutineScope

/**
 * Reader overflow menu shown as a modal bottom sheet with no drag handle.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ThreeDotsMenuSheet(
	onDismiss: () -> Unit,
	menu: ReaderMenu,
	context: Context,
	sheetState: SheetState,
	menuVisible: State<Boolean>,
	fragment: ReaderFragment,
	scope: CoroutineScope,
) {
	// The window insets are set to zero, so the sheet itself applies no system bar padding; any
	// inset handling has to happen in the content. The scrim is black at 40 percent opacity. All
	// parameters are passed straight through to the sheet content.
	ModalBottomSheet(
		onDismissRequest = onDismiss,
		sheetState = sheetState,
		shape = sheetShape(RoundedCornerShape(Dimens.large)),
		containerColor = MaterialTheme.colorScheme.background,
		scrimColor = Color.Black.copy(alpha = 0.4f),
		dragHandle = null,
		contentWindowInsets = { WindowInsets(0, 0, 0, 0) },
		content = { ModalSheetContentLambda(onDismiss, menu, context, sheetState, menuVisible, fragment, scope) },
	)
}
