package unnamed

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards each value to downstream after mapping it by kind; kinds 0 to 2 read one per-setting
 * key from the DataStore Preferences, any other kind wraps a list.
 */
public class SettingMapCollector(
    public val downstream: FlowCollector<Any?>,
    public val setting: Account2,
    public val kind: Int = 3
) : FlowCollector<Any?> {
    /**
     * The second argument is accepted and dropped, so both constructors build the same collector.
     */
    public constructor(
        downstream: FlowCollector<Any?>,
        ignored: Any?,
        setting: Account2,
        kind: Int
    ) : this(downstream, setting, kind)

    // kind selects which mapping is applied before forwarding each value
    public override suspend fun emit(value: Any?) {
        // Keys are built from a fixed prefix plus setting.id, for example "network_mode_" followed
        // by the id; values that are not the expected type fail the cast.
        when(kind) {
            0 -> downstream.emit((value as Preferences)[stringPreferencesKey("network_mode_"+setting.id)])
            1 -> downstream.emit((value as Preferences)[stringPreferencesKey("banner_closed_type_"+setting.id)])
            2 -> downstream.emit((value as Preferences)[longPreferencesKey("banner_closed_date_"+setting.id)])
            else -> downstream.emit(Pair(setting, value as List<Pair<*, *>>))
        }
    }
}
