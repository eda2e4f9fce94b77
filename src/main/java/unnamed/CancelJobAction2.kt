package unnamed

import com.mirarel.nextory.features.common.upnext.UpNextViewModel

class CancelJobAction2(val viewModel: UpNextViewModel, val onComplete: () -> Unit, val variant: Int) : () -> Unit {

    // Every variant cancels the collector's job the same way.
    override fun invoke() {
        // The cast throws ClassCastException unless autoplayController is a GlobalEventCollector;
        // onComplete runs only after the job is cleared.
        with(viewModel.autoplayController as GlobalEventCollector) {
            job?.cancel()
            job = null
            onComplete()
        }
    }
}
