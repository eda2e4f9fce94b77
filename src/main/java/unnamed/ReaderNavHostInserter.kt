/*
 * Creates a NavHostFragment for the reader navigation graph, adds it to the activity's
 * nav_host_fragment container and makes it the primary navigation fragment, which gives it
 * back-press handling.
 */
package unnamed

import androidx.fragment.app.commit
import androidx.navigation.fragment.NavHostFragment

import com.mirarel.nextory.R
import com.mirarel.nextory.epub.ui.BaseReaderActivity

class ReaderNavHostInserter(private val activity: BaseReaderActivity) {

    suspend fun insert() {
        activity.supportFragmentManager.commit {
            setReorderingAllowed(true)
            val navHostFragment = NavHostFragment.create(R.navigation.graph_reader)
            add(R.id.nav_host_fragment, navHostFragment)
            setPrimaryNavigationFragment(navHostFragment)
            // This is set while the transaction is being built, and commit executes it later.
            activity.navHostFragment = navHostFragment
        }
    }
}
