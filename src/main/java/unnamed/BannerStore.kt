package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import java.time.Instant
import java.time.ZoneId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf

/**
 * The banner store (LibraryListManager.store, BannerViewModel): the banners each signed-in account
 * closed, stored in the app preferences (BannerClosedSaver writes them, SettingMapCollector reads them).
 */
class BannerStore(accounts: Flow<Account2?>, preferences: DataStore<Preferences>) {
    val sessionState = BannerSessionState(FlowSource(accounts), preferences)
}

/** The signed-in account. */
class FlowSource(private val accounts: Flow<Account2?>) {
    fun observe(): Flow<Account2?> = accounts
}

class BannerSessionState(val source: FlowSource, private val preferences: DataStore<Preferences>) {
    /** The last banner [account] closed ("banner_closed_type_" and "banner_closed_date_" of its id); null: none (or no account). */
    fun observeBanners(account: Account2?): Flow<BannerClosedEvent?> = if (account == null) flowOf(null) else
        combine(MappedFlow(preferences.data, null, account, 0), MappedFlow(preferences.data, null, account, 1)) { type, date ->
            val kind = ConnectionKind.entries.firstOrNull { it.name == type }
            if (kind == null || date == null) null else BannerClosedEvent(kind, Instant.ofEpochMilli(date as Long).atZone(ZoneId.systemDefault()).toLocalDateTime())
        }

    @Suppress("UNCHECKED_CAST")
    suspend fun save(account: Account2?, event: BannerClosedEvent) {
        if (account != null) preferences.edit(BannerClosedSaver(event, BannerPreferences(preferences), account, null) as suspend (MutablePreferences) -> Unit)
    }
}

/** What the banner area shows from: the closed banner, the profile and the connection's stability. */
data class BannerState(val closed: BannerClosedEvent?, val profile: Any?, val connectivity: StabilityState)

/** BannerViewModel's state before its sources emit. */
object MapBuilder {
    val empty = BannerState(null, null, StabilityState.STABLE)
}
