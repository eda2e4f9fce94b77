package com.mirarel.nextory.database.analytics

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import javax.`annotation`.processing.Generated
import kotlin.Boolean
import kotlin.Int
import kotlin.Long
import kotlin.String
import kotlin.Suppress
import kotlin.Unit
import kotlin.collections.List
import kotlin.reflect.KClass

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class ProductImpressionDao_Impl(
  __db: RoomDatabase,
) : ProductImpressionDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfProductImpressionEntity: EntityInsertAdapter<ProductImpressionEntity>

  private val __deleteAdapterOfProductImpressionEntity:
      EntityDeleteOrUpdateAdapter<ProductImpressionEntity>

  private val __updateAdapterOfProductImpressionEntity:
      EntityDeleteOrUpdateAdapter<ProductImpressionEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfProductImpressionEntity = object : EntityInsertAdapter<ProductImpressionEntity>() {
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `PRODUCT_IMPRESSION_ENTITY` (`PRODUCT_ID`,`SCREEN_NAME`,`TIMESTAMP`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ProductImpressionEntity) {
        statement.bindLong(1, entity.productId.toLong())
        statement.bindText(2, entity.screenName)
        statement.bindLong(3, entity.timestamp)
      }
    }
    this.__deleteAdapterOfProductImpressionEntity = object : EntityDeleteOrUpdateAdapter<ProductImpressionEntity>() {
      protected override fun createQuery(): String = "DELETE FROM `PRODUCT_IMPRESSION_ENTITY` WHERE `PRODUCT_ID` = ? AND `SCREEN_NAME` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: ProductImpressionEntity) {
        statement.bindLong(1, entity.productId.toLong())
        statement.bindText(2, entity.screenName)
      }
    }
    this.__updateAdapterOfProductImpressionEntity = object : EntityDeleteOrUpdateAdapter<ProductImpressionEntity>() {
      protected override fun createQuery(): String = "UPDATE OR ABORT `PRODUCT_IMPRESSION_ENTITY` SET `PRODUCT_ID` = ?,`SCREEN_NAME` = ?,`TIMESTAMP` = ? WHERE `PRODUCT_ID` = ? AND `SCREEN_NAME` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: ProductImpressionEntity) {
        statement.bindLong(1, entity.productId.toLong())
        statement.bindText(2, entity.screenName)
        statement.bindLong(3, entity.timestamp)
        statement.bindLong(4, entity.productId.toLong())
        statement.bindText(5, entity.screenName)
      }
    }
  }

  public override suspend fun insertAll(entities: List<ProductImpressionEntity>): List<Long> = performSuspending(__db, false, true) { _connection ->
    val _result: List<Long> = __insertAdapterOfProductImpressionEntity.insertAndReturnIdsList(_connection, entities)
    _result
  }

  public override suspend fun insert(entity: ProductImpressionEntity): Long = performSuspending(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfProductImpressionEntity.insertAndReturnId(_connection, entity)
    _result
  }

  public override suspend fun delete(entity: ProductImpressionEntity): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __deleteAdapterOfProductImpressionEntity.handle(_connection, entity)
    _result
  }

  public override suspend fun updateAll(entities: List<ProductImpressionEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfProductImpressionEntity.handleMultiple(_connection, entities)
  }

  public override suspend fun update(entity: ProductImpressionEntity): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __updateAdapterOfProductImpressionEntity.handle(_connection, entity)
    _result
  }

  public override suspend fun upsert(entity: ProductImpressionEntity): Unit = performInTransactionSuspending(__db) {
    super@ProductImpressionDao_Impl.upsert(entity)
  }

  public override suspend fun upsertAll(entities: List<ProductImpressionEntity>): Unit = performInTransactionSuspending(__db) {
    super@ProductImpressionDao_Impl.upsertAll(entities)
  }

  public override suspend fun hasImpressionBeenAddedAfterTimeStamp(
    productId: Int,
    screenName: String,
    timeStamp: Long,
  ): Boolean {
    val _sql: String = """
        |SELECT EXISTS(
        |             SELECT * FROM PRODUCT_IMPRESSION_ENTITY 
        |             WHERE PRODUCT_ID = ? and SCREEN_NAME = ? and TIMESTAMP >= ?
        |        )
        """.trimMargin()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, productId.toLong())
        _argIndex = 2
        _stmt.bindText(_argIndex, screenName)
        _argIndex = 3
        _stmt.bindLong(_argIndex, timeStamp)
        val _result: Boolean
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp != 0
        } else {
          _result = false
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteAllBefore(timeStamp: Long) {
    val _sql: String = "DELETE FROM PRODUCT_IMPRESSION_ENTITY WHERE TIMESTAMP < ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, timeStamp)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteAll() {
    val _sql: String = "DELETE FROM PRODUCT_IMPRESSION_ENTITY"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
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
