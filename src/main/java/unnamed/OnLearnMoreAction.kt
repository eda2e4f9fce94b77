package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens a help or support page in the browser. */
class OnLearnMoreAction(private val context: Context) {
    fun openUrl(url: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
