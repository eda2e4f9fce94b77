/*
 * Hides the given sheet; run suspends until the hide animation ends or is cancelled.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class)
package unnamed

import androidx.compose.material3.SheetState

public class SheetHideAction(private val sheetState: SheetState) {
    
    public suspend fun run() {
        this.sheetState.hide()
    }
}
