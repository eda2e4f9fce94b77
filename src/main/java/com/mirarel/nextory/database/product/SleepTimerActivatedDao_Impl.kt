package com.mirarel.nextory.database.product

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performBlocking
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
public class SleepTimerActivatedDao_Impl(
  __db: RoomDatabase,
) : SleepTimerActivatedDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfSleepTimerActivatedEntity:
      EntityInsertAdapter<SleepTimerActivatedEntity>

  private val __deleteAdapterOfSleepTimerActivatedEntity:
      EntityDeleteOrUpdateAdapter<SleepTimerActivatedEntity>

  private val __updateAdapterOfSleepTimerActivatedEntity:
      EntityDeleteOrUpdateAdapter<SleepTimerActivatedEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfSleepTimerActivatedEntity = object : EntityInsertAdapter<SleepTimerActivatedEntity>() {
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `SLEEP_TIMER_ACTIVATED_ENTITY` (`PROFILE_ID`,`FORMAT_ID`,`DURATION`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: SleepTimerActivatedEntity) {
        statement.bindLong(1, entity.profileId)
        statement.bindLong(2, entity.formatId.toLong())
        statement.bindLong(3, entity.duration)
      }
    }
    this.__deleteAdapterOfSleepTimerActivatedEntity = object : EntityDeleteOrUpdateAdapter<SleepTimerActivatedEntity>() {
      protected override fun createQuery(): String = "DELETE FROM `SLEEP_TIMER_ACTIVATED_ENTITY` WHERE `PROFILE_ID` = ? AND `FORMAT_ID` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: SleepTimerActivatedEntity) {
        statement.bindLong(1, entity.profileId)
        statement.bindLong(2, entity.formatId.toLong())
      }
    }
    this.__updateAdapterOfSleepTimerActivatedEntity = object : EntityDeleteOrUpdateAdapter<SleepTimerActivatedEntity>() {
      protected override fun createQuery(): String = "UPDATE OR ABORT `SLEEP_TIMER_ACTIVATED_ENTITY` SET `PROFILE_ID` = ?,`FORMAT_ID` = ?,`DURATION` = ? WHERE `PROFILE_ID` = ? AND `FORMAT_ID` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: SleepTimerActivatedEntity) {
        statement.bindLong(1, entity.profileId)
        statement.bindLong(2, entity.formatId.toLong())
        statement.bindLong(3, entity.duration)
        statement.bindLong(4, entity.profileId)
        statement.bindLong(5, entity.formatId.toLong())
      }
    }
  }

  public override suspend fun insertAll(entities: List<SleepTimerActivatedEntity>): List<Long> = performSuspending(__db, false, true) { _connection ->
    val _result: List<Long> = __insertAdapterOfSleepTimerActivatedEntity.insertAndReturnIdsList(_connection, entities)
    _result
  }

  public override suspend fun insert(entity: SleepTimerActivatedEntity): Long = performSuspending(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfSleepTimerActivatedEntity.insertAndReturnId(_connection, entity)
    _result
  }

  public override suspend fun delete(entity: SleepTimerActivatedEntity): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __deleteAdapterOfSleepTimerActivatedEntity.handle(_connection, entity)
    _result
  }

  public override suspend fun updateAll(entities: List<SleepTimerActivatedEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfSleepTimerActivatedEntity.handleMultiple(_connection, entities)
  }

  public override suspend fun update(entity: SleepTimerActivatedEntity): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __updateAdapterOfSleepTimerActivatedEntity.handle(_connection, entity)
    _result
  }

  public override suspend fun upsert(entity: SleepTimerActivatedEntity): Unit = performInTransactionSuspending(__db) {
    super@SleepTimerActivatedDao_Impl.upsert(entity)
  }

  public override suspend fun upsertAll(entities: List<SleepTimerActivatedEntity>): Unit = performInTransactionSuspending(__db) {
    super@SleepTimerActivatedDao_Impl.upsertAll(entities)
  }

  public override fun observeSleepTimerActivated(formatId: Int): Flow<Long?> {
    val _sql: String = """
        |
        |        SELECT DURATION 
        |        FROM SLEEP_TIMER_ACTIVATED_ENTITY
        |        INNER JOIN (SELECT _id FROM PROFILE_ENTITY WHERE IS_ACTIVE = 1) as TPROFILE
        |        ON PROFILE_ID = TPROFILE._id
        |        WHERE 
        |            FORMAT_ID = ?
        """.trimMargin()
    return createFlow(__db, false, arrayOf("SLEEP_TIMER_ACTIVATED_ENTITY", "PROFILE_ENTITY")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, formatId.toLong())
        val _result: Long?
        if (_stmt.step()) {
          if (_stmt.isNull(0)) {
            _result = null
          } else {
            _result = _stmt.getLong(0)
          }
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun removeSleepTimerActivated(formatId: Int) {
    val _sql: String = """
        |
        |        DELETE 
        |        FROM SLEEP_TIMER_ACTIVATED_ENTITY
        |        WHERE 
        |            FORMAT_ID = ?
        |            AND PROFILE_ID IN (SELECT _ID FROM PROFILE_ENTITY WHERE IS_ACTIVE = 1) 
        |        
        """.trimMargin()
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, formatId.toLong())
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
