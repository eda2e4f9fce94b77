/*
 * attach stores the callback and installs a PreDrawWaiter on the content view's tree observer, in
 * place of any earlier waiter. applyWindowTheme resolves the activity's theme and, below API 33,
 * also listens for hierarchy changes on the window's decor view.
 */
package unnamed

import android.os.Build
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import com.mirarel.nextory.core.android.oldsdk.uiview.BaseActivity

class DecorViewThemeHelper(activity: BaseActivity) : SplashScreenHelper(activity) {

    val hierarchyListener = HierarchyChangeListener(this, activity)
    var preDrawListener: PreDrawWaiter? = null

    override fun attach(callback: Checkable2) {
        this.checkable = callback
        val content = ActivityCompat.requireViewById<View>(activity, android.R.id.content)
        val observer = content.viewTreeObserver
        // Removing the previous waiter first stops repeated attach calls from stacking listeners.
        // A dead observer is left alone.
        preDrawListener?.let {
            if (observer.isAlive) observer.removeOnPreDrawListener(it)
        }
        PreDrawWaiter(this, content).also {
            preDrawListener = it
            observer.addOnPreDrawListener(it)
        }
    }

    override fun applyWindowTheme() {
        val baseActivity = activity as BaseActivity
        val theme = baseActivity.theme
        resolveTheme(theme, TypedValue())
        if (Build.VERSION.SDK_INT >= 33) return
        (baseActivity.window.decorView as ViewGroup).setOnHierarchyChangeListener(hierarchyListener)
    }
}
