/*
 * Hands the time limit info entity to updateTimeLimitInfo on the repository.
 */
package unnamed

import com.mirarel.nextory.database.subscription.TimeLimitInfoEntity

suspend fun TimeLimitRepository.handleTimeLimitInfo(
    item: TimeLimitInfoEntity,
) {
    updateTimeLimitInfo(item)
}
