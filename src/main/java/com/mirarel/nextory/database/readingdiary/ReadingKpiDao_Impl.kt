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
import kotlin.IllegalArgumentException
import kotlin.Int
import kotlin.Long
import kotlin.String
import kotlin.Suppress
import kotlin.Unit
import kotlin.collections.List
import kotlin.collections.MutableList
import kotlin.collections.mutableListOf
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import unnamed.KpiType

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class ReadingKpiDao_Impl(
  __db: RoomDatabase,
) : ReadingKpiDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfReadingKpiEntity: EntityInsertAdapter<ReadingKpiEntity>

  private val __deleteAdapterOfReadingKpiEntity: EntityDeleteOrUpdateAdapter<ReadingKpiEntity>

  private val __updateAdapterOfReadingKpiEntity: EntityDeleteOrUpdateAdapter<ReadingKpiEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfReadingKpiEntity = object : EntityInsertAdapter<ReadingKpiEntity>() {
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `READING_KPI_ENTITY` (`PROFILE_ID`,`TYPE`,`VALUE`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ReadingKpiEntity) {
        statement.bindLong(1, entity.profileId)
        statement.bindText(2, __KpiType_enumToString(entity.type))
        statement.bindLong(3, entity.value.toLong())
      }
    }
    this.__deleteAdapterOfReadingKpiEntity = object : EntityDeleteOrUpdateAdapter<ReadingKpiEntity>() {
      protected override fun createQuery(): String = "DELETE FROM `READING_KPI_ENTITY` WHERE `PROFILE_ID` = ? AND `TYPE` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: ReadingKpiEntity) {
        statement.bindLong(1, entity.profileId)
        statement.bindText(2, __KpiType_enumToString(entity.type))
      }
    }
    this.__updateAdapterOfReadingKpiEntity = object : EntityDeleteOrUpdateAdapter<ReadingKpiEntity>() {
      protected override fun createQuery(): String = "UPDATE OR ABORT `READING_KPI_ENTITY` SET `PROFILE_ID` = ?,`TYPE` = ?,`VALUE` = ? WHERE `PROFILE_ID` = ? AND `TYPE` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: ReadingKpiEntity) {
        statement.bindLong(1, entity.profileId)
        statement.bindText(2, __KpiType_enumToString(entity.type))
        statement.bindLong(3, entity.value.toLong())
        statement.bindLong(4, entity.profileId)
        statement.bindText(5, __KpiType_enumToString(entity.type))
      }
    }
  }

  public override suspend fun insertAll(entities: List<ReadingKpiEntity>): List<Long> = performSuspending(__db, false, true) { _connection ->
    val _result: List<Long> = __insertAdapterOfReadingKpiEntity.insertAndReturnIdsList(_connection, entities)
    _result
  }

  public override suspend fun insert(entity: ReadingKpiEntity): Long = performSuspending(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfReadingKpiEntity.insertAndReturnId(_connection, entity)
    _result
  }

  public override suspend fun delete(entity: ReadingKpiEntity): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __deleteAdapterOfReadingKpiEntity.handle(_connection, entity)
    _result
  }

  public override suspend fun updateAll(entities: List<ReadingKpiEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfReadingKpiEntity.handleMultiple(_connection, entities)
  }

  public override suspend fun update(entity: ReadingKpiEntity): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __updateAdapterOfReadingKpiEntity.handle(_connection, entity)
    _result
  }

  public override suspend fun upsert(entity: ReadingKpiEntity): Unit = performInTransactionSuspending(__db) {
    super@ReadingKpiDao_Impl.upsert(entity)
  }

  public override suspend fun upsertAll(entities: List<ReadingKpiEntity>): Unit = performInTransactionSuspending(__db) {
    super@ReadingKpiDao_Impl.upsertAll(entities)
  }

  public override fun observeReadingKpisForProfile(profileId: Long): Flow<List<ReadingKpiEntity>> {
    val _sql: String = "SELECT * FROM READING_KPI_ENTITY WHERE PROFILE_ID = ?"
    return createFlow(__db, false, arrayOf("READING_KPI_ENTITY")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, profileId)
        val _columnIndexOfProfileId: Int = getColumnIndexOrThrow(_stmt, "PROFILE_ID")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "TYPE")
        val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "VALUE")
        val _result: MutableList<ReadingKpiEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: ReadingKpiEntity
          val _tmpProfileId: Long
          _tmpProfileId = _stmt.getLong(_columnIndexOfProfileId)
          val _tmpType: KpiType
          _tmpType = __KpiType_stringToEnum(_stmt.getText(_columnIndexOfType))
          val _tmpValue: Int
          _tmpValue = _stmt.getLong(_columnIndexOfValue).toInt()
          _item = ReadingKpiEntity(_tmpProfileId,_tmpType,_tmpValue)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteReadingKpisForProfile(profileId: Long) {
    val _sql: String = "DELETE FROM READING_KPI_ENTITY WHERE PROFILE_ID = ?"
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

  private fun __KpiType_enumToString(_value: KpiType): String = when (_value) {
    KpiType.TotalReadingTime -> "TotalReadingTime"
    KpiType.ReadingTimePerDay -> "ReadingTimePerDay"
    KpiType.Reviews -> "Reviews"
    KpiType.Genres -> "Genres"
    KpiType.Authors -> "Authors"
    KpiType.Books -> "Books"
  }

  private fun __KpiType_stringToEnum(_value: String): KpiType = when (_value) {
    "TotalReadingTime" -> KpiType.TotalReadingTime
    "ReadingTimePerDay" -> KpiType.ReadingTimePerDay
    "Reviews" -> KpiType.Reviews
    "Genres" -> KpiType.Genres
    "Authors" -> KpiType.Authors
    "Books" -> KpiType.Books
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
