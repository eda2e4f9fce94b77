/*
 * Emits a single availability flag. It takes the first stored profile and asks the account manager
 * whether that profile is available, with a message shown. When there is no profile, it emits
 * false.
 */
package unnamed

import com.mirarel.nextory.bookcard.BookCardViewModel
import kotlinx.coroutines.flow.FlowCollector

class BookCardAvailabilityCollector(
    private val model: BookCardViewModel,
    private val accountManager: AccountManager,
    ) {

    suspend operator fun invoke(collector: FlowCollector<Boolean?>) {
        val profile = ResultFactory.firstEntry(model.subscriptionRepository.loadProfiles()) as Profile?
        val available = profile?.let {
            accountManager.checkAvailability(
                profileId = it.profileId,
                showMessage = true,
            )
        } ?: false
        collector.emit(available)
    }
}
