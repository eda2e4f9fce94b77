package com.mirarel.nextory.database.audio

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

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class AudioPackageDao_Impl(
  __db: RoomDatabase,
) : AudioPackageDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfAudioPackageEntity: EntityInsertAdapter<AudioPackageEntity>

  private val __nextoryTypeConverters: Lazy<NextoryTypeConverters> = lazy {
    checkNotNull(__db.getTypeConverter(NextoryTypeConverters::class))
  }

  private val __deleteAdapterOfAudioPackageEntity: EntityDeleteOrUpdateAdapter<AudioPackageEntity>

  private val __updateAdapterOfAudioPackageEntity: EntityDeleteOrUpdateAdapter<AudioPackageEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfAudioPackageEntity = object : EntityInsertAdapter<AudioPackageEntity>() {
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `AUDIO_PACKAGE_ENTITY` (`_id`,`PRODUCT_ID`,`DURATION`,`IS_PREVIEW`,`SLICED_AT`) VALUES (?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: AudioPackageEntity) {
        statement.bindLong(1, entity.formatId)
        statement.bindLong(2, entity.productId)
        statement.bindLong(3, entity.duration.toLong())
        val _tmp: Int = if (entity.isPreview) 1 else 0
        statement.bindLong(4, _tmp.toLong())
        val _tmpSlicedAt: OffsetDateTime? = entity.slicedAt
        val _tmp_1: String? = __nextoryTypeConverters().fromOffsetDateTime(_tmpSlicedAt)
        if (_tmp_1 == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmp_1)
        }
      }
    }
    this.__deleteAdapterOfAudioPackageEntity = object : EntityDeleteOrUpdateAdapter<AudioPackageEntity>() {
      protected override fun createQuery(): String = "DELETE FROM `AUDIO_PACKAGE_ENTITY` WHERE `_id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: AudioPackageEntity) {
        statement.bindLong(1, entity.formatId)
      }
    }
    this.__updateAdapterOfAudioPackageEntity = object : EntityDeleteOrUpdateAdapter<AudioPackageEntity>() {
      protected override fun createQuery(): String = "UPDATE OR ABORT `AUDIO_PACKAGE_ENTITY` SET `_id` = ?,`PRODUCT_ID` = ?,`DURATION` = ?,`IS_PREVIEW` = ?,`SLICED_AT` = ? WHERE `_id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: AudioPackageEntity) {
        statement.bindLong(1, entity.formatId)
        statement.bindLong(2, entity.productId)
        statement.bindLong(3, entity.duration.toLong())
        val _tmp: Int = if (entity.isPreview) 1 else 0
        statement.bindLong(4, _tmp.toLong())
        val _tmpSlicedAt: OffsetDateTime? = entity.slicedAt
        val _tmp_1: String? = __nextoryTypeConverters().fromOffsetDateTime(_tmpSlicedAt)
        if (_tmp_1 == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmp_1)
        }
        statement.bindLong(6, entity.formatId)
      }
    }
  }

  public override suspend fun insertAll(entities: List<AudioPackageEntity>): List<Long> = performSuspending(__db, false, true) { _connection ->
    val _result: List<Long> = __insertAdapterOfAudioPackageEntity.insertAndReturnIdsList(_connection, entities)
    _result
  }

  public override suspend fun insert(entity: AudioPackageEntity): Long = performSuspending(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfAudioPackageEntity.insertAndReturnId(_connection, entity)
    _result
  }

  public override suspend fun delete(entity: AudioPackageEntity): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __deleteAdapterOfAudioPackageEntity.handle(_connection, entity)
    _result
  }

  public override suspend fun updateAll(entities: List<AudioPackageEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfAudioPackageEntity.handleMultiple(_connection, entities)
  }

  public override suspend fun update(entity: AudioPackageEntity): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __updateAdapterOfAudioPackageEntity.handle(_connection, entity)
    _result
  }

  public override suspend fun upsert(entity: AudioPackageEntity): Unit = performInTransactionSuspending(__db) {
    super@AudioPackageDao_Impl.upsert(entity)
  }

  public override suspend fun upsertAll(entities: List<AudioPackageEntity>): Unit = performInTransactionSuspending(__db) {
    super@AudioPackageDao_Impl.upsertAll(entities)
  }

  public override suspend fun getPackageOfBook(formatId: Long, isPreview: Boolean): AudioFileBundle? {
    val _sql: String = "SELECT * FROM AUDIO_PACKAGE_ENTITY WHERE _id = ? AND IS_PREVIEW = ?"
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, formatId)
        _argIndex = 2
        val _tmp: Int = if (isPreview) 1 else 0
        _stmt.bindLong(_argIndex, _tmp.toLong())
        val _columnIndexOfFormatId: Int = getColumnIndexOrThrow(_stmt, "_id")
        val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "PRODUCT_ID")
        val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "DURATION")
        val _columnIndexOfIsPreview: Int = getColumnIndexOrThrow(_stmt, "IS_PREVIEW")
        val _columnIndexOfSlicedAt: Int = getColumnIndexOrThrow(_stmt, "SLICED_AT")
        val _collectionFiles: LongSparseArray<MutableList<OrderedAudioFileView>> = LongSparseArray<MutableList<OrderedAudioFileView>>()
        val _collectionCryptKeys: LongSparseArray<MutableList<AudioCryptKeyEntity>> = LongSparseArray<MutableList<AudioCryptKeyEntity>>()
        while (_stmt.step()) {
          val _tmpKey: Long
          _tmpKey = _stmt.getLong(_columnIndexOfFormatId)
          if (!_collectionFiles.containsKey(_tmpKey)) {
            _collectionFiles.put(_tmpKey, mutableListOf())
          }
          val _tmpKey_1: Long
          _tmpKey_1 = _stmt.getLong(_columnIndexOfFormatId)
          if (!_collectionCryptKeys.containsKey(_tmpKey_1)) {
            _collectionCryptKeys.put(_tmpKey_1, mutableListOf())
          }
        }
        _stmt.reset()
        __fetchRelationshipORDEREDAUDIOFILEVIEWAscomMirarelNextoryDatabaseAudioOrderedAudioFileView(_connection, _collectionFiles)
        __fetchRelationshipAUDIOCRYPTKEYENTITYAscomMirarelNextoryDatabaseAudioAudioCryptKeyEntity(_connection, _collectionCryptKeys)
        val _result: AudioFileBundle?
        if (_stmt.step()) {
          val _tmpAudioPackage: AudioPackageEntity
          val _tmpFormatId: Long
          _tmpFormatId = _stmt.getLong(_columnIndexOfFormatId)
          val _tmpProductId: Long
          _tmpProductId = _stmt.getLong(_columnIndexOfProductId)
          val _tmpDuration: Int
          _tmpDuration = _stmt.getLong(_columnIndexOfDuration).toInt()
          val _tmpIsPreview: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsPreview).toInt()
          _tmpIsPreview = _tmp_1 != 0
          val _tmpSlicedAt: OffsetDateTime?
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfSlicedAt)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfSlicedAt)
          }
          _tmpSlicedAt = __nextoryTypeConverters().toOffsetDateTime(_tmp_2)
          _tmpAudioPackage = AudioPackageEntity(_tmpFormatId,_tmpProductId,_tmpDuration,_tmpIsPreview,_tmpSlicedAt)
          val _tmpFilesCollection: MutableList<OrderedAudioFileView>
          val _tmpKey_2: Long
          _tmpKey_2 = _stmt.getLong(_columnIndexOfFormatId)
          _tmpFilesCollection = checkNotNull(_collectionFiles.get(_tmpKey_2))
          val _tmpCryptKeysCollection: MutableList<AudioCryptKeyEntity>
          val _tmpKey_3: Long
          _tmpKey_3 = _stmt.getLong(_columnIndexOfFormatId)
          _tmpCryptKeysCollection = checkNotNull(_collectionCryptKeys.get(_tmpKey_3))
          _result = AudioFileBundle(_tmpAudioPackage,_tmpFilesCollection,_tmpCryptKeysCollection)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getPackage(packageId: Long): AudioFileBundle? {
    val _sql: String = "SELECT * FROM AUDIO_PACKAGE_ENTITY WHERE _id = ?"
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, packageId)
        val _columnIndexOfFormatId: Int = getColumnIndexOrThrow(_stmt, "_id")
        val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "PRODUCT_ID")
        val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "DURATION")
        val _columnIndexOfIsPreview: Int = getColumnIndexOrThrow(_stmt, "IS_PREVIEW")
        val _columnIndexOfSlicedAt: Int = getColumnIndexOrThrow(_stmt, "SLICED_AT")
        val _collectionFiles: LongSparseArray<MutableList<OrderedAudioFileView>> = LongSparseArray<MutableList<OrderedAudioFileView>>()
        val _collectionCryptKeys: LongSparseArray<MutableList<AudioCryptKeyEntity>> = LongSparseArray<MutableList<AudioCryptKeyEntity>>()
        while (_stmt.step()) {
          val _tmpKey: Long
          _tmpKey = _stmt.getLong(_columnIndexOfFormatId)
          if (!_collectionFiles.containsKey(_tmpKey)) {
            _collectionFiles.put(_tmpKey, mutableListOf())
          }
          val _tmpKey_1: Long
          _tmpKey_1 = _stmt.getLong(_columnIndexOfFormatId)
          if (!_collectionCryptKeys.containsKey(_tmpKey_1)) {
            _collectionCryptKeys.put(_tmpKey_1, mutableListOf())
          }
        }
        _stmt.reset()
        __fetchRelationshipORDEREDAUDIOFILEVIEWAscomMirarelNextoryDatabaseAudioOrderedAudioFileView(_connection, _collectionFiles)
        __fetchRelationshipAUDIOCRYPTKEYENTITYAscomMirarelNextoryDatabaseAudioAudioCryptKeyEntity(_connection, _collectionCryptKeys)
        val _result: AudioFileBundle?
        if (_stmt.step()) {
          val _tmpAudioPackage: AudioPackageEntity
          val _tmpFormatId: Long
          _tmpFormatId = _stmt.getLong(_columnIndexOfFormatId)
          val _tmpProductId: Long
          _tmpProductId = _stmt.getLong(_columnIndexOfProductId)
          val _tmpDuration: Int
          _tmpDuration = _stmt.getLong(_columnIndexOfDuration).toInt()
          val _tmpIsPreview: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsPreview).toInt()
          _tmpIsPreview = _tmp != 0
          val _tmpSlicedAt: OffsetDateTime?
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfSlicedAt)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfSlicedAt)
          }
          _tmpSlicedAt = __nextoryTypeConverters().toOffsetDateTime(_tmp_1)
          _tmpAudioPackage = AudioPackageEntity(_tmpFormatId,_tmpProductId,_tmpDuration,_tmpIsPreview,_tmpSlicedAt)
          val _tmpFilesCollection: MutableList<OrderedAudioFileView>
          val _tmpKey_2: Long
          _tmpKey_2 = _stmt.getLong(_columnIndexOfFormatId)
          _tmpFilesCollection = checkNotNull(_collectionFiles.get(_tmpKey_2))
          val _tmpCryptKeysCollection: MutableList<AudioCryptKeyEntity>
          val _tmpKey_3: Long
          _tmpKey_3 = _stmt.getLong(_columnIndexOfFormatId)
          _tmpCryptKeysCollection = checkNotNull(_collectionCryptKeys.get(_tmpKey_3))
          _result = AudioFileBundle(_tmpAudioPackage,_tmpFilesCollection,_tmpCryptKeysCollection)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun observePackage(formatId: Long, preview: Boolean): Flow<AudioFileBundle?> {
    val _sql: String = "SELECT * FROM AUDIO_PACKAGE_ENTITY WHERE _id = ? AND IS_PREVIEW = ?"
    return createFlow(__db, true, arrayOf("ORDERED_AUDIO_FILE_VIEW", "AUDIO_CRYPT_KEY_ENTITY", "AUDIO_PACKAGE_ENTITY")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, formatId)
        _argIndex = 2
        val _tmp: Int = if (preview) 1 else 0
        _stmt.bindLong(_argIndex, _tmp.toLong())
        val _columnIndexOfFormatId: Int = getColumnIndexOrThrow(_stmt, "_id")
        val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "PRODUCT_ID")
        val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "DURATION")
        val _columnIndexOfIsPreview: Int = getColumnIndexOrThrow(_stmt, "IS_PREVIEW")
        val _columnIndexOfSlicedAt: Int = getColumnIndexOrThrow(_stmt, "SLICED_AT")
        val _collectionFiles: LongSparseArray<MutableList<OrderedAudioFileView>> = LongSparseArray<MutableList<OrderedAudioFileView>>()
        val _collectionCryptKeys: LongSparseArray<MutableList<AudioCryptKeyEntity>> = LongSparseArray<MutableList<AudioCryptKeyEntity>>()
        while (_stmt.step()) {
          val _tmpKey: Long
          _tmpKey = _stmt.getLong(_columnIndexOfFormatId)
          if (!_collectionFiles.containsKey(_tmpKey)) {
            _collectionFiles.put(_tmpKey, mutableListOf())
          }
          val _tmpKey_1: Long
          _tmpKey_1 = _stmt.getLong(_columnIndexOfFormatId)
          if (!_collectionCryptKeys.containsKey(_tmpKey_1)) {
            _collectionCryptKeys.put(_tmpKey_1, mutableListOf())
          }
        }
        _stmt.reset()
        __fetchRelationshipORDEREDAUDIOFILEVIEWAscomMirarelNextoryDatabaseAudioOrderedAudioFileView(_connection, _collectionFiles)
        __fetchRelationshipAUDIOCRYPTKEYENTITYAscomMirarelNextoryDatabaseAudioAudioCryptKeyEntity(_connection, _collectionCryptKeys)
        val _result: AudioFileBundle?
        if (_stmt.step()) {
          val _tmpAudioPackage: AudioPackageEntity
          val _tmpFormatId: Long
          _tmpFormatId = _stmt.getLong(_columnIndexOfFormatId)
          val _tmpProductId: Long
          _tmpProductId = _stmt.getLong(_columnIndexOfProductId)
          val _tmpDuration: Int
          _tmpDuration = _stmt.getLong(_columnIndexOfDuration).toInt()
          val _tmpIsPreview: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsPreview).toInt()
          _tmpIsPreview = _tmp_1 != 0
          val _tmpSlicedAt: OffsetDateTime?
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfSlicedAt)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfSlicedAt)
          }
          _tmpSlicedAt = __nextoryTypeConverters().toOffsetDateTime(_tmp_2)
          _tmpAudioPackage = AudioPackageEntity(_tmpFormatId,_tmpProductId,_tmpDuration,_tmpIsPreview,_tmpSlicedAt)
          val _tmpFilesCollection: MutableList<OrderedAudioFileView>
          val _tmpKey_2: Long
          _tmpKey_2 = _stmt.getLong(_columnIndexOfFormatId)
          _tmpFilesCollection = checkNotNull(_collectionFiles.get(_tmpKey_2))
          val _tmpCryptKeysCollection: MutableList<AudioCryptKeyEntity>
          val _tmpKey_3: Long
          _tmpKey_3 = _stmt.getLong(_columnIndexOfFormatId)
          _tmpCryptKeysCollection = checkNotNull(_collectionCryptKeys.get(_tmpKey_3))
          _result = AudioFileBundle(_tmpAudioPackage,_tmpFilesCollection,_tmpCryptKeysCollection)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun delete(formatId: Long) {
    val _sql: String = "DELETE FROM AUDIO_PACKAGE_ENTITY WHERE _id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, formatId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteAll() {
    val _sql: String = "DELETE FROM AUDIO_PACKAGE_ENTITY"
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

  private fun __fetchRelationshipORDEREDAUDIOFILEVIEWAscomMirarelNextoryDatabaseAudioOrderedAudioFileView(_connection: SQLiteConnection, _map: LongSparseArray<MutableList<OrderedAudioFileView>>) {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, true) { _tmpMap ->
        __fetchRelationshipORDEREDAUDIOFILEVIEWAscomMirarelNextoryDatabaseAudioOrderedAudioFileView(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `AUDIO_PACKAGE_ID`,`ID_REF`,`TITLE`,`START_AT`,`END_AT`,`DURATION`,`URL`,`POSITION`,`IS_DOWNLOADED` FROM `ORDERED_AUDIO_FILE_VIEW` WHERE `AUDIO_PACKAGE_ID` IN (")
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
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "AUDIO_PACKAGE_ID")
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfAudioPackageId: Int = 0
      val _columnIndexOfIdRef: Int = 1
      val _columnIndexOfTitle: Int = 2
      val _columnIndexOfStartAt: Int = 3
      val _columnIndexOfEndAt: Int = 4
      val _columnIndexOfDuration: Int = 5
      val _columnIndexOfUrl: Int = 6
      val _columnIndexOfPosition: Int = 7
      val _columnIndexOfIsDownloaded: Int = 8
      while (_stmt.step()) {
        val _tmpKey: Long
        _tmpKey = _stmt.getLong(_itemKeyIndex)
        val _tmpRelation: MutableList<OrderedAudioFileView>? = _map.get(_tmpKey)
        if (_tmpRelation != null) {
          val _item_1: OrderedAudioFileView
          val _tmpAudioFile: AudioFileEntity
          val _tmpAudioPackageId: Long
          _tmpAudioPackageId = _stmt.getLong(_columnIndexOfAudioPackageId)
          val _tmpIdRef: String
          _tmpIdRef = _stmt.getText(_columnIndexOfIdRef)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpStartAt: Int
          _tmpStartAt = _stmt.getLong(_columnIndexOfStartAt).toInt()
          val _tmpEndAt: Int
          _tmpEndAt = _stmt.getLong(_columnIndexOfEndAt).toInt()
          val _tmpDuration: Int
          _tmpDuration = _stmt.getLong(_columnIndexOfDuration).toInt()
          val _tmpUrl: String
          _tmpUrl = _stmt.getText(_columnIndexOfUrl)
          val _tmpPosition: Int
          _tmpPosition = _stmt.getLong(_columnIndexOfPosition).toInt()
          val _tmpIsDownloaded: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsDownloaded).toInt()
          _tmpIsDownloaded = _tmp != 0
          _tmpAudioFile = AudioFileEntity(_tmpAudioPackageId,_tmpIdRef,_tmpTitle,_tmpStartAt,_tmpEndAt,_tmpDuration,_tmpUrl,_tmpPosition,_tmpIsDownloaded)
          _item_1 = OrderedAudioFileView(_tmpAudioFile)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  private fun __fetchRelationshipAUDIOCRYPTKEYENTITYAscomMirarelNextoryDatabaseAudioAudioCryptKeyEntity(_connection: SQLiteConnection, _map: LongSparseArray<MutableList<AudioCryptKeyEntity>>) {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, true) { _tmpMap ->
        __fetchRelationshipAUDIOCRYPTKEYENTITYAscomMirarelNextoryDatabaseAudioAudioCryptKeyEntity(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `_id`,`AUDIO_PACKAGE_ID`,`KEY`,`URL` FROM `AUDIO_CRYPT_KEY_ENTITY` WHERE `AUDIO_PACKAGE_ID` IN (")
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
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "AUDIO_PACKAGE_ID")
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfId: Int = 0
      val _columnIndexOfAudioPackageId: Int = 1
      val _columnIndexOfKey: Int = 2
      val _columnIndexOfUrl: Int = 3
      while (_stmt.step()) {
        val _tmpKey: Long
        _tmpKey = _stmt.getLong(_itemKeyIndex)
        val _tmpRelation: MutableList<AudioCryptKeyEntity>? = _map.get(_tmpKey)
        if (_tmpRelation != null) {
          val _item_1: AudioCryptKeyEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpAudioPackageId: Long
          _tmpAudioPackageId = _stmt.getLong(_columnIndexOfAudioPackageId)
          val _tmpKey_1: String
          _tmpKey_1 = _stmt.getText(_columnIndexOfKey)
          val _tmpUrl: String
          _tmpUrl = _stmt.getText(_columnIndexOfUrl)
          _item_1 = AudioCryptKeyEntity(_tmpId,_tmpAudioPackageId,_tmpKey_1,_tmpUrl)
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
