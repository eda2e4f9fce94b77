package com.mirarel.nextory.database.library

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getTotalChangedRows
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
public class LibraryListPageKeyDao_Impl(
  __db: RoomDatabase,
) : LibraryListPageKeyDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfLibraryListPageKeyEntity:
      EntityInsertAdapter<LibraryListPageKeyEntity>

  private val __deleteAdapterOfLibraryListPageKeyEntity:
      EntityDeleteOrUpdateAdapter<LibraryListPageKeyEntity>

  private val __updateAdapterOfLibraryListPageKeyEntity:
      EntityDeleteOrUpdateAdapter<LibraryListPageKeyEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfLibraryListPageKeyEntity = object : EntityInsertAdapter<LibraryListPageKeyEntity>() {
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `LIBRARY_LIST_PAGE_KEY_ENTITY` (`PROFILE_ID`,`PAGE_NUMBER`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: LibraryListPageKeyEntity) {
        statement.bindLong(1, entity.profileId)
        statement.bindLong(2, entity.pageNumber.toLong())
      }
    }
    this.__deleteAdapterOfLibraryListPageKeyEntity = object : EntityDeleteOrUpdateAdapter<LibraryListPageKeyEntity>() {
      protected override fun createQuery(): String = "DELETE FROM `LIBRARY_LIST_PAGE_KEY_ENTITY` WHERE `PROFILE_ID` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: LibraryListPageKeyEntity) {
        statement.bindLong(1, entity.profileId)
      }
    }
    this.__updateAdapterOfLibraryListPageKeyEntity = object : EntityDeleteOrUpdateAdapter<LibraryListPageKeyEntity>() {
      protected override fun createQuery(): String = "UPDATE OR ABORT `LIBRARY_LIST_PAGE_KEY_ENTITY` SET `PROFILE_ID` = ?,`PAGE_NUMBER` = ? WHERE `PROFILE_ID` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: LibraryListPageKeyEntity) {
        statement.bindLong(1, entity.profileId)
        statement.bindLong(2, entity.pageNumber.toLong())
        statement.bindLong(3, entity.profileId)
      }
    }
  }

  public override suspend fun insertAll(entities: List<LibraryListPageKeyEntity>): List<Long> = performSuspending(__db, false, true) { _connection ->
    val _result: List<Long> = __insertAdapterOfLibraryListPageKeyEntity.insertAndReturnIdsList(_connection, entities)
    _result
  }

  public override suspend fun insert(entity: LibraryListPageKeyEntity): Long = performSuspending(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfLibraryListPageKeyEntity.insertAndReturnId(_connection, entity)
    _result
  }

  public override suspend fun delete(entity: LibraryListPageKeyEntity): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __deleteAdapterOfLibraryListPageKeyEntity.handle(_connection, entity)
    _result
  }

  public override suspend fun updateAll(entities: List<LibraryListPageKeyEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfLibraryListPageKeyEntity.handleMultiple(_connection, entities)
  }

  public override suspend fun update(entity: LibraryListPageKeyEntity): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __updateAdapterOfLibraryListPageKeyEntity.handle(_connection, entity)
    _result
  }

  public override suspend fun upsert(entity: LibraryListPageKeyEntity): Unit = performInTransactionSuspending(__db) {
    super@LibraryListPageKeyDao_Impl.upsert(entity)
  }

  public override suspend fun upsertAll(entities: List<LibraryListPageKeyEntity>): Unit = performInTransactionSuspending(__db) {
    super@LibraryListPageKeyDao_Impl.upsertAll(entities)
  }

  public override suspend fun getNextPagingPageNumber(profileId: Long): Int? {
    val _sql: String = """
        |
        |            SELECT LIBRARY_LIST_PAGE_KEY_ENTITY.PAGE_NUMBER FROM LIBRARY_LIST_PAGE_KEY_ENTITY
        |            WHERE PROFILE_ID = ?
        |        
        """.trimMargin()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, profileId)
        val _result: Int?
        if (_stmt.step()) {
          if (_stmt.isNull(0)) {
            _result = null
          } else {
            _result = _stmt.getLong(0).toInt()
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

  public override suspend fun deletePageByProfileId(profileId: Long): Int {
    val _sql: String = "DELETE FROM LIBRARY_LIST_PAGE_KEY_ENTITY WHERE PROFILE_ID = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, profileId)
        _stmt.step()
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
