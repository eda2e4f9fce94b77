package com.mirarel.nextory.database.product

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import javax.`annotation`.processing.Generated
import kotlin.Double
import kotlin.Int
import kotlin.Long
import kotlin.String
import kotlin.Suppress
import kotlin.Unit
import kotlin.collections.List
import kotlin.reflect.KClass

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class FormatReadingProgressDao_Impl(
  __db: RoomDatabase,
) : FormatReadingProgressDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfFormatReadingProgressEntity:
      EntityInsertAdapter<FormatReadingProgressEntity>

  private val __deleteAdapterOfFormatReadingProgressEntity:
      EntityDeleteOrUpdateAdapter<FormatReadingProgressEntity>

  private val __updateAdapterOfFormatReadingProgressEntity:
      EntityDeleteOrUpdateAdapter<FormatReadingProgressEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfFormatReadingProgressEntity = object : EntityInsertAdapter<FormatReadingProgressEntity>() {
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `FORMAT_READING_PROGRESS_ENTITY` (`PROFILE_ID`,`PRODUCT_ID`,`FORMAT_ID`,`IS_LATEST`,`PERCENTAGE`,`OJD_LINK`) VALUES (?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: FormatReadingProgressEntity) {
        statement.bindLong(1, entity.profileId)
        statement.bindLong(2, entity.productId.toLong())
        statement.bindLong(3, entity.formatId.toLong())
        val _tmp: Int = if (entity.isLatest) 1 else 0
        statement.bindLong(4, _tmp.toLong())
        val _tmpPercentage: Double? = entity.percentage
        if (_tmpPercentage == null) {
          statement.bindNull(5)
        } else {
          statement.bindDouble(5, _tmpPercentage)
        }
        val _tmpOjdLink: String? = entity.ojdLink
        if (_tmpOjdLink == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpOjdLink)
        }
      }
    }
    this.__deleteAdapterOfFormatReadingProgressEntity = object : EntityDeleteOrUpdateAdapter<FormatReadingProgressEntity>() {
      protected override fun createQuery(): String = "DELETE FROM `FORMAT_READING_PROGRESS_ENTITY` WHERE `PROFILE_ID` = ? AND `FORMAT_ID` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: FormatReadingProgressEntity) {
        statement.bindLong(1, entity.profileId)
        statement.bindLong(2, entity.formatId.toLong())
      }
    }
    this.__updateAdapterOfFormatReadingProgressEntity = object : EntityDeleteOrUpdateAdapter<FormatReadingProgressEntity>() {
      protected override fun createQuery(): String = "UPDATE OR ABORT `FORMAT_READING_PROGRESS_ENTITY` SET `PROFILE_ID` = ?,`PRODUCT_ID` = ?,`FORMAT_ID` = ?,`IS_LATEST` = ?,`PERCENTAGE` = ?,`OJD_LINK` = ? WHERE `PROFILE_ID` = ? AND `FORMAT_ID` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: FormatReadingProgressEntity) {
        statement.bindLong(1, entity.profileId)
        statement.bindLong(2, entity.productId.toLong())
        statement.bindLong(3, entity.formatId.toLong())
        val _tmp: Int = if (entity.isLatest) 1 else 0
        statement.bindLong(4, _tmp.toLong())
        val _tmpPercentage: Double? = entity.percentage
        if (_tmpPercentage == null) {
          statement.bindNull(5)
        } else {
          statement.bindDouble(5, _tmpPercentage)
        }
        val _tmpOjdLink: String? = entity.ojdLink
        if (_tmpOjdLink == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpOjdLink)
        }
        statement.bindLong(7, entity.profileId)
        statement.bindLong(8, entity.formatId.toLong())
      }
    }
  }

  public override suspend fun insertAll(entities: List<FormatReadingProgressEntity>): List<Long> = performSuspending(__db, false, true) { _connection ->
    val _result: List<Long> = __insertAdapterOfFormatReadingProgressEntity.insertAndReturnIdsList(_connection, entities)
    _result
  }

  public override suspend fun insert(entity: FormatReadingProgressEntity): Long = performSuspending(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfFormatReadingProgressEntity.insertAndReturnId(_connection, entity)
    _result
  }

  public override suspend fun delete(entity: FormatReadingProgressEntity): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __deleteAdapterOfFormatReadingProgressEntity.handle(_connection, entity)
    _result
  }

  public override suspend fun updateAll(entities: List<FormatReadingProgressEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfFormatReadingProgressEntity.handleMultiple(_connection, entities)
  }

  public override suspend fun update(entity: FormatReadingProgressEntity): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __updateAdapterOfFormatReadingProgressEntity.handle(_connection, entity)
    _result
  }

  public override suspend fun upsert(entity: FormatReadingProgressEntity): Unit = performInTransactionSuspending(__db) {
    super@FormatReadingProgressDao_Impl.upsert(entity)
  }

  public override suspend fun upsertAll(entities: List<FormatReadingProgressEntity>): Unit = performInTransactionSuspending(__db) {
    super@FormatReadingProgressDao_Impl.upsertAll(entities)
  }

  public override suspend fun updateLatestProductFormat(
    profileId: Long,
    productId: Int,
    currentFormatId: Long,
  ) {
    val _sql: String = """
        |
        |        UPDATE FORMAT_READING_PROGRESS_ENTITY 
        |        SET IS_LATEST = (FORMAT_ID = ?)
        |        WHERE PROFILE_ID = ? AND PRODUCT_ID = ?
        |        
        """.trimMargin()
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, currentFormatId)
        _argIndex = 2
        _stmt.bindLong(_argIndex, profileId)
        _argIndex = 3
        _stmt.bindLong(_argIndex, productId.toLong())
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
