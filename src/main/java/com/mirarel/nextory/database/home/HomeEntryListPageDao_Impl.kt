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
public class HomeEntryListPageDao_Impl(
  __db: RoomDatabase,
) : HomeEntryListPageDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfHomeEntryListPageEntity: EntityInsertAdapter<HomeEntryListPageEntity>

  private val __deleteAdapterOfHomeEntryListPageEntity:
      EntityDeleteOrUpdateAdapter<HomeEntryListPageEntity>

  private val __updateAdapterOfHomeEntryListPageEntity:
      EntityDeleteOrUpdateAdapter<HomeEntryListPageEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfHomeEntryListPageEntity = object : EntityInsertAdapter<HomeEntryListPageEntity>() {
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `HOME_ENTRY_LIST_PAGE_ENTITY` (`ENTRY_ID`,`PRODUCT_ID`,`POSITION`,`PROFILE_ID`,`UPDATED`) VALUES (?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: HomeEntryListPageEntity) {
        statement.bindLong(1, entity.entryId.toLong())
        statement.bindLong(2, entity.productId.toLong())
        statement.bindLong(3, entity.position.toLong())
        statement.bindLong(4, entity.profileId)
        val _tmp: Int = if (entity.updated) 1 else 0
        statement.bindLong(5, _tmp.toLong())
      }
    }
    this.__deleteAdapterOfHomeEntryListPageEntity = object : EntityDeleteOrUpdateAdapter<HomeEntryListPageEntity>() {
      protected override fun createQuery(): String = "DELETE FROM `HOME_ENTRY_LIST_PAGE_ENTITY` WHERE `PROFILE_ID` = ? AND `ENTRY_ID` = ? AND `PRODUCT_ID` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: HomeEntryListPageEntity) {
        statement.bindLong(1, entity.profileId)
        statement.bindLong(2, entity.entryId.toLong())
        statement.bindLong(3, entity.productId.toLong())
      }
    }
    this.__updateAdapterOfHomeEntryListPageEntity = object : EntityDeleteOrUpdateAdapter<HomeEntryListPageEntity>() {
      protected override fun createQuery(): String = "UPDATE OR ABORT `HOME_ENTRY_LIST_PAGE_ENTITY` SET `ENTRY_ID` = ?,`PRODUCT_ID` = ?,`POSITION` = ?,`PROFILE_ID` = ?,`UPDATED` = ? WHERE `PROFILE_ID` = ? AND `ENTRY_ID` = ? AND `PRODUCT_ID` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: HomeEntryListPageEntity) {
        statement.bindLong(1, entity.entryId.toLong())
        statement.bindLong(2, entity.productId.toLong())
        statement.bindLong(3, entity.position.toLong())
        statement.bindLong(4, entity.profileId)
        val _tmp: Int = if (entity.updated) 1 else 0
        statement.bindLong(5, _tmp.toLong())
        statement.bindLong(6, entity.profileId)
        statement.bindLong(7, entity.entryId.toLong())
        statement.bindLong(8, entity.productId.toLong())
      }
    }
  }

  public override suspend fun insertAll(entities: List<HomeEntryListPageEntity>): List<Long> = performSuspending(__db, false, true) { _connection ->
    val _result: List<Long> = __insertAdapterOfHomeEntryListPageEntity.insertAndReturnIdsList(_connection, entities)
    _result
  }

  public override suspend fun insert(entity: HomeEntryListPageEntity): Long = performSuspending(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfHomeEntryListPageEntity.insertAndReturnId(_connection, entity)
    _result
  }

  public override suspend fun delete(entity: HomeEntryListPageEntity): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __deleteAdapterOfHomeEntryListPageEntity.handle(_connection, entity)
    _result
  }

  public override suspend fun updateAll(entities: List<HomeEntryListPageEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfHomeEntryListPageEntity.handleMultiple(_connection, entities)
  }

  public override suspend fun update(entity: HomeEntryListPageEntity): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __updateAdapterOfHomeEntryListPageEntity.handle(_connection, entity)
    _result
  }

  public override suspend fun upsert(entity: HomeEntryListPageEntity): Unit = performInTransactionSuspending(__db) {
    super@HomeEntryListPageDao_Impl.upsert(entity)
  }

  public override suspend fun upsertAll(entities: List<HomeEntryListPageEntity>): Unit = performInTransactionSuspending(__db) {
    super@HomeEntryListPageDao_Impl.upsertAll(entities)
  }

  public override suspend fun deleteOldListPage(profileId: Long, entryId: Int) {
    val _sql: String = """
        |
        |            DELETE FROM HOME_ENTRY_LIST_PAGE_ENTITY
        |            WHERE PROFILE_ID = ?
        |            AND ENTRY_ID = ?
        |            AND UPDATED = 0
        |        
        """.trimMargin()
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, profileId)
        _argIndex = 2
        _stmt.bindLong(_argIndex, entryId.toLong())
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun resetUpdated(profileId: Long, entryId: Int) {
    val _sql: String = """
        |
        |            UPDATE HOME_ENTRY_LIST_PAGE_ENTITY
        |            SET UPDATED = 0
        |            WHERE PROFILE_ID = ? AND ENTRY_ID = ?
        |        
        """.trimMargin()
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, profileId)
        _argIndex = 2
        _stmt.bindLong(_argIndex, entryId.toLong())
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
