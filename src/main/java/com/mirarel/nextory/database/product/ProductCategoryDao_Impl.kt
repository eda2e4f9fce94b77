package com.mirarel.nextory.database.product

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.mirarel.nextory.database.NextoryTypeConverters
import com.mirarel.nextory.models.filters.SortField
import javax.`annotation`.processing.Generated
import kotlin.Int
import kotlin.Lazy
import kotlin.Long
import kotlin.String
import kotlin.Suppress
import kotlin.Unit
import kotlin.collections.List
import kotlin.reflect.KClass

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class ProductCategoryDao_Impl(
  __db: RoomDatabase,
) : ProductCategoryDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfProductCategoryEntity: EntityInsertAdapter<ProductCategoryEntity>

  private val __nextoryTypeConverters: Lazy<NextoryTypeConverters> = lazy {
    checkNotNull(__db.getTypeConverter(NextoryTypeConverters::class))
  }

  private val __deleteAdapterOfProductCategoryEntity:
      EntityDeleteOrUpdateAdapter<ProductCategoryEntity>

  private val __updateAdapterOfProductCategoryEntity:
      EntityDeleteOrUpdateAdapter<ProductCategoryEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfProductCategoryEntity = object : EntityInsertAdapter<ProductCategoryEntity>() {
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `PRODUCT_CATEGORY_ENTITY` (`_id`,`TITLE`,`SHOW_FILTER`,`SORT_KEYS`,`DEFAULT_SORT_KEY`) VALUES (?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ProductCategoryEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.title)
        val _tmp: Int = if (entity.showFilter) 1 else 0
        statement.bindLong(3, _tmp.toLong())
        val _tmp_1: String? = __nextoryTypeConverters().fromSortKeys(entity.sortKeys)
        if (_tmp_1 == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmp_1)
        }
        val _tmpDefaultSortKey: SortField.Key? = entity.defaultSortKey
        val _tmp_2: String?
        if (_tmpDefaultSortKey == null) {
          _tmp_2 = null
        } else {
          _tmp_2 = __nextoryTypeConverters().fromSortKey(_tmpDefaultSortKey)
        }
        if (_tmp_2 == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmp_2)
        }
      }
    }
    this.__deleteAdapterOfProductCategoryEntity = object : EntityDeleteOrUpdateAdapter<ProductCategoryEntity>() {
      protected override fun createQuery(): String = "DELETE FROM `PRODUCT_CATEGORY_ENTITY` WHERE `_id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: ProductCategoryEntity) {
        statement.bindLong(1, entity.id.toLong())
      }
    }
    this.__updateAdapterOfProductCategoryEntity = object : EntityDeleteOrUpdateAdapter<ProductCategoryEntity>() {
      protected override fun createQuery(): String = "UPDATE OR ABORT `PRODUCT_CATEGORY_ENTITY` SET `_id` = ?,`TITLE` = ?,`SHOW_FILTER` = ?,`SORT_KEYS` = ?,`DEFAULT_SORT_KEY` = ? WHERE `_id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: ProductCategoryEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.title)
        val _tmp: Int = if (entity.showFilter) 1 else 0
        statement.bindLong(3, _tmp.toLong())
        val _tmp_1: String? = __nextoryTypeConverters().fromSortKeys(entity.sortKeys)
        if (_tmp_1 == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmp_1)
        }
        val _tmpDefaultSortKey: SortField.Key? = entity.defaultSortKey
        val _tmp_2: String?
        if (_tmpDefaultSortKey == null) {
          _tmp_2 = null
        } else {
          _tmp_2 = __nextoryTypeConverters().fromSortKey(_tmpDefaultSortKey)
        }
        if (_tmp_2 == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmp_2)
        }
        statement.bindLong(6, entity.id.toLong())
      }
    }
  }

  public override suspend fun insertAll(entities: List<ProductCategoryEntity>): List<Long> = performSuspending(__db, false, true) { _connection ->
    val _result: List<Long> = __insertAdapterOfProductCategoryEntity.insertAndReturnIdsList(_connection, entities)
    _result
  }

  public override suspend fun insert(entity: ProductCategoryEntity): Long = performSuspending(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfProductCategoryEntity.insertAndReturnId(_connection, entity)
    _result
  }

  public override suspend fun delete(entity: ProductCategoryEntity): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __deleteAdapterOfProductCategoryEntity.handle(_connection, entity)
    _result
  }

  public override suspend fun updateAll(entities: List<ProductCategoryEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfProductCategoryEntity.handleMultiple(_connection, entities)
  }

  public override suspend fun update(entity: ProductCategoryEntity): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __updateAdapterOfProductCategoryEntity.handle(_connection, entity)
    _result
  }

  public override suspend fun upsert(entity: ProductCategoryEntity): Unit = performInTransactionSuspending(__db) {
    super@ProductCategoryDao_Impl.upsert(entity)
  }

  public override suspend fun upsertAll(entities: List<ProductCategoryEntity>): Unit = performInTransactionSuspending(__db) {
    super@ProductCategoryDao_Impl.upsertAll(entities)
  }

  private fun __nextoryTypeConverters(): NextoryTypeConverters = __nextoryTypeConverters.value

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = listOf(NextoryTypeConverters::class)
  }
}
