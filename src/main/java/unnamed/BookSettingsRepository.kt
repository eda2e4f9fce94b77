package unnamed

import com.mirarel.nextory.database.booksettings.BookSettingsDao
import com.mirarel.nextory.database.booksettings.BookSettingsEntity
import com.mirarel.nextory.network.booksettings.BookSettingsResponse
import com.mirarel.nextory.network.booksettings.UpdateBookSettingsBody

class BookSettingsRepository(
    private val dao: BookSettingsDao,
    private val bookSettingsApi: BookSettingsApi
) {
    suspend fun loadBookSettings(bookId: Long): BookSettings {
        // A book with no stored row gets a BookSettingsEntity holding only bookId, so callers
        // never see null.
        return dao.getBookSettings(bookId) ?: BookSettingsEntity(bookId = bookId)
    }

    suspend fun updateBookSettings(
        bookId: Long,
        transform: (BookSettings) -> BookSettings
    ) {
        // Read, transform and upsert are separate suspending steps, so two concurrent updates for
        // one book can overwrite each other.
        val oldSettings = loadBookSettings(bookId)
        val newSettings = transform(oldSettings)
        dao.upsert(
            BookSettingsEntity(
                bookId = newSettings.id,
                audioSpeed = newSettings.audioSpeed,
                fontFamily = newSettings.fontFamily,
                fontSize = newSettings.fontSize,
                spread = newSettings.spread,
                marginSize = newSettings.marginSize,
                theme = newSettings.theme
            )
        )

        // Sync local → server
        val request = UpdateBookSettingsBody(
            newSettings.run {
                // The fifth argument is always sent as 0; margin goes as its value and theme as
                // its themeName, the same strings syncFromServer matches after lowercasing.
                UpdateBookSettingsBody.ReaderSettingsBody(
                    audioSpeed, fontSize, fontFamily, marginSize.value, 0, spread, theme.themeName
                )
            }
        )

        // The local upsert already happened; a failed server call throws but leaves the new
        // settings stored.
        bookSettingsApi.updateBookSettings(bookId, request).unwrap(null).throwIfFailed()
    }

    suspend fun syncFromServer(bookId: Long) {
        when (val result = bookSettingsApi.fetchBookSettings()) {
            is ApiSuccess -> {
                val response: BookSettingsResponse = result.data

                // first() throws NoSuchElementException when no entry's value matches the
                // lowercased server string, so an unknown margin aborts the sync before anything
                // is stored.
                val margin = BookmarkCallback.values().first { it.value == response.marginSize.lowercase() }
                val theme = ReaderTheme.values().first { it.themeName == response.theme.lowercase() }

                dao.upsert(
                    BookSettingsEntity(
                        bookId = bookId,
                        audioSpeed = response.audioSpeed,
                        fontFamily = response.fontFamily,
                        fontSize = response.fontSize,
                        spread = response.spread,
                        marginSize = margin,
                        theme = theme
                    )
                )
            }
            is ApiFailure -> {
                // Surface the failure's exception to the caller
                val error = result.unwrap(null).failureOrNull()
                // A failure carrying no exception returns silently, leaving local settings
                // untouched.
                if (error != null) throw error
            }
        }
    }
}
