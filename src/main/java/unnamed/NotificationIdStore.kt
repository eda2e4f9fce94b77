package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The store of download notification ids: the last id handed out, from 45890 when none is stored. */
class NotificationIdStore(val dataStore: DataStore<Preferences>) {
    private val key = intPreferencesKey("last_notification_id")

    val lastNotificationId: Flow<Int> = dataStore.data.map { it[key] ?: 45890 }

    suspend fun setLastNotificationId(id: Int) {
        dataStore.edit { it[key] = id }
    }
}
