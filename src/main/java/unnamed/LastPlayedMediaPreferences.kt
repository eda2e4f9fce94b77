package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import kotlinx.coroutines.flow.first

/**
 * The last played audiobook in the audio preferences: the two parts of its media id ("bookId/
 * formatId"), written by PlaybackPreferenceUpdater when playback of a book is requested and read
 * back by the playback service to resume it (getRecentMediaId). The key names are ours.
 */
private val lastPlayedBookIdKey = longPreferencesKey("last_played_book_id")
private val lastPlayedFormatIdKey = longPreferencesKey("last_played_format_id")

@Suppress("UNCHECKED_CAST")
private val AudioPreferencesRepository.lastPlayedStore: DataStore<Preferences>
    get() = store.dataStore as DataStore<Preferences>

/** Stores the book id (the media id's first part) of the last played book. */
suspend fun AudioPreferencesRepository.storeFirstPart(bookId: Long) {
    lastPlayedStore.edit { it[lastPlayedBookIdKey] = bookId }
}

/** Stores the format id (the media id's second part) of the last played book. */
suspend fun AudioPreferencesRepository.storeSecondPart(formatId: Long) {
    lastPlayedStore.edit { it[lastPlayedFormatIdKey] = formatId }
}

/** The book id of the last played book, or null when none was stored. */
suspend fun AudioPreferencesRepository.lastPlayedBookId(): Long? = lastPlayedStore.data.first()[lastPlayedBookIdKey]

/** The format id of the last played book, or null when none was stored. */
suspend fun AudioPreferencesRepository.lastPlayedFormatId(): Long? = lastPlayedStore.data.first()[lastPlayedFormatIdKey]
