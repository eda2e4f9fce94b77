package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

/**
 * The banner store (LibraryListManager.store, BannerViewModel): the banners each signed-in account
 * closed. GUESS: kept for the app's run (no preferences store reaches it).
 */
class BannerStore(accounts: Flow<Account2?>) {
    val sessionState = BannerSessionState(FlowSource(accounts))
}

/** The signed-in account. */
class FlowSource(private val accounts: Flow<Account2?>) {
    fun observe(): Flow<Account2?> = accounts
}

class BannerSessionState(val source: FlowSource) {
    private val closed = MutableStateFlow<Map<Long, BannerClosedEvent>>(emptyMap())

    /** The last banner [account] closed; null: none (or no account). */
    fun observeBanners(account: Account2?): Flow<BannerClosedEvent?> = closed.map { account?.let { a -> it[a.id] } }

    fun save(account: Account2?, event: BannerClosedEvent) {
        if (account != null) closed.update { it + (account.id to event) }
    }
}

/** What the banner area shows from: the closed banner, the profile and the connection's stability. */
data class BannerState(val closed: BannerClosedEvent?, val profile: Any?, val connectivity: StabilityState)

/** BannerViewModel's state before its sources emit. */
object MapBuilder {
    val empty = BannerState(null, null, StabilityState.STABLE)
}
