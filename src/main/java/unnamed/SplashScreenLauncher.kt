package unnamed

import android.app.Activity
import android.util.TypedValue

/**
 * What core-splashscreen's installSplashScreen() does for this activity (that library is not
 * served): the theme named by the postSplashScreenTheme attribute, when the theme sets one,
 * replaces the splash theme.
 */
open class SplashScreenLauncher(private val activity: Activity) {
    fun install() {
        val attr = activity.resources.getIdentifier("postSplashScreenTheme", "attr", activity.packageName)
        val value = TypedValue()
        if (attr != 0 && activity.theme.resolveAttribute(attr, value, true) && value.resourceId != 0) activity.setTheme(value.resourceId)
    }
}

/** The API 31+ form (the platform draws the splash itself); the theme switch is the same. */
class SplashScreenApi31(activity: Activity) : SplashScreenLauncher(activity)
