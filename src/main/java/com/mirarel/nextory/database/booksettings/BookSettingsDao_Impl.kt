package com.mirarel.nextory.database.booksettings

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import javax.`annotation`.processing.Generated
import kotlin.Boolean
import kotlin.Float
import kotlin.Int
import kotlin.Lazy
import kotlin.Long
import kotlin.String
import kotlin.Suppress
import kotlin.Unit
import kotlin.collections.List
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import unnamed.BookmarkCallback
import unnamed.ReaderTheme

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class BookSettingsDao_Impl(
  __db: RoomDatabase,
) : BookSettingsDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfBookSettingsEntity: EntityInsertAdapter<BookSettingsEntity>

  private val __bookSettingsTypeConverter: Lazy<BookSettingsTypeConverter> = lazy {
    checkNotNull(__db.getTypeConverter(BookSettingsTypeConverter::class))
  }

  private val __deleteAdapterOfBookSettingsEntity: EntityDeleteOrUpdateAdapter<BookSettingsEntity>

  private val __updateAdapterOfBookSettingsEntity: EntityDeleteOrUpdateAdapter<BookSettingsEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfBookSettingsEntity = object : EntityInsertAdapter<BookSettingsEntity>() {
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `BOOK_SETTINGS_ENTITY` (`_id`,`AUDIO_SPEED`,`FONT_SELECTION`,`FONT_SIZE`,`LOCK_ZOOM`,`PADDING`,`THEME`) VALUES (?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: BookSettingsEntity) {
        statement.bindLong(1, entity.id)
        statement.bindDouble(2, entity.audioSpeed.toDouble())
        statement.bindText(3, entity.fontSelection)
        statement.bindLong(4, entity.fontSize.toLong())
        val _tmp: Int = if (entity.lockZoom) 1 else 0
        statement.bindLong(5, _tmp.toLong())
        val _tmp_1: String = __bookSettingsTypeConverter().fromPadding(entity.padding)
        statement.bindText(6, _tmp_1)
        val _tmp_2: String = __bookSettingsTypeConverter().fromTheme(entity.theme)
        statement.bindText(7, _tmp_2)
      }
    }
    this.__deleteAdapterOfBookSettingsEntity = object : EntityDeleteOrUpdateAdapter<BookSettingsEntity>() {
      protected override fun createQuery(): String = "DELETE FROM `BOOK_SETTINGS_ENTITY` WHERE `_id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: BookSettingsEntity) {
        statement.bindLong(1, entity.id)
      }
    }
    this.__updateAdapterOfBookSettingsEntity = object : EntityDeleteOrUpdateAdapter<BookSettingsEntity>() {
      protected override fun createQuery(): String = "UPDATE OR ABORT `BOOK_SETTINGS_ENTITY` SET `_id` = ?,`AUDIO_SPEED` = ?,`FONT_SELECTION` = ?,`FONT_SIZE` = ?,`LOCK_ZOOM` = ?,`PADDING` = ?,`THEME` = ? WHERE `_id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: BookSettingsEntity) {
        statement.bindLong(1, entity.id)
        statement.bindDouble(2, entity.audioSpeed.toDouble())
        statement.bindText(3, entity.fontSelection)
        statement.bindLong(4, entity.fontSize.toLong())
        val _tmp: Int = if (entity.lockZoom) 1 else 0
        statement.bindLong(5, _tmp.toLong())
        val _tmp_1: String = __bookSettingsTypeConverter().fromPadding(entity.padding)
        statement.bindText(6, _tmp_1)
        val _tmp_2: String = __bookSettingsTypeConverter().fromTheme(entity.theme)
        statement.bindText(7, _tmp_2)
        statement.bindLong(8, entity.id)
      }
    }
  }

  public override suspend fun insertAll(entities: List<BookSettingsEntity>): List<Long> = performSuspending(__db, false, true) { _connection ->
    val _result: List<Long> = __insertAdapterOfBookSettingsEntity.insertAndReturnIdsList(_connection, entities)
    _result
  }

  public override suspend fun insert(entity: BookSettingsEntity): Long = performSuspending(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfBookSettingsEntity.insertAndReturnId(_connection, entity)
    _result
  }

  public override suspend fun delete(entity: BookSettingsEntity): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __deleteAdapterOfBookSettingsEntity.handle(_connection, entity)
    _result
  }

  public override suspend fun updateAll(entities: List<BookSettingsEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfBookSettingsEntity.handleMultiple(_connection, entities)
  }

  public override suspend fun update(entity: BookSettingsEntity): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __updateAdapterOfBookSettingsEntity.handle(_connection, entity)
    _result
  }

  public override suspend fun upsert(entity: BookSettingsEntity): Unit = performInTransactionSuspending(__db) {
    super@BookSettingsDao_Impl.upsert(entity)
  }

  public override suspend fun upsertAll(entities: List<BookSettingsEntity>): Unit = performInTransactionSuspending(__db) {
    super@BookSettingsDao_Impl.upsertAll(entities)
  }

  public override suspend fun getBookSettings(profileId: Long): BookSettingsEntity? {
    val _sql: String = "SELECT * FROM BOOK_SETTINGS_ENTITY WHERE _id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, profileId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
        val _columnIndexOfAudioSpeed: Int = getColumnIndexOrThrow(_stmt, "AUDIO_SPEED")
        val _columnIndexOfFontSelection: Int = getColumnIndexOrThrow(_stmt, "FONT_SELECTION")
        val _columnIndexOfFontSize: Int = getColumnIndexOrThrow(_stmt, "FONT_SIZE")
        val _columnIndexOfLockZoom: Int = getColumnIndexOrThrow(_stmt, "LOCK_ZOOM")
        val _columnIndexOfPadding: Int = getColumnIndexOrThrow(_stmt, "PADDING")
        val _columnIndexOfTheme: Int = getColumnIndexOrThrow(_stmt, "THEME")
        val _result: BookSettingsEntity?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpAudioSpeed: Float
          _tmpAudioSpeed = _stmt.getDouble(_columnIndexOfAudioSpeed).toFloat()
          val _tmpFontSelection: String
          _tmpFontSelection = _stmt.getText(_columnIndexOfFontSelection)
          val _tmpFontSize: Int
          _tmpFontSize = _stmt.getLong(_columnIndexOfFontSize).toInt()
          val _tmpLockZoom: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfLockZoom).toInt()
          _tmpLockZoom = _tmp != 0
          val _tmpPadding: BookmarkCallback
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfPadding)
          _tmpPadding = __bookSettingsTypeConverter().toPadding(_tmp_1)
          val _tmpTheme: ReaderTheme
          val _tmp_2: String
          _tmp_2 = _stmt.getText(_columnIndexOfTheme)
          _tmpTheme = __bookSettingsTypeConverter().toTheme(_tmp_2)
          _result = BookSettingsEntity(_tmpId,_tmpAudioSpeed,_tmpFontSelection,_tmpFontSize,_tmpLockZoom,_tmpPadding,_tmpTheme)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun observeBookSettings(profileId: Long): Flow<BookSettingsEntity?> {
    val _sql: String = "SELECT * FROM BOOK_SETTINGS_ENTITY WHERE _id = ?"
    return createFlow(__db, false, arrayOf("BOOK_SETTINGS_ENTITY")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, profileId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
        val _columnIndexOfAudioSpeed: Int = getColumnIndexOrThrow(_stmt, "AUDIO_SPEED")
        val _columnIndexOfFontSelection: Int = getColumnIndexOrThrow(_stmt, "FONT_SELECTION")
        val _columnIndexOfFontSize: Int = getColumnIndexOrThrow(_stmt, "FONT_SIZE")
        val _columnIndexOfLockZoom: Int = getColumnIndexOrThrow(_stmt, "LOCK_ZOOM")
        val _columnIndexOfPadding: Int = getColumnIndexOrThrow(_stmt, "PADDING")
        val _columnIndexOfTheme: Int = getColumnIndexOrThrow(_stmt, "THEME")
        val _result: BookSettingsEntity?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpAudioSpeed: Float
          _tmpAudioSpeed = _stmt.getDouble(_columnIndexOfAudioSpeed).toFloat()
          val _tmpFontSelection: String
          _tmpFontSelection = _stmt.getText(_columnIndexOfFontSelection)
          val _tmpFontSize: Int
          _tmpFontSize = _stmt.getLong(_columnIndexOfFontSize).toInt()
          val _tmpLockZoom: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfLockZoom).toInt()
          _tmpLockZoom = _tmp != 0
          val _tmpPadding: BookmarkCallback
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfPadding)
          _tmpPadding = __bookSettingsTypeConverter().toPadding(_tmp_1)
          val _tmpTheme: ReaderTheme
          val _tmp_2: String
          _tmp_2 = _stmt.getText(_columnIndexOfTheme)
          _tmpTheme = __bookSettingsTypeConverter().toTheme(_tmp_2)
          _result = BookSettingsEntity(_tmpId,_tmpAudioSpeed,_tmpFontSelection,_tmpFontSize,_tmpLockZoom,_tmpPadding,_tmpTheme)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  private fun __bookSettingsTypeConverter(): BookSettingsTypeConverter = __bookSettingsTypeConverter.value

  /** The update adapter for SwitchLambda 7 (the upsert's update). */
  internal val updateHandler get() = __updateAdapterOfBookSettingsEntity

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = listOf(BookSettingsTypeConverter::class)
  }
}

/** SwitchLambda 7. */
internal val BookSettingsDao.insertHandler get() = (this as BookSettingsDao_Impl).updateHandler
