/*
 * Collects the mini bar display mode from the view model and drives the now-playing bar from it.
 * BOTTOM and FLOATING both show the bar, with opposite flags, and anything else hides it. invoke
 * suspends for as long as miniBarState keeps emitting.
 */
package unnamed

import com.mirarel.nextory.home.MiniBarViewModel
import kotlinx.coroutines.flow.FlowCollector

class CollectMiniBarCoroutine(private val viewModel: MiniBarViewModel) {

    suspend operator fun invoke() {
        viewModel.miniBarState.collect(
            object : FlowCollector<Either<Unit, MiniBarDisplayMode>> {

                override suspend fun emit(value: Either<Unit, MiniBarDisplayMode>) {
                    // A Left value carries no mode, so it is treated as HIDDEN and hides the bar
                    // rather than being skipped.
                    when (
                        if (value is Right) {
                            value.value
                        } else {
                            MiniBarDisplayMode.HIDDEN
                        }
                    ) {
                        MiniBarDisplayMode.BOTTOM -> {
                            viewModel.npBarController.showNpBar(true)
                        }

                        MiniBarDisplayMode.FLOATING -> {
                            viewModel.npBarController.showNpBar(false)
                        }

                        MiniBarDisplayMode.HIDDEN -> {
                            viewModel.npBarController.hideNpBar()
                        }
                    }
                }
            },
        )
    }
}
