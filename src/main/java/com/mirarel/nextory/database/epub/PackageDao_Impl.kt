package com.mirarel.nextory.database.epub

import androidx.collection.LongSparseArray
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchLongSparseArray
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.mirarel.nextory.database.NextoryTypeConverters
import java.time.OffsetDateTime
import javax.`annotation`.processing.Generated
import kotlin.Boolean
import kotlin.Double
import kotlin.Int
import kotlin.Lazy
import kotlin.Long
import kotlin.String
import kotlin.Suppress
import kotlin.Unit
import kotlin.collections.List
import kotlin.collections.MutableList
import kotlin.collections.mutableListOf
import kotlin.reflect.KClass
import kotlin.text.StringBuilder
import kotlinx.coroutines.flow.Flow
import unnamed.PackageWithPages
import unnamed.PackageWithTocElements
import unnamed.TocEntity

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class PackageDao_Impl(
  __db: RoomDatabase,
) : PackageDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfPackageEntity: EntityInsertAdapter<PackageEntity>

  private val __nextoryTypeConverters: Lazy<NextoryTypeConverters> = lazy {
    checkNotNull(__db.getTypeConverter(NextoryTypeConverters::class))
  }

  private val __deleteAdapterOfPackageEntity: EntityDeleteOrUpdateAdapter<PackageEntity>

  private val __updateAdapterOfPackageEntity: EntityDeleteOrUpdateAdapter<PackageEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfPackageEntity = object : EntityInsertAdapter<PackageEntity>() {
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `PACKAGE_ENTITY` (`_id`,`PRODUCT_ID`,`CRYPT_KEY`,`CRYPT_IV`,`TOC_ID`,`SLICED_AT`,`PAGES`) VALUES (?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: PackageEntity) {
        statement.bindLong(1, entity.formatId)
        statement.bindLong(2, entity.productId)
        statement.bindText(3, entity.cryptKey)
        statement.bindText(4, entity.cryptIv)
        val _tmpTocId: Long? = entity.tocId
        if (_tmpTocId == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmpTocId)
        }
        val _tmpSlicedAt: OffsetDateTime? = entity.slicedAt
        val _tmp: String? = __nextoryTypeConverters().fromOffsetDateTime(_tmpSlicedAt)
        if (_tmp == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmp)
        }
        val _tmpPages: Int? = entity.pages
        if (_tmpPages == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmpPages.toLong())
        }
      }
    }
    this.__deleteAdapterOfPackageEntity = object : EntityDeleteOrUpdateAdapter<PackageEntity>() {
      protected override fun createQuery(): String = "DELETE FROM `PACKAGE_ENTITY` WHERE `_id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: PackageEntity) {
        statement.bindLong(1, entity.formatId)
      }
    }
    this.__updateAdapterOfPackageEntity = object : EntityDeleteOrUpdateAdapter<PackageEntity>() {
      protected override fun createQuery(): String = "UPDATE OR ABORT `PACKAGE_ENTITY` SET `_id` = ?,`PRODUCT_ID` = ?,`CRYPT_KEY` = ?,`CRYPT_IV` = ?,`TOC_ID` = ?,`SLICED_AT` = ?,`PAGES` = ? WHERE `_id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: PackageEntity) {
        statement.bindLong(1, entity.formatId)
        statement.bindLong(2, entity.productId)
        statement.bindText(3, entity.cryptKey)
        statement.bindText(4, entity.cryptIv)
        val _tmpTocId: Long? = entity.tocId
        if (_tmpTocId == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmpTocId)
        }
        val _tmpSlicedAt: OffsetDateTime? = entity.slicedAt
        val _tmp: String? = __nextoryTypeConverters().fromOffsetDateTime(_tmpSlicedAt)
        if (_tmp == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmp)
        }
        val _tmpPages: Int? = entity.pages
        if (_tmpPages == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmpPages.toLong())
        }
        statement.bindLong(8, entity.formatId)
      }
    }
  }

  public override suspend fun insertAll(entities: List<PackageEntity>): List<Long> = performSuspending(__db, false, true) { _connection ->
    val _result: List<Long> = __insertAdapterOfPackageEntity.insertAndReturnIdsList(_connection, entities)
    _result
  }

  public override suspend fun insert(entity: PackageEntity): Long = performSuspending(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfPackageEntity.insertAndReturnId(_connection, entity)
    _result
  }

  public override suspend fun delete(entity: PackageEntity): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __deleteAdapterOfPackageEntity.handle(_connection, entity)
    _result
  }

  public override suspend fun updateAll(entities: List<PackageEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfPackageEntity.handleMultiple(_connection, entities)
  }

  public override suspend fun update(entity: PackageEntity): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __updateAdapterOfPackageEntity.handle(_connection, entity)
    _result
  }

  public override suspend fun upsert(entity: PackageEntity): Unit = performInTransactionSuspending(__db) {
    super@PackageDao_Impl.upsert(entity)
  }

  public override suspend fun upsertAll(entities: List<PackageEntity>): Unit = performInTransactionSuspending(__db) {
    super@PackageDao_Impl.upsertAll(entities)
  }

  public override suspend fun getPackageWithTocElement(formatId: Long): PackageWithTocElements? {
    val _sql: String = "SELECT * FROM PACKAGE_ENTITY WHERE _id = ?"
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, formatId)
        val _columnIndexOfFormatId: Int = getColumnIndexOrThrow(_stmt, "_id")
        val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "PRODUCT_ID")
        val _columnIndexOfCryptKey: Int = getColumnIndexOrThrow(_stmt, "CRYPT_KEY")
        val _columnIndexOfCryptIv: Int = getColumnIndexOrThrow(_stmt, "CRYPT_IV")
        val _columnIndexOfTocId: Int = getColumnIndexOrThrow(_stmt, "TOC_ID")
        val _columnIndexOfSlicedAt: Int = getColumnIndexOrThrow(_stmt, "SLICED_AT")
        val _columnIndexOfPages: Int = getColumnIndexOrThrow(_stmt, "PAGES")
        val _collectionTocElement: LongSparseArray<TocEntity?> = LongSparseArray<TocEntity?>()
        while (_stmt.step()) {
          val _tmpKey: Long?
          if (_stmt.isNull(_columnIndexOfTocId)) {
            _tmpKey = null
          } else {
            _tmpKey = _stmt.getLong(_columnIndexOfTocId)
          }
          if (_tmpKey != null) {
            _collectionTocElement.put(_tmpKey, null)
          }
        }
        _stmt.reset()
        __fetchRelationshipTOCELEMENTENTITYAsunnamedTocEntity(_connection, _collectionTocElement)
        val _result: PackageWithTocElements?
        if (_stmt.step()) {
          val _tmpPackageEntity: PackageEntity?
          if (!(_stmt.isNull(_columnIndexOfFormatId) && _stmt.isNull(_columnIndexOfProductId) && _stmt.isNull(_columnIndexOfCryptKey) && _stmt.isNull(_columnIndexOfCryptIv) && _stmt.isNull(_columnIndexOfTocId) && _stmt.isNull(_columnIndexOfSlicedAt) && _stmt.isNull(_columnIndexOfPages))) {
            val _tmpFormatId: Long
            _tmpFormatId = _stmt.getLong(_columnIndexOfFormatId)
            val _tmpProductId: Long
            _tmpProductId = _stmt.getLong(_columnIndexOfProductId)
            val _tmpCryptKey: String
            _tmpCryptKey = _stmt.getText(_columnIndexOfCryptKey)
            val _tmpCryptIv: String
            _tmpCryptIv = _stmt.getText(_columnIndexOfCryptIv)
            val _tmpTocId: Long?
            if (_stmt.isNull(_columnIndexOfTocId)) {
              _tmpTocId = null
            } else {
              _tmpTocId = _stmt.getLong(_columnIndexOfTocId)
            }
            val _tmpSlicedAt: OffsetDateTime?
            val _tmp: String?
            if (_stmt.isNull(_columnIndexOfSlicedAt)) {
              _tmp = null
            } else {
              _tmp = _stmt.getText(_columnIndexOfSlicedAt)
            }
            _tmpSlicedAt = __nextoryTypeConverters().toOffsetDateTime(_tmp)
            val _tmpPages: Int?
            if (_stmt.isNull(_columnIndexOfPages)) {
              _tmpPages = null
            } else {
              _tmpPages = _stmt.getLong(_columnIndexOfPages).toInt()
            }
            _tmpPackageEntity = PackageEntity(_tmpFormatId,_tmpProductId,_tmpCryptKey,_tmpCryptIv,_tmpTocId,_tmpSlicedAt,_tmpPages)
          } else {
            _tmpPackageEntity = null
          }
          val _tmpTocElement: TocEntity?
          val _tmpKey_1: Long?
          if (_stmt.isNull(_columnIndexOfTocId)) {
            _tmpKey_1 = null
          } else {
            _tmpKey_1 = _stmt.getLong(_columnIndexOfTocId)
          }
          if (_tmpKey_1 != null) {
            _tmpTocElement = _collectionTocElement.get(_tmpKey_1)
          } else {
            _tmpTocElement = null
          }
          _result = PackageWithTocElements(_tmpPackageEntity,_tmpTocElement)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getPackage(formatId: Long): PackageEntity? {
    val _sql: String = "SELECT * FROM PACKAGE_ENTITY WHERE _id = ?"
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, formatId)
        val _columnIndexOfFormatId: Int = getColumnIndexOrThrow(_stmt, "_id")
        val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "PRODUCT_ID")
        val _columnIndexOfCryptKey: Int = getColumnIndexOrThrow(_stmt, "CRYPT_KEY")
        val _columnIndexOfCryptIv: Int = getColumnIndexOrThrow(_stmt, "CRYPT_IV")
        val _columnIndexOfTocId: Int = getColumnIndexOrThrow(_stmt, "TOC_ID")
        val _columnIndexOfSlicedAt: Int = getColumnIndexOrThrow(_stmt, "SLICED_AT")
        val _columnIndexOfPages: Int = getColumnIndexOrThrow(_stmt, "PAGES")
        val _result: PackageEntity?
        if (_stmt.step()) {
          val _tmpFormatId: Long
          _tmpFormatId = _stmt.getLong(_columnIndexOfFormatId)
          val _tmpProductId: Long
          _tmpProductId = _stmt.getLong(_columnIndexOfProductId)
          val _tmpCryptKey: String
          _tmpCryptKey = _stmt.getText(_columnIndexOfCryptKey)
          val _tmpCryptIv: String
          _tmpCryptIv = _stmt.getText(_columnIndexOfCryptIv)
          val _tmpTocId: Long?
          if (_stmt.isNull(_columnIndexOfTocId)) {
            _tmpTocId = null
          } else {
            _tmpTocId = _stmt.getLong(_columnIndexOfTocId)
          }
          val _tmpSlicedAt: OffsetDateTime?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfSlicedAt)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfSlicedAt)
          }
          _tmpSlicedAt = __nextoryTypeConverters().toOffsetDateTime(_tmp)
          val _tmpPages: Int?
          if (_stmt.isNull(_columnIndexOfPages)) {
            _tmpPages = null
          } else {
            _tmpPages = _stmt.getLong(_columnIndexOfPages).toInt()
          }
          _result = PackageEntity(_tmpFormatId,_tmpProductId,_tmpCryptKey,_tmpCryptIv,_tmpTocId,_tmpSlicedAt,_tmpPages)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun observePackage(formatId: Long): Flow<PackageWithPages?> {
    val _sql: String = "SELECT * FROM PACKAGE_ENTITY WHERE _id = ?"
    return createFlow(__db, true, arrayOf("SPINE_ENTITY", "PACKAGE_ENTITY")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, formatId)
        val _columnIndexOfFormatId: Int = getColumnIndexOrThrow(_stmt, "_id")
        val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "PRODUCT_ID")
        val _columnIndexOfCryptKey: Int = getColumnIndexOrThrow(_stmt, "CRYPT_KEY")
        val _columnIndexOfCryptIv: Int = getColumnIndexOrThrow(_stmt, "CRYPT_IV")
        val _columnIndexOfTocId: Int = getColumnIndexOrThrow(_stmt, "TOC_ID")
        val _columnIndexOfSlicedAt: Int = getColumnIndexOrThrow(_stmt, "SLICED_AT")
        val _columnIndexOfPages: Int = getColumnIndexOrThrow(_stmt, "PAGES")
        val _collectionPages: LongSparseArray<MutableList<SpineEntity>> = LongSparseArray<MutableList<SpineEntity>>()
        while (_stmt.step()) {
          val _tmpKey: Long
          _tmpKey = _stmt.getLong(_columnIndexOfFormatId)
          if (!_collectionPages.containsKey(_tmpKey)) {
            _collectionPages.put(_tmpKey, mutableListOf())
          }
        }
        _stmt.reset()
        __fetchRelationshipSPINEENTITYAscomMirarelNextoryDatabaseEpubSpineEntity(_connection, _collectionPages)
        val _result: PackageWithPages?
        if (_stmt.step()) {
          val _tmpPackageEntity: PackageEntity
          val _tmpFormatId: Long
          _tmpFormatId = _stmt.getLong(_columnIndexOfFormatId)
          val _tmpProductId: Long
          _tmpProductId = _stmt.getLong(_columnIndexOfProductId)
          val _tmpCryptKey: String
          _tmpCryptKey = _stmt.getText(_columnIndexOfCryptKey)
          val _tmpCryptIv: String
          _tmpCryptIv = _stmt.getText(_columnIndexOfCryptIv)
          val _tmpTocId: Long?
          if (_stmt.isNull(_columnIndexOfTocId)) {
            _tmpTocId = null
          } else {
            _tmpTocId = _stmt.getLong(_columnIndexOfTocId)
          }
          val _tmpSlicedAt: OffsetDateTime?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfSlicedAt)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfSlicedAt)
          }
          _tmpSlicedAt = __nextoryTypeConverters().toOffsetDateTime(_tmp)
          val _tmpPages: Int?
          if (_stmt.isNull(_columnIndexOfPages)) {
            _tmpPages = null
          } else {
            _tmpPages = _stmt.getLong(_columnIndexOfPages).toInt()
          }
          _tmpPackageEntity = PackageEntity(_tmpFormatId,_tmpProductId,_tmpCryptKey,_tmpCryptIv,_tmpTocId,_tmpSlicedAt,_tmpPages)
          val _tmpPagesCollection: MutableList<SpineEntity>
          val _tmpKey_1: Long
          _tmpKey_1 = _stmt.getLong(_columnIndexOfFormatId)
          _tmpPagesCollection = checkNotNull(_collectionPages.get(_tmpKey_1))
          _result = PackageWithPages(_tmpPackageEntity,_tmpPagesCollection)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getPackageWithSpines(formatId: Long): PackageWithPages? {
    val _sql: String = "SELECT * FROM PACKAGE_ENTITY WHERE _id = ?"
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, formatId)
        val _columnIndexOfFormatId: Int = getColumnIndexOrThrow(_stmt, "_id")
        val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "PRODUCT_ID")
        val _columnIndexOfCryptKey: Int = getColumnIndexOrThrow(_stmt, "CRYPT_KEY")
        val _columnIndexOfCryptIv: Int = getColumnIndexOrThrow(_stmt, "CRYPT_IV")
        val _columnIndexOfTocId: Int = getColumnIndexOrThrow(_stmt, "TOC_ID")
        val _columnIndexOfSlicedAt: Int = getColumnIndexOrThrow(_stmt, "SLICED_AT")
        val _columnIndexOfPages: Int = getColumnIndexOrThrow(_stmt, "PAGES")
        val _collectionPages: LongSparseArray<MutableList<SpineEntity>> = LongSparseArray<MutableList<SpineEntity>>()
        while (_stmt.step()) {
          val _tmpKey: Long
          _tmpKey = _stmt.getLong(_columnIndexOfFormatId)
          if (!_collectionPages.containsKey(_tmpKey)) {
            _collectionPages.put(_tmpKey, mutableListOf())
          }
        }
        _stmt.reset()
        __fetchRelationshipSPINEENTITYAscomMirarelNextoryDatabaseEpubSpineEntity(_connection, _collectionPages)
        val _result: PackageWithPages?
        if (_stmt.step()) {
          val _tmpPackageEntity: PackageEntity
          val _tmpFormatId: Long
          _tmpFormatId = _stmt.getLong(_columnIndexOfFormatId)
          val _tmpProductId: Long
          _tmpProductId = _stmt.getLong(_columnIndexOfProductId)
          val _tmpCryptKey: String
          _tmpCryptKey = _stmt.getText(_columnIndexOfCryptKey)
          val _tmpCryptIv: String
          _tmpCryptIv = _stmt.getText(_columnIndexOfCryptIv)
          val _tmpTocId: Long?
          if (_stmt.isNull(_columnIndexOfTocId)) {
            _tmpTocId = null
          } else {
            _tmpTocId = _stmt.getLong(_columnIndexOfTocId)
          }
          val _tmpSlicedAt: OffsetDateTime?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfSlicedAt)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfSlicedAt)
          }
          _tmpSlicedAt = __nextoryTypeConverters().toOffsetDateTime(_tmp)
          val _tmpPages: Int?
          if (_stmt.isNull(_columnIndexOfPages)) {
            _tmpPages = null
          } else {
            _tmpPages = _stmt.getLong(_columnIndexOfPages).toInt()
          }
          _tmpPackageEntity = PackageEntity(_tmpFormatId,_tmpProductId,_tmpCryptKey,_tmpCryptIv,_tmpTocId,_tmpSlicedAt,_tmpPages)
          val _tmpPagesCollection: MutableList<SpineEntity>
          val _tmpKey_1: Long
          _tmpKey_1 = _stmt.getLong(_columnIndexOfFormatId)
          _tmpPagesCollection = checkNotNull(_collectionPages.get(_tmpKey_1))
          _result = PackageWithPages(_tmpPackageEntity,_tmpPagesCollection)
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
    val _sql: String = "DELETE FROM PACKAGE_ENTITY"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  private fun __nextoryTypeConverters(): NextoryTypeConverters = __nextoryTypeConverters.value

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

  private fun __fetchRelationshipTOCELEMENTENTITYAsunnamedTocEntity(_connection: SQLiteConnection, _map: LongSparseArray<TocEntity?>) {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, false) { _tmpMap ->
        __fetchRelationshipTOCELEMENTENTITYAsunnamedTocEntity(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `_id`,`NAME`,`SRC`,`IDREF`,`PARENT_ID` FROM `TOC_ELEMENT_ENTITY` WHERE `_id` IN (")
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
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "_id")
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfId: Int = 0
      val _columnIndexOfName: Int = 1
      val _columnIndexOfSrc: Int = 2
      val _columnIndexOfIdRef: Int = 3
      val _columnIndexOfParentId: Int = 4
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
      while (_stmt.step()) {
        val _tmpKey_1: Long
        _tmpKey_1 = _stmt.getLong(_itemKeyIndex)
        if (_map.containsKey(_tmpKey_1)) {
          val _item_1: TocEntity?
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
          val _tmpKey_2: Long
          _tmpKey_2 = _stmt.getLong(_columnIndexOfId)
          _tmpChildrenCollection = checkNotNull(_collectionChildren.get(_tmpKey_2))
          _item_1 = TocEntity(_tmpElement,_tmpChildrenCollection)
          _map.put(_tmpKey_1, _item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  private fun __fetchRelationshipSPINEENTITYAscomMirarelNextoryDatabaseEpubSpineEntity(_connection: SQLiteConnection, _map: LongSparseArray<MutableList<SpineEntity>>) {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, true) { _tmpMap ->
        __fetchRelationshipSPINEENTITYAscomMirarelNextoryDatabaseEpubSpineEntity(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `PACKAGE_SPINE_ID`,`SPINE_ID`,`SPINE_HREF`,`SPINE_URL`,`SPINE_SIZE`,`SPINE_MIMETYPE`,`SPINE_OPF_ROOT`,`SPINE_RENDITION_LAYOUT`,`SPINE_START_PERCENT`,`SPINE_STOP_PERCENT`,`PACKAGE_ID`,`IS_DOWNLOADED`,`IS_SPINE_LINEAR`,`VIEWPORT_WIDTH`,`VIEWPORT_HEIGHT` FROM `SPINE_ENTITY` WHERE `PACKAGE_ID` IN (")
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
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "PACKAGE_ID")
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfPackageAndSpineId: Int = 0
      val _columnIndexOfSpineId: Int = 1
      val _columnIndexOfSpineHref: Int = 2
      val _columnIndexOfSpineUrl: Int = 3
      val _columnIndexOfSpineSize: Int = 4
      val _columnIndexOfSpineMimetype: Int = 5
      val _columnIndexOfSpineOpfRoot: Int = 6
      val _columnIndexOfSpineRenditionLayout: Int = 7
      val _columnIndexOfSpineStartPercent: Int = 8
      val _columnIndexOfSpineStopPercent: Int = 9
      val _columnIndexOfPackageId: Int = 10
      val _columnIndexOfIsDownloaded: Int = 11
      val _columnIndexOfIsSpineLinear: Int = 12
      val _columnIndexOfViewportWidth: Int = 13
      val _columnIndexOfViewportHeight: Int = 14
      while (_stmt.step()) {
        val _tmpKey: Long
        _tmpKey = _stmt.getLong(_itemKeyIndex)
        val _tmpRelation: MutableList<SpineEntity>? = _map.get(_tmpKey)
        if (_tmpRelation != null) {
          val _item_1: SpineEntity
          val _tmpPackageAndSpineId: String
          _tmpPackageAndSpineId = _stmt.getText(_columnIndexOfPackageAndSpineId)
          val _tmpSpineId: String
          _tmpSpineId = _stmt.getText(_columnIndexOfSpineId)
          val _tmpSpineHref: String
          _tmpSpineHref = _stmt.getText(_columnIndexOfSpineHref)
          val _tmpSpineUrl: String?
          if (_stmt.isNull(_columnIndexOfSpineUrl)) {
            _tmpSpineUrl = null
          } else {
            _tmpSpineUrl = _stmt.getText(_columnIndexOfSpineUrl)
          }
          val _tmpSpineSize: Int
          _tmpSpineSize = _stmt.getLong(_columnIndexOfSpineSize).toInt()
          val _tmpSpineMimetype: String
          _tmpSpineMimetype = _stmt.getText(_columnIndexOfSpineMimetype)
          val _tmpSpineOpfRoot: String
          _tmpSpineOpfRoot = _stmt.getText(_columnIndexOfSpineOpfRoot)
          val _tmpSpineRenditionLayout: String
          _tmpSpineRenditionLayout = _stmt.getText(_columnIndexOfSpineRenditionLayout)
          val _tmpSpineStartPercent: Double
          _tmpSpineStartPercent = _stmt.getDouble(_columnIndexOfSpineStartPercent)
          val _tmpSpineStopPercent: Double
          _tmpSpineStopPercent = _stmt.getDouble(_columnIndexOfSpineStopPercent)
          val _tmpPackageId: Long
          _tmpPackageId = _stmt.getLong(_columnIndexOfPackageId)
          val _tmpIsDownloaded: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsDownloaded).toInt()
          _tmpIsDownloaded = _tmp != 0
          val _tmpIsSpineLinear: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsSpineLinear).toInt()
          _tmpIsSpineLinear = _tmp_1 != 0
          val _tmpViewportWidth: Int
          _tmpViewportWidth = _stmt.getLong(_columnIndexOfViewportWidth).toInt()
          val _tmpViewportHeight: Int
          _tmpViewportHeight = _stmt.getLong(_columnIndexOfViewportHeight).toInt()
          _item_1 = SpineEntity(_tmpPackageAndSpineId,_tmpSpineId,_tmpSpineHref,_tmpSpineUrl,_tmpSpineSize,_tmpSpineMimetype,_tmpSpineOpfRoot,_tmpSpineRenditionLayout,_tmpSpineStartPercent,_tmpSpineStopPercent,_tmpPackageId,_tmpIsDownloaded,_tmpIsSpineLinear,_tmpViewportWidth,_tmpViewportHeight)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = listOf(NextoryTypeConverters::class)
  }
}
