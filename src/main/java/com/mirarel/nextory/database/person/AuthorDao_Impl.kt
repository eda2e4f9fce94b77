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
public class AuthorDao_Impl(
  __db: RoomDatabase,
) : AuthorDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfShortAuthorEntity: EntityInsertAdapter<ShortAuthorEntity>

  private val __deleteAdapterOfShortAuthorEntity: EntityDeleteOrUpdateAdapter<ShortAuthorEntity>

  private val __updateAdapterOfShortAuthorEntity: EntityDeleteOrUpdateAdapter<ShortAuthorEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfShortAuthorEntity = object : EntityInsertAdapter<ShortAuthorEntity>() {
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `AUTHOR_ENTITY` (`_id`,`NAME`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ShortAuthorEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.name)
      }
    }
    this.__deleteAdapterOfShortAuthorEntity = object : EntityDeleteOrUpdateAdapter<ShortAuthorEntity>() {
      protected override fun createQuery(): String = "DELETE FROM `AUTHOR_ENTITY` WHERE `_id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: ShortAuthorEntity) {
        statement.bindLong(1, entity.id.toLong())
      }
    }
    this.__updateAdapterOfShortAuthorEntity = object : EntityDeleteOrUpdateAdapter<ShortAuthorEntity>() {
      protected override fun createQuery(): String = "UPDATE OR ABORT `AUTHOR_ENTITY` SET `_id` = ?,`NAME` = ? WHERE `_id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: ShortAuthorEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.name)
        statement.bindLong(3, entity.id.toLong())
      }
    }
  }

  public override suspend fun insertAll(entities: List<ShortAuthorEntity>): List<Long> = performSuspending(__db, false, true) { _connection ->
    val _result: List<Long> = __insertAdapterOfShortAuthorEntity.insertAndReturnIdsList(_connection, entities)
    _result
  }

  public override suspend fun insert(entity: ShortAuthorEntity): Long = performSuspending(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfShortAuthorEntity.insertAndReturnId(_connection, entity)
    _result
  }

  public override suspend fun delete(entity: ShortAuthorEntity): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __deleteAdapterOfShortAuthorEntity.handle(_connection, entity)
    _result
  }

  public override suspend fun updateAll(entities: List<ShortAuthorEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfShortAuthorEntity.handleMultiple(_connection, entities)
  }

  public override suspend fun update(entity: ShortAuthorEntity): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __updateAdapterOfShortAuthorEntity.handle(_connection, entity)
    _result
  }

  public override suspend fun upsert(entity: ShortAuthorEntity): Unit = performInTransactionSuspending(__db) {
    super@AuthorDao_Impl.upsert(entity)
  }

  public override suspend fun upsertAll(entities: List<ShortAuthorEntity>): Unit = performInTransactionSuspending(__db) {
    super@AuthorDao_Impl.upsertAll(entities)
  }

  public override suspend fun getShortAuthor(id: Int): ShortAuthorEntity? {
    val _sql: String = "SELECT * FROM `AUTHOR_ENTITY` WHERE _id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "NAME")
        val _result: ShortAuthorEntity?
        if (_stmt.step()) {
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          _result = ShortAuthorEntity(_tmpId,_tmpName)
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
