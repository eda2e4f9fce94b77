package unnamed

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.mirarel.nextory.R
import com.mirarel.nextory.epub.ui.BaseReaderActivity

/**
 * The reader's own back handling is active only while the reader itself is shown; on the splash
 * and error screens back goes to the default handling.
 */
class ReaderDestinationListener(private val activity: BaseReaderActivity) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        activity.navigationCallback.isEnabled = destination.id == R.id.readerFragment
    }
}
