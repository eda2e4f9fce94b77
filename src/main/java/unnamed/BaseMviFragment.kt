/*
 * Base fragment that builds its view from the binding returned by the subclass's createBinding. It
 * keeps an MVI view id across recreation by writing it to the saved-state bundle under
 * BUNDLE_PERSISTED_VIEW_ID and reading it back in onCreate.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

abstract class BaseMviFragment<V : ViewDataBinding> : Fragment(), MviView {
    private val viewIdState = MviViewIdHolder()
    private val bindingHolder = AutoClearedValue<V>()
    /**
     * Backed by bindingHolder and assigned only in onCreateView.
     */
    protected var binding: V by bindingHolder
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        // The bundle only fills an id that is still null, so an id already held is kept; on a
        // first start the bundle is null and the id stays null.
        if (viewIdState.mviViewId == null) {
            viewIdState.mviViewId = savedInstanceState?.getString("BUNDLE_PERSISTED_VIEW_ID")
        }
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = createBinding(inflater, container)
        this.binding = binding
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("BUNDLE_PERSISTED_VIEW_ID", viewIdState.mviViewId)
    }

    protected abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): V
}
