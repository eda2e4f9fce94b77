package unnamed

import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import com.mirarel.nextory.bookcard.download.DownloadHelperViewModel
import com.mirarel.nextory.library.options.OptionsViewModel
import kotlinx.coroutines.launch

/** OptionsBottomSheetKt's bound reference OptionsViewModel::remove (the sheet's remove-from-list). */
class BoundFunctionRef(
    @Suppress("UNUSED_PARAMETER") arity: Int, private val receiver: OptionsViewModel, @Suppress("UNUSED_PARAMETER") owner: Class<*>,
    @Suppress("UNUSED_PARAMETER") name: String, @Suppress("UNUSED_PARAMETER") signature: String, @Suppress("UNUSED_PARAMETER") flags: Int,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : () -> Unit {
    override fun invoke() = receiver.remove()
}

/**
 * The options sheet's download button: logs the action, queues the format's download (Download) or
 * drops it (CancelDownload/RemoveDownload) through the download helper, then closes the sheet; a download
 * without room on the device (the download policy's storage check) then opens the low-storage sheet.
 */
class DownloadClickLambda(
    private val viewModel: OptionsViewModel,
    private val onDismiss: NavigationActionRef,
    private val helper: DownloadHelperViewModel,
    private val onDownloadDone: NavigationActionRef,
    @Suppress("UNUSED_PARAMETER") onAction: NavigationCallbacks,
    @Suppress("UNUSED_PARAMETER") state: State<*>,
) : (Int, Int?, MediaUrls, DownloadActionType) -> Unit {
    override fun invoke(productId: Int, formatId: Int?, status: MediaUrls, action: DownloadActionType) {
        viewModel.dispatchAction(action)
        if (formatId != null) {
            when (action) {
                DownloadActionType.Download -> helper.downloadWorkerManager.enqueue(productId.toLong(), formatId.toLong(), 0L, false)
                DownloadActionType.CancelDownload, DownloadActionType.RemoveDownload ->
                    helper.viewModelScope.launch { helper.downloadWorkerManager.checkAndRemove(productId.toLong(), formatId.toLong()) }
                else -> Unit
            }
        }
        onDismiss()
        if (action == DownloadActionType.Download && !helper.downloadStore.hasEnoughStorage()) onDownloadDone()
    }
}

/** The sheet's save-to-lists tap (kind 18, as AnswerClickAction 18): logged, then [onResult](the product id the row hands, the sheet's source screen), as the save-to-list route takes them. */
class SwitchLambda2(
    private val viewModel: OptionsViewModel,
    private val onResult: NavigationActions2,
    private val state: State<*>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        viewModel.dispatchAction(DownloadActionType.SaveToLists)
        onResult(index, (state.value as OptionsViewState).screen)
    }
}
