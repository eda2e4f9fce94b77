package com.mirarel.nextory.database.bookreading

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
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
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class BookReadingDao_Impl(
  __db: RoomDatabase,
) : BookReadingDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfBookReadingEntity: EntityInsertAdapter<BookReadingEntity>

  private val __nextoryTypeConverters: Lazy<NextoryTypeConverters> = lazy {
    checkNotNull(__db.getTypeConverter(NextoryTypeConverters::class))
  }

  private val __deleteAdapterOfBookReadingEntity: EntityDeleteOrUpdateAdapter<BookReadingEntity>

  private val __updateAdapterOfBookReadingEntity: EntityDeleteOrUpdateAdapter<BookReadingEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfBookReadingEntity = object : EntityInsertAdapter<BookReadingEntity>() {
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `BOOK_READING_ENTITY` (`FORMAT_ID`,`PROFILE_ID`,`ELAPSED_TIME`,`PAGE_NUMBER`,`CFI_LINK`,`ID_REF`,`PROGRESS`,`REACHED_AT`) VALUES (?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: BookReadingEntity) {
        statement.bindLong(1, entity.formatId)
        statement.bindLong(2, entity.profileId)
        val _tmpElapsedTime: Int? = entity.elapsedTime
        if (_tmpElapsedTime == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmpElapsedTime.toLong())
        }
        val _tmpPageNumber: Int? = entity.pageNumber
        if (_tmpPageNumber == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmpPageNumber.toLong())
        }
        val _tmpCfiLink: String? = entity.cfiLink
        if (_tmpCfiLink == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpCfiLink)
        }
        val _tmpIdRef: String? = entity.idRef
        if (_tmpIdRef == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpIdRef)
        }
        statement.bindDouble(7, entity.progress)
        val _tmp: Long? = __nextoryTypeConverters().fromInstant(entity.reachedAt)
        if (_tmp == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, _tmp)
        }
      }
    }
    this.__deleteAdapterOfBookReadingEntity = object : EntityDeleteOrUpdateAdapter<BookReadingEntity>() {
      protected override fun createQuery(): String = "DELETE FROM `BOOK_READING_ENTITY` WHERE `FORMAT_ID` = ? AND `PROFILE_ID` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: BookReadingEntity) {
        statement.bindLong(1, entity.formatId)
        statement.bindLong(2, entity.profileId)
      }
    }
    this.__updateAdapterOfBookReadingEntity = object : EntityDeleteOrUpdateAdapter<BookReadingEntity>() {
      protected override fun createQuery(): String = "UPDATE OR ABORT `BOOK_READING_ENTITY` SET `FORMAT_ID` = ?,`PROFILE_ID` = ?,`ELAPSED_TIME` = ?,`PAGE_NUMBER` = ?,`CFI_LINK` = ?,`ID_REF` = ?,`PROGRESS` = ?,`REACHED_AT` = ? WHERE `FORMAT_ID` = ? AND `PROFILE_ID` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: BookReadingEntity) {
        statement.bindLong(1, entity.formatId)
        statement.bindLong(2, entity.profileId)
        val _tmpElapsedTime: Int? = entity.elapsedTime
        if (_tmpElapsedTime == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmpElapsedTime.toLong())
        }
        val _tmpPageNumber: Int? = entity.pageNumber
        if (_tmpPageNumber == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmpPageNumber.toLong())
        }
        val _tmpCfiLink: String? = entity.cfiLink
        if (_tmpCfiLink == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpCfiLink)
        }
        val _tmpIdRef: String? = entity.idRef
        if (_tmpIdRef == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpIdRef)
        }
        statement.bindDouble(7, entity.progress)
        val _tmp: Long? = __nextoryTypeConverters().fromInstant(entity.reachedAt)
        if (_tmp == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, _tmp)
        }
        statement.bindLong(9, entity.formatId)
        statement.bindLong(10, entity.profileId)
      }
    }
  }

  public override suspend fun insertAll(entities: List<BookReadingEntity>): List<Long> = performSuspending(__db, false, true) { _connection ->
    val _result: List<Long> = __insertAdapterOfBookReadingEntity.insertAndReturnIdsList(_connection, entities)
    _result
  }

  public override suspend fun insert(entity: BookReadingEntity): Long = performSuspending(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfBookReadingEntity.insertAndReturnId(_connection, entity)
    _result
  }

  public override suspend fun delete(entity: BookReadingEntity): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __deleteAdapterOfBookReadingEntity.handle(_connection, entity)
    _result
  }

  public override suspend fun updateAll(entities: List<BookReadingEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfBookReadingEntity.handleMultiple(_connection, entities)
  }

  public override suspend fun update(entity: BookReadingEntity): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __updateAdapterOfBookReadingEntity.handle(_connection, entity)
    _result
  }

  public override suspend fun upsert(entity: BookReadingEntity): Unit = performInTransactionSuspending(__db) {
    super@BookReadingDao_Impl.upsert(entity)
  }

  public override suspend fun upsertAll(entities: List<BookReadingEntity>): Unit = performInTransactionSuspending(__db) {
    super@BookReadingDao_Impl.upsertAll(entities)
  }

  public override suspend fun getBookReading(profileId: Long, formatId: Long): BookReadingEntity? {
    val _sql: String = "SELECT * FROM BOOK_READING_ENTITY WHERE FORMAT_ID = ? AND PROFILE_ID = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, formatId)
        _argIndex = 2
        _stmt.bindLong(_argIndex, profileId)
        val _columnIndexOfFormatId: Int = getColumnIndexOrThrow(_stmt, "FORMAT_ID")
        val _columnIndexOfProfileId: Int = getColumnIndexOrThrow(_stmt, "PROFILE_ID")
        val _columnIndexOfElapsedTime: Int = getColumnIndexOrThrow(_stmt, "ELAPSED_TIME")
        val _columnIndexOfPageNumber: Int = getColumnIndexOrThrow(_stmt, "PAGE_NUMBER")
        val _columnIndexOfCfiLink: Int = getColumnIndexOrThrow(_stmt, "CFI_LINK")
        val _columnIndexOfIdRef: Int = getColumnIndexOrThrow(_stmt, "ID_REF")
        val _columnIndexOfProgress: Int = getColumnIndexOrThrow(_stmt, "PROGRESS")
        val _columnIndexOfReachedAt: Int = getColumnIndexOrThrow(_stmt, "REACHED_AT")
        val _result: BookReadingEntity?
        if (_stmt.step()) {
          val _tmpFormatId: Long
          _tmpFormatId = _stmt.getLong(_columnIndexOfFormatId)
          val _tmpProfileId: Long
          _tmpProfileId = _stmt.getLong(_columnIndexOfProfileId)
          val _tmpElapsedTime: Int?
          if (_stmt.isNull(_columnIndexOfElapsedTime)) {
            _tmpElapsedTime = null
          } else {
            _tmpElapsedTime = _stmt.getLong(_columnIndexOfElapsedTime).toInt()
          }
          val _tmpPageNumber: Int?
          if (_stmt.isNull(_columnIndexOfPageNumber)) {
            _tmpPageNumber = null
          } else {
            _tmpPageNumber = _stmt.getLong(_columnIndexOfPageNumber).toInt()
          }
          val _tmpCfiLink: String?
          if (_stmt.isNull(_columnIndexOfCfiLink)) {
            _tmpCfiLink = null
          } else {
            _tmpCfiLink = _stmt.getText(_columnIndexOfCfiLink)
          }
          val _tmpIdRef: String?
          if (_stmt.isNull(_columnIndexOfIdRef)) {
            _tmpIdRef = null
          } else {
            _tmpIdRef = _stmt.getText(_columnIndexOfIdRef)
          }
          val _tmpProgress: Double
          _tmpProgress = _stmt.getDouble(_columnIndexOfProgress)
          val _tmpReachedAt: Instant
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfReachedAt)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfReachedAt)
          }
          val _tmp_1: Instant? = __nextoryTypeConverters().toInstant(_tmp)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
          } else {
            _tmpReachedAt = _tmp_1
          }
          _result = BookReadingEntity(_tmpFormatId,_tmpProfileId,_tmpElapsedTime,_tmpPageNumber,_tmpCfiLink,_tmpIdRef,_tmpProgress,_tmpReachedAt)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun observeBookReading(profileId: Long, formatId: Long): Flow<BookReadingEntity?> {
    val _sql: String = "SELECT * FROM BOOK_READING_ENTITY WHERE FORMAT_ID = ? AND PROFILE_ID = ?"
    return createFlow(__db, false, arrayOf("BOOK_READING_ENTITY")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, formatId)
        _argIndex = 2
        _stmt.bindLong(_argIndex, profileId)
        val _columnIndexOfFormatId: Int = getColumnIndexOrThrow(_stmt, "FORMAT_ID")
        val _columnIndexOfProfileId: Int = getColumnIndexOrThrow(_stmt, "PROFILE_ID")
        val _columnIndexOfElapsedTime: Int = getColumnIndexOrThrow(_stmt, "ELAPSED_TIME")
        val _columnIndexOfPageNumber: Int = getColumnIndexOrThrow(_stmt, "PAGE_NUMBER")
        val _columnIndexOfCfiLink: Int = getColumnIndexOrThrow(_stmt, "CFI_LINK")
        val _columnIndexOfIdRef: Int = getColumnIndexOrThrow(_stmt, "ID_REF")
        val _columnIndexOfProgress: Int = getColumnIndexOrThrow(_stmt, "PROGRESS")
        val _columnIndexOfReachedAt: Int = getColumnIndexOrThrow(_stmt, "REACHED_AT")
        val _result: BookReadingEntity?
        if (_stmt.step()) {
          val _tmpFormatId: Long
          _tmpFormatId = _stmt.getLong(_columnIndexOfFormatId)
          val _tmpProfileId: Long
          _tmpProfileId = _stmt.getLong(_columnIndexOfProfileId)
          val _tmpElapsedTime: Int?
          if (_stmt.isNull(_columnIndexOfElapsedTime)) {
            _tmpElapsedTime = null
          } else {
            _tmpElapsedTime = _stmt.getLong(_columnIndexOfElapsedTime).toInt()
          }
          val _tmpPageNumber: Int?
          if (_stmt.isNull(_columnIndexOfPageNumber)) {
            _tmpPageNumber = null
          } else {
            _tmpPageNumber = _stmt.getLong(_columnIndexOfPageNumber).toInt()
          }
          val _tmpCfiLink: String?
          if (_stmt.isNull(_columnIndexOfCfiLink)) {
            _tmpCfiLink = null
          } else {
            _tmpCfiLink = _stmt.getText(_columnIndexOfCfiLink)
          }
          val _tmpIdRef: String?
          if (_stmt.isNull(_columnIndexOfIdRef)) {
            _tmpIdRef = null
          } else {
            _tmpIdRef = _stmt.getText(_columnIndexOfIdRef)
          }
          val _tmpProgress: Double
          _tmpProgress = _stmt.getDouble(_columnIndexOfProgress)
          val _tmpReachedAt: Instant
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfReachedAt)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfReachedAt)
          }
          val _tmp_1: Instant? = __nextoryTypeConverters().toInstant(_tmp)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
          } else {
            _tmpReachedAt = _tmp_1
          }
          _result = BookReadingEntity(_tmpFormatId,_tmpProfileId,_tmpElapsedTime,_tmpPageNumber,_tmpCfiLink,_tmpIdRef,_tmpProgress,_tmpReachedAt)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun delete(profileId: Long, formatId: Long) {
    val _sql: String = "DELETE FROM BOOK_READING_ENTITY WHERE FORMAT_ID = ? AND PROFILE_ID = ?"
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
    val _sql: String = "DELETE FROM BOOK_READING_ENTITY"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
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
