package unnamed

import com.mirarel.nextory.onboarding.OnBoardingViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/** Hands the selected categories to the data source on its dispatcher, then signals completion. */
class OnBoardingFilterCoroutine(
    private val viewModel: OnBoardingViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val source = viewModel.dataSource
        // Only categories marked selected are saved; an empty selection still runs the save and
        // completion signal.
        val list = viewModel.availableCategories.value.filter(GenreEcho::selected)
        // The save runs on the data source's dispatcher and must finish before completion is
        // signalled below.
        withContext(source.dispatcher, OnboardingLanguageSaver(source, null, list))
        viewModel.messageEvents.emit(Unit)
    }
}
