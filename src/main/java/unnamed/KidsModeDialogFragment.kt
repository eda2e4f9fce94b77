package unnamed

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mirarel.nextory.features.common.kidsmode.KidsModeViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * isEdgeToEdge is read only in onCreateDialog, so it must be set before the dialog is created to
 * have any effect.
 */
@AndroidEntryPoint
class KidsModeDialogFragment : BaseHiltFragment2() {
    /**
     * Default is a no-op; every action in the content calls it after any state update.
     */
    var onDismissRequest: () -> Unit = {}

    var isEdgeToEdge = false

    private val viewModel by viewModels<KidsModeViewModel>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        // Opens fully expanded rather than at the collapsed peek height.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED

        if (isEdgeToEdge) {
            val window = dialog.window
            // A dialog without a window skips the edge-to-edge setup silently and is still
            // returned.
            if (window != null) {
                val keyboardController = Hu3(window.decorView)
                val sdkInt = Build.VERSION.SDK_INT
                // Picks the insets controller implementation for the running API level.
                val insetsController =
                    if (sdkInt >= 35) {
                        A54(window, keyboardController)
                    } else if (sdkInt >= 30) {
                        z54(window, keyboardController)
                    } else if (sdkInt >= 26) {
                        x54(window, keyboardController)
                    } else {
                        w54(window, keyboardController)
                    }
                insetsController.l(519)
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        ComposeView(requireContext()).apply {
            // Ties disposal to the fragment's view lifecycle, so the composition is released when
            // the view is destroyed, not when the fragment is.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                NextoryTheme {
                    // Each action updates the view model before dismissing, so the new kids mode
                    // state is stored even though the sheet closes.
                    KidsModeContent(
                        onRemoveClick = {
                            viewModel.setKidsModeState(enabled = false, pin = "")
                            onDismissRequest()
                        },
                        closeEnabled = viewModel.kidsModeState.value.enabled,
                        onCancelClick = { onDismissRequest() },
                        onConfirmClick = { isEnabled, pinCode ->
                            viewModel.setKidsModeState(isEnabled, pinCode)
                            onDismissRequest()
                        },
                    )
                }
            }
        }
}
