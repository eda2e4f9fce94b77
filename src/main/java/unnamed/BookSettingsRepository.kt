/*
 * Keeps per-book reader settings in a local DAO and syncs them with a remote API in both
 * directions. Reads fall back to a default entity when no row exists. Updates load the current
 * settings, apply the caller's transform, upsert locally, then push to the server. Server sync
 * maps response strings to enums and overwrites the local row.
 */
package unnamed

import com.mirarel.nextory.database.booksettings.BookSettingsDao
import com.mirarel.nextory.database.booksettings.BookSettingsEntity
import com.mirarel.nextory.network.booksettings.BookSettingsResponse
import com.mirarel.nextory.network.booksettings.UpdateBookSettingsBody
import com.slack.eithernet.ApiResult

class BookSettingsRepository internal constructor(
    val dao: BookSettingsDao,
    private val bookSettingsApi: BookSettingsApi
) {
    /**
     * When the DAO has no row, returns BookSettingsEntity(bookId) with its constructor defaults,
     * so callers never get null.
     */
    suspend fun loadBookSettings(bookId: Long): BookSettingsEntity {
        return dao.getBookSettings(bookId) ?: BookSettingsEntity(bookId)
    }

    suspend fun updateBookSettings(
        bookId: Long,
        transform: (BookSettingsEntity) -> SettingsRecord
    ) {
        val oldSettings = loadBookSettings(bookId)
        val newSettings = transform(oldSettings)
        // The row's id comes from the transformed record, not from bookId. The local write commits
        // before the network call, so a failed push still leaves the new settings stored.
        dao.upsert(
            BookSettingsEntity(
                id = newSettings.id,
                audioSpeed = newSettings.audioSpeed,
                fontSelection = newSettings.fontSelection,
                fontSize = newSettings.fontSize,
                lockZoom = newSettings.lockZoom,
                padding = newSettings.padding,
                theme = newSettings.theme
            )
        )

        // Sync local → server
        val request = UpdateBookSettingsBody(
            newSettings.run {
                // Padding is sent as its enum's value, and the fifth argument is always 0.
                UpdateBookSettingsBody.ReaderSettingsBody(
                    audioSpeed, fontSize, fontSelection, padding.value, 0, lockZoom, theme.themeName
                )
            }
        )

        bookSettingsApi.updateBookSettings(bookId, request).toResultWrapper(null).getOrThrow()
    }

    suspend fun syncFromServer(bookId: Long) {
        when (val result = bookSettingsApi.fetchBookSettings()) {
            is ApiResult.Success -> {
                val response: BookSettingsResponse = result.value

                // first throws NoSuchElementException when no entry matches. Only the server
                // string is lowercased before comparing.
                val margin = BookmarkCallback.values().first { it.value == response.marginSize.lowercase() }
                val theme = ReaderTheme.values().first { it.themeName == response.theme.lowercase() }

                dao.upsert(
                    BookSettingsEntity(
                        id = bookId,
                        audioSpeed = response.audioSpeed,
                        fontSelection = response.fontFamily,
                        fontSize = response.fontSize,
                        lockZoom = response.spread,
                        padding = margin,
                        theme = theme
                    )
                )
            }
            is ApiResult.Failure -> {
                // Surface the failure's exception to the caller
                val error = (result.toResultWrapper(null) as? ErrorResult)?.error
                // If no error can be extracted, the method returns quietly and the local settings
                // stay unchanged.
                if (error != null) throw error
            }
        }
    }
}
