package com.mirarel.nextory.database.profile

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.mirarel.nextory.models.profile.ProfileFilter
import javax.`annotation`.processing.Generated
import kotlin.Boolean
import kotlin.IllegalArgumentException
import kotlin.Int
import kotlin.Long
import kotlin.String
import kotlin.Suppress
import kotlin.Unit
import kotlin.collections.List
import kotlin.reflect.KClass

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class LastActiveProfileDao_Impl(
  __db: RoomDatabase,
) : LastActiveProfileDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfLastActiveProfileEntity: EntityInsertAdapter<LastActiveProfileEntity>

  private val __deleteAdapterOfLastActiveProfileEntity:
      EntityDeleteOrUpdateAdapter<LastActiveProfileEntity>

  private val __updateAdapterOfLastActiveProfileEntity:
      EntityDeleteOrUpdateAdapter<LastActiveProfileEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfLastActiveProfileEntity = object : EntityInsertAdapter<LastActiveProfileEntity>() {
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `LAST_ACTIVE_PROFILE_ENTITY` (`_id`,`FILTER`,`IS_KIDS_PROFILE`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: LastActiveProfileEntity) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, __ProfileFilter_enumToString(entity.filter))
        val _tmp: Int = if (entity.isKidsProfile) 1 else 0
        statement.bindLong(3, _tmp.toLong())
      }
    }
    this.__deleteAdapterOfLastActiveProfileEntity = object : EntityDeleteOrUpdateAdapter<LastActiveProfileEntity>() {
      protected override fun createQuery(): String = "DELETE FROM `LAST_ACTIVE_PROFILE_ENTITY` WHERE `_id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: LastActiveProfileEntity) {
        statement.bindLong(1, entity.id)
      }
    }
    this.__updateAdapterOfLastActiveProfileEntity = object : EntityDeleteOrUpdateAdapter<LastActiveProfileEntity>() {
      protected override fun createQuery(): String = "UPDATE OR ABORT `LAST_ACTIVE_PROFILE_ENTITY` SET `_id` = ?,`FILTER` = ?,`IS_KIDS_PROFILE` = ? WHERE `_id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: LastActiveProfileEntity) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, __ProfileFilter_enumToString(entity.filter))
        val _tmp: Int = if (entity.isKidsProfile) 1 else 0
        statement.bindLong(3, _tmp.toLong())
        statement.bindLong(4, entity.id)
      }
    }
  }

  public override suspend fun insertAll(entities: List<LastActiveProfileEntity>): List<Long> = performSuspending(__db, false, true) { _connection ->
    val _result: List<Long> = __insertAdapterOfLastActiveProfileEntity.insertAndReturnIdsList(_connection, entities)
    _result
  }

  public override suspend fun insert(entity: LastActiveProfileEntity): Long = performSuspending(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfLastActiveProfileEntity.insertAndReturnId(_connection, entity)
    _result
  }

  public override suspend fun delete(entity: LastActiveProfileEntity): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __deleteAdapterOfLastActiveProfileEntity.handle(_connection, entity)
    _result
  }

  public override suspend fun updateAll(entities: List<LastActiveProfileEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfLastActiveProfileEntity.handleMultiple(_connection, entities)
  }

  public override suspend fun update(entity: LastActiveProfileEntity): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __updateAdapterOfLastActiveProfileEntity.handle(_connection, entity)
    _result
  }

  public override suspend fun upsert(entity: LastActiveProfileEntity): Unit = performInTransactionSuspending(__db) {
    super@LastActiveProfileDao_Impl.upsert(entity)
  }

  public override suspend fun upsertAll(entities: List<LastActiveProfileEntity>): Unit = performInTransactionSuspending(__db) {
    super@LastActiveProfileDao_Impl.upsertAll(entities)
  }

  public override suspend fun getLastActiveProfile(): LastActiveProfileEntity? {
    val _sql: String = "SELECT * FROM `LAST_ACTIVE_PROFILE_ENTITY` limit 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
        val _columnIndexOfFilter: Int = getColumnIndexOrThrow(_stmt, "FILTER")
        val _columnIndexOfIsKidsProfile: Int = getColumnIndexOrThrow(_stmt, "IS_KIDS_PROFILE")
        val _result: LastActiveProfileEntity?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpFilter: ProfileFilter
          _tmpFilter = __ProfileFilter_stringToEnum(_stmt.getText(_columnIndexOfFilter))
          val _tmpIsKidsProfile: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsKidsProfile).toInt()
          _tmpIsKidsProfile = _tmp != 0
          _result = LastActiveProfileEntity(_tmpId,_tmpFilter,_tmpIsKidsProfile)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun clear() {
    val _sql: String = "DELETE FROM LAST_ACTIVE_PROFILE_ENTITY"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  private fun __ProfileFilter_enumToString(_value: ProfileFilter): String = when (_value) {
    ProfileFilter.ALL -> "ALL"
    ProfileFilter.KIDS -> "KIDS"
    ProfileFilter.TEENAGERS -> "TEENAGERS"
  }

  private fun __ProfileFilter_stringToEnum(_value: String): ProfileFilter = when (_value) {
    "ALL" -> ProfileFilter.ALL
    "KIDS" -> ProfileFilter.KIDS
    "TEENAGERS" -> ProfileFilter.TEENAGERS
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /** SwitchingLambda 2. */
  internal val insertAdapter get() = __insertAdapterOfLastActiveProfileEntity

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
