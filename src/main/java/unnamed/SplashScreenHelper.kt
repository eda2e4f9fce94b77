package unnamed

import android.app.Activity
import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.app.ActivityCompat
import com.mirarel.nextory.R

/**
 * Shows the launch (splash) theme until the app is ready: applies the theme the activity is to
 * have after the splash, and holds back the first frames while the attached condition reports
 * enabled. DecorViewThemeHelper does the same with the system splash screen of API 31 and later.
 */
open class SplashScreenHelper(val activity: Activity) {

    /** While this reports enabled, drawing of the content is held back. */
    var checkable: Checkable2 = Checkable2 { false }

    open fun applyWindowTheme() {
        resolveTheme(activity.theme, TypedValue())
    }

    open fun attach(callback: Checkable2) {
        checkable = callback
        val content = ActivityCompat.requireViewById<View>(activity, android.R.id.content)
        content.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                if (checkable.isEnabled) return false
                content.viewTreeObserver.removeOnPreDrawListener(this)
                return true
            }
        })
    }

    /**
     * Switches the activity to the theme its launch theme names in postSplashScreenTheme, if any.
     */
    fun resolveTheme(theme: Resources.Theme, value: TypedValue) {
        if (theme.resolveAttribute(R.attr.postSplashScreenTheme, value, true) && value.resourceId != 0) {
            activity.setTheme(value.resourceId)
        }
    }
}
