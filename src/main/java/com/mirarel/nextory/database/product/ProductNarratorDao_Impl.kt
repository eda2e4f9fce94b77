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
public class ProductNarratorDao_Impl(
  __db: RoomDatabase,
) : ProductNarratorDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfProductNarratorEntity: EntityInsertAdapter<ProductNarratorEntity>

  private val __deleteAdapterOfProductNarratorEntity:
      EntityDeleteOrUpdateAdapter<ProductNarratorEntity>

  private val __updateAdapterOfProductNarratorEntity:
      EntityDeleteOrUpdateAdapter<ProductNarratorEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfProductNarratorEntity = object : EntityInsertAdapter<ProductNarratorEntity>() {
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `PRODUCT_NARRATOR_ENTITY` (`PRODUCT_ID`,`NARRATOR_ID`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ProductNarratorEntity) {
        statement.bindLong(1, entity.productId)
        statement.bindLong(2, entity.narratorId)
      }
    }
    this.__deleteAdapterOfProductNarratorEntity = object : EntityDeleteOrUpdateAdapter<ProductNarratorEntity>() {
      protected override fun createQuery(): String = "DELETE FROM `PRODUCT_NARRATOR_ENTITY` WHERE `PRODUCT_ID` = ? AND `NARRATOR_ID` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: ProductNarratorEntity) {
        statement.bindLong(1, entity.productId)
        statement.bindLong(2, entity.narratorId)
      }
    }
    this.__updateAdapterOfProductNarratorEntity = object : EntityDeleteOrUpdateAdapter<ProductNarratorEntity>() {
      protected override fun createQuery(): String = "UPDATE OR ABORT `PRODUCT_NARRATOR_ENTITY` SET `PRODUCT_ID` = ?,`NARRATOR_ID` = ? WHERE `PRODUCT_ID` = ? AND `NARRATOR_ID` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: ProductNarratorEntity) {
        statement.bindLong(1, entity.productId)
        statement.bindLong(2, entity.narratorId)
        statement.bindLong(3, entity.productId)
        statement.bindLong(4, entity.narratorId)
      }
    }
  }

  public override suspend fun insertAll(entities: List<ProductNarratorEntity>): List<Long> = performSuspending(__db, false, true) { _connection ->
    val _result: List<Long> = __insertAdapterOfProductNarratorEntity.insertAndReturnIdsList(_connection, entities)
    _result
  }

  public override suspend fun insert(entity: ProductNarratorEntity): Long = performSuspending(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfProductNarratorEntity.insertAndReturnId(_connection, entity)
    _result
  }

  public override suspend fun delete(entity: ProductNarratorEntity): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __deleteAdapterOfProductNarratorEntity.handle(_connection, entity)
    _result
  }

  public override suspend fun updateAll(entities: List<ProductNarratorEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfProductNarratorEntity.handleMultiple(_connection, entities)
  }

  public override suspend fun update(entity: ProductNarratorEntity): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __updateAdapterOfProductNarratorEntity.handle(_connection, entity)
    _result
  }

  public override suspend fun upsert(entity: ProductNarratorEntity): Unit = performInTransactionSuspending(__db) {
    super@ProductNarratorDao_Impl.upsert(entity)
  }

  public override suspend fun upsertAll(entities: List<ProductNarratorEntity>): Unit = performInTransactionSuspending(__db) {
    super@ProductNarratorDao_Impl.upsertAll(entities)
  }

  public override suspend fun deleteAllNarratorsOfProducts(productIds: List<Long>) {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM PRODUCT_NARRATOR_ENTITY WHERE PRODUCT_ID IN (")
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
