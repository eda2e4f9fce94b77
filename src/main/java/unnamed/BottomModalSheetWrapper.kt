/*
 * Wraps screen content with a modal bottom sheet whose open flag is kept with rememberSaveable, so
 * it survives recreation. The content lambda receives an opener that sets the flag from a
 * coroutine. The sheet is composed only while the flag is true, and a dismiss request clears it
 * again. Each change of the flag is reported to onSheetVisibilityChange from a LaunchedEffect.
 */
package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BottomModalSheetWrapper(
    sheetContent: @Composable (() -> Unit),
    onSheetVisibilityChange: (Boolean) -> Unit,
    scrimColor: Color = Color.Black.copy(alpha = 0.4f),
    content: @Composable ((() -> Unit) -> Unit)
) {
    val sheetState = rememberModalBottomSheetState()
    var sheetOpen by rememberSaveable {
        mutableStateOf(false)
    }

    // The effect is keyed on both values, so the callback also runs once on first composition with
    // false, and runs again whenever a new callback instance is passed in.
    LaunchedEffect(sheetOpen, onSheetVisibilityChange) {
        onSheetVisibilityChange(sheetOpen)
    }
    val scope = rememberCoroutineScope()
    // Handed to content so callers can open the sheet; a dismiss request closes it again.
    val onShow: () -> Unit = {
        scope.launch { sheetOpen = true }
    }
    content.invoke(onShow)
    NextoryTheme {
        if (sheetOpen) {
            ModalBottomSheet(
                onDismissRequest = { sheetOpen = false },
                sheetState = sheetState,
                scrimColor = scrimColor
            ) {
                sheetContent.invoke()
            }
        }
    }
}
