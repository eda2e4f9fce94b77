package com.mirarel.nextory.database.home

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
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

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class HomeEntryPageDao_Impl(
  __db: RoomDatabase,
) : HomeEntryPageDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfHomeEntryPageEntity: EntityInsertAdapter<HomeEntryPageEntity>

  private val __deleteAdapterOfHomeEntryPageEntity: EntityDeleteOrUpdateAdapter<HomeEntryPageEntity>

  private val __updateAdapterOfHomeEntryPageEntity: EntityDeleteOrUpdateAdapter<HomeEntryPageEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfHomeEntryPageEntity = object : EntityInsertAdapter<HomeEntryPageEntity>() {
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `HOME_ENTRY_PAGE_ENTITY` (`PROFILE_ID`,`ENTRY_ID`,`POSITION`,`UPDATED`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: HomeEntryPageEntity) {
        statement.bindLong(1, entity.profileId)
        statement.bindLong(2, entity.entryId.toLong())
        statement.bindLong(3, entity.position.toLong())
        val _tmp: Int = if (entity.updated) 1 else 0
        statement.bindLong(4, _tmp.toLong())
      }
    }
    this.__deleteAdapterOfHomeEntryPageEntity = object : EntityDeleteOrUpdateAdapter<HomeEntryPageEntity>() {
      protected override fun createQuery(): String = "DELETE FROM `HOME_ENTRY_PAGE_ENTITY` WHERE `PROFILE_ID` = ? AND `ENTRY_ID` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: HomeEntryPageEntity) {
        statement.bindLong(1, entity.profileId)
        statement.bindLong(2, entity.entryId.toLong())
      }
    }
    this.__updateAdapterOfHomeEntryPageEntity = object : EntityDeleteOrUpdateAdapter<HomeEntryPageEntity>() {
      protected override fun createQuery(): String = "UPDATE OR ABORT `HOME_ENTRY_PAGE_ENTITY` SET `PROFILE_ID` = ?,`ENTRY_ID` = ?,`POSITION` = ?,`UPDATED` = ? WHERE `PROFILE_ID` = ? AND `ENTRY_ID` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: HomeEntryPageEntity) {
        statement.bindLong(1, entity.profileId)
        statement.bindLong(2, entity.entryId.toLong())
        statement.bindLong(3, entity.position.toLong())
        val _tmp: Int = if (entity.updated) 1 else 0
        statement.bindLong(4, _tmp.toLong())
        statement.bindLong(5, entity.profileId)
        statement.bindLong(6, entity.entryId.toLong())
      }
    }
  }

  public override suspend fun insertAll(entities: List<HomeEntryPageEntity>): List<Long> = performSuspending(__db, false, true) { _connection ->
    val _result: List<Long> = __insertAdapterOfHomeEntryPageEntity.insertAndReturnIdsList(_connection, entities)
    _result
  }

  public override suspend fun insert(entity: HomeEntryPageEntity): Long = performSuspending(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfHomeEntryPageEntity.insertAndReturnId(_connection, entity)
    _result
  }

  public override suspend fun delete(entity: HomeEntryPageEntity): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __deleteAdapterOfHomeEntryPageEntity.handle(_connection, entity)
    _result
  }

  public override suspend fun updateAll(entities: List<HomeEntryPageEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfHomeEntryPageEntity.handleMultiple(_connection, entities)
  }

  public override suspend fun update(entity: HomeEntryPageEntity): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __updateAdapterOfHomeEntryPageEntity.handle(_connection, entity)
    _result
  }

  public override suspend fun upsert(entity: HomeEntryPageEntity): Unit = performInTransactionSuspending(__db) {
    super@HomeEntryPageDao_Impl.upsert(entity)
  }

  public override suspend fun upsertAll(entities: List<HomeEntryPageEntity>): Unit = performInTransactionSuspending(__db) {
    super@HomeEntryPageDao_Impl.upsertAll(entities)
  }

  public override suspend fun deleteOldHomeEntries(profileId: Long) {
    val _sql: String = """
        |
        |            DELETE FROM HOME_ENTRY_PAGE_ENTITY
        |            WHERE PROFILE_ID = ?
        |            AND UPDATED = 0
        |        
        """.trimMargin()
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

  public override suspend fun resetUpdated(profileId: Long) {
    val _sql: String = """
        |
        |            UPDATE HOME_ENTRY_PAGE_ENTITY
        |            SET UPDATED = 0
        |            WHERE PROFILE_ID = ?
        |        
        """.trimMargin()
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
