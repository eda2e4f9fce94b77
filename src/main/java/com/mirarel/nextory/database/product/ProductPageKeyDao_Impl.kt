package com.mirarel.nextory.database.product

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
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

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class ProductPageKeyDao_Impl(
  __db: RoomDatabase,
) : ProductPageKeyDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfProductPageKeyEntity: EntityInsertAdapter<ProductPageKeyEntity>

  private val __deleteAdapterOfProductPageKeyEntity:
      EntityDeleteOrUpdateAdapter<ProductPageKeyEntity>

  private val __updateAdapterOfProductPageKeyEntity:
      EntityDeleteOrUpdateAdapter<ProductPageKeyEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfProductPageKeyEntity = object : EntityInsertAdapter<ProductPageKeyEntity>() {
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `PRODUCT_PAGE_KEY_ENTITY` (`PAGE_CONTENT_ID`,`PAGE_SOURCE_PATH`,`PAGE_NUMBER`,`SORT`,`FILTERS`) VALUES (?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ProductPageKeyEntity) {
        statement.bindLong(1, entity.pageContentId.toLong())
        statement.bindText(2, entity.pageSourcePath)
        statement.bindLong(3, entity.pageNumber.toLong())
        val _tmpSort: String? = entity.sort
        if (_tmpSort == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpSort)
        }
        val _tmpFilters: String? = entity.filters
        if (_tmpFilters == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpFilters)
        }
      }
    }
    this.__deleteAdapterOfProductPageKeyEntity = object : EntityDeleteOrUpdateAdapter<ProductPageKeyEntity>() {
      protected override fun createQuery(): String = "DELETE FROM `PRODUCT_PAGE_KEY_ENTITY` WHERE `PAGE_CONTENT_ID` = ? AND `PAGE_SOURCE_PATH` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: ProductPageKeyEntity) {
        statement.bindLong(1, entity.pageContentId.toLong())
        statement.bindText(2, entity.pageSourcePath)
      }
    }
    this.__updateAdapterOfProductPageKeyEntity = object : EntityDeleteOrUpdateAdapter<ProductPageKeyEntity>() {
      protected override fun createQuery(): String = "UPDATE OR ABORT `PRODUCT_PAGE_KEY_ENTITY` SET `PAGE_CONTENT_ID` = ?,`PAGE_SOURCE_PATH` = ?,`PAGE_NUMBER` = ?,`SORT` = ?,`FILTERS` = ? WHERE `PAGE_CONTENT_ID` = ? AND `PAGE_SOURCE_PATH` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: ProductPageKeyEntity) {
        statement.bindLong(1, entity.pageContentId.toLong())
        statement.bindText(2, entity.pageSourcePath)
        statement.bindLong(3, entity.pageNumber.toLong())
        val _tmpSort: String? = entity.sort
        if (_tmpSort == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpSort)
        }
        val _tmpFilters: String? = entity.filters
        if (_tmpFilters == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpFilters)
        }
        statement.bindLong(6, entity.pageContentId.toLong())
        statement.bindText(7, entity.pageSourcePath)
      }
    }
  }

  public override suspend fun insertAll(entities: List<ProductPageKeyEntity>): List<Long> = performSuspending(__db, false, true) { _connection ->
    val _result: List<Long> = __insertAdapterOfProductPageKeyEntity.insertAndReturnIdsList(_connection, entities)
    _result
  }

  public override suspend fun insert(entity: ProductPageKeyEntity): Long = performSuspending(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfProductPageKeyEntity.insertAndReturnId(_connection, entity)
    _result
  }

  public override suspend fun delete(entity: ProductPageKeyEntity): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __deleteAdapterOfProductPageKeyEntity.handle(_connection, entity)
    _result
  }

  public override suspend fun updateAll(entities: List<ProductPageKeyEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfProductPageKeyEntity.handleMultiple(_connection, entities)
  }

  public override suspend fun update(entity: ProductPageKeyEntity): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __updateAdapterOfProductPageKeyEntity.handle(_connection, entity)
    _result
  }

  public override suspend fun upsert(entity: ProductPageKeyEntity): Unit = performInTransactionSuspending(__db) {
    super@ProductPageKeyDao_Impl.upsert(entity)
  }

  public override suspend fun upsertAll(entities: List<ProductPageKeyEntity>): Unit = performInTransactionSuspending(__db) {
    super@ProductPageKeyDao_Impl.upsertAll(entities)
  }

  public override suspend fun getKey(pageContentId: Int, path: String): ProductPageKeyEntity? {
    val _sql: String = "SELECT * FROM PRODUCT_PAGE_KEY_ENTITY WHERE PAGE_CONTENT_ID = ? and PAGE_SOURCE_PATH = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, pageContentId.toLong())
        _argIndex = 2
        _stmt.bindText(_argIndex, path)
        val _columnIndexOfPageContentId: Int = getColumnIndexOrThrow(_stmt, "PAGE_CONTENT_ID")
        val _columnIndexOfPageSourcePath: Int = getColumnIndexOrThrow(_stmt, "PAGE_SOURCE_PATH")
        val _columnIndexOfPageNumber: Int = getColumnIndexOrThrow(_stmt, "PAGE_NUMBER")
        val _columnIndexOfSort: Int = getColumnIndexOrThrow(_stmt, "SORT")
        val _columnIndexOfFilters: Int = getColumnIndexOrThrow(_stmt, "FILTERS")
        val _result: ProductPageKeyEntity?
        if (_stmt.step()) {
          val _tmpPageContentId: Int
          _tmpPageContentId = _stmt.getLong(_columnIndexOfPageContentId).toInt()
          val _tmpPageSourcePath: String
          _tmpPageSourcePath = _stmt.getText(_columnIndexOfPageSourcePath)
          val _tmpPageNumber: Int
          _tmpPageNumber = _stmt.getLong(_columnIndexOfPageNumber).toInt()
          val _tmpSort: String?
          if (_stmt.isNull(_columnIndexOfSort)) {
            _tmpSort = null
          } else {
            _tmpSort = _stmt.getText(_columnIndexOfSort)
          }
          val _tmpFilters: String?
          if (_stmt.isNull(_columnIndexOfFilters)) {
            _tmpFilters = null
          } else {
            _tmpFilters = _stmt.getText(_columnIndexOfFilters)
          }
          _result = ProductPageKeyEntity(_tmpPageContentId,_tmpPageSourcePath,_tmpPageNumber,_tmpSort,_tmpFilters)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteKeyByContentId(contentId: Int): Int {
    val _sql: String = "DELETE FROM PRODUCT_PAGE_KEY_ENTITY WHERE PAGE_CONTENT_ID = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, contentId.toLong())
        _stmt.step()
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun clearAllPageKeys() {
    val _sql: String = "DELETE FROM PRODUCT_PAGE_KEY_ENTITY"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /** SwitchingLambda 23. */
  internal val insertAdapter get() = __insertAdapterOfProductPageKeyEntity

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
