/*
 * Waits 120 seconds minus the system screen-off timeout, then clears keep-screen-on from the
 * reader window.
 */
package unnamed

import android.provider.Settings
import android.view.WindowManager
import com.mirarel.nextory.app.reader.ui.ReaderActivity
import kotlinx.coroutines.delay

class ScreenTimeoutRestorer(private val activity: ReaderActivity) {
    suspend fun run() {
        // For example, a 30000 ms system timeout gives a 90000 ms delay, and an unset value reads
        // as 0, which gives the full 120000 ms.
        val timeout = 120000L - getSystemTimeout()
        delay(timeout)
        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    private fun getSystemTimeout(): Int {
        val resolver = activity.contentResolver
        val name = Settings.System.SCREEN_OFF_TIMEOUT
        return Settings.System.getInt(resolver, name, 0)
    }
}
