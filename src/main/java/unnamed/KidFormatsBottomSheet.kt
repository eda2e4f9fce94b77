/*
 * Shows a bottom sheet listing product formats, with a height that depends on the window size
 * class. The height is worked out in dp and in whole pixels, and both go to the sheet content. The
 * content's format callback is adapted to the string-id-and-flag form that
 * onOpenProductFormatClick expects.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

val CompactSheetHeight = 160.dp

val ExpandedSheetHeight = 250.dp

@Composable
fun KidFormatsBottomSheet(
    viewState: FormatsViewState,
    windowSizeClass: WindowSizeClass,
    onOpenProductFormatClick: (String, Boolean) -> Unit,
    navigateBack: NavigateBackAction?,
) {
    val density = LocalDensity.current
    // An expanded window class picks 250.dp. Any other class picks 160.dp.
    val sheetHeight =
        if (WindowSizeUtils.isExpanded(windowSizeClass)) {
            ExpandedSheetHeight
        } else {
            CompactSheetHeight
        }
    // This rounds the dp height to pixels at the current density, so 160.dp at density 2.0 gives
    // 320.
    val animatedValueHeight2 = with(density) { sheetHeight.roundToPx() }
    BottomSheet(
        modifier =
            Modifier
                .background(MaterialTheme.colorScheme.secondaryContainer),
    ) {
        // A null navigateBack becomes a no-op action, and `it` passes the BottomSheet's own
        // content parameter through unchanged.
        KidFormatsBottomSheetContent(
            viewState,
            animatedValueHeight2,
            windowSizeClass,
            sheetHeight,
            navigateBack ?: NavigateBackAction {},
            // The chosen format's id (read and listen: the audio one) and whether both are opened
            { state, format -> onOpenProductFormatClick((format?.formatId ?: state.audioFormatId).toString(), format == null) },
            it,
        )
    }
}
