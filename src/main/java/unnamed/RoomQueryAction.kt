/*
 * Runs one of twenty-six fixed actions, chosen by operation, against the single value passed to
 * invoke, with entityId as the only argument. Most branches treat that value as a
 * SQLiteConnection: they prepare one parameterized statement, bind entityId to every placeholder,
 * step it and close it through use. Writes return Unit, and reads return a mapped value or null.
 * Two branches treat the value as a Compose draw scope and reuse entityId as a packed colour, and
 * two others hand it to functions on another type. The object holds nothing but its two
 * constructor values, so one instance always repeats the same action.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.withTransform
import androidx.room.support.AutoClosingRoomOpenHelper
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.sqlite.SQLiteConnection
import com.mirarel.nextory.database.epub.TocElementEntity
import com.mirarel.nextory.database.product.LastOpenedFormatEntity

/**
 * entityId is bound as a row, profile, format or package id depending on the branch, and branches
 * 8 and 23 read it as a colour instead. Any operation outside 0 to 24, negatives included, falls
 * to the table-of-contents read at the end.
 */
class RoomQueryAction(val entityId: Long, val operation: Int) : Function1<Any, Any?> {
    // operation 값을 기반으로 처리하는 람다
    override fun invoke(db: Any): Any? =  when (operation) {
        0 -> {
            (db as SQLiteConnection).prepare("DELETE FROM AUDIO_CRYPT_KEY_ENTITY WHERE AUDIO_PACKAGE_ID = ?").use {
                // Placeholder indices start at 1. One step runs the whole DELETE, and use closes
                // the statement even when step throws.
                it.bindLong(1, entityId)
                it.step()
            }
            // The use block yields step's Boolean, so the explicit Unit makes every write branch
            // return the same value.
            Unit
        }
        1 -> {
            (db as SQLiteConnection).prepare("UPDATE AUDIO_FILE_ENTITY SET IS_DOWNLOADED = 0 WHERE AUDIO_PACKAGE_ID = ?").use {
                it.bindLong(1, entityId)
                it.step()
            }
            Unit
        }
        2 -> {
            (db as SQLiteConnection).prepare("DELETE FROM AUDIO_PACKAGE_ENTITY WHERE _id = ?").use {
                it.bindLong(1, entityId)
                it.step()
            }
            Unit
        }
        3 -> {
            // Both values are passed on unchanged, and whatever e returns becomes the result of
            // invoke.
            AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.e(entityId, db as RoomDatabaseHandle)
        }
        4 -> {
            AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.q(entityId, db as RoomDatabaseHandle)
        }
        5 -> {
            (db as SQLiteConnection).prepare("UPDATE DOWNLOAD_ENTITY SET STATUS = \"REMOVING\" WHERE FORMAT_ID = ?").use {
                // Every DOWNLOAD_ENTITY row with this FORMAT_ID is updated. When no row matches,
                // nothing changes and no error is raised.
                it.bindLong(1, entityId)
                it.step()
            }
            Unit
        }
        6 -> {
            (db as SQLiteConnection).prepare("DELETE FROM FORMAT_ENTITY WHERE _id = ?").use {
                // Branch 7 reads PRODUCT_ID from this same row, so a caller that needs the product
                // id must run 7 before 6.
                it.bindLong(1, entityId)
                it.step()
            }
            Unit
        }
        7 -> {
            (db as SQLiteConnection).prepare("SELECT PRODUCT_ID FROM FORMAT_ENTITY WHERE _id = ?").use {
                it.bindLong(1, entityId)
                (if (it.step() && !it.isNull(0)) {
                    it.getLong(0).toInt()
                } else {
                    null
                }) as Any?
            }
        }
        8 -> {
            (db as DrawScope).let {
                // The centre sits at the bottom middle and the radius is the shorter side. For a
                // 400 by 300 area that gives centre (200, 300) and radius 300, so the white stop
                // ends at 48 px and the grey stop begins at 270 px.
                val searchGradientCenter = Offset(x = it.size.width / 2, y = it.size.height)
                val searchGradientRadius = it.size.minDimension
                it.drawRect(
                    brush = Brush.radialGradient(
                        0.16f to Color(0x80FFFFFF),
                        0.9f to Color(0x80323232),
                        center = searchGradientCenter,
                        radius = searchGradientRadius
                    ),
                    colorFilter = ColorFilter.tint(color = Color(entityId.toULong()), BlendMode.Multiply)
                )
            }
        }
        9 -> {
            (db as SQLiteConnection).prepare("""
            DELETE FROM HOME_ENTRY_PAGE_ENTITY
            WHERE PROFILE_ID = ?
            AND UPDATED = 0
        """).use {
                // Only rows whose UPDATED is still 0 are removed. Run after branch 10 and after
                // some rows have been flagged again, it leaves just those flagged rows for the
                // profile.
                it.bindLong(1, entityId)
                it.step()
            }
            Unit
        }
        10 -> {
            (db as SQLiteConnection).prepare("""
            UPDATE HOME_ENTRY_PAGE_ENTITY
            SET UPDATED = 0
            WHERE PROFILE_ID = ?
        """).use {
                // Clears the flag on every row of the profile, which is the state branch 9
                // deletes.
                it.bindLong(1, entityId)
                it.step()
            }
            Unit
        }
        11 -> {
            (db as SQLiteConnection).prepare("DELETE FROM LAST_OPENED_BOOK_ENTITY WHERE PROFILE_ID = ?").use {
                it.bindLong(1, entityId)
                it.step()
            }
            Unit
        }
        12 -> {
            (db as SQLiteConnection).prepare("SELECT * FROM LAST_OPENED_BOOK_ENTITY WHERE PROFILE_ID = ?").use {
                it.bindLong(1, entityId)
                // Column indices are looked up before stepping, and getColumnIndexOrThrow throws
                // if the result set lacks either name.
                val _columnIndexOfProfileId = getColumnIndexOrThrow(it, "PROFILE_ID")
                val _columnIndexOfFormatId = getColumnIndexOrThrow(it, "FORMAT_ID")
                (if (it.step()) {
                    val _tmpProfileId: Long
                    _tmpProfileId = it.getLong(_columnIndexOfProfileId)
                    val _tmpFormatId: Long
                    _tmpFormatId = it.getLong(_columnIndexOfFormatId)
                    // Only the first returned row is mapped, and any further rows for the profile
                    // are ignored.
                    LastOpenedFormatEntity(
                        profileId = _tmpProfileId,
                        formatId = _tmpFormatId,
                        )
                } else {
                    null
                }) as Any?
            }
        }
        13 -> {
            (db as SQLiteConnection).prepare("""SELECT POSITION 
           FROM LIBRARY_LIST_ENTITY 
           WHERE PROFILE_ID = ? AND (TYPE = 'custom' OR TYPE = 'brand_subscription') 
           ORDER BY POSITION ASC LIMIT 1
        """).use {
                it.bindLong(1, entityId)
                (if (it.step() && !it.isNull(0)) {
                    it.getLong(0).toInt()
                } else {
                    null
                }) as Any?
            }
        }
        14 -> {
            (db as SQLiteConnection).prepare("SELECT POSITION FROM LIBRARY_LIST_ENTITY WHERE PROFILE_ID = ? ORDER BY POSITION DESC LIMIT 1")
                .use {
                    it.bindLong(1, entityId)
                    (if (it.step() && !it.isNull(0)) {
                        it.getLong(0).toInt()
                    } else {
                        null
                    })
                }
        }
        15 -> {
            (db as SQLiteConnection).prepare("DELETE FROM LIBRARY_LIST_PAGE_KEY_ENTITY WHERE PROFILE_ID = ?")
                .use {
                    it.bindLong(1, entityId)
                    it.step()
                    // This runs after step so the count covers this DELETE, and the count becomes
                    // the branch's result instead of Unit.
                    getTotalChangedRows(db)
                }
        }
        16 -> {
            (db as SQLiteConnection).prepare("""
            SELECT LIBRARY_LIST_PAGE_KEY_ENTITY.PAGE_NUMBER FROM LIBRARY_LIST_PAGE_KEY_ENTITY
            WHERE PROFILE_ID = ?
        """).use {
                it.bindLong(1, entityId)
                (if (it.step() && !it.isNull(0)) {
                    it.getLong(0).toInt()
                } else {
                    null
                }) as Any?
            }
        }
        17 -> {
            (db as SQLiteConnection).prepare("DELETE FROM PRODUCT_ENTITY WHERE _id = ?")
                .use {
                    it.bindLong(1, entityId)
                    it.step()
                }
            Unit
        }
        18 -> {
            (db as SQLiteConnection).prepare("DELETE FROM PRODUCT_X_PRODUCT_CATEGORY_ENTITY WHERE PRODUCT_ID = ?")
                .use {
                    it.bindLong(1, entityId)
                    it.step()
                }
            Unit
        }
        19 -> {
            (db as SQLiteConnection).prepare("SELECT TOKEN FROM `PROFILE_ENTITY` WHERE _id = ?")
                .use {
                    it.bindLong(1, entityId)
                    (if (it.step() && !it.isNull(0)) {
                        // Returns the TOKEN text, or null when the profile row is missing or its
                        // TOKEN is NULL.
                        it.getText(0)
                    } else {
                        null
                    }) as Any?
                }
        }
        20 -> {
            (db as SQLiteConnection).prepare("DELETE FROM `PROFILE_ENTITY` WHERE _id = ?")
                .use {
                    it.bindLong(1, entityId)
                    it.step()
                }
            Unit
        }
        21 -> {
            (db as SQLiteConnection).prepare("DELETE FROM SEARCH_HISTORY_ENTRY_ENTITY where profile_id = ?")
                .use {
                    it.bindLong(1, entityId)
                    it.step()
                }
            Unit
        }
        22 -> {
            (db as SQLiteConnection).prepare("""
        DELETE FROM SEARCH_HISTORY_ENTRY_ENTITY 
        WHERE query NOT IN (SELECT query from SEARCH_HISTORY_ENTRY_ENTITY WHERE profile_id = ? ORDER BY searched_at DESC LIMIT 5) 
        AND profile_id = ?
        """).use {
                it.bindLong(1, entityId)
                // Both placeholders take the same profile id. The subquery picks the query text of
                // the five newest searches, and any other row of that profile is deleted unless
                // its query matches one of those five. An older row that repeats a recent query
                // therefore also survives.
                it.bindLong(2, entityId)
                it.step()
            }
            Unit
        }
        23 -> {
            (db as ContentDrawScope).let {
                // The content is drawn first so the border line lands on top of it.
                it.drawContent()
                val width = it.size.width
                val height = it.size.height
                // 오른쪽 테두리 계산
                val strokeSize = with(it) { Dimens.borderWidth.toPx() }
                // The line is centred on the right edge, and the clip at width removes its outer
                // half. A 2 px border therefore shows 1 px inside the bounds.
                it.withTransform({
                    clipRect(
                        bottom = height,
                        right = width,
                        clipOp = ClipOp.Intersect
                    )
                }) {
                    it.drawLine(
                        color = Color(entityId.toULong()),
                        start = Offset(x = width, y = 0f),
                        end = Offset(x = width, y = it.size.height),
                        strokeWidth = strokeSize,
                        cap = StrokeCap.Square
                    )
                }
            }
        }
        24 -> {
            (db as SQLiteConnection).prepare("UPDATE SPINE_ENTITY SET IS_DOWNLOADED = 0 WHERE PACKAGE_ID = ?")
                .use {
                    // Resets the downloaded flag on every spine row of the package, and the rows
                    // stay in place.
                    it.bindLong(1, entityId)
                    it.step()
                }
            Unit
        }
        else -> {
            (db as SQLiteConnection).prepare("SELECT * FROM TOC_ELEMENT_ENTITY WHERE _id = ?").use { statement ->
                statement.bindLong(1, entityId)
                // The five indices are resolved before stepping, and a missing column throws at
                // this point.
                val _columnIndexOfId = getColumnIndexOrThrow(statement, "_id")
                val _columnIndexOfName = getColumnIndexOrThrow(statement, "NAME")
                val _columnIndexOfSrc = getColumnIndexOrThrow(statement, "SRC")
                val _columnIndexOfIdref = getColumnIndexOrThrow(statement, "IDREF")
                val _columnIndexOfParentId = getColumnIndexOrThrow(statement, "PARENT_ID")
                (if (statement.step()) {
                    val _tmpId: Long
                    // _id is read without a NULL check, while the four other columns are read as
                    // nullable.
                    _tmpId = statement.getLong(_columnIndexOfId)
                    val _tmpName: String?
                    if (statement.isNull(_columnIndexOfName)) {
                        _tmpName = null
                    } else {
                        _tmpName = statement.getText(_columnIndexOfName)
                    }
                    val _tmpSrc: String?
                    if (statement.isNull(_columnIndexOfSrc)) {
                        _tmpSrc = null
                    } else {
                        _tmpSrc = statement.getText(_columnIndexOfSrc)
                    }
                    val _tmpIdref: String?
                    if (statement.isNull(_columnIndexOfIdref)) {
                        _tmpIdref = null
                    } else {
                        _tmpIdref = statement.getText(_columnIndexOfIdref)
                    }
                    val _tmpParentId: Long?
                    if (statement.isNull(_columnIndexOfParentId)) {
                        _tmpParentId = null
                    } else {
                        _tmpParentId = statement.getLong(_columnIndexOfParentId)
                    }
                    TocElementEntity(
                        id = _tmpId,
                        name = _tmpName,
                        src = _tmpSrc,
                        idref = _tmpIdref,
                        parentId = _tmpParentId,
                    )
                } else {
                    // No row with this _id gives null, and the cast only widens the result to the
                    // declared Any? return type.
                    null
                }) as Any?
            }
        }
    }
}
