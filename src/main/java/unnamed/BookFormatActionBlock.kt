/*
 * Runs one of four SQL statements for a single format and profile pair on a SQLiteConnection,
 * chosen by kind, or draws a gradient for any other kind. Both ids are bound as parameters 1 and
 * 2, and each statement is closed in a finally block even when binding or stepping throws.
 */
package unnamed

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.sqlite.SQLiteConnection

private class BookFormatActionBlock(
    private val formatId: Long,
    private val profileId: Long,
    private val kind: Int,
) : (Any) -> Any {
    /**
     * Deletes return Unit and the count returns an Int, so callers must cast the result; for kinds
     * 0 to 3 the argument must be a SQLiteConnection, or the cast throws.
     */
    override fun invoke(t: Any): Any =
        when (kind) {
            0 -> {
                val connection = t as SQLiteConnection
                val statement = connection.prepare("DELETE FROM BOOK_READING_ENTITY WHERE FORMAT_ID = ? AND PROFILE_ID = ?")
                try {
                    statement.bindLong(1, formatId)
                    statement.bindLong(2, profileId)
                    statement.step()
                    Unit
                } finally {
                    statement.close()
                }
            }
            1 -> {
                val connection = t as SQLiteConnection
                // Only rows whose BOOKMARK_ID is set are removed.
                val statement = connection.prepare("DELETE FROM BOOKMARK_ENTITY WHERE FORMAT_ID = ? and PROFILE_ID = ? and BOOKMARK_ID IS NOT NULL")
                try {
                    statement.bindLong(1, formatId)
                    statement.bindLong(2, profileId)
                    statement.step()
                    Unit
                } finally {
                    statement.close()
                }
            }
            2 -> {
                val connection = t as SQLiteConnection
                // If profiles 1 and 2 both downloaded format 7, calling with format 7 and profile
                // 1 returns 1.
                val statement = connection.prepare("SELECT COUNT(*) FROM DOWNLOAD_ENTITY WHERE FORMAT_ID = ? AND profile_id <> ?")
                try {
                    statement.bindLong(1, formatId)
                    statement.bindLong(2, profileId)
                    // If the step yields no row, the result is 0.
                    if (statement.step()) statement.getLong(0).toInt() else 0
                } finally {
                    statement.close()
                }
            }
            3 -> {
                val connection = t as SQLiteConnection
                val statement = connection.prepare("DELETE FROM DOWNLOAD_ENTITY WHERE FORMAT_ID = ? AND profile_id = ?")
                try {
                    statement.bindLong(1, formatId)
                    statement.bindLong(2, profileId)
                    statement.step()
                    Unit
                } finally {
                    statement.close()
                }
            }
            else -> { (t as DrawScope).drawRect(Brush.verticalGradient(listOf(
                Color(formatId.toULong()), Color(profileId.toULong())
            )
                ))
            }
        }
}
