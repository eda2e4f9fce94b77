/*
 * Lays out a full-width sheet with a handle pinned to its top centre, then calls the content
 * lambda with padding that keeps content below the handle area and above the navigation bar.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex

val BottomSheetContentPadding = Dimens.bottomSheetTopPadding
val BottomSheetBottomInset = Dimens.bottomSheetBottomPadding

@Composable
fun BottomSheet(
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.(PaddingValues) -> Unit,
) {
    Box(
        modifier = modifier.fillMaxWidth(),
    ) {
        // Read inside the Box so the padding follows the current navigation bar inset; with a 48dp
        // bar, the bottom padding is 48dp plus BottomSheetBottomInset.
        val navigationBottom = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
        BottomSheetHandle(
            modifier = Modifier
                .align(
                    Alignment.TopCenter)
                .zIndex(Float.MAX_VALUE),
        )
        content(PaddingValues(top = BottomSheetContentPadding, bottom = navigationBottom + BottomSheetBottomInset))
    }
}
