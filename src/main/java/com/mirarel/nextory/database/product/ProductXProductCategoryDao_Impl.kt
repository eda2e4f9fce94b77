package com.mirarel.nextory.database.product

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.mirarel.nextory.database.NextoryTypeConverters
import com.mirarel.nextory.models.filters.SortField
import javax.`annotation`.processing.Generated
import kotlin.Boolean
import kotlin.Int
import kotlin.Lazy
import kotlin.Long
import kotlin.String
import kotlin.Suppress
import kotlin.Unit
import kotlin.collections.List
import kotlin.collections.MutableList
import kotlin.collections.mutableListOf
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class ProductXProductCategoryDao_Impl(
  __db: RoomDatabase,
) : ProductXProductCategoryDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfProductXProductCategoryEntity:
      EntityInsertAdapter<ProductXProductCategoryEntity>

  private val __deleteAdapterOfProductXProductCategoryEntity:
      EntityDeleteOrUpdateAdapter<ProductXProductCategoryEntity>

  private val __updateAdapterOfProductXProductCategoryEntity:
      EntityDeleteOrUpdateAdapter<ProductXProductCategoryEntity>

  private val __nextoryTypeConverters: Lazy<NextoryTypeConverters> = lazy {
    checkNotNull(__db.getTypeConverter(NextoryTypeConverters::class))
  }
  init {
    this.__db = __db
    this.__insertAdapterOfProductXProductCategoryEntity = object : EntityInsertAdapter<ProductXProductCategoryEntity>() {
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `PRODUCT_X_PRODUCT_CATEGORY_ENTITY` (`PRODUCT_ID`,`CATEGORY_ID`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ProductXProductCategoryEntity) {
        statement.bindLong(1, entity.productId)
        statement.bindLong(2, entity.categoryId.toLong())
      }
    }
    this.__deleteAdapterOfProductXProductCategoryEntity = object : EntityDeleteOrUpdateAdapter<ProductXProductCategoryEntity>() {
      protected override fun createQuery(): String = "DELETE FROM `PRODUCT_X_PRODUCT_CATEGORY_ENTITY` WHERE `PRODUCT_ID` = ? AND `CATEGORY_ID` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: ProductXProductCategoryEntity) {
        statement.bindLong(1, entity.productId)
        statement.bindLong(2, entity.categoryId.toLong())
      }
    }
    this.__updateAdapterOfProductXProductCategoryEntity = object : EntityDeleteOrUpdateAdapter<ProductXProductCategoryEntity>() {
      protected override fun createQuery(): String = "UPDATE OR ABORT `PRODUCT_X_PRODUCT_CATEGORY_ENTITY` SET `PRODUCT_ID` = ?,`CATEGORY_ID` = ? WHERE `PRODUCT_ID` = ? AND `CATEGORY_ID` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: ProductXProductCategoryEntity) {
        statement.bindLong(1, entity.productId)
        statement.bindLong(2, entity.categoryId.toLong())
        statement.bindLong(3, entity.productId)
        statement.bindLong(4, entity.categoryId.toLong())
      }
    }
  }

  public override suspend fun insertAll(entities: List<ProductXProductCategoryEntity>): List<Long> = performSuspending(__db, false, true) { _connection ->
    val _result: List<Long> = __insertAdapterOfProductXProductCategoryEntity.insertAndReturnIdsList(_connection, entities)
    _result
  }

  public override suspend fun insert(entity: ProductXProductCategoryEntity): Long = performSuspending(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfProductXProductCategoryEntity.insertAndReturnId(_connection, entity)
    _result
  }

  public override suspend fun delete(entity: ProductXProductCategoryEntity): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __deleteAdapterOfProductXProductCategoryEntity.handle(_connection, entity)
    _result
  }

  public override suspend fun updateAll(entities: List<ProductXProductCategoryEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfProductXProductCategoryEntity.handleMultiple(_connection, entities)
  }

  public override suspend fun update(entity: ProductXProductCategoryEntity): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __updateAdapterOfProductXProductCategoryEntity.handle(_connection, entity)
    _result
  }

  public override suspend fun upsert(entity: ProductXProductCategoryEntity): Unit = performInTransactionSuspending(__db) {
    super@ProductXProductCategoryDao_Impl.upsert(entity)
  }

  public override suspend fun upsertAll(entities: List<ProductXProductCategoryEntity>): Unit = performInTransactionSuspending(__db) {
    super@ProductXProductCategoryDao_Impl.upsertAll(entities)
  }

  public override fun observeCategoriesOfProduct(productId: Long): Flow<List<ProductCategoryEntity>> {
    val _sql: String = """
        |
        |        SELECT category.* FROM PRODUCT_CATEGORY_ENTITY as category 
        |        INNER JOIN PRODUCT_X_PRODUCT_CATEGORY_ENTITY as product_category on category._id = product_category.CATEGORY_ID
        |        WHERE PRODUCT_ID = ?
        |        
        """.trimMargin()
    return createFlow(__db, false, arrayOf("PRODUCT_CATEGORY_ENTITY", "PRODUCT_X_PRODUCT_CATEGORY_ENTITY")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, productId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "TITLE")
        val _columnIndexOfShowFilter: Int = getColumnIndexOrThrow(_stmt, "SHOW_FILTER")
        val _columnIndexOfSortKeys: Int = getColumnIndexOrThrow(_stmt, "SORT_KEYS")
        val _columnIndexOfDefaultSortKey: Int = getColumnIndexOrThrow(_stmt, "DEFAULT_SORT_KEY")
        val _result: MutableList<ProductCategoryEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: ProductCategoryEntity
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpShowFilter: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfShowFilter).toInt()
          _tmpShowFilter = _tmp != 0
          val _tmpSortKeys: List<SortField.Key>
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfSortKeys)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfSortKeys)
          }
          val _tmp_2: List<SortField.Key>?
          if (_tmp_1 == null) {
            _tmp_2 = null
          } else {
            _tmp_2 = __nextoryTypeConverters().toSortKeys(_tmp_1)
          }
          if (_tmp_2 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<com.mirarel.nextory.models.filters.SortField.Key>', but it was NULL.")
          } else {
            _tmpSortKeys = _tmp_2
          }
          val _tmpDefaultSortKey: SortField.Key?
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfDefaultSortKey)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfDefaultSortKey)
          }
          _tmpDefaultSortKey = __nextoryTypeConverters().toSortKey(_tmp_3)
          _item = ProductCategoryEntity(_tmpId,_tmpTitle,_tmpShowFilter,_tmpSortKeys,_tmpDefaultSortKey)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteAllCategoriesOfProduct(productId: Long) {
    val _sql: String = "DELETE FROM PRODUCT_X_PRODUCT_CATEGORY_ENTITY WHERE PRODUCT_ID = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, productId)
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
