package unnamed

import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import com.mirarel.nextory.core.android.utils.ShareLinkBroadcastReceiver

/**
 * The system share sheet for a link. The app the user picks comes back to a
 * ShareLinkBroadcastReceiver holding [AnalyticsInfo] of this share, which logs it; only the latest
 * share's receiver stays registered.
 */
object ShareSheet {
    private const val ACTION_CHOSEN = "com.mirarel.nextory.SHARE_TARGET_CHOSEN"
    private var receiver: BroadcastReceiver? = null

    @JvmStatic
    fun show(context: Context, content: ShareContent, info: AnalyticsInfo, logger: AppLogger) {
        val app = context.applicationContext
        receiver?.let(app::unregisterReceiver)
        receiver = ShareLinkBroadcastReceiver(info).also {
            ContextCompat.registerReceiver(app, it, IntentFilter(ACTION_CHOSEN), ContextCompat.RECEIVER_NOT_EXPORTED)
        }
        val chosen = PendingIntent.getBroadcast(app, 0, Intent(ACTION_CHOSEN).setPackage(app.packageName),
            PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        val send = Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, content.link)
            .putExtra(Intent.EXTRA_TITLE, content.title)
        try {
            context.startActivity(Intent.createChooser(send, null, chosen.intentSender).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: ActivityNotFoundException) {
            logger.logThrowable(e)
        }
    }
}
