package unnamed

import android.net.Uri
import androidx.navigation.NavOptions
import com.mirarel.nextory.R
import com.mirarel.nextory.app.MainActivity

/** A link the main activity is asked to open in its navigation graph. */
class DeepLinkData(val uri: Uri) {
    /** Opens the link; opened from the splash, the splash leaves the back stack. */
    fun open(activity: MainActivity, fromSplash: Boolean) {
        val options = if (fromSplash) NavOptions.Builder().setPopUpTo(R.id.splash, true).build() else null
        if (activity.navController.graph.hasDeepLink(uri)) activity.navController.navigate(uri, options)
    }
}
