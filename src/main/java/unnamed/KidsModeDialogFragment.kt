/*
 * Shows the kids mode settings as a bottom sheet dialog whose content is Compose UI backed by
 * KidsModeViewModel. The sheet opens fully expanded and hides the system bars when isEdgeToEdge is
 * set. Each user action updates the view model as needed and then calls onDismissRequest, which
 * the host assigns to close the sheet.
 */
package unnamed

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mirarel.nextory.features.common.kidsmode.KidsModeViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class KidsModeDialogFragment : BaseHiltFragment2() {
    /**
     * Defaults to a no-op, and every button in the content calls it as its last step.
     */
    var onDismissRequest: () -> Unit = {}

    /**
     * Read only in onCreateDialog, so it must be set before the dialog is created to take effect.
     */
    var isEdgeToEdge = false

    private val viewModel by viewModels<KidsModeViewModel>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        // Starts expanded instead of peeking at part height.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED

        if (isEdgeToEdge) {
            val window = dialog.window
            if (window != null) {
                val keyboardController = window.decorView
                // Picks the insets controller implementation for the running API level.
                val insetsController = WindowInsetsControllerCompat(window, keyboardController)
                // Hides both the status and navigation bars for the dialog window.
                insetsController.hide(WindowInsetsCompat.Type.systemBars())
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
            // Disposes the composition when the fragment's view lifecycle is destroyed, not when
            // the view detaches.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                NextoryTheme {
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
