package unnamed

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.DialogFragment

/**
 * Base of the app's update dialogs (DeprecationDialogFragment, the force-update dialog
 * MainActivity shows): its positive button opens the app's page in the store.
 */
abstract class BaseDialogFragment : DialogFragment() {

    /** Set when a dismiss was asked for; a newly created dialog clears it. */
    var dismissPending = false

    /** Opens the app's page in the store app. */
    fun onPositiveButtonClicked(dialog: DialogInterface, which: Int) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + requireContext().packageName)))
    }
}
