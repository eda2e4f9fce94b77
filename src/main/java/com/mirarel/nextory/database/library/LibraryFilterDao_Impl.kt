package com.mirarel.nextory.database.library

import androidx.collection.ArrayMap
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchArrayMap
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import javax.`annotation`.processing.Generated
import kotlin.Boolean
import kotlin.IllegalArgumentException
import kotlin.Int
import kotlin.Long
import kotlin.String
import kotlin.Suppress
import kotlin.Unit
import kotlin.collections.List
import kotlin.collections.MutableList
import kotlin.collections.Set
import kotlin.collections.mutableListOf
import kotlin.reflect.KClass
import kotlin.text.StringBuilder
import unnamed.FilterWithOptions
import unnamed.LibraryFilterType

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class LibraryFilterDao_Impl(
  __db: RoomDatabase,
) : LibraryFilterDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfLibraryFilterEntity: EntityInsertAdapter<LibraryFilterEntity>

  private val __deleteAdapterOfLibraryFilterEntity: EntityDeleteOrUpdateAdapter<LibraryFilterEntity>

  private val __updateAdapterOfLibraryFilterEntity: EntityDeleteOrUpdateAdapter<LibraryFilterEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfLibraryFilterEntity = object : EntityInsertAdapter<LibraryFilterEntity>() {
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `LIBRARY_FILTER_ENTITY` (`_id`,`LIBRARY_LIST_ID`,`NAME`,`DISPLAY_NAME`,`TYPE`) VALUES (?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: LibraryFilterEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.listId)
        statement.bindText(3, entity.name)
        statement.bindText(4, entity.displayName)
        statement.bindText(5, __LibraryFilterType_enumToString(entity.type))
      }
    }
    this.__deleteAdapterOfLibraryFilterEntity = object : EntityDeleteOrUpdateAdapter<LibraryFilterEntity>() {
      protected override fun createQuery(): String = "DELETE FROM `LIBRARY_FILTER_ENTITY` WHERE `_id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: LibraryFilterEntity) {
        statement.bindText(1, entity.id)
      }
    }
    this.__updateAdapterOfLibraryFilterEntity = object : EntityDeleteOrUpdateAdapter<LibraryFilterEntity>() {
      protected override fun createQuery(): String = "UPDATE OR ABORT `LIBRARY_FILTER_ENTITY` SET `_id` = ?,`LIBRARY_LIST_ID` = ?,`NAME` = ?,`DISPLAY_NAME` = ?,`TYPE` = ? WHERE `_id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: LibraryFilterEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.listId)
        statement.bindText(3, entity.name)
        statement.bindText(4, entity.displayName)
        statement.bindText(5, __LibraryFilterType_enumToString(entity.type))
        statement.bindText(6, entity.id)
      }
    }
  }

  public override suspend fun insertAll(entities: List<LibraryFilterEntity>): List<Long> = performSuspending(__db, false, true) { _connection ->
    val _result: List<Long> = __insertAdapterOfLibraryFilterEntity.insertAndReturnIdsList(_connection, entities)
    _result
  }

  public override suspend fun insert(entity: LibraryFilterEntity): Long = performSuspending(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfLibraryFilterEntity.insertAndReturnId(_connection, entity)
    _result
  }

  public override suspend fun delete(entity: LibraryFilterEntity): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __deleteAdapterOfLibraryFilterEntity.handle(_connection, entity)
    _result
  }

  public override suspend fun updateAll(entities: List<LibraryFilterEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfLibraryFilterEntity.handleMultiple(_connection, entities)
  }

  public override suspend fun update(entity: LibraryFilterEntity): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __updateAdapterOfLibraryFilterEntity.handle(_connection, entity)
    _result
  }

  public override suspend fun upsert(entity: LibraryFilterEntity): Unit = performInTransactionSuspending(__db) {
    super@LibraryFilterDao_Impl.upsert(entity)
  }

  public override suspend fun upsertAll(entities: List<LibraryFilterEntity>): Unit = performInTransactionSuspending(__db) {
    super@LibraryFilterDao_Impl.upsertAll(entities)
  }

  public override suspend fun getFiltersWithOptionsForListId(listId: String): List<FilterWithOptions> {
    val _sql: String = "SELECT * FROM LIBRARY_FILTER_ENTITY WHERE LIBRARY_LIST_ID = ?"
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, listId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
        val _columnIndexOfListId: Int = getColumnIndexOrThrow(_stmt, "LIBRARY_LIST_ID")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "NAME")
        val _columnIndexOfDisplayName: Int = getColumnIndexOrThrow(_stmt, "DISPLAY_NAME")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "TYPE")
        val _collectionOptions: ArrayMap<String, MutableList<LibraryFilterOptionEntity>> = ArrayMap<String, MutableList<LibraryFilterOptionEntity>>()
        while (_stmt.step()) {
          val _tmpKey: String
          _tmpKey = _stmt.getText(_columnIndexOfId)
          if (!_collectionOptions.containsKey(_tmpKey)) {
            _collectionOptions.put(_tmpKey, mutableListOf())
          }
        }
        _stmt.reset()
        __fetchRelationshipLIBRARYFILTEROPTIONENTITYAscomMirarelNextoryDatabaseLibraryLibraryFilterOptionEntity(_connection, _collectionOptions)
        val _result: MutableList<FilterWithOptions> = mutableListOf()
        while (_stmt.step()) {
          val _item: FilterWithOptions
          val _tmpFilter: LibraryFilterEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpListId: String
          _tmpListId = _stmt.getText(_columnIndexOfListId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpDisplayName: String
          _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName)
          val _tmpType: LibraryFilterType
          _tmpType = __LibraryFilterType_stringToEnum(_stmt.getText(_columnIndexOfType))
          _tmpFilter = LibraryFilterEntity(_tmpId,_tmpListId,_tmpName,_tmpDisplayName,_tmpType)
          val _tmpOptionsCollection: MutableList<LibraryFilterOptionEntity>
          val _tmpKey_1: String
          _tmpKey_1 = _stmt.getText(_columnIndexOfId)
          _tmpOptionsCollection = _collectionOptions.getValue(_tmpKey_1)
          _item = FilterWithOptions(_tmpFilter,_tmpOptionsCollection)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getFiltersForListId(listId: String): List<LibraryFilterEntity> {
    val _sql: String = "SELECT * FROM LIBRARY_FILTER_ENTITY WHERE LIBRARY_LIST_ID = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, listId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
        val _columnIndexOfListId: Int = getColumnIndexOrThrow(_stmt, "LIBRARY_LIST_ID")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "NAME")
        val _columnIndexOfDisplayName: Int = getColumnIndexOrThrow(_stmt, "DISPLAY_NAME")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "TYPE")
        val _result: MutableList<LibraryFilterEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: LibraryFilterEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpListId: String
          _tmpListId = _stmt.getText(_columnIndexOfListId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpDisplayName: String
          _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName)
          val _tmpType: LibraryFilterType
          _tmpType = __LibraryFilterType_stringToEnum(_stmt.getText(_columnIndexOfType))
          _item = LibraryFilterEntity(_tmpId,_tmpListId,_tmpName,_tmpDisplayName,_tmpType)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteFiltersByIds(ids: List<String>) {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("""
        |
        |""".trimMargin())
    _stringBuilder.append("            DELETE FROM LIBRARY_FILTER_ENTITY")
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

  private fun __LibraryFilterType_enumToString(_value: LibraryFilterType): String = when (_value) {
    LibraryFilterType.STRING -> "STRING"
    LibraryFilterType.INTEGER -> "INTEGER"
    LibraryFilterType.BOOLEAN -> "BOOLEAN"
    LibraryFilterType.UNKNOWN -> "UNKNOWN"
  }

  private fun __fetchRelationshipLIBRARYFILTEROPTIONENTITYAscomMirarelNextoryDatabaseLibraryLibraryFilterOptionEntity(_connection: SQLiteConnection, _map: ArrayMap<String, MutableList<LibraryFilterOptionEntity>>) {
    val __mapKeySet: Set<String> = _map.keys
    if (__mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshipLIBRARYFILTEROPTIONENTITYAscomMirarelNextoryDatabaseLibraryLibraryFilterOptionEntity(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `_id`,`LIBRARY_LIST_ID`,`LIBRARY_FILTER_NAME`,`PARENT_FILTER_ID`,`NAME`,`IS_SELECTED`,`DISPLAY_NAME` FROM `LIBRARY_FILTER_OPTION_ENTITY` WHERE `PARENT_FILTER_ID` IN (")
    val _inputSize: Int = __mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in __mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "PARENT_FILTER_ID")
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfId: Int = 0
      val _columnIndexOfListId: Int = 1
      val _columnIndexOfFilterName: Int = 2
      val _columnIndexOfParentFilterId: Int = 3
      val _columnIndexOfName: Int = 4
      val _columnIndexOfIsSelected: Int = 5
      val _columnIndexOfDisplayName: Int = 6
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_itemKeyIndex)
        val _tmpRelation: MutableList<LibraryFilterOptionEntity>? = _map.get(_tmpKey)
        if (_tmpRelation != null) {
          val _item_1: LibraryFilterOptionEntity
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
          _item_1 = LibraryFilterOptionEntity(_tmpId,_tmpListId,_tmpFilterName,_tmpParentFilterId,_tmpName,_tmpIsSelected,_tmpDisplayName)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  private fun __LibraryFilterType_stringToEnum(_value: String): LibraryFilterType = when (_value) {
    "STRING" -> LibraryFilterType.STRING
    "INTEGER" -> LibraryFilterType.INTEGER
    "BOOLEAN" -> LibraryFilterType.BOOLEAN
    "UNKNOWN" -> LibraryFilterType.UNKNOWN
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /** The update adapter for SwitchLambda 20 (updateAll's body). */
  internal val updateHandler get() = __updateAdapterOfLibraryFilterEntity

  /** SwitchingLambda 3/4/12. */
  internal val insertAdapter get() = __insertAdapterOfLibraryFilterEntity
  internal fun fetchRelationshipLibraryFilterOptionEntity(c: SQLiteConnection, m: ArrayMap<String, MutableList<LibraryFilterOptionEntity>>) = __fetchRelationshipLIBRARYFILTEROPTIONENTITYAscomMirarelNextoryDatabaseLibraryLibraryFilterOptionEntity(c, m)
  internal fun stringToLibraryFilterType(v: String) = __LibraryFilterType_stringToEnum(v)

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}

/** SwitchLambda 20. */
internal val LibraryFilterDao.handler get() = (this as LibraryFilterDao_Impl).updateHandler
