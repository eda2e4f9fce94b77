/*
 * Calling the object suspends until the given Material 3 sheet finishes hiding.
 */
package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
class HideSheet(private val sheetState: SheetState) {
    suspend operator fun invoke() {
        sheetState.hide()
    }
}
