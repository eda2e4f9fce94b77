/*
 * Emits one upsell content slot for the current profile. It fetches the profile, runs an upsell
 * query on the repository's dispatcher, and emits the mapped slot, or null when the result is not
 * a success.
 */
package unnamed

import com.mirarel.nextory.bookcard.components.kidsmodeupsell.KidsModeUpsellViewModel

import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

class KidsModeUpsellCollectLambda(
    private val viewModel: KidsModeUpsellViewModel
) {
    suspend operator fun invoke(ContentSlot: FlowCollector<ContentSlot?>) {
        // When there is no current profile, nothing is emitted, not even null.
        val kid = viewModel.settingsRepository
            .fetchCurrentProfile()
            ?: return

        val upsellRepository = viewModel.upsellRepository
        val result = withContext(
            upsellRepository.dispatcher,
            UpsellQueryBlock(upsellRepository, null, viewModel.upsellSource, kid.id)
        )

        val group = ResultUnwrapper.successOrNull(result)
        val a = if (group != null) RecordMapper.map(group).slot else null

        ContentSlot.emit(a)
    }
}
