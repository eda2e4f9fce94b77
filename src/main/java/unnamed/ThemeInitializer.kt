package unnamed

import android.app.Activity
import androidx.appcompat.app.AppCompatDelegate

/** Sets the activity's day/night theme before its views are made: the app follows the system. */
object ThemeInitializer {
    @JvmStatic
    fun init(activity: Activity) {
        if (AppCompatDelegate.getDefaultNightMode() != AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        }
    }
}
