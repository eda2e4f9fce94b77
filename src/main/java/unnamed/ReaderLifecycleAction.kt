package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import com.mirarel.nextory.epub.ui.ReaderFragment

/**
 * Runs the [ReaderFragmentCollector] block whenever the caller fragment
 * reaches the STARTED state and cancels it when it drops below.
 */
internal suspend fun readerLifecycleAction(caller: ReaderFragment) {
        // Suspends until the fragment's lifecycle is destroyed, restarting the collector block on
        // every return to STARTED.
        caller.repeatOnLifecycle(Lifecycle.State.STARTED) { ReaderFragmentCollector(caller).run() }
    }
