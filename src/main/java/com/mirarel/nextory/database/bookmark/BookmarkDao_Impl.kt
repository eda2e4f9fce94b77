package com.mirarel.nextory.database.bookmark

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.mirarel.nextory.database.NextoryTypeConverters
import java.time.Instant
import javax.`annotation`.processing.Generated
import kotlin.Double
import kotlin.Int
import kotlin.Lazy
import kotlin.Long
import kotlin.String
import kotlin.Suppress
import kotlin.Unit
import kotlin.collections.List
import kotlin.collections.MutableList
import kotlin.collections.mutableListOf
import kotlin.reflect.KClass
import kotlin.text.StringBuilder
import kotlinx.coroutines.flow.Flow

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class BookmarkDao_Impl(
  __db: RoomDatabase,
) : BookmarkDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfBookmarkEntity: EntityInsertAdapter<BookmarkEntity>

  private val __nextoryTypeConverters: Lazy<NextoryTypeConverters> = lazy {
    checkNotNull(__db.getTypeConverter(NextoryTypeConverters::class))
  }

  private val __deleteAdapterOfBookmarkEntity: EntityDeleteOrUpdateAdapter<BookmarkEntity>

  private val __updateAdapterOfBookmarkEntity: EntityDeleteOrUpdateAdapter<BookmarkEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfBookmarkEntity = object : EntityInsertAdapter<BookmarkEntity>() {
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `BOOKMARK_ENTITY` (`_id`,`BOOKMARK_ID`,`FORMAT_ID`,`PROFILE_ID`,`SPINE_ID`,`PATH`,`POSITION`,`BLURB`,`ELAPSED_TIME_IN_SPINE`,`BOOKMARKED_AT`,`NOTE`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: BookmarkEntity) {
        statement.bindLong(1, entity.id)
        val _tmpBookmarkId: Long? = entity.bookmarkId
        if (_tmpBookmarkId == null) {
          statement.bindNull(2)
        } else {
          statement.bindLong(2, _tmpBookmarkId)
        }
        statement.bindLong(3, entity.formatId)
        statement.bindLong(4, entity.profileId)
        statement.bindText(5, entity.spineId)
        val _tmpPath: String? = entity.path
        if (_tmpPath == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpPath)
        }
        val _tmpPosition: Double? = entity.position
        if (_tmpPosition == null) {
          statement.bindNull(7)
        } else {
          statement.bindDouble(7, _tmpPosition)
        }
        val _tmpBlurb: String? = entity.blurb
        if (_tmpBlurb == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpBlurb)
        }
        val _tmpElapsedTimeInSpine: Long? = entity.elapsedTimeInSpine
        if (_tmpElapsedTimeInSpine == null) {
          statement.bindNull(9)
        } else {
          statement.bindLong(9, _tmpElapsedTimeInSpine)
        }
        val _tmp: Long? = __nextoryTypeConverters().fromInstant(entity.bookmarkedAt)
        if (_tmp == null) {
          statement.bindNull(10)
        } else {
          statement.bindLong(10, _tmp)
        }
        val _tmpNote: String? = entity.note
        if (_tmpNote == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpNote)
        }
      }
    }
    this.__deleteAdapterOfBookmarkEntity = object : EntityDeleteOrUpdateAdapter<BookmarkEntity>() {
      protected override fun createQuery(): String = "DELETE FROM `BOOKMARK_ENTITY` WHERE `_id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: BookmarkEntity) {
        statement.bindLong(1, entity.id)
      }
    }
    this.__updateAdapterOfBookmarkEntity = object : EntityDeleteOrUpdateAdapter<BookmarkEntity>() {
      protected override fun createQuery(): String = "UPDATE OR ABORT `BOOKMARK_ENTITY` SET `_id` = ?,`BOOKMARK_ID` = ?,`FORMAT_ID` = ?,`PROFILE_ID` = ?,`SPINE_ID` = ?,`PATH` = ?,`POSITION` = ?,`BLURB` = ?,`ELAPSED_TIME_IN_SPINE` = ?,`BOOKMARKED_AT` = ?,`NOTE` = ? WHERE `_id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: BookmarkEntity) {
        statement.bindLong(1, entity.id)
        val _tmpBookmarkId: Long? = entity.bookmarkId
        if (_tmpBookmarkId == null) {
          statement.bindNull(2)
        } else {
          statement.bindLong(2, _tmpBookmarkId)
        }
        statement.bindLong(3, entity.formatId)
        statement.bindLong(4, entity.profileId)
        statement.bindText(5, entity.spineId)
        val _tmpPath: String? = entity.path
        if (_tmpPath == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpPath)
        }
        val _tmpPosition: Double? = entity.position
        if (_tmpPosition == null) {
          statement.bindNull(7)
        } else {
          statement.bindDouble(7, _tmpPosition)
        }
        val _tmpBlurb: String? = entity.blurb
        if (_tmpBlurb == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpBlurb)
        }
        val _tmpElapsedTimeInSpine: Long? = entity.elapsedTimeInSpine
        if (_tmpElapsedTimeInSpine == null) {
          statement.bindNull(9)
        } else {
          statement.bindLong(9, _tmpElapsedTimeInSpine)
        }
        val _tmp: Long? = __nextoryTypeConverters().fromInstant(entity.bookmarkedAt)
        if (_tmp == null) {
          statement.bindNull(10)
        } else {
          statement.bindLong(10, _tmp)
        }
        val _tmpNote: String? = entity.note
        if (_tmpNote == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpNote)
        }
        statement.bindLong(12, entity.id)
      }
    }
  }

  public override suspend fun insertAll(entities: List<BookmarkEntity>): List<Long> = performSuspending(__db, false, true) { _connection ->
    val _result: List<Long> = __insertAdapterOfBookmarkEntity.insertAndReturnIdsList(_connection, entities)
    _result
  }

  public override suspend fun insert(entity: BookmarkEntity): Long = performSuspending(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfBookmarkEntity.insertAndReturnId(_connection, entity)
    _result
  }

  public override suspend fun delete(entity: BookmarkEntity): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __deleteAdapterOfBookmarkEntity.handle(_connection, entity)
    _result
  }

  public override suspend fun updateAll(entities: List<BookmarkEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfBookmarkEntity.handleMultiple(_connection, entities)
  }

  public override suspend fun update(entity: BookmarkEntity): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __updateAdapterOfBookmarkEntity.handle(_connection, entity)
    _result
  }

  public override suspend fun upsert(entity: BookmarkEntity): Unit = performInTransactionSuspending(__db) {
    super@BookmarkDao_Impl.upsert(entity)
  }

  public override suspend fun upsertAll(entities: List<BookmarkEntity>): Unit = performInTransactionSuspending(__db) {
    super@BookmarkDao_Impl.upsertAll(entities)
  }

  public override suspend fun updateOrInsert(bookmark: BookmarkEntity): Long = performInTransactionSuspending(__db) {
    super@BookmarkDao_Impl.updateOrInsert(bookmark)
  }

  public override fun getBookmarks(formatId: Long, profileId: Long): List<BookmarkEntity> {
    val _sql: String = "SELECT * FROM BOOKMARK_ENTITY WHERE FORMAT_ID = ? and PROFILE_ID = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, formatId)
        _argIndex = 2
        _stmt.bindLong(_argIndex, profileId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
        val _columnIndexOfBookmarkId: Int = getColumnIndexOrThrow(_stmt, "BOOKMARK_ID")
        val _columnIndexOfFormatId: Int = getColumnIndexOrThrow(_stmt, "FORMAT_ID")
        val _columnIndexOfProfileId: Int = getColumnIndexOrThrow(_stmt, "PROFILE_ID")
        val _columnIndexOfSpineId: Int = getColumnIndexOrThrow(_stmt, "SPINE_ID")
        val _columnIndexOfPath: Int = getColumnIndexOrThrow(_stmt, "PATH")
        val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "POSITION")
        val _columnIndexOfBlurb: Int = getColumnIndexOrThrow(_stmt, "BLURB")
        val _columnIndexOfElapsedTimeInSpine: Int = getColumnIndexOrThrow(_stmt, "ELAPSED_TIME_IN_SPINE")
        val _columnIndexOfBookmarkedAt: Int = getColumnIndexOrThrow(_stmt, "BOOKMARKED_AT")
        val _columnIndexOfNote: Int = getColumnIndexOrThrow(_stmt, "NOTE")
        val _result: MutableList<BookmarkEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: BookmarkEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpBookmarkId: Long?
          if (_stmt.isNull(_columnIndexOfBookmarkId)) {
            _tmpBookmarkId = null
          } else {
            _tmpBookmarkId = _stmt.getLong(_columnIndexOfBookmarkId)
          }
          val _tmpFormatId: Long
          _tmpFormatId = _stmt.getLong(_columnIndexOfFormatId)
          val _tmpProfileId: Long
          _tmpProfileId = _stmt.getLong(_columnIndexOfProfileId)
          val _tmpSpineId: String
          _tmpSpineId = _stmt.getText(_columnIndexOfSpineId)
          val _tmpPath: String?
          if (_stmt.isNull(_columnIndexOfPath)) {
            _tmpPath = null
          } else {
            _tmpPath = _stmt.getText(_columnIndexOfPath)
          }
          val _tmpPosition: Double?
          if (_stmt.isNull(_columnIndexOfPosition)) {
            _tmpPosition = null
          } else {
            _tmpPosition = _stmt.getDouble(_columnIndexOfPosition)
          }
          val _tmpBlurb: String?
          if (_stmt.isNull(_columnIndexOfBlurb)) {
            _tmpBlurb = null
          } else {
            _tmpBlurb = _stmt.getText(_columnIndexOfBlurb)
          }
          val _tmpElapsedTimeInSpine: Long?
          if (_stmt.isNull(_columnIndexOfElapsedTimeInSpine)) {
            _tmpElapsedTimeInSpine = null
          } else {
            _tmpElapsedTimeInSpine = _stmt.getLong(_columnIndexOfElapsedTimeInSpine)
          }
          val _tmpBookmarkedAt: Instant
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfBookmarkedAt)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfBookmarkedAt)
          }
          val _tmp_1: Instant? = __nextoryTypeConverters().toInstant(_tmp)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
          } else {
            _tmpBookmarkedAt = _tmp_1
          }
          val _tmpNote: String?
          if (_stmt.isNull(_columnIndexOfNote)) {
            _tmpNote = null
          } else {
            _tmpNote = _stmt.getText(_columnIndexOfNote)
          }
          _item = BookmarkEntity(_tmpId,_tmpBookmarkId,_tmpFormatId,_tmpProfileId,_tmpSpineId,_tmpPath,_tmpPosition,_tmpBlurb,_tmpElapsedTimeInSpine,_tmpBookmarkedAt,_tmpNote)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getBookmark(bookmarkId: Long): BookmarkEntity? {
    val _sql: String = "SELECT * FROM BOOKMARK_ENTITY WHERE _ID = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, bookmarkId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
        val _columnIndexOfBookmarkId: Int = getColumnIndexOrThrow(_stmt, "BOOKMARK_ID")
        val _columnIndexOfFormatId: Int = getColumnIndexOrThrow(_stmt, "FORMAT_ID")
        val _columnIndexOfProfileId: Int = getColumnIndexOrThrow(_stmt, "PROFILE_ID")
        val _columnIndexOfSpineId: Int = getColumnIndexOrThrow(_stmt, "SPINE_ID")
        val _columnIndexOfPath: Int = getColumnIndexOrThrow(_stmt, "PATH")
        val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "POSITION")
        val _columnIndexOfBlurb: Int = getColumnIndexOrThrow(_stmt, "BLURB")
        val _columnIndexOfElapsedTimeInSpine: Int = getColumnIndexOrThrow(_stmt, "ELAPSED_TIME_IN_SPINE")
        val _columnIndexOfBookmarkedAt: Int = getColumnIndexOrThrow(_stmt, "BOOKMARKED_AT")
        val _columnIndexOfNote: Int = getColumnIndexOrThrow(_stmt, "NOTE")
        val _result: BookmarkEntity?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpBookmarkId: Long?
          if (_stmt.isNull(_columnIndexOfBookmarkId)) {
            _tmpBookmarkId = null
          } else {
            _tmpBookmarkId = _stmt.getLong(_columnIndexOfBookmarkId)
          }
          val _tmpFormatId: Long
          _tmpFormatId = _stmt.getLong(_columnIndexOfFormatId)
          val _tmpProfileId: Long
          _tmpProfileId = _stmt.getLong(_columnIndexOfProfileId)
          val _tmpSpineId: String
          _tmpSpineId = _stmt.getText(_columnIndexOfSpineId)
          val _tmpPath: String?
          if (_stmt.isNull(_columnIndexOfPath)) {
            _tmpPath = null
          } else {
            _tmpPath = _stmt.getText(_columnIndexOfPath)
          }
          val _tmpPosition: Double?
          if (_stmt.isNull(_columnIndexOfPosition)) {
            _tmpPosition = null
          } else {
            _tmpPosition = _stmt.getDouble(_columnIndexOfPosition)
          }
          val _tmpBlurb: String?
          if (_stmt.isNull(_columnIndexOfBlurb)) {
            _tmpBlurb = null
          } else {
            _tmpBlurb = _stmt.getText(_columnIndexOfBlurb)
          }
          val _tmpElapsedTimeInSpine: Long?
          if (_stmt.isNull(_columnIndexOfElapsedTimeInSpine)) {
            _tmpElapsedTimeInSpine = null
          } else {
            _tmpElapsedTimeInSpine = _stmt.getLong(_columnIndexOfElapsedTimeInSpine)
          }
          val _tmpBookmarkedAt: Instant
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfBookmarkedAt)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfBookmarkedAt)
          }
          val _tmp_1: Instant? = __nextoryTypeConverters().toInstant(_tmp)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
          } else {
            _tmpBookmarkedAt = _tmp_1
          }
          val _tmpNote: String?
          if (_stmt.isNull(_columnIndexOfNote)) {
            _tmpNote = null
          } else {
            _tmpNote = _stmt.getText(_columnIndexOfNote)
          }
          _result = BookmarkEntity(_tmpId,_tmpBookmarkId,_tmpFormatId,_tmpProfileId,_tmpSpineId,_tmpPath,_tmpPosition,_tmpBlurb,_tmpElapsedTimeInSpine,_tmpBookmarkedAt,_tmpNote)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun observeBookmarks(formatId: Long, profileId: Long): Flow<List<BookmarkEntity>> {
    val _sql: String = "SELECT * FROM BOOKMARK_ENTITY WHERE FORMAT_ID = ? and PROFILE_ID = ?"
    return createFlow(__db, false, arrayOf("BOOKMARK_ENTITY")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, formatId)
        _argIndex = 2
        _stmt.bindLong(_argIndex, profileId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
        val _columnIndexOfBookmarkId: Int = getColumnIndexOrThrow(_stmt, "BOOKMARK_ID")
        val _columnIndexOfFormatId: Int = getColumnIndexOrThrow(_stmt, "FORMAT_ID")
        val _columnIndexOfProfileId: Int = getColumnIndexOrThrow(_stmt, "PROFILE_ID")
        val _columnIndexOfSpineId: Int = getColumnIndexOrThrow(_stmt, "SPINE_ID")
        val _columnIndexOfPath: Int = getColumnIndexOrThrow(_stmt, "PATH")
        val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "POSITION")
        val _columnIndexOfBlurb: Int = getColumnIndexOrThrow(_stmt, "BLURB")
        val _columnIndexOfElapsedTimeInSpine: Int = getColumnIndexOrThrow(_stmt, "ELAPSED_TIME_IN_SPINE")
        val _columnIndexOfBookmarkedAt: Int = getColumnIndexOrThrow(_stmt, "BOOKMARKED_AT")
        val _columnIndexOfNote: Int = getColumnIndexOrThrow(_stmt, "NOTE")
        val _result: MutableList<BookmarkEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: BookmarkEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpBookmarkId: Long?
          if (_stmt.isNull(_columnIndexOfBookmarkId)) {
            _tmpBookmarkId = null
          } else {
            _tmpBookmarkId = _stmt.getLong(_columnIndexOfBookmarkId)
          }
          val _tmpFormatId: Long
          _tmpFormatId = _stmt.getLong(_columnIndexOfFormatId)
          val _tmpProfileId: Long
          _tmpProfileId = _stmt.getLong(_columnIndexOfProfileId)
          val _tmpSpineId: String
          _tmpSpineId = _stmt.getText(_columnIndexOfSpineId)
          val _tmpPath: String?
          if (_stmt.isNull(_columnIndexOfPath)) {
            _tmpPath = null
          } else {
            _tmpPath = _stmt.getText(_columnIndexOfPath)
          }
          val _tmpPosition: Double?
          if (_stmt.isNull(_columnIndexOfPosition)) {
            _tmpPosition = null
          } else {
            _tmpPosition = _stmt.getDouble(_columnIndexOfPosition)
          }
          val _tmpBlurb: String?
          if (_stmt.isNull(_columnIndexOfBlurb)) {
            _tmpBlurb = null
          } else {
            _tmpBlurb = _stmt.getText(_columnIndexOfBlurb)
          }
          val _tmpElapsedTimeInSpine: Long?
          if (_stmt.isNull(_columnIndexOfElapsedTimeInSpine)) {
            _tmpElapsedTimeInSpine = null
          } else {
            _tmpElapsedTimeInSpine = _stmt.getLong(_columnIndexOfElapsedTimeInSpine)
          }
          val _tmpBookmarkedAt: Instant
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfBookmarkedAt)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfBookmarkedAt)
          }
          val _tmp_1: Instant? = __nextoryTypeConverters().toInstant(_tmp)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
          } else {
            _tmpBookmarkedAt = _tmp_1
          }
          val _tmpNote: String?
          if (_stmt.isNull(_columnIndexOfNote)) {
            _tmpNote = null
          } else {
            _tmpNote = _stmt.getText(_columnIndexOfNote)
          }
          _item = BookmarkEntity(_tmpId,_tmpBookmarkId,_tmpFormatId,_tmpProfileId,_tmpSpineId,_tmpPath,_tmpPosition,_tmpBlurb,_tmpElapsedTimeInSpine,_tmpBookmarkedAt,_tmpNote)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun delete(formatId: Long, profileId: Long) {
    val _sql: String = "DELETE FROM BOOKMARK_ENTITY WHERE FORMAT_ID = ? and PROFILE_ID = ? and BOOKMARK_ID IS NOT NULL"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, formatId)
        _argIndex = 2
        _stmt.bindLong(_argIndex, profileId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteAll() {
    val _sql: String = "DELETE FROM BOOKMARK_ENTITY"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteByIds(bookmarkId: List<Long>) {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM BOOKMARK_ENTITY WHERE _ID IN (")
    val _inputSize: Int = bookmarkId.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: Long in bookmarkId) {
          _stmt.bindLong(_argIndex, _item)
          _argIndex++
        }
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  private fun __nextoryTypeConverters(): NextoryTypeConverters = __nextoryTypeConverters.value

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = listOf(NextoryTypeConverters::class)
  }
}
