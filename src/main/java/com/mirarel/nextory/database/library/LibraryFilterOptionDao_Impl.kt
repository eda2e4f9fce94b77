package com.mirarel.nextory.database.library

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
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
import kotlin.collections.MutableList
import kotlin.collections.mutableListOf
import kotlin.reflect.KClass
import kotlin.text.StringBuilder

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class LibraryFilterOptionDao_Impl(
  __db: RoomDatabase,
) : LibraryFilterOptionDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfLibraryFilterOptionEntity:
      EntityInsertAdapter<LibraryFilterOptionEntity>

  private val __deleteAdapterOfLibraryFilterOptionEntity:
      EntityDeleteOrUpdateAdapter<LibraryFilterOptionEntity>

  private val __updateAdapterOfLibraryFilterOptionEntity:
      EntityDeleteOrUpdateAdapter<LibraryFilterOptionEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfLibraryFilterOptionEntity = object : EntityInsertAdapter<LibraryFilterOptionEntity>() {
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `LIBRARY_FILTER_OPTION_ENTITY` (`_id`,`LIBRARY_LIST_ID`,`LIBRARY_FILTER_NAME`,`PARENT_FILTER_ID`,`NAME`,`IS_SELECTED`,`DISPLAY_NAME`) VALUES (?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: LibraryFilterOptionEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.listId)
        statement.bindText(3, entity.filterName)
        statement.bindText(4, entity.parentFilterId)
        statement.bindText(5, entity.name)
        val _tmpIsSelected: Boolean? = entity.isSelected
        val _tmp: Int? = _tmpIsSelected?.let { if (it) 1 else 0 }
        if (_tmp == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmp.toLong())
        }
        statement.bindText(7, entity.displayName)
      }
    }
    this.__deleteAdapterOfLibraryFilterOptionEntity = object : EntityDeleteOrUpdateAdapter<LibraryFilterOptionEntity>() {
      protected override fun createQuery(): String = "DELETE FROM `LIBRARY_FILTER_OPTION_ENTITY` WHERE `_id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: LibraryFilterOptionEntity) {
        statement.bindText(1, entity.id)
      }
    }
    this.__updateAdapterOfLibraryFilterOptionEntity = object : EntityDeleteOrUpdateAdapter<LibraryFilterOptionEntity>() {
      protected override fun createQuery(): String = "UPDATE OR ABORT `LIBRARY_FILTER_OPTION_ENTITY` SET `_id` = ?,`LIBRARY_LIST_ID` = ?,`LIBRARY_FILTER_NAME` = ?,`PARENT_FILTER_ID` = ?,`NAME` = ?,`IS_SELECTED` = ?,`DISPLAY_NAME` = ? WHERE `_id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: LibraryFilterOptionEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.listId)
        statement.bindText(3, entity.filterName)
        statement.bindText(4, entity.parentFilterId)
        statement.bindText(5, entity.name)
        val _tmpIsSelected: Boolean? = entity.isSelected
        val _tmp: Int? = _tmpIsSelected?.let { if (it) 1 else 0 }
        if (_tmp == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmp.toLong())
        }
        statement.bindText(7, entity.displayName)
        statement.bindText(8, entity.id)
      }
    }
  }

  public override suspend fun insertAll(entities: List<LibraryFilterOptionEntity>): List<Long> = performSuspending(__db, false, true) { _connection ->
    val _result: List<Long> = __insertAdapterOfLibraryFilterOptionEntity.insertAndReturnIdsList(_connection, entities)
    _result
  }

  public override suspend fun insert(entity: LibraryFilterOptionEntity): Long = performSuspending(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfLibraryFilterOptionEntity.insertAndReturnId(_connection, entity)
    _result
  }

  public override suspend fun delete(entity: LibraryFilterOptionEntity): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __deleteAdapterOfLibraryFilterOptionEntity.handle(_connection, entity)
    _result
  }

  public override suspend fun updateAll(entities: List<LibraryFilterOptionEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfLibraryFilterOptionEntity.handleMultiple(_connection, entities)
  }

  public override suspend fun update(entity: LibraryFilterOptionEntity): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __updateAdapterOfLibraryFilterOptionEntity.handle(_connection, entity)
    _result
  }

  public override suspend fun upsert(entity: LibraryFilterOptionEntity): Unit = performInTransactionSuspending(__db) {
    super@LibraryFilterOptionDao_Impl.upsert(entity)
  }

  public override suspend fun upsertAll(entities: List<LibraryFilterOptionEntity>): Unit = performInTransactionSuspending(__db) {
    super@LibraryFilterOptionDao_Impl.upsertAll(entities)
  }

  public override suspend fun getFilterOptions(listId: String, filterName: String): List<LibraryFilterOptionEntity> {
    val _sql: String = """
        |
        |        SELECT * FROM LIBRARY_FILTER_OPTION_ENTITY 
        |        WHERE LIBRARY_LIST_ID = ? AND LIBRARY_FILTER_NAME = ?
        |    
        """.trimMargin()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, listId)
        _argIndex = 2
        _stmt.bindText(_argIndex, filterName)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
        val _columnIndexOfListId: Int = getColumnIndexOrThrow(_stmt, "LIBRARY_LIST_ID")
        val _columnIndexOfFilterName: Int = getColumnIndexOrThrow(_stmt, "LIBRARY_FILTER_NAME")
        val _columnIndexOfParentFilterId: Int = getColumnIndexOrThrow(_stmt, "PARENT_FILTER_ID")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "NAME")
        val _columnIndexOfIsSelected: Int = getColumnIndexOrThrow(_stmt, "IS_SELECTED")
        val _columnIndexOfDisplayName: Int = getColumnIndexOrThrow(_stmt, "DISPLAY_NAME")
        val _result: MutableList<LibraryFilterOptionEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: LibraryFilterOptionEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpListId: String
          _tmpListId = _stmt.getText(_columnIndexOfListId)
          val _tmpFilterName: String
          _tmpFilterName = _stmt.getText(_columnIndexOfFilterName)
          val _tmpParentFilterId: String
          _tmpParentFilterId = _stmt.getText(_columnIndexOfParentFilterId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpIsSelected: Boolean?
          val _tmp: Int?
          if (_stmt.isNull(_columnIndexOfIsSelected)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfIsSelected).toInt()
          }
          _tmpIsSelected = _tmp?.let { it != 0 }
          val _tmpDisplayName: String
          _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName)
          _item = LibraryFilterOptionEntity(_tmpId,_tmpListId,_tmpFilterName,_tmpParentFilterId,_tmpName,_tmpIsSelected,_tmpDisplayName)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteOptionsByFilterIds(filterIds: List<String>) {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("""
        |
        |""".trimMargin())
    _stringBuilder.append("            DELETE FROM LIBRARY_FILTER_OPTION_ENTITY ")
    _stringBuilder.append("""
        |
        |""".trimMargin())
    _stringBuilder.append("            WHERE PARENT_FILTER_ID IN (")
    val _inputSize: Int = filterIds.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    _stringBuilder.append("""
        |
        |""".trimMargin())
    _stringBuilder.append("        ")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: String in filterIds) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteOptionsByOptionIds(ids: List<String>) {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("""
        |
        |""".trimMargin())
    _stringBuilder.append("            DELETE FROM LIBRARY_FILTER_OPTION_ENTITY ")
    _stringBuilder.append("""
        |
        |""".trimMargin())
    _stringBuilder.append("            WHERE _id IN (")
    val _inputSize: Int = ids.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    _stringBuilder.append("""
        |
        |""".trimMargin())
    _stringBuilder.append("        ")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: String in ids) {
          _stmt.bindText(_argIndex, _item)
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
