package com.mirarel.nextory.database.epub

import androidx.collection.LongSparseArray
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchLongSparseArray
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import javax.`annotation`.processing.Generated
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
import unnamed.TocEntity

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class TocElementDao_Impl(
  __db: RoomDatabase,
) : TocElementDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfTocElementEntity: EntityInsertAdapter<TocElementEntity>

  private val __deleteAdapterOfTocElementEntity: EntityDeleteOrUpdateAdapter<TocElementEntity>

  private val __updateAdapterOfTocElementEntity: EntityDeleteOrUpdateAdapter<TocElementEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfTocElementEntity = object : EntityInsertAdapter<TocElementEntity>() {
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `TOC_ELEMENT_ENTITY` (`_id`,`NAME`,`SRC`,`IDREF`,`PARENT_ID`) VALUES (nullif(?, 0),?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: TocElementEntity) {
        statement.bindLong(1, entity.id)
        val _tmpName: String? = entity.name
        if (_tmpName == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpName)
        }
        val _tmpSrc: String? = entity.src
        if (_tmpSrc == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpSrc)
        }
        val _tmpIdRef: String? = entity.idRef
        if (_tmpIdRef == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpIdRef)
        }
        val _tmpParentId: Long? = entity.parentId
        if (_tmpParentId == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmpParentId)
        }
      }
    }
    this.__deleteAdapterOfTocElementEntity = object : EntityDeleteOrUpdateAdapter<TocElementEntity>() {
      protected override fun createQuery(): String = "DELETE FROM `TOC_ELEMENT_ENTITY` WHERE `_id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: TocElementEntity) {
        statement.bindLong(1, entity.id)
      }
    }
    this.__updateAdapterOfTocElementEntity = object : EntityDeleteOrUpdateAdapter<TocElementEntity>() {
      protected override fun createQuery(): String = "UPDATE OR ABORT `TOC_ELEMENT_ENTITY` SET `_id` = ?,`NAME` = ?,`SRC` = ?,`IDREF` = ?,`PARENT_ID` = ? WHERE `_id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: TocElementEntity) {
        statement.bindLong(1, entity.id)
        val _tmpName: String? = entity.name
        if (_tmpName == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpName)
        }
        val _tmpSrc: String? = entity.src
        if (_tmpSrc == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpSrc)
        }
        val _tmpIdRef: String? = entity.idRef
        if (_tmpIdRef == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpIdRef)
        }
        val _tmpParentId: Long? = entity.parentId
        if (_tmpParentId == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmpParentId)
        }
        statement.bindLong(6, entity.id)
      }
    }
  }

  public override suspend fun insertAll(entities: List<TocElementEntity>): List<Long> = performSuspending(__db, false, true) { _connection ->
    val _result: List<Long> = __insertAdapterOfTocElementEntity.insertAndReturnIdsList(_connection, entities)
    _result
  }

  public override suspend fun insert(entity: TocElementEntity): Long = performSuspending(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfTocElementEntity.insertAndReturnId(_connection, entity)
    _result
  }

  public override suspend fun delete(entity: TocElementEntity): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __deleteAdapterOfTocElementEntity.handle(_connection, entity)
    _result
  }

  public override suspend fun updateAll(entities: List<TocElementEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfTocElementEntity.handleMultiple(_connection, entities)
  }

  public override suspend fun update(entity: TocElementEntity): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __updateAdapterOfTocElementEntity.handle(_connection, entity)
    _result
  }

  public override suspend fun upsert(entity: TocElementEntity): Unit = performInTransactionSuspending(__db) {
    super@TocElementDao_Impl.upsert(entity)
  }

  public override suspend fun upsertAll(entities: List<TocElementEntity>): Unit = performInTransactionSuspending(__db) {
    super@TocElementDao_Impl.upsertAll(entities)
  }

  public override suspend fun getTocElementWithChildren(tocElementId: Long): TocEntity? {
    val _sql: String = "SELECT * FROM TOC_ELEMENT_ENTITY WHERE _id = ?"
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, tocElementId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "NAME")
        val _columnIndexOfSrc: Int = getColumnIndexOrThrow(_stmt, "SRC")
        val _columnIndexOfIdRef: Int = getColumnIndexOrThrow(_stmt, "IDREF")
        val _columnIndexOfParentId: Int = getColumnIndexOrThrow(_stmt, "PARENT_ID")
        val _collectionChildren: LongSparseArray<MutableList<TocElementEntity>> = LongSparseArray<MutableList<TocElementEntity>>()
        while (_stmt.step()) {
          val _tmpKey: Long
          _tmpKey = _stmt.getLong(_columnIndexOfId)
          if (!_collectionChildren.containsKey(_tmpKey)) {
            _collectionChildren.put(_tmpKey, mutableListOf())
          }
        }
        _stmt.reset()
        __fetchRelationshipTOCELEMENTENTITYAscomMirarelNextoryDatabaseEpubTocElementEntity(_connection, _collectionChildren)
        val _result: TocEntity?
        if (_stmt.step()) {
          val _tmpElement: TocElementEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpName: String?
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName)
          }
          val _tmpSrc: String?
          if (_stmt.isNull(_columnIndexOfSrc)) {
            _tmpSrc = null
          } else {
            _tmpSrc = _stmt.getText(_columnIndexOfSrc)
          }
          val _tmpIdRef: String?
          if (_stmt.isNull(_columnIndexOfIdRef)) {
            _tmpIdRef = null
          } else {
            _tmpIdRef = _stmt.getText(_columnIndexOfIdRef)
          }
          val _tmpParentId: Long?
          if (_stmt.isNull(_columnIndexOfParentId)) {
            _tmpParentId = null
          } else {
            _tmpParentId = _stmt.getLong(_columnIndexOfParentId)
          }
          _tmpElement = TocElementEntity(_tmpId,_tmpName,_tmpSrc,_tmpIdRef,_tmpParentId)
          val _tmpChildrenCollection: MutableList<TocElementEntity>
          val _tmpKey_1: Long
          _tmpKey_1 = _stmt.getLong(_columnIndexOfId)
          _tmpChildrenCollection = checkNotNull(_collectionChildren.get(_tmpKey_1))
          _result = TocEntity(_tmpElement,_tmpChildrenCollection)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getTocElement(tocElementId: Long): TocElementEntity? {
    val _sql: String = "SELECT * FROM TOC_ELEMENT_ENTITY WHERE _id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, tocElementId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "NAME")
        val _columnIndexOfSrc: Int = getColumnIndexOrThrow(_stmt, "SRC")
        val _columnIndexOfIdRef: Int = getColumnIndexOrThrow(_stmt, "IDREF")
        val _columnIndexOfParentId: Int = getColumnIndexOrThrow(_stmt, "PARENT_ID")
        val _result: TocElementEntity?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpName: String?
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName)
          }
          val _tmpSrc: String?
          if (_stmt.isNull(_columnIndexOfSrc)) {
            _tmpSrc = null
          } else {
            _tmpSrc = _stmt.getText(_columnIndexOfSrc)
          }
          val _tmpIdRef: String?
          if (_stmt.isNull(_columnIndexOfIdRef)) {
            _tmpIdRef = null
          } else {
            _tmpIdRef = _stmt.getText(_columnIndexOfIdRef)
          }
          val _tmpParentId: Long?
          if (_stmt.isNull(_columnIndexOfParentId)) {
            _tmpParentId = null
          } else {
            _tmpParentId = _stmt.getLong(_columnIndexOfParentId)
          }
          _result = TocElementEntity(_tmpId,_tmpName,_tmpSrc,_tmpIdRef,_tmpParentId)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteAll() {
    val _sql: String = "DELETE FROM TOC_ELEMENT_ENTITY"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  private fun __fetchRelationshipTOCELEMENTENTITYAscomMirarelNextoryDatabaseEpubTocElementEntity(_connection: SQLiteConnection, _map: LongSparseArray<MutableList<TocElementEntity>>) {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, true) { _tmpMap ->
        __fetchRelationshipTOCELEMENTENTITYAscomMirarelNextoryDatabaseEpubTocElementEntity(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `_id`,`NAME`,`SRC`,`IDREF`,`PARENT_ID` FROM `TOC_ELEMENT_ENTITY` WHERE `PARENT_ID` IN (")
    val _inputSize: Int = _map.size()
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (i in 0 until _map.size()) {
      val _item: Long = _map.keyAt(i)
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "PARENT_ID")
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfId: Int = 0
      val _columnIndexOfName: Int = 1
      val _columnIndexOfSrc: Int = 2
      val _columnIndexOfIdRef: Int = 3
      val _columnIndexOfParentId: Int = 4
      while (_stmt.step()) {
        val _tmpKey: Long?
        if (_stmt.isNull(_itemKeyIndex)) {
          _tmpKey = null
        } else {
          _tmpKey = _stmt.getLong(_itemKeyIndex)
        }
        if (_tmpKey != null) {
          val _tmpRelation: MutableList<TocElementEntity>? = _map.get(_tmpKey)
          if (_tmpRelation != null) {
            val _item_1: TocElementEntity
            val _tmpId: Long
            _tmpId = _stmt.getLong(_columnIndexOfId)
            val _tmpName: String?
            if (_stmt.isNull(_columnIndexOfName)) {
              _tmpName = null
            } else {
              _tmpName = _stmt.getText(_columnIndexOfName)
            }
            val _tmpSrc: String?
            if (_stmt.isNull(_columnIndexOfSrc)) {
              _tmpSrc = null
            } else {
              _tmpSrc = _stmt.getText(_columnIndexOfSrc)
            }
            val _tmpIdRef: String?
            if (_stmt.isNull(_columnIndexOfIdRef)) {
              _tmpIdRef = null
            } else {
              _tmpIdRef = _stmt.getText(_columnIndexOfIdRef)
            }
            val _tmpParentId: Long?
            if (_stmt.isNull(_columnIndexOfParentId)) {
              _tmpParentId = null
            } else {
              _tmpParentId = _stmt.getLong(_columnIndexOfParentId)
            }
            _item_1 = TocElementEntity(_tmpId,_tmpName,_tmpSrc,_tmpIdRef,_tmpParentId)
            _tmpRelation.add(_item_1)
          }
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /** SwitchingLambda's last case. */
  internal val insertAdapter get() = __insertAdapterOfTocElementEntity

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
