package unnamed

import android.content.Context
import java.io.File

/**
 * The app's file folders (SwitchingProvider 72, ApplicationLifecycleObserver.settingsStore): the
 * internal files folder, or the app's external one when [external] and it is mounted.
 */
class FileDirectories(val context: Context, val external: Boolean) {
    val root: File get() = (if (external) context.getExternalFilesDir(null) else null) ?: context.filesDir
}
