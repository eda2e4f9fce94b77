package unnamed

import android.content.Context
import android.content.Intent

/** Context helpers (compiled caller: ShareLinkAction, the share link info sheet's button). */
object ContextUtils {
    /** Hands [text] to the system share sheet. */
    @JvmStatic
    fun handleText(context: Context, text: String) = context.startActivity(
        Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text), null)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    )
}
