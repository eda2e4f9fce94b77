package unnamed

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * A dialog that asks the user to confirm something: a title, a message and two buttons. The
 * positive button calls onConfirm; the negative one only closes the dialog.
 */
abstract class ConfirmationDialogFragment : DialogFragment() {
    var title: String? = null
    var message: String? = null
    var negativeButtonText: String? = null
    var positiveButtonText: String? = null

    abstract fun onConfirm()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setMessage(message)
            .setNegativeButton(negativeButtonText) { _, _ -> }
            .setPositiveButton(positiveButtonText) { _, _ -> onConfirm() }
            .create()
}
