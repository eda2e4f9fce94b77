/*
 * Builds a dialog that cannot be cancelled, with a deprecation title, a body and one update-app
 * button whose click goes to onPositiveButtonClicked.
 */
package unnamed

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle

import com.mirarel.nextory.R

class DeprecationDialogFragment : BaseDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        dismissPending = false
        // Back presses and outside taps do not close this dialog.
        isCancelable = false
        return AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.deprecation_dialogue_title))
            .setMessage(getString(R.string.deprecation_dialogue_body))
            .setPositiveButton(
                getString(R.string.deprecation_dialogue_action_update_app),
                ::onPositiveButtonClicked
            )
            .create()
    }
}
