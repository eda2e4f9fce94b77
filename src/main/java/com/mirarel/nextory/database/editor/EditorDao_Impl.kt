package com.mirarel.nextory.database.editor

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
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
public class EditorDao_Impl(
  __db: RoomDatabase,
) : EditorDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfEditorEntity: EntityInsertAdapter<EditorEntity>

  private val __deleteAdapterOfEditorEntity: EntityDeleteOrUpdateAdapter<EditorEntity>

  private val __updateAdapterOfEditorEntity: EntityDeleteOrUpdateAdapter<EditorEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfEditorEntity = object : EntityInsertAdapter<EditorEntity>() {
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `EDITOR_ENTITY` (`_id`,`NAME`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: EditorEntity) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.name)
      }
    }
    this.__deleteAdapterOfEditorEntity = object : EntityDeleteOrUpdateAdapter<EditorEntity>() {
      protected override fun createQuery(): String = "DELETE FROM `EDITOR_ENTITY` WHERE `_id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: EditorEntity) {
        statement.bindLong(1, entity.id)
      }
    }
    this.__updateAdapterOfEditorEntity = object : EntityDeleteOrUpdateAdapter<EditorEntity>() {
      protected override fun createQuery(): String = "UPDATE OR ABORT `EDITOR_ENTITY` SET `_id` = ?,`NAME` = ? WHERE `_id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: EditorEntity) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.name)
        statement.bindLong(3, entity.id)
      }
    }
  }

  public override suspend fun insertAll(entities: List<EditorEntity>): List<Long> = performSuspending(__db, false, true) { _connection ->
    val _result: List<Long> = __insertAdapterOfEditorEntity.insertAndReturnIdsList(_connection, entities)
    _result
  }

  public override suspend fun insert(entity: EditorEntity): Long = performSuspending(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfEditorEntity.insertAndReturnId(_connection, entity)
    _result
  }

  public override suspend fun delete(entity: EditorEntity): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __deleteAdapterOfEditorEntity.handle(_connection, entity)
    _result
  }

  public override suspend fun updateAll(entities: List<EditorEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfEditorEntity.handleMultiple(_connection, entities)
  }

  public override suspend fun update(entity: EditorEntity): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __updateAdapterOfEditorEntity.handle(_connection, entity)
    _result
  }

  public override suspend fun upsert(entity: EditorEntity): Unit = performInTransactionSuspending(__db) {
    super@EditorDao_Impl.upsert(entity)
  }

  public override suspend fun upsertAll(entities: List<EditorEntity>): Unit = performInTransactionSuspending(__db) {
    super@EditorDao_Impl.upsertAll(entities)
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
