/*
 * Shows a loader in the middle of a fixed-height area: the box sets the height, the column centers
 * itself in it, and the row centers the loader across the column's full width.
 */
package unnamed

import unnamed.LoaderComponents.Loader
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Bottom sheet content that shows a centered loader.
 */
internal object BottomSheetContentLambda {
    @Composable
    operator fun invoke(scope: BoxScope, padding: PaddingValues) {
        Box(modifier = Modifier.height(300.dp), contentAlignment = Alignment.Companion.TopStart) {
            // Aligning the column to Center overrides the box's TopStart default for this child
            // alone.
            Column(modifier = Modifier.align(Alignment.Companion.Center).fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                // The column fills the width, so centering this row horizontally puts the loader
                // at mid-width.
                Row(modifier = Modifier.align(Alignment.CenterHorizontally), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                    Loader()
                }
            }
        }
    }
}
