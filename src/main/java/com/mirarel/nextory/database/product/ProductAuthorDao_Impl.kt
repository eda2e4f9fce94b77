package com.mirarel.nextory.database.product

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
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
import kotlin.text.StringBuilder

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class ProductAuthorDao_Impl(
  __db: RoomDatabase,
) : ProductAuthorDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfProductAuthorEntity: EntityInsertAdapter<ProductAuthorEntity>

  private val __deleteAdapterOfProductAuthorEntity: EntityDeleteOrUpdateAdapter<ProductAuthorEntity>

  private val __updateAdapterOfProductAuthorEntity: EntityDeleteOrUpdateAdapter<ProductAuthorEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfProductAuthorEntity = object : EntityInsertAdapter<ProductAuthorEntity>() {
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `PRODUCT_AUTHOR_ENTITY` (`PRODUCT_ID`,`AUTHOR_ID`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ProductAuthorEntity) {
        statement.bindLong(1, entity.productId)
        statement.bindLong(2, entity.authorId)
      }
    }
    this.__deleteAdapterOfProductAuthorEntity = object : EntityDeleteOrUpdateAdapter<ProductAuthorEntity>() {
      protected override fun createQuery(): String = "DELETE FROM `PRODUCT_AUTHOR_ENTITY` WHERE `PRODUCT_ID` = ? AND `AUTHOR_ID` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: ProductAuthorEntity) {
        statement.bindLong(1, entity.productId)
        statement.bindLong(2, entity.authorId)
      }
    }
    this.__updateAdapterOfProductAuthorEntity = object : EntityDeleteOrUpdateAdapter<ProductAuthorEntity>() {
      protected override fun createQuery(): String = "UPDATE OR ABORT `PRODUCT_AUTHOR_ENTITY` SET `PRODUCT_ID` = ?,`AUTHOR_ID` = ? WHERE `PRODUCT_ID` = ? AND `AUTHOR_ID` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: ProductAuthorEntity) {
        statement.bindLong(1, entity.productId)
        statement.bindLong(2, entity.authorId)
        statement.bindLong(3, entity.productId)
        statement.bindLong(4, entity.authorId)
      }
    }
  }

  public override suspend fun insertAll(entities: List<ProductAuthorEntity>): List<Long> = performSuspending(__db, false, true) { _connection ->
    val _result: List<Long> = __insertAdapterOfProductAuthorEntity.insertAndReturnIdsList(_connection, entities)
    _result
  }

  public override suspend fun insert(entity: ProductAuthorEntity): Long = performSuspending(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfProductAuthorEntity.insertAndReturnId(_connection, entity)
    _result
  }

  public override suspend fun delete(entity: ProductAuthorEntity): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __deleteAdapterOfProductAuthorEntity.handle(_connection, entity)
    _result
  }

  public override suspend fun updateAll(entities: List<ProductAuthorEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfProductAuthorEntity.handleMultiple(_connection, entities)
  }

  public override suspend fun update(entity: ProductAuthorEntity): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __updateAdapterOfProductAuthorEntity.handle(_connection, entity)
    _result
  }

  public override suspend fun upsert(entity: ProductAuthorEntity): Unit = performInTransactionSuspending(__db) {
    super@ProductAuthorDao_Impl.upsert(entity)
  }

  public override suspend fun upsertAll(entities: List<ProductAuthorEntity>): Unit = performInTransactionSuspending(__db) {
    super@ProductAuthorDao_Impl.upsertAll(entities)
  }

  public override suspend fun deleteAllAuthorsOfProducts(productIds: List<Long>) {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM PRODUCT_AUTHOR_ENTITY WHERE PRODUCT_ID IN(")
    val _inputSize: Int = productIds.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: Long in productIds) {
          _stmt.bindLong(_argIndex, _item)
          _argIndex++
        }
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
