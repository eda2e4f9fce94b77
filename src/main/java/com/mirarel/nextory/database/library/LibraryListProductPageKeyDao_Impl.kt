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
public class LibraryListProductPageKeyDao_Impl(
  __db: RoomDatabase,
) : LibraryListProductPageKeyDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfLibraryListProductPageKeyEntity:
      EntityInsertAdapter<LibraryListProductPageKeyEntity>

  private val __deleteAdapterOfLibraryListProductPageKeyEntity:
      EntityDeleteOrUpdateAdapter<LibraryListProductPageKeyEntity>

  private val __updateAdapterOfLibraryListProductPageKeyEntity:
      EntityDeleteOrUpdateAdapter<LibraryListProductPageKeyEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfLibraryListProductPageKeyEntity = object : EntityInsertAdapter<LibraryListProductPageKeyEntity>() {
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `LIBRARY_LIST_PRODUCT_PAGE_KEY_ENTITY` (`LIBRARY_LIST_ID`,`PAGE_NUMBER`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: LibraryListProductPageKeyEntity) {
        statement.bindText(1, entity.libraryListId)
        statement.bindLong(2, entity.pageNumber.toLong())
      }
    }
    this.__deleteAdapterOfLibraryListProductPageKeyEntity = object : EntityDeleteOrUpdateAdapter<LibraryListProductPageKeyEntity>() {
      protected override fun createQuery(): String = "DELETE FROM `LIBRARY_LIST_PRODUCT_PAGE_KEY_ENTITY` WHERE `LIBRARY_LIST_ID` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: LibraryListProductPageKeyEntity) {
        statement.bindText(1, entity.libraryListId)
      }
    }
    this.__updateAdapterOfLibraryListProductPageKeyEntity = object : EntityDeleteOrUpdateAdapter<LibraryListProductPageKeyEntity>() {
      protected override fun createQuery(): String = "UPDATE OR ABORT `LIBRARY_LIST_PRODUCT_PAGE_KEY_ENTITY` SET `LIBRARY_LIST_ID` = ?,`PAGE_NUMBER` = ? WHERE `LIBRARY_LIST_ID` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: LibraryListProductPageKeyEntity) {
        statement.bindText(1, entity.libraryListId)
        statement.bindLong(2, entity.pageNumber.toLong())
        statement.bindText(3, entity.libraryListId)
      }
    }
  }

  public override suspend fun insertAll(entities: List<LibraryListProductPageKeyEntity>): List<Long> = performSuspending(__db, false, true) { _connection ->
    val _result: List<Long> = __insertAdapterOfLibraryListProductPageKeyEntity.insertAndReturnIdsList(_connection, entities)
    _result
  }

  public override suspend fun insert(entity: LibraryListProductPageKeyEntity): Long = performSuspending(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfLibraryListProductPageKeyEntity.insertAndReturnId(_connection, entity)
    _result
  }

  public override suspend fun delete(entity: LibraryListProductPageKeyEntity): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __deleteAdapterOfLibraryListProductPageKeyEntity.handle(_connection, entity)
    _result
  }

  public override suspend fun updateAll(entities: List<LibraryListProductPageKeyEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfLibraryListProductPageKeyEntity.handleMultiple(_connection, entities)
  }

  public override suspend fun update(entity: LibraryListProductPageKeyEntity): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __updateAdapterOfLibraryListProductPageKeyEntity.handle(_connection, entity)
    _result
  }

  public override suspend fun upsert(entity: LibraryListProductPageKeyEntity): Unit = performInTransactionSuspending(__db) {
    super@LibraryListProductPageKeyDao_Impl.upsert(entity)
  }

  public override suspend fun upsertAll(entities: List<LibraryListProductPageKeyEntity>): Unit = performInTransactionSuspending(__db) {
    super@LibraryListProductPageKeyDao_Impl.upsertAll(entities)
  }

  public override suspend fun getNextPagingPageNumber(libraryListId: String): Int? {
    val _sql: String = "SELECT LIBRARY_LIST_PRODUCT_PAGE_KEY_ENTITY.PAGE_NUMBER FROM LIBRARY_LIST_PRODUCT_PAGE_KEY_ENTITY WHERE LIBRARY_LIST_ID = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, libraryListId)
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

  public override suspend fun deletePageByLibraryListId(libraryListId: String): Int {
    val _sql: String = "DELETE FROM LIBRARY_LIST_PRODUCT_PAGE_KEY_ENTITY WHERE LIBRARY_LIST_ID = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, libraryListId)
        _stmt.step()
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  /** SwitchingLambda 8. */
  internal val insertAdapter get() = __insertAdapterOfLibraryListProductPageKeyEntity

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
