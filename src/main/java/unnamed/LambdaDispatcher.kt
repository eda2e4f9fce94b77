/*
 * Packs many small one-argument callbacks into a single Function1. Each instance fixes an int
 * value and a kind, and invoke casts its argument to the type that kind expects. Most kinds
 * prepare one SQLite statement on the given connection, bind value as its only parameter, run it,
 * and close it in a finally block, so the statement is closed whether or not a read or cast
 * throws. Other kinds bind into a statement that the caller passes in, hand the value to database
 * helpers, copy book settings, set navigation popUpTo, or draw. The fallback kind builds a second
 * dispatcher of kind 24 for drawing. An argument of the wrong type fails with ClassCastException.
 */
package unnamed

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.navigation.NavOptionsBuilder
import androidx.room.support.AutoClosingRoomOpenHelper
import androidx.room.util.getTotalChangedRows
import com.mirarel.nextory.database.product.ProfileProductDao
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.db.SupportSQLiteDatabase
import com.mirarel.nextory.database.home.HomeEntryEntity
import com.mirarel.nextory.database.magazinebrand.MagazineIssuesPageKeyEntity
import com.mirarel.nextory.database.person.ShortAuthorEntity
import com.mirarel.nextory.database.person.ShortNarratorEntity
import com.mirarel.nextory.database.person.ShortPublisherEntity
import com.mirarel.nextory.database.product.ProfileProductEntity

// Small query and UI callbacks that share one captured int; [kind] selects which body runs.
class LambdaDispatcher(@JvmField val value: Int, @JvmField val kind: Int) : Function1<Any?, Any?> {

    /**
     * The converter is not used; kind 17 is fixed, so value becomes the PRODUCT_ID for the
     * current-profile product lookup.
     */
    constructor(value: Int, converter: ProfileProductDao) : this(value, 17)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        // Every kind outside 0 to 24, negative ones included, falls through to the else drawing
        // branch.
        when (kind) {
            0 -> {
                val connection = arg as SQLiteConnection
                val sql = "SELECT * FROM `AUTHOR_ENTITY` WHERE _id = ?"
                val statement = connection.prepare(sql)
                // Column indices are resolved by name before stepping, so a missing column throws
                // even when no row matches. Only the first row is read, and null is returned when
                // there is none.
                return try {
                    statement.bindLong(1, value.toLong())
                    val columnIndex = getColumnIndexOrThrow(statement, "_id")
                    val columnIndex2 = getColumnIndexOrThrow(statement, "NAME")
                    if (statement.step()) {
                        // The _id is read as a Long and narrowed to Int.
                        ShortAuthorEntity((statement.getLong(columnIndex)).toInt(), statement.getText(columnIndex2))
                    } else {
                        null
                    }
                } finally {
                    statement.close()
                }
            }
            1 -> {
                val database = arg as SupportSQLiteDatabase
                // Kinds 1 to 3 pass value and the database on unchanged and return whatever the
                // helper returns.
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.w(value, database)
            }
            2 -> {
                val database = arg as SupportSQLiteDatabase
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.y(value, database)
            }
            3 -> {
                val database = arg as SupportSQLiteDatabase
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.z(value, database)
            }
            4 -> {
                val upsert = arg as BookSettingsScope
                // Returns a copy of the settings scope with value passed as the fourth argument;
                // the remaining arguments are handed to BookSettingsUtils.copy as written.
                return BookSettingsUtils.copy(upsert, 0.0f, null, value, false, null, null, 119)
            }
            5 -> {
                val connection = arg as SQLiteConnection
                // Removes only the teenage categories of the profile whose id is value. Unit is
                // returned however many rows were deleted.
                val statement = connection.prepare("DELETE FROM `CATEGORY_ENTITY` WHERE PROFILE_ID = ? AND IS_TEENAGE_CATEGORY = 1")
                try {
                    statement.bindLong(1, value.toLong())
                    statement.step()
                } finally {
                    statement.close()
                }
                return Unit
            }
            6 -> {
                val connection = arg as SQLiteConnection
                // Sets LAST_UPDATE_DATE to 0 on every category row of the profile.
                val statement = connection.prepare("UPDATE `CATEGORY_ENTITY` SET LAST_UPDATE_DATE = 0 WHERE PROFILE_ID = ?")
                try {
                    statement.bindLong(1, value.toLong())
                    statement.step()
                } finally {
                    statement.close()
                }
                return Unit
            }
            7 -> {
                // The argument is only cast to Int, and a non-Int argument throws
                // ClassCastException. The branch always throws, and its message reports value
                // rather than the argument: value 3 gives "Collection doesn't contain element at
                // index 3.".
                arg as Int
                throw IndexOutOfBoundsException("Collection doesn't contain element at index ${value}.")
            }
            8 -> {
                val connection = arg as SQLiteConnection
                val statement = connection.prepare("\n        SELECT E.*\n        FROM HOME_ENTRY_ENTITY E\n        WHERE E._id = ?\n    ")
                return try {
                    statement.bindLong(1, value.toLong())
                    val columnIndex = getColumnIndexOrThrow(statement, "_ID")
                    val columnIndex2 = getColumnIndexOrThrow(statement, "TITLE")
                    if (statement.step()) {
                        // This follows the same single-row pattern as kind 0, but against
                        // HOME_ENTRY_ENTITY.
                        HomeEntryEntity((statement.getLong(columnIndex)).toInt(), statement.getText(columnIndex2))
                    } else {
                        null
                    }
                } finally {
                    statement.close()
                }
            }
            9 -> {
                val connection = arg as SQLiteConnection
                val statement = connection.prepare("\n            SELECT COUNT(LIBRARY_LIST_ID) FROM LIBRARY_LIST_PRODUCT_PAGE_ENTITY\n            WHERE LIBRARY_LIST_PRODUCT_PAGE_ENTITY.PRODUCT_ID = ?\n        ")
                return try {
                    statement.bindLong(1, value.toLong())
                    // COUNT yields one row whenever the step succeeds, so the 0 fallback applies
                    // only when step returns false. The count is narrowed to Int.
                    if (statement.step()) {
                        (statement.getLong(0)).toInt()
                    } else {
                        0
                    }
                } finally {
                    statement.close()
                }
            }
            10 -> {
                val connection = arg as SQLiteConnection
                val statement = connection.prepare("SELECT * FROM MAGAZINE_ISSUES_PAGE_KEY_ENTITY WHERE MAGAZINE_SERIES_ID = ?")
                return try {
                    statement.bindLong(1, value.toLong())
                    val columnIndex = getColumnIndexOrThrow(statement, "MAGAZINE_SERIES_ID")
                    val columnIndex2 = getColumnIndexOrThrow(statement, "PAGE_NUMBER")
                    if (statement.step()) {
                        // Both the series id and the page number are narrowed from Long to Int.
                        MagazineIssuesPageKeyEntity((statement.getLong(columnIndex)).toInt(), (statement.getLong(columnIndex2)).toInt())
                    } else {
                        null
                    }
                } finally {
                    statement.close()
                }
            }
            11 -> {
                val connection = arg as SQLiteConnection
                val statement = connection.prepare("DELETE FROM MAGAZINE_ISSUES_PAGE_KEY_ENTITY WHERE MAGAZINE_SERIES_ID = ?")
                return try {
                    statement.bindLong(1, value.toLong())
                    statement.step()
                    // Kinds 11, 12 and 16 return the number of rows the delete changed. That count
                    // is read from the connection after the step and before the statement is
                    // closed.
                    getTotalChangedRows(connection)
                } finally {
                    statement.close()
                }
            }
            12 -> {
                val connection = arg as SQLiteConnection
                val statement = connection.prepare("DELETE FROM MAGAZINE_ISSUES_PRODUCT_PAGE_ENTITY WHERE MAGAZINE_SERIES_ID = ?")
                return try {
                    statement.bindLong(1, value.toLong())
                    statement.step()
                    getTotalChangedRows(connection)
                } finally {
                    statement.close()
                }
            }
            13 -> {
                val statement = arg as SQLiteStatement
                // This kind binds into a statement that the caller already prepared and owns. It
                // neither steps nor closes it, so the caller must do both.
                statement.bindLong(1, value.toLong())
                return Unit
            }
            14 -> {
                val connection = arg as SQLiteConnection
                val statement = connection.prepare("SELECT * FROM `NARRATOR_ENTITY` WHERE _id = ?")
                return try {
                    statement.bindLong(1, value.toLong())
                    val columnIndex = getColumnIndexOrThrow(statement, "_id")
                    val columnIndex2 = getColumnIndexOrThrow(statement, "NAME")
                    if (statement.step()) {
                        ShortNarratorEntity((statement.getLong(columnIndex)).toInt(), statement.getText(columnIndex2))
                    } else {
                        null
                    }
                } finally {
                    statement.close()
                }
            }
            15 -> {
                val navOptions = arg as NavOptionsBuilder
                val popUpToAction = PopUpToAction(17)
                // Pops the back stack up to the destination whose id is value, and passes a
                // PopUpToAction as the popUpTo options block.
                navOptions.popUpTo(value, popUpToAction)
                return Unit
            }
            16 -> {
                val connection = arg as SQLiteConnection
                val statement = connection.prepare("DELETE FROM PRODUCT_PAGE_KEY_ENTITY WHERE PAGE_CONTENT_ID = ?")
                return try {
                    statement.bindLong(1, value.toLong())
                    statement.step()
                    getTotalChangedRows(connection)
                } finally {
                    statement.close()
                }
            }
            17 -> {
                val connection = arg as SQLiteConnection
                val statement = connection.prepare("SELECT * FROM CurrentProfileProductView WHERE PRODUCT_ID = ?")
                return try {
                    statement.bindLong(1, value.toLong())
                    val columnIndex = getColumnIndexOrThrow(statement, "PROFILE_ID")
                    val columnIndex2 = getColumnIndexOrThrow(statement, "PRODUCT_ID")
                    val columnIndex3 = getColumnIndexOrThrow(statement, "IN_LIBRARY")
                    val columnIndex4 = getColumnIndexOrThrow(statement, "IS_COMPLETED")
                    val columnIndex5 = getColumnIndexOrThrow(statement, "IS_ONGOING")
                    val columnIndex6 = getColumnIndexOrThrow(statement, "PENDING_ACTION")
                    val columnIndex7 = getColumnIndexOrThrow(statement, "REFERRAL_URL")
                    if (statement.step()) {
                        // The three integer flags become Boolean by testing for non-zero, so 0
                        // gives false and 2 gives true. PENDING_ACTION must hold the exact name of
                        // a PendingAction constant, or valueOf throws IllegalArgumentException. A
                        // NULL REFERRAL_URL stays null, and PROFILE_ID is kept as a Long.
                        ProfileProductEntity(statement.getLong(columnIndex), (statement.getLong(columnIndex2)).toInt(), (statement.getLong(columnIndex3)).toInt() != 0, (statement.getLong(columnIndex4)).toInt() != 0, (statement.getLong(columnIndex5)).toInt() != 0, PendingAction.valueOf(statement.getText(columnIndex6)), if (statement.isNull(columnIndex7)) {
                            null
                        } else {
                            statement.getText(columnIndex7)
                        })
                    } else {
                        null
                    }
                } finally {
                    statement.close()
                }
            }
            18 -> {
                val connection = arg as SQLiteConnection
                val statement = connection.prepare("SELECT * FROM `PUBLISHER_ENTITY` WHERE _id = ?")
                return try {
                    statement.bindLong(1, value.toLong())
                    val columnIndex = getColumnIndexOrThrow(statement, "_id")
                    val columnIndex2 = getColumnIndexOrThrow(statement, "NAME")
                    if (statement.step()) {
                        ShortPublisherEntity((statement.getLong(columnIndex)).toInt(), statement.getText(columnIndex2))
                    } else {
                        null
                    }
                } finally {
                    statement.close()
                }
            }
            19 -> {
                val connection = arg as SQLiteConnection
                val statement = connection.prepare("\n        SELECT DURATION \n        FROM SLEEP_TIMER_ACTIVATED_ENTITY\n        INNER JOIN (SELECT _id FROM PROFILE_ENTITY WHERE IS_ACTIVE = 1) as TPROFILE\n        ON PROFILE_ID = TPROFILE._id\n        WHERE \n            FORMAT_ID = ?")
                return try {
                    statement.bindLong(1, value.toLong())
                    // A missing row, such as when no active profile has a timer for this format,
                    // and a NULL DURATION both give null; otherwise the duration is returned as a
                    // Long.
                    val result = if (statement.step().not() || statement.isNull(0)) {
                        null
                    } else {
                        statement.getLong(0)
                    }
                    result
                } finally {
                    statement.close()
                }
            }
            20 -> {
                val connection = arg as SQLiteConnection
                // Only rows that belong to an active profile are deleted, so timers of inactive
                // profiles for the same format stay in place.
                val statement = connection.prepare("\n        DELETE \n        FROM SLEEP_TIMER_ACTIVATED_ENTITY\n        WHERE \n            FORMAT_ID = ?\n            AND PROFILE_ID IN (SELECT _ID FROM PROFILE_ENTITY WHERE IS_ACTIVE = 1) \n        ")
                try {
                    statement.bindLong(1, value.toLong())
                    statement.step()
                } finally {
                    statement.close()
                }
                return Unit
            }
            21 -> {
                val connection = arg as SQLiteConnection
                val statement = connection.prepare("SELECT MIN(LAST_UPDATE_DATE) FROM THEME_COLLECTION_ENTITY WHERE PROFILE_ID = ?")
                return try {
                    statement.bindLong(1, value.toLong())
                    // The 0L fallback applies only when step returns false.
                    if (statement.step()) {
                        statement.getLong(0)
                    } else {
                        0L
                    }
                } finally {
                    statement.close()
                }
            }
            22 -> {
                val connection = arg as SQLiteConnection
                // Kinds 22 and 23 each clear one profile's rows from one theme table and return
                // Unit.
                val statement = connection.prepare("DELETE FROM `THEME_COLLECTION_ENTITY` WHERE PROFILE_ID = ?")
                try {
                    statement.bindLong(1, value.toLong())
                    statement.step()
                } finally {
                    statement.close()
                }
                return Unit
            }
            23 -> {
                val connection = arg as SQLiteConnection
                val statement = connection.prepare("DELETE FROM `THEME_PRODUCT_SELECTION_ENTITY` WHERE PROFILE_ID = ?")
                try {
                    statement.bindLong(1, value.toLong())
                    statement.step()
                } finally {
                    statement.close()
                }
                return Unit
            }
            24 -> {
                val contentDrawScope = arg as ContentDrawScope
                contentDrawScope.drawContent()
                // When value is 0 only the content is drawn, and nothing is erased.
                if (value != 0) {
                    // Erases the drawn content at half opacity in a strip starting at half of value.
                    val radius = value.toFloat() / 2
                    val height = contentDrawScope.size.height
                    // For example, value 40 gives an offset and a width of 20, so the strip covers
                    // x from 20 to 40 at full height. DstOut with a half-alpha source halves the
                    // content's alpha there.
                    contentDrawScope.drawRect(
                        SolidColor(Color.White.copy(alpha = 0.5f)),
                        Offset(radius, 0.0f),
                        Size(radius, height),
                        blendMode = BlendMode.DstOut
                    )
                }
                return Unit
            }
            else -> {
                val cacheDrawScope = arg as CacheDrawScope
                // A kind-24 dispatcher with the same value serves as the content-draw lambda, so
                // the strip logic of kind 24 runs on each draw. The cast holds because a receiver
                // function type is a Function1 whose single argument is the receiver.
                return cacheDrawScope.onDrawWithContent(LambdaDispatcher(value, 24) as (ContentDrawScope.() -> Unit))
            }
        }
    }
}
