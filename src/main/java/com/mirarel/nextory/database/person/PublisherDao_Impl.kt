package com.mirarel.nextory.database.person

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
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
public class PublisherDao_Impl(
  __db: RoomDatabase,
) : PublisherDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfShortPublisherEntity: EntityInsertAdapter<ShortPublisherEntity>

  private val __deleteAdapterOfShortPublisherEntity:
      EntityDeleteOrUpdateAdapter<ShortPublisherEntity>

  private val __updateAdapterOfShortPublisherEntity:
      EntityDeleteOrUpdateAdapter<ShortPublisherEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfShortPublisherEntity = object : EntityInsertAdapter<ShortPublisherEntity>() {
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `PUBLISHER_ENTITY` (`_id`,`NAME`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ShortPublisherEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.name)
      }
    }
    this.__deleteAdapterOfShortPublisherEntity = object : EntityDeleteOrUpdateAdapter<ShortPublisherEntity>() {
      protected override fun createQuery(): String = "DELETE FROM `PUBLISHER_ENTITY` WHERE `_id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: ShortPublisherEntity) {
        statement.bindLong(1, entity.id.toLong())
      }
    }
    this.__updateAdapterOfShortPublisherEntity = object : EntityDeleteOrUpdateAdapter<ShortPublisherEntity>() {
      protected override fun createQuery(): String = "UPDATE OR ABORT `PUBLISHER_ENTITY` SET `_id` = ?,`NAME` = ? WHERE `_id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: ShortPublisherEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.name)
        statement.bindLong(3, entity.id.toLong())
      }
    }
  }

  public override suspend fun insertAll(entities: List<ShortPublisherEntity>): List<Long> = performSuspending(__db, false, true) { _connection ->
    val _result: List<Long> = __insertAdapterOfShortPublisherEntity.insertAndReturnIdsList(_connection, entities)
    _result
  }

  public override suspend fun insert(entity: ShortPublisherEntity): Long = performSuspending(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfShortPublisherEntity.insertAndReturnId(_connection, entity)
    _result
  }

  public override suspend fun delete(entity: ShortPublisherEntity): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __deleteAdapterOfShortPublisherEntity.handle(_connection, entity)
    _result
  }

  public override suspend fun updateAll(entities: List<ShortPublisherEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfShortPublisherEntity.handleMultiple(_connection, entities)
  }

  public override suspend fun update(entity: ShortPublisherEntity): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __updateAdapterOfShortPublisherEntity.handle(_connection, entity)
    _result
  }

  public override suspend fun upsert(entity: ShortPublisherEntity): Unit = performInTransactionSuspending(__db) {
    super@PublisherDao_Impl.upsert(entity)
  }

  public override suspend fun upsertAll(entities: List<ShortPublisherEntity>): Unit = performInTransactionSuspending(__db) {
    super@PublisherDao_Impl.upsertAll(entities)
  }

  public override suspend fun getShortPublisher(id: Int): ShortPublisherEntity? {
    val _sql: String = "SELECT * FROM `PUBLISHER_ENTITY` WHERE _id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "NAME")
        val _result: ShortPublisherEntity?
        if (_stmt.step()) {
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          _result = ShortPublisherEntity(_tmpId,_tmpName)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
