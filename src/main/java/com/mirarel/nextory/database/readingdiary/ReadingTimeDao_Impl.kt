package com.mirarel.nextory.database.readingdiary

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import javax.`annotation`.processing.Generated
import kotlin.Int
import kotlin.Long
import kotlin.String
import kotlin.Suppress
import kotlin.Unit
import kotlin.collections.List
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class ReadingTimeDao_Impl(
  __db: RoomDatabase,
) : ReadingTimeDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfReadingTimeEntity: EntityInsertAdapter<ReadingTimeEntity>

  private val __deleteAdapterOfReadingTimeEntity: EntityDeleteOrUpdateAdapter<ReadingTimeEntity>

  private val __updateAdapterOfReadingTimeEntity: EntityDeleteOrUpdateAdapter<ReadingTimeEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfReadingTimeEntity = object : EntityInsertAdapter<ReadingTimeEntity>() {
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `READING_TIME_ENTITY` (`PROFILE_ID`,`TOTAL_READING_SECONDS`,`MONTH`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ReadingTimeEntity) {
        statement.bindLong(1, entity.profileId)
        statement.bindLong(2, entity.totalReadingSeconds)
        statement.bindLong(3, entity.month.toLong())
      }
    }
    this.__deleteAdapterOfReadingTimeEntity = object : EntityDeleteOrUpdateAdapter<ReadingTimeEntity>() {
      protected override fun createQuery(): String = "DELETE FROM `READING_TIME_ENTITY` WHERE `PROFILE_ID` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: ReadingTimeEntity) {
        statement.bindLong(1, entity.profileId)
      }
    }
    this.__updateAdapterOfReadingTimeEntity = object : EntityDeleteOrUpdateAdapter<ReadingTimeEntity>() {
      protected override fun createQuery(): String = "UPDATE OR ABORT `READING_TIME_ENTITY` SET `PROFILE_ID` = ?,`TOTAL_READING_SECONDS` = ?,`MONTH` = ? WHERE `PROFILE_ID` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: ReadingTimeEntity) {
        statement.bindLong(1, entity.profileId)
        statement.bindLong(2, entity.totalReadingSeconds)
        statement.bindLong(3, entity.month.toLong())
        statement.bindLong(4, entity.profileId)
      }
    }
  }

  public override suspend fun insertAll(entities: List<ReadingTimeEntity>): List<Long> = performSuspending(__db, false, true) { _connection ->
    val _result: List<Long> = __insertAdapterOfReadingTimeEntity.insertAndReturnIdsList(_connection, entities)
    _result
  }

  public override suspend fun insert(entity: ReadingTimeEntity): Long = performSuspending(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfReadingTimeEntity.insertAndReturnId(_connection, entity)
    _result
  }

  public override suspend fun delete(entity: ReadingTimeEntity): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __deleteAdapterOfReadingTimeEntity.handle(_connection, entity)
    _result
  }

  public override suspend fun updateAll(entities: List<ReadingTimeEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfReadingTimeEntity.handleMultiple(_connection, entities)
  }

  public override suspend fun update(entity: ReadingTimeEntity): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __updateAdapterOfReadingTimeEntity.handle(_connection, entity)
    _result
  }

  public override suspend fun upsert(entity: ReadingTimeEntity): Unit = performInTransactionSuspending(__db) {
    super@ReadingTimeDao_Impl.upsert(entity)
  }

  public override suspend fun upsertAll(entities: List<ReadingTimeEntity>): Unit = performInTransactionSuspending(__db) {
    super@ReadingTimeDao_Impl.upsertAll(entities)
  }

  public override fun observeReadingTimeForProfile(profileId: Long): Flow<ReadingTimeEntity?> {
    val _sql: String = "SELECT * FROM READING_TIME_ENTITY WHERE PROFILE_ID = ?"
    return createFlow(__db, false, arrayOf("READING_TIME_ENTITY")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, profileId)
        val _columnIndexOfProfileId: Int = getColumnIndexOrThrow(_stmt, "PROFILE_ID")
        val _columnIndexOfTotalReadingSeconds: Int = getColumnIndexOrThrow(_stmt, "TOTAL_READING_SECONDS")
        val _columnIndexOfMonth: Int = getColumnIndexOrThrow(_stmt, "MONTH")
        val _result: ReadingTimeEntity?
        if (_stmt.step()) {
          val _tmpProfileId: Long
          _tmpProfileId = _stmt.getLong(_columnIndexOfProfileId)
          val _tmpTotalReadingSeconds: Long
          _tmpTotalReadingSeconds = _stmt.getLong(_columnIndexOfTotalReadingSeconds)
          val _tmpMonth: Int
          _tmpMonth = _stmt.getLong(_columnIndexOfMonth).toInt()
          _result = ReadingTimeEntity(_tmpProfileId,_tmpTotalReadingSeconds,_tmpMonth)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteReadingTimeForProfile(profileId: Long) {
    val _sql: String = "DELETE FROM READING_TIME_ENTITY WHERE PROFILE_ID = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, profileId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
