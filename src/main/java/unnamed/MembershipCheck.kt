/*
 * Tracks a list view for the target only when the loaded signed-in entry is a member, and a null
 * entry tracks nothing.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class MembershipCheck(
    private val manager: AnalyticsEventLogger,
    private val target: MembershipTarget
) {
    suspend fun run(coroutineScope: CoroutineScope) {
        val account = manager.repository.loadSignedEntry()
        // Only members are handled
        if (account?.kind == EntryKind.MEMBER) {
            manager.trackListView(target)
        }
    }
}
