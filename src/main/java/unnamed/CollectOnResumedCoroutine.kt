/*
 * While the fragment's view is resumed, this collects the playback flow and keeps
 * isFragmentResumed true for as long as it runs. repeatOnLifecycle cancels the flow on leaving
 * RESUMED and restarts it on return.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class CollectOnResumedCoroutine(private val fragment: AbstractReaderPageFragment) {

    suspend operator fun invoke() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            fragment.startPlayback(false)
                .onStart { fragment.isFragmentResumed = true }
                .onCompletion { cause ->
                    fragment.isFragmentResumed = false
                    // Any cancellation or failure, including leaving RESUMED, only saves state
                    // here.
                    if (cause != null) {
                        fragment.onControlFromUser(onlySave = true)
                    }
                }
                .collect()
        }
    }
}
