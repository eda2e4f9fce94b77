package unnamed

import androidx.compose.material3.SheetState

class HideSheet(private val sheetState: SheetState) {
    /**
     * Suspends until the sheet finishes hiding or the coroutine is cancelled.
     */
    suspend operator fun invoke() {
        sheetState.hide()
    }
}
