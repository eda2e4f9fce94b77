package unnamed

import android.app.Activity
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.window.SplashScreenView

/**
 * Watches the decor view until the system splash screen view is added to it, then stops
 * watching.
 */
class HierarchyChangeListener(
    val helper: SplashScreenHelper,
    val activity: Activity,
) : ViewGroup.OnHierarchyChangeListener {

    override fun onChildViewAdded(parent: View, child: View) {
        if (Build.VERSION.SDK_INT >= 31 && child is SplashScreenView) {
            (activity.window.decorView as ViewGroup).setOnHierarchyChangeListener(null)
        }
    }

    override fun onChildViewRemoved(parent: View, child: View) {
    }
}
