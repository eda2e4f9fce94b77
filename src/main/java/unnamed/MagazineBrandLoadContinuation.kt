package unnamed

import com.mirarel.nextory.library.magazinebrand.MagazineBrandViewModel

// Marks the request as pending and follows the brand; a failure is reported and clears the pending flag.
class MagazineBrandLoadContinuation(val viewModel: MagazineBrandViewModel) {
    suspend operator fun invoke() {
        // Set before the request so the screen shows it as pending during the call.
        viewModel.pendingResult.value = true
        val res = viewModel.repository.follow(viewModel.route.id)
        // On success the pending flag is left set; only a failure clears it after emitting the
        // event.
        if (res is ErrorResult) {
            viewModel.eventChannel.emit(MagazineBrandEvent.FOLLOWING_FAILED)
            viewModel.pendingResult.value = false
        }
    }
}
