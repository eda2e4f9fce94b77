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
public class NarratorDao_Impl(
  __db: RoomDatabase,
) : NarratorDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfShortNarratorEntity: EntityInsertAdapter<ShortNarratorEntity>

  private val __deleteAdapterOfShortNarratorEntity: EntityDeleteOrUpdateAdapter<ShortNarratorEntity>

  private val __updateAdapterOfShortNarratorEntity: EntityDeleteOrUpdateAdapter<ShortNarratorEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfShortNarratorEntity = object : EntityInsertAdapter<ShortNarratorEntity>() {
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `NARRATOR_ENTITY` (`_id`,`NAME`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ShortNarratorEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.name)
      }
    }
    this.__deleteAdapterOfShortNarratorEntity = object : EntityDeleteOrUpdateAdapter<ShortNarratorEntity>() {
      protected override fun createQuery(): String = "DELETE FROM `NARRATOR_ENTITY` WHERE `_id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: ShortNarratorEntity) {
        statement.bindLong(1, entity.id.toLong())
      }
    }
    this.__updateAdapterOfShortNarratorEntity = object : EntityDeleteOrUpdateAdapter<ShortNarratorEntity>() {
      protected override fun createQuery(): String = "UPDATE OR ABORT `NARRATOR_ENTITY` SET `_id` = ?,`NAME` = ? WHERE `_id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: ShortNarratorEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.name)
        statement.bindLong(3, entity.id.toLong())
      }
    }
  }

  public override suspend fun insertAll(entities: List<ShortNarratorEntity>): List<Long> = performSuspending(__db, false, true) { _connection ->
    val _result: List<Long> = __insertAdapterOfShortNarratorEntity.insertAndReturnIdsList(_connection, entities)
    _result
  }

  public override suspend fun insert(entity: ShortNarratorEntity): Long = performSuspending(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfShortNarratorEntity.insertAndReturnId(_connection, entity)
    _result
  }

  public override suspend fun delete(entity: ShortNarratorEntity): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __deleteAdapterOfShortNarratorEntity.handle(_connection, entity)
    _result
  }

  public override suspend fun updateAll(entities: List<ShortNarratorEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfShortNarratorEntity.handleMultiple(_connection, entities)
  }

  public override suspend fun update(entity: ShortNarratorEntity): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __updateAdapterOfShortNarratorEntity.handle(_connection, entity)
    _result
  }

  public override suspend fun upsert(entity: ShortNarratorEntity): Unit = performInTransactionSuspending(__db) {
    super@NarratorDao_Impl.upsert(entity)
  }

  public override suspend fun upsertAll(entities: List<ShortNarratorEntity>): Unit = performInTransactionSuspending(__db) {
    super@NarratorDao_Impl.upsertAll(entities)
  }

  public override suspend fun getShortNarrator(id: Int): ShortNarratorEntity? {
    val _sql: String = "SELECT * FROM `NARRATOR_ENTITY` WHERE _id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "NAME")
        val _result: ShortNarratorEntity?
        if (_stmt.step()) {
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          _result = ShortNarratorEntity(_tmpId,_tmpName)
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
