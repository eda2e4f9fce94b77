/*
 * Handles a reader menu click chosen by kind. Kind 0 tracks a refer-a-friend event and opens the
 * referral flow for the current product, and any other kind shares the book. Both then hide the
 * sheet in the scope and, when that job ends, run SheetDismissCallback with onDismiss.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class)
package unnamed

import android.content.Context

import androidx.compose.material3.SheetState

import com.mirarel.nextory.epub.ui.ReaderFragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ReaderMenuClickHandler(
    private val fragment: ReaderFragment,
    private val context: Context,
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val onDismiss: () -> Unit,
    private val kind: Int,
) :  () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val viewModel = fragment.readerViewModel
                viewModel.analyticsManager.track(ThreeDotsMenuEvent(DownloadActionType.ReferAFriend, "Reader - Three Dots"))
                viewModel.referralNavigator.navigate(
                    context,
                    viewModel.productId.toInt(),
                    "Reader - Three Dots",
                    EntryType.MenuList
                )
                // invokeOnCompletion also fires if the hide job is cancelled, so the dismiss
                // callback still runs; this branch passes 1 and the share branch passes 0.
                scope.launch { sheetState.hide() }
                    .invokeOnCompletion(SheetDismissCallback(sheetState, onDismiss, 1)::invoke)
            }

            else -> {
                fragment.readerViewModel.shareBook(context, true, EntryType.MenuList)
                scope.launch { sheetState.hide() }
                    .invokeOnCompletion(SheetDismissCallback(sheetState, onDismiss, 0)::invoke)
            }
        }
    }

}
