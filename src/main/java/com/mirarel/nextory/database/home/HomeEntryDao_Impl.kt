package com.mirarel.nextory.database.home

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
import com.mirarel.nextory.database.person.ShortAuthorEntity
import com.mirarel.nextory.database.person.ShortNarratorEntity
import com.mirarel.nextory.database.person.ShortPublisherEntity
import com.mirarel.nextory.database.product.CurrentProfileFormatReadingProgressView
import com.mirarel.nextory.database.product.FormatEntity
import com.mirarel.nextory.database.product.FormatReadingProgressEntity
import com.mirarel.nextory.database.product.ProductEntity
import com.mirarel.nextory.models.product.ProductType
import java.time.LocalDate
import javax.`annotation`.processing.Generated
import kotlin.Boolean
import kotlin.Double
import kotlin.Float
import kotlin.IllegalArgumentException
import kotlin.Int
import kotlin.Lazy
import kotlin.Long
import kotlin.String
import kotlin.Suppress
import kotlin.Unit
import kotlin.collections.LinkedHashMap
import kotlin.collections.List
import kotlin.collections.Map
import kotlin.collections.MutableList
import kotlin.collections.MutableMap
import kotlin.collections.mutableListOf
import kotlin.reflect.KClass
import kotlin.text.StringBuilder
import kotlinx.coroutines.flow.Flow
import unnamed.DownloadFormat
import unnamed.FormatDetails
import unnamed.FormatState
import unnamed.FormatType
import unnamed.ProductWithFormatsEntity

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class HomeEntryDao_Impl(
  __db: RoomDatabase,
) : HomeEntryDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfHomeEntryEntity: EntityInsertAdapter<HomeEntryEntity>

  private val __deleteAdapterOfHomeEntryEntity: EntityDeleteOrUpdateAdapter<HomeEntryEntity>

  private val __updateAdapterOfHomeEntryEntity: EntityDeleteOrUpdateAdapter<HomeEntryEntity>

  private val __nextoryTypeConverters: Lazy<NextoryTypeConverters> = lazy {
    checkNotNull(__db.getTypeConverter(NextoryTypeConverters::class))
  }
  init {
    this.__db = __db
    this.__insertAdapterOfHomeEntryEntity = object : EntityInsertAdapter<HomeEntryEntity>() {
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `HOME_ENTRY_ENTITY` (`_ID`,`TITLE`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: HomeEntryEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.title)
      }
    }
    this.__deleteAdapterOfHomeEntryEntity = object : EntityDeleteOrUpdateAdapter<HomeEntryEntity>() {
      protected override fun createQuery(): String = "DELETE FROM `HOME_ENTRY_ENTITY` WHERE `_ID` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: HomeEntryEntity) {
        statement.bindLong(1, entity.id.toLong())
      }
    }
    this.__updateAdapterOfHomeEntryEntity = object : EntityDeleteOrUpdateAdapter<HomeEntryEntity>() {
      protected override fun createQuery(): String = "UPDATE OR ABORT `HOME_ENTRY_ENTITY` SET `_ID` = ?,`TITLE` = ? WHERE `_ID` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: HomeEntryEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.title)
        statement.bindLong(3, entity.id.toLong())
      }
    }
  }

  public override suspend fun insertAll(entities: List<HomeEntryEntity>): List<Long> = performSuspending(__db, false, true) { _connection ->
    val _result: List<Long> = __insertAdapterOfHomeEntryEntity.insertAndReturnIdsList(_connection, entities)
    _result
  }

  public override suspend fun insert(entity: HomeEntryEntity): Long = performSuspending(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfHomeEntryEntity.insertAndReturnId(_connection, entity)
    _result
  }

  public override suspend fun delete(entity: HomeEntryEntity): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __deleteAdapterOfHomeEntryEntity.handle(_connection, entity)
    _result
  }

  public override suspend fun updateAll(entities: List<HomeEntryEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfHomeEntryEntity.handleMultiple(_connection, entities)
  }

  public override suspend fun update(entity: HomeEntryEntity): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __updateAdapterOfHomeEntryEntity.handle(_connection, entity)
    _result
  }

  public override suspend fun upsert(entity: HomeEntryEntity): Unit = performInTransactionSuspending(__db) {
    super@HomeEntryDao_Impl.upsert(entity)
  }

  public override suspend fun upsertAll(entities: List<HomeEntryEntity>): Unit = performInTransactionSuspending(__db) {
    super@HomeEntryDao_Impl.upsertAll(entities)
  }

  public override suspend fun getSimplifiedHomeEntry(id: Int): HomeEntryEntity? {
    val _sql: String = """
        |
        |        SELECT E.*
        |        FROM HOME_ENTRY_ENTITY E
        |        WHERE E._id = ?
        |    
        """.trimMargin()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_ID")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "TITLE")
        val _result: HomeEntryEntity?
        if (_stmt.step()) {
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          _result = HomeEntryEntity(_tmpId,_tmpTitle)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun observeLimitedHomeEntries(): Flow<Map<HomeEntryEntity, List<DownloadFormat>>?> {
    val _sql: String = """
        |
        |        SELECT E.*, F.*
        |        FROM HOME_ENTRY_ENTITY E
        |        INNER JOIN HOME_ENTRY_PAGE_ENTITY EP 
        |            ON EP.PROFILE_ID = (SELECT PE._ID FROM PROFILE_ENTITY PE WHERE IS_ACTIVE = 1) 
        |            AND EP.ENTRY_ID = E._id
        |        INNER JOIN HOME_ENTRY_LIST_PAGE_ENTITY ELPE 
        |            ON ELPE.PROFILE_ID = (SELECT PE._ID FROM PROFILE_ENTITY PE WHERE IS_ACTIVE = 1) 
        |            AND ELPE.ENTRY_ID = E._id AND ELPE.UPDATED = 1
        |        INNER JOIN PRODUCT_ENTITY P ON P._id = ELPE.PRODUCT_ID
        |        INNER JOIN FORMAT_ENTITY F ON F.PRODUCT_ID = P._id
        |        WHERE F.TYPE = 'HLS'
        |        ORDER BY EP.UPDATED DESC, EP.POSITION, ELPE.UPDATED DESC, ELPE.POSITION
        |    
        """.trimMargin()
    return createFlow(__db, true, arrayOf("PRODUCT_AUTHOR_ENTITY", "AUTHOR_ENTITY", "PUBLISHER_ENTITY", "CurrentProfileFormatReadingProgressView", "FORMAT_ENTITY", "PRODUCT_NARRATOR_ENTITY", "NARRATOR_ENTITY", "PRODUCT_ENTITY", "HOME_ENTRY_ENTITY", "HOME_ENTRY_PAGE_ENTITY", "PROFILE_ENTITY", "HOME_ENTRY_LIST_PAGE_ENTITY")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_ID")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "TITLE")
        val _columnIndexOfId_1: Int = getColumnIndexOrThrow(_stmt, "_id")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "TYPE")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "IMAGE_URL")
        val _columnIndexOfPublicationDate: Int = getColumnIndexOrThrow(_stmt, "PUBLICATION_DATE")
        val _columnIndexOfPublisherId: Int = getColumnIndexOrThrow(_stmt, "PUBLISHER_ID")
        val _columnIndexOfCoverRatio: Int = getColumnIndexOrThrow(_stmt, "COVER_RATIO")
        val _columnIndexOfCoverColor: Int = getColumnIndexOrThrow(_stmt, "COVER_COLOR")
        val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "DURATION")
        val _columnIndexOfPages: Int = getColumnIndexOrThrow(_stmt, "PAGES")
        val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "PRODUCT_ID")
        val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "FORMAT_STATE")
        val _columnIndexOfIsFree: Int = getColumnIndexOrThrow(_stmt, "IS_FREE")
        val _columnIndexOfIsPurchased: Int = getColumnIndexOrThrow(_stmt, "IS_PURCHASED")
        val _columnIndexOfIsTimeLimited: Int = getColumnIndexOrThrow(_stmt, "IS_TIME_LIMITED")
        val _columnIndexOfPublisherPrice: Int = getColumnIndexOrThrow(_stmt, "PUBLISHER_PRICE")
        val _columnIndexOfPublisherPricePerPage: Int = getColumnIndexOrThrow(_stmt, "PUBLISHER_PRICE_PER_PAGE")
        val _columnIndexOfIsPreviewEnabled: Int = getColumnIndexOrThrow(_stmt, "IS_PREVIEW_ENABLED")
        val _columnIndexOfReadAndListen: Int = getColumnIndexOrThrow(_stmt, "READ_AND_LISTEN")
        val _collectionProduct: LongSparseArray<ProductWithFormatsEntity?> = LongSparseArray<ProductWithFormatsEntity?>()
        val _collectionPublisher: LongSparseArray<ShortPublisherEntity?> = LongSparseArray<ShortPublisherEntity?>()
        val _collectionProgress: LongSparseArray<CurrentProfileFormatReadingProgressView?> = LongSparseArray<CurrentProfileFormatReadingProgressView?>()
        while (_stmt.step()) {
          val _tmpKey: Long
          _tmpKey = _stmt.getLong(_columnIndexOfProductId)
          _collectionProduct.put(_tmpKey, null)
          val _tmpKey_1: Long
          _tmpKey_1 = _stmt.getLong(_columnIndexOfPublisherId)
          _collectionPublisher.put(_tmpKey_1, null)
          val _tmpKey_2: Long
          _tmpKey_2 = _stmt.getLong(_columnIndexOfId_1)
          _collectionProgress.put(_tmpKey_2, null)
        }
        _stmt.reset()
        __fetchRelationshipPRODUCTENTITYAsunnamedProductWithFormatsEntity(_connection, _collectionProduct)
        __fetchRelationshipPUBLISHERENTITYAscomMirarelNextoryDatabasePersonShortPublisherEntity(_connection, _collectionPublisher)
        __fetchRelationshipCurrentProfileFormatReadingProgressViewAscomMirarelNextoryDatabaseProductCurrentProfileFormatReadingProgressView(_connection, _collectionProgress)
        val _result: MutableMap<HomeEntryEntity, MutableList<DownloadFormat>> = LinkedHashMap<HomeEntryEntity, MutableList<DownloadFormat>>()
        while (_stmt.step()) {
          val _key: HomeEntryEntity
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          _key = HomeEntryEntity(_tmpId,_tmpTitle)
          val _values: MutableList<DownloadFormat>
          if (_result.containsKey(_key)) {
            _values = _result.getValue(_key)
          } else {
            _values = mutableListOf()
            _result.put(_key, _values)
          }
          if (_stmt.isNull(_columnIndexOfId_1) && _stmt.isNull(_columnIndexOfType) && _stmt.isNull(_columnIndexOfImageUrl) && _stmt.isNull(_columnIndexOfPublicationDate) && _stmt.isNull(_columnIndexOfPublisherId) && _stmt.isNull(_columnIndexOfCoverRatio) && _stmt.isNull(_columnIndexOfCoverColor) && _stmt.isNull(_columnIndexOfDuration) && _stmt.isNull(_columnIndexOfPages) && _stmt.isNull(_columnIndexOfProductId) && _stmt.isNull(_columnIndexOfState) && _stmt.isNull(_columnIndexOfIsFree) && _stmt.isNull(_columnIndexOfIsPurchased) && _stmt.isNull(_columnIndexOfIsTimeLimited) && _stmt.isNull(_columnIndexOfPublisherPrice) && _stmt.isNull(_columnIndexOfPublisherPricePerPage) && _stmt.isNull(_columnIndexOfIsPreviewEnabled) && _stmt.isNull(_columnIndexOfReadAndListen)) {
            continue
          }
          val _value: DownloadFormat
          val _tmpFormat: FormatEntity
          val _tmpId_1: Int
          _tmpId_1 = _stmt.getLong(_columnIndexOfId_1).toInt()
          val _tmpType: FormatType
          _tmpType = __FormatType_stringToEnum(_stmt.getText(_columnIndexOfType))
          val _tmpImageUrl: String
          _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
          val _tmpPublicationDate: LocalDate
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfPublicationDate)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfPublicationDate)
          }
          val _tmp_1: LocalDate? = __nextoryTypeConverters().toLocalDate(_tmp)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'java.time.LocalDate', but it was NULL.")
          } else {
            _tmpPublicationDate = _tmp_1
          }
          val _tmpPublisherId: Int
          _tmpPublisherId = _stmt.getLong(_columnIndexOfPublisherId).toInt()
          val _tmpCoverRatio: Float
          _tmpCoverRatio = _stmt.getDouble(_columnIndexOfCoverRatio).toFloat()
          val _tmpCoverColor: String?
          if (_stmt.isNull(_columnIndexOfCoverColor)) {
            _tmpCoverColor = null
          } else {
            _tmpCoverColor = _stmt.getText(_columnIndexOfCoverColor)
          }
          val _tmpDuration: Int
          _tmpDuration = _stmt.getLong(_columnIndexOfDuration).toInt()
          val _tmpPages: Int
          _tmpPages = _stmt.getLong(_columnIndexOfPages).toInt()
          val _tmpProductId: Int
          _tmpProductId = _stmt.getLong(_columnIndexOfProductId).toInt()
          val _tmpState: FormatState
          _tmpState = __FormatState_stringToEnum(_stmt.getText(_columnIndexOfState))
          val _tmpIsFree: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsFree).toInt()
          _tmpIsFree = _tmp_2 != 0
          val _tmpIsPurchased: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfIsPurchased).toInt()
          _tmpIsPurchased = _tmp_3 != 0
          val _tmpIsTimeLimited: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfIsTimeLimited).toInt()
          _tmpIsTimeLimited = _tmp_4 != 0
          val _tmpPublisherPrice: Double?
          if (_stmt.isNull(_columnIndexOfPublisherPrice)) {
            _tmpPublisherPrice = null
          } else {
            _tmpPublisherPrice = _stmt.getDouble(_columnIndexOfPublisherPrice)
          }
          val _tmpPublisherPricePerPage: Double?
          if (_stmt.isNull(_columnIndexOfPublisherPricePerPage)) {
            _tmpPublisherPricePerPage = null
          } else {
            _tmpPublisherPricePerPage = _stmt.getDouble(_columnIndexOfPublisherPricePerPage)
          }
          val _tmpIsPreviewEnabled: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfIsPreviewEnabled).toInt()
          _tmpIsPreviewEnabled = _tmp_5 != 0
          val _tmpReadAndListen: Boolean
          val _tmp_6: Int
          _tmp_6 = _stmt.getLong(_columnIndexOfReadAndListen).toInt()
          _tmpReadAndListen = _tmp_6 != 0
          _tmpFormat = FormatEntity(_tmpId_1,_tmpType,_tmpImageUrl,_tmpPublicationDate,_tmpPublisherId,_tmpCoverRatio,_tmpCoverColor,_tmpDuration,_tmpPages,_tmpProductId,_tmpState,_tmpIsFree,_tmpIsPurchased,_tmpIsTimeLimited,_tmpPublisherPrice,_tmpPublisherPricePerPage,_tmpIsPreviewEnabled,_tmpReadAndListen)
          val _tmpProduct: ProductWithFormatsEntity?
          val _tmpKey_3: Long
          _tmpKey_3 = _stmt.getLong(_columnIndexOfProductId)
          _tmpProduct = _collectionProduct.get(_tmpKey_3)
          if (_tmpProduct == null) {
            error("Relationship item 'product' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'PRODUCT_ID' and entityColumn named '_id'.")
          }
          val _tmpPublisher: ShortPublisherEntity?
          val _tmpKey_4: Long
          _tmpKey_4 = _stmt.getLong(_columnIndexOfPublisherId)
          _tmpPublisher = _collectionPublisher.get(_tmpKey_4)
          if (_tmpPublisher == null) {
            error("Relationship item 'publisher' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'PUBLISHER_ID' and entityColumn named '_id'.")
          }
          val _tmpProgress: CurrentProfileFormatReadingProgressView?
          val _tmpKey_5: Long
          _tmpKey_5 = _stmt.getLong(_columnIndexOfId_1)
          _tmpProgress = _collectionProgress.get(_tmpKey_5)
          _value = DownloadFormat(_tmpFormat,_tmpProduct,_tmpPublisher,_tmpProgress)
          _values.add(_value)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun observeSelection(selectionId: Int): Flow<List<DownloadFormat>>? {
    val _sql: String = """
        |
        |        SELECT F.*
        |        FROM HOME_ENTRY_LIST_PAGE_ENTITY ELPE 
        |        INNER JOIN PRODUCT_ENTITY P ON P._id = ELPE.PRODUCT_ID
        |        INNER JOIN FORMAT_ENTITY F ON F.PRODUCT_ID = P._id
        |        WHERE F.TYPE = 'HLS'
        |            AND ELPE.PROFILE_ID = (SELECT PE._ID FROM PROFILE_ENTITY PE WHERE IS_ACTIVE = 1)
        |            AND ELPE.ENTRY_ID = ?
        |        ORDER BY ELPE.UPDATED DESC, ELPE.POSITION
        |    
        """.trimMargin()
    return createFlow(__db, true, arrayOf("PRODUCT_AUTHOR_ENTITY", "AUTHOR_ENTITY", "PUBLISHER_ENTITY", "CurrentProfileFormatReadingProgressView", "FORMAT_ENTITY", "PRODUCT_NARRATOR_ENTITY", "NARRATOR_ENTITY", "PRODUCT_ENTITY", "HOME_ENTRY_LIST_PAGE_ENTITY", "PROFILE_ENTITY")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, selectionId.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "TYPE")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "IMAGE_URL")
        val _columnIndexOfPublicationDate: Int = getColumnIndexOrThrow(_stmt, "PUBLICATION_DATE")
        val _columnIndexOfPublisherId: Int = getColumnIndexOrThrow(_stmt, "PUBLISHER_ID")
        val _columnIndexOfCoverRatio: Int = getColumnIndexOrThrow(_stmt, "COVER_RATIO")
        val _columnIndexOfCoverColor: Int = getColumnIndexOrThrow(_stmt, "COVER_COLOR")
        val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "DURATION")
        val _columnIndexOfPages: Int = getColumnIndexOrThrow(_stmt, "PAGES")
        val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "PRODUCT_ID")
        val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "FORMAT_STATE")
        val _columnIndexOfIsFree: Int = getColumnIndexOrThrow(_stmt, "IS_FREE")
        val _columnIndexOfIsPurchased: Int = getColumnIndexOrThrow(_stmt, "IS_PURCHASED")
        val _columnIndexOfIsTimeLimited: Int = getColumnIndexOrThrow(_stmt, "IS_TIME_LIMITED")
        val _columnIndexOfPublisherPrice: Int = getColumnIndexOrThrow(_stmt, "PUBLISHER_PRICE")
        val _columnIndexOfPublisherPricePerPage: Int = getColumnIndexOrThrow(_stmt, "PUBLISHER_PRICE_PER_PAGE")
        val _columnIndexOfIsPreviewEnabled: Int = getColumnIndexOrThrow(_stmt, "IS_PREVIEW_ENABLED")
        val _columnIndexOfReadAndListen: Int = getColumnIndexOrThrow(_stmt, "READ_AND_LISTEN")
        val _collectionProduct: LongSparseArray<ProductWithFormatsEntity?> = LongSparseArray<ProductWithFormatsEntity?>()
        val _collectionPublisher: LongSparseArray<ShortPublisherEntity?> = LongSparseArray<ShortPublisherEntity?>()
        val _collectionProgress: LongSparseArray<CurrentProfileFormatReadingProgressView?> = LongSparseArray<CurrentProfileFormatReadingProgressView?>()
        while (_stmt.step()) {
          val _tmpKey: Long
          _tmpKey = _stmt.getLong(_columnIndexOfProductId)
          _collectionProduct.put(_tmpKey, null)
          val _tmpKey_1: Long
          _tmpKey_1 = _stmt.getLong(_columnIndexOfPublisherId)
          _collectionPublisher.put(_tmpKey_1, null)
          val _tmpKey_2: Long
          _tmpKey_2 = _stmt.getLong(_columnIndexOfId)
          _collectionProgress.put(_tmpKey_2, null)
        }
        _stmt.reset()
        __fetchRelationshipPRODUCTENTITYAsunnamedProductWithFormatsEntity(_connection, _collectionProduct)
        __fetchRelationshipPUBLISHERENTITYAscomMirarelNextoryDatabasePersonShortPublisherEntity(_connection, _collectionPublisher)
        __fetchRelationshipCurrentProfileFormatReadingProgressViewAscomMirarelNextoryDatabaseProductCurrentProfileFormatReadingProgressView(_connection, _collectionProgress)
        val _result: MutableList<DownloadFormat> = mutableListOf()
        while (_stmt.step()) {
          val _item: DownloadFormat
          val _tmpFormat: FormatEntity
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpType: FormatType
          _tmpType = __FormatType_stringToEnum(_stmt.getText(_columnIndexOfType))
          val _tmpImageUrl: String
          _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
          val _tmpPublicationDate: LocalDate
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfPublicationDate)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfPublicationDate)
          }
          val _tmp_1: LocalDate? = __nextoryTypeConverters().toLocalDate(_tmp)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'java.time.LocalDate', but it was NULL.")
          } else {
            _tmpPublicationDate = _tmp_1
          }
          val _tmpPublisherId: Int
          _tmpPublisherId = _stmt.getLong(_columnIndexOfPublisherId).toInt()
          val _tmpCoverRatio: Float
          _tmpCoverRatio = _stmt.getDouble(_columnIndexOfCoverRatio).toFloat()
          val _tmpCoverColor: String?
          if (_stmt.isNull(_columnIndexOfCoverColor)) {
            _tmpCoverColor = null
          } else {
            _tmpCoverColor = _stmt.getText(_columnIndexOfCoverColor)
          }
          val _tmpDuration: Int
          _tmpDuration = _stmt.getLong(_columnIndexOfDuration).toInt()
          val _tmpPages: Int
          _tmpPages = _stmt.getLong(_columnIndexOfPages).toInt()
          val _tmpProductId: Int
          _tmpProductId = _stmt.getLong(_columnIndexOfProductId).toInt()
          val _tmpState: FormatState
          _tmpState = __FormatState_stringToEnum(_stmt.getText(_columnIndexOfState))
          val _tmpIsFree: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsFree).toInt()
          _tmpIsFree = _tmp_2 != 0
          val _tmpIsPurchased: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfIsPurchased).toInt()
          _tmpIsPurchased = _tmp_3 != 0
          val _tmpIsTimeLimited: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfIsTimeLimited).toInt()
          _tmpIsTimeLimited = _tmp_4 != 0
          val _tmpPublisherPrice: Double?
          if (_stmt.isNull(_columnIndexOfPublisherPrice)) {
            _tmpPublisherPrice = null
          } else {
            _tmpPublisherPrice = _stmt.getDouble(_columnIndexOfPublisherPrice)
          }
          val _tmpPublisherPricePerPage: Double?
          if (_stmt.isNull(_columnIndexOfPublisherPricePerPage)) {
            _tmpPublisherPricePerPage = null
          } else {
            _tmpPublisherPricePerPage = _stmt.getDouble(_columnIndexOfPublisherPricePerPage)
          }
          val _tmpIsPreviewEnabled: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfIsPreviewEnabled).toInt()
          _tmpIsPreviewEnabled = _tmp_5 != 0
          val _tmpReadAndListen: Boolean
          val _tmp_6: Int
          _tmp_6 = _stmt.getLong(_columnIndexOfReadAndListen).toInt()
          _tmpReadAndListen = _tmp_6 != 0
          _tmpFormat = FormatEntity(_tmpId,_tmpType,_tmpImageUrl,_tmpPublicationDate,_tmpPublisherId,_tmpCoverRatio,_tmpCoverColor,_tmpDuration,_tmpPages,_tmpProductId,_tmpState,_tmpIsFree,_tmpIsPurchased,_tmpIsTimeLimited,_tmpPublisherPrice,_tmpPublisherPricePerPage,_tmpIsPreviewEnabled,_tmpReadAndListen)
          val _tmpProduct: ProductWithFormatsEntity?
          val _tmpKey_3: Long
          _tmpKey_3 = _stmt.getLong(_columnIndexOfProductId)
          _tmpProduct = _collectionProduct.get(_tmpKey_3)
          if (_tmpProduct == null) {
            error("Relationship item 'product' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'PRODUCT_ID' and entityColumn named '_id'.")
          }
          val _tmpPublisher: ShortPublisherEntity?
          val _tmpKey_4: Long
          _tmpKey_4 = _stmt.getLong(_columnIndexOfPublisherId)
          _tmpPublisher = _collectionPublisher.get(_tmpKey_4)
          if (_tmpPublisher == null) {
            error("Relationship item 'publisher' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'PUBLISHER_ID' and entityColumn named '_id'.")
          }
          val _tmpProgress: CurrentProfileFormatReadingProgressView?
          val _tmpKey_5: Long
          _tmpKey_5 = _stmt.getLong(_columnIndexOfId)
          _tmpProgress = _collectionProgress.get(_tmpKey_5)
          _item = DownloadFormat(_tmpFormat,_tmpProduct,_tmpPublisher,_tmpProgress)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  private fun __fetchRelationshipAUTHORENTITYAscomMirarelNextoryDatabasePersonShortAuthorEntity(_connection: SQLiteConnection, _map: LongSparseArray<MutableList<ShortAuthorEntity?>>) {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, true) { _tmpMap ->
        __fetchRelationshipAUTHORENTITYAscomMirarelNextoryDatabasePersonShortAuthorEntity(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `AUTHOR_ENTITY`.`_id` AS `_id`,`AUTHOR_ENTITY`.`NAME` AS `NAME`,_junction.`PRODUCT_ID` FROM `PRODUCT_AUTHOR_ENTITY` AS _junction INNER JOIN `AUTHOR_ENTITY` ON (_junction.`AUTHOR_ID` = `AUTHOR_ENTITY`.`_id`) WHERE _junction.`PRODUCT_ID` IN (")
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
      // _junction.PRODUCT_ID
      val _itemKeyIndex: Int = 2
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfId: Int = 0
      val _columnIndexOfName: Int = 1
      while (_stmt.step()) {
        val _tmpKey: Long
        _tmpKey = _stmt.getLong(_itemKeyIndex)
        val _tmpRelation: MutableList<ShortAuthorEntity?>? = _map.get(_tmpKey)
        if (_tmpRelation != null) {
          val _item_1: ShortAuthorEntity?
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          _item_1 = ShortAuthorEntity(_tmpId,_tmpName)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  private fun __fetchRelationshipPUBLISHERENTITYAscomMirarelNextoryDatabasePersonShortPublisherEntity(_connection: SQLiteConnection, _map: LongSparseArray<ShortPublisherEntity?>) {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, false) { _tmpMap ->
        __fetchRelationshipPUBLISHERENTITYAscomMirarelNextoryDatabasePersonShortPublisherEntity(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `_id`,`NAME` FROM `PUBLISHER_ENTITY` WHERE `_id` IN (")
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
      while (_stmt.step()) {
        val _tmpKey: Long
        _tmpKey = _stmt.getLong(_itemKeyIndex)
        if (_map.containsKey(_tmpKey)) {
          val _item_1: ShortPublisherEntity
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          _item_1 = ShortPublisherEntity(_tmpId,_tmpName)
          _map.put(_tmpKey, _item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  private fun __fetchRelationshipCurrentProfileFormatReadingProgressViewAscomMirarelNextoryDatabaseProductCurrentProfileFormatReadingProgressView(_connection: SQLiteConnection, _map: LongSparseArray<CurrentProfileFormatReadingProgressView?>) {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, false) { _tmpMap ->
        __fetchRelationshipCurrentProfileFormatReadingProgressViewAscomMirarelNextoryDatabaseProductCurrentProfileFormatReadingProgressView(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `PROFILE_ID`,`PRODUCT_ID`,`FORMAT_ID`,`IS_LATEST`,`PERCENTAGE`,`OJD_LINK` FROM `CurrentProfileFormatReadingProgressView` WHERE `FORMAT_ID` IN (")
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
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "FORMAT_ID")
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfProfileId: Int = 0
      val _columnIndexOfProductId: Int = 1
      val _columnIndexOfFormatId: Int = 2
      val _columnIndexOfIsLatest: Int = 3
      val _columnIndexOfPercentage: Int = 4
      val _columnIndexOfOjdLink: Int = 5
      while (_stmt.step()) {
        val _tmpKey: Long?
        if (_stmt.isNull(_itemKeyIndex)) {
          _tmpKey = null
        } else {
          _tmpKey = _stmt.getLong(_itemKeyIndex)
        }
        if (_tmpKey != null) {
          if (_map.containsKey(_tmpKey)) {
            val _item_1: CurrentProfileFormatReadingProgressView?
            val _tmpFormatReadingProgressEntity: FormatReadingProgressEntity?
            if (!(_stmt.isNull(_columnIndexOfProfileId) && _stmt.isNull(_columnIndexOfProductId) && _stmt.isNull(_columnIndexOfFormatId) && _stmt.isNull(_columnIndexOfIsLatest) && _stmt.isNull(_columnIndexOfPercentage) && _stmt.isNull(_columnIndexOfOjdLink))) {
              val _tmpProfileId: Long
              _tmpProfileId = _stmt.getLong(_columnIndexOfProfileId)
              val _tmpProductId: Int
              _tmpProductId = _stmt.getLong(_columnIndexOfProductId).toInt()
              val _tmpFormatId: Int
              _tmpFormatId = _stmt.getLong(_columnIndexOfFormatId).toInt()
              val _tmpIsLatest: Boolean
              val _tmp: Int
              _tmp = _stmt.getLong(_columnIndexOfIsLatest).toInt()
              _tmpIsLatest = _tmp != 0
              val _tmpPercentage: Double?
              if (_stmt.isNull(_columnIndexOfPercentage)) {
                _tmpPercentage = null
              } else {
                _tmpPercentage = _stmt.getDouble(_columnIndexOfPercentage)
              }
              val _tmpOjdLink: String?
              if (_stmt.isNull(_columnIndexOfOjdLink)) {
                _tmpOjdLink = null
              } else {
                _tmpOjdLink = _stmt.getText(_columnIndexOfOjdLink)
              }
              _tmpFormatReadingProgressEntity = FormatReadingProgressEntity(_tmpProfileId,_tmpProductId,_tmpFormatId,_tmpIsLatest,_tmpPercentage,_tmpOjdLink)
            } else {
              _tmpFormatReadingProgressEntity = null
            }
            _item_1 = CurrentProfileFormatReadingProgressView(_tmpFormatReadingProgressEntity)
            _map.put(_tmpKey, _item_1)
          }
        }
      }
    } finally {
      _stmt.close()
    }
  }

  private fun __FormatType_stringToEnum(_value: String): FormatType = when (_value) {
    "EPUB" -> FormatType.EPUB
    "PDF" -> FormatType.PDF
    "HLS" -> FormatType.HLS
    "MP3" -> FormatType.MP3
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  private fun __nextoryTypeConverters(): NextoryTypeConverters = __nextoryTypeConverters.value

  private fun __FormatState_stringToEnum(_value: String): FormatState = when (_value) {
    "UPCOMING" -> FormatState.UPCOMING
    "AVAILABLE" -> FormatState.AVAILABLE
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  private fun __fetchRelationshipFORMATENTITYAsunnamedFormatDetails(_connection: SQLiteConnection, _map: LongSparseArray<MutableList<FormatDetails?>>) {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, true) { _tmpMap ->
        __fetchRelationshipFORMATENTITYAsunnamedFormatDetails(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `_id`,`TYPE`,`IMAGE_URL`,`PUBLICATION_DATE`,`PUBLISHER_ID`,`COVER_RATIO`,`COVER_COLOR`,`DURATION`,`PAGES`,`PRODUCT_ID`,`FORMAT_STATE`,`IS_FREE`,`IS_PURCHASED`,`IS_TIME_LIMITED`,`PUBLISHER_PRICE`,`PUBLISHER_PRICE_PER_PAGE`,`IS_PREVIEW_ENABLED`,`READ_AND_LISTEN` FROM `FORMAT_ENTITY` WHERE `PRODUCT_ID` IN (")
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
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "PRODUCT_ID")
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfId: Int = 0
      val _columnIndexOfType: Int = 1
      val _columnIndexOfImageUrl: Int = 2
      val _columnIndexOfPublicationDate: Int = 3
      val _columnIndexOfPublisherId: Int = 4
      val _columnIndexOfCoverRatio: Int = 5
      val _columnIndexOfCoverColor: Int = 6
      val _columnIndexOfDuration: Int = 7
      val _columnIndexOfPages: Int = 8
      val _columnIndexOfProductId: Int = 9
      val _columnIndexOfState: Int = 10
      val _columnIndexOfIsFree: Int = 11
      val _columnIndexOfIsPurchased: Int = 12
      val _columnIndexOfIsTimeLimited: Int = 13
      val _columnIndexOfPublisherPrice: Int = 14
      val _columnIndexOfPublisherPricePerPage: Int = 15
      val _columnIndexOfIsPreviewEnabled: Int = 16
      val _columnIndexOfReadAndListen: Int = 17
      val _collectionPublisher: LongSparseArray<ShortPublisherEntity?> = LongSparseArray<ShortPublisherEntity?>()
      val _collectionProgress: LongSparseArray<CurrentProfileFormatReadingProgressView?> = LongSparseArray<CurrentProfileFormatReadingProgressView?>()
      while (_stmt.step()) {
        val _tmpKey: Long
        _tmpKey = _stmt.getLong(_columnIndexOfPublisherId)
        _collectionPublisher.put(_tmpKey, null)
        val _tmpKey_1: Long
        _tmpKey_1 = _stmt.getLong(_columnIndexOfId)
        _collectionProgress.put(_tmpKey_1, null)
      }
      _stmt.reset()
      __fetchRelationshipPUBLISHERENTITYAscomMirarelNextoryDatabasePersonShortPublisherEntity(_connection, _collectionPublisher)
      __fetchRelationshipCurrentProfileFormatReadingProgressViewAscomMirarelNextoryDatabaseProductCurrentProfileFormatReadingProgressView(_connection, _collectionProgress)
      while (_stmt.step()) {
        val _tmpKey_2: Long
        _tmpKey_2 = _stmt.getLong(_itemKeyIndex)
        val _tmpRelation: MutableList<FormatDetails?>? = _map.get(_tmpKey_2)
        if (_tmpRelation != null) {
          val _item_1: FormatDetails?
          val _tmpFormat: FormatEntity
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpType: FormatType
          _tmpType = __FormatType_stringToEnum(_stmt.getText(_columnIndexOfType))
          val _tmpImageUrl: String
          _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
          val _tmpPublicationDate: LocalDate
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfPublicationDate)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfPublicationDate)
          }
          val _tmp_1: LocalDate? = __nextoryTypeConverters().toLocalDate(_tmp)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'java.time.LocalDate', but it was NULL.")
          } else {
            _tmpPublicationDate = _tmp_1
          }
          val _tmpPublisherId: Int
          _tmpPublisherId = _stmt.getLong(_columnIndexOfPublisherId).toInt()
          val _tmpCoverRatio: Float
          _tmpCoverRatio = _stmt.getDouble(_columnIndexOfCoverRatio).toFloat()
          val _tmpCoverColor: String?
          if (_stmt.isNull(_columnIndexOfCoverColor)) {
            _tmpCoverColor = null
          } else {
            _tmpCoverColor = _stmt.getText(_columnIndexOfCoverColor)
          }
          val _tmpDuration: Int
          _tmpDuration = _stmt.getLong(_columnIndexOfDuration).toInt()
          val _tmpPages: Int
          _tmpPages = _stmt.getLong(_columnIndexOfPages).toInt()
          val _tmpProductId: Int
          _tmpProductId = _stmt.getLong(_columnIndexOfProductId).toInt()
          val _tmpState: FormatState
          _tmpState = __FormatState_stringToEnum(_stmt.getText(_columnIndexOfState))
          val _tmpIsFree: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsFree).toInt()
          _tmpIsFree = _tmp_2 != 0
          val _tmpIsPurchased: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfIsPurchased).toInt()
          _tmpIsPurchased = _tmp_3 != 0
          val _tmpIsTimeLimited: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfIsTimeLimited).toInt()
          _tmpIsTimeLimited = _tmp_4 != 0
          val _tmpPublisherPrice: Double?
          if (_stmt.isNull(_columnIndexOfPublisherPrice)) {
            _tmpPublisherPrice = null
          } else {
            _tmpPublisherPrice = _stmt.getDouble(_columnIndexOfPublisherPrice)
          }
          val _tmpPublisherPricePerPage: Double?
          if (_stmt.isNull(_columnIndexOfPublisherPricePerPage)) {
            _tmpPublisherPricePerPage = null
          } else {
            _tmpPublisherPricePerPage = _stmt.getDouble(_columnIndexOfPublisherPricePerPage)
          }
          val _tmpIsPreviewEnabled: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfIsPreviewEnabled).toInt()
          _tmpIsPreviewEnabled = _tmp_5 != 0
          val _tmpReadAndListen: Boolean
          val _tmp_6: Int
          _tmp_6 = _stmt.getLong(_columnIndexOfReadAndListen).toInt()
          _tmpReadAndListen = _tmp_6 != 0
          _tmpFormat = FormatEntity(_tmpId,_tmpType,_tmpImageUrl,_tmpPublicationDate,_tmpPublisherId,_tmpCoverRatio,_tmpCoverColor,_tmpDuration,_tmpPages,_tmpProductId,_tmpState,_tmpIsFree,_tmpIsPurchased,_tmpIsTimeLimited,_tmpPublisherPrice,_tmpPublisherPricePerPage,_tmpIsPreviewEnabled,_tmpReadAndListen)
          val _tmpPublisher: ShortPublisherEntity?
          val _tmpKey_3: Long
          _tmpKey_3 = _stmt.getLong(_columnIndexOfPublisherId)
          _tmpPublisher = _collectionPublisher.get(_tmpKey_3)
          if (_tmpPublisher == null) {
            error("Relationship item 'publisher' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'PUBLISHER_ID' and entityColumn named '_id'.")
          }
          val _tmpProgress: CurrentProfileFormatReadingProgressView?
          val _tmpKey_4: Long
          _tmpKey_4 = _stmt.getLong(_columnIndexOfId)
          _tmpProgress = _collectionProgress.get(_tmpKey_4)
          _item_1 = FormatDetails(_tmpFormat,_tmpPublisher,_tmpProgress)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  private fun __fetchRelationshipNARRATORENTITYAscomMirarelNextoryDatabasePersonShortNarratorEntity(_connection: SQLiteConnection, _map: LongSparseArray<MutableList<ShortNarratorEntity?>>) {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, true) { _tmpMap ->
        __fetchRelationshipNARRATORENTITYAscomMirarelNextoryDatabasePersonShortNarratorEntity(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `NARRATOR_ENTITY`.`_id` AS `_id`,`NARRATOR_ENTITY`.`NAME` AS `NAME`,_junction.`PRODUCT_ID` FROM `PRODUCT_NARRATOR_ENTITY` AS _junction INNER JOIN `NARRATOR_ENTITY` ON (_junction.`NARRATOR_ID` = `NARRATOR_ENTITY`.`_id`) WHERE _junction.`PRODUCT_ID` IN (")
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
      // _junction.PRODUCT_ID
      val _itemKeyIndex: Int = 2
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfId: Int = 0
      val _columnIndexOfName: Int = 1
      while (_stmt.step()) {
        val _tmpKey: Long
        _tmpKey = _stmt.getLong(_itemKeyIndex)
        val _tmpRelation: MutableList<ShortNarratorEntity?>? = _map.get(_tmpKey)
        if (_tmpRelation != null) {
          val _item_1: ShortNarratorEntity?
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          _item_1 = ShortNarratorEntity(_tmpId,_tmpName)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  private fun __ProductType_stringToEnum(_value: String): ProductType = when (_value) {
    "BOOK" -> ProductType.BOOK
    "MAGAZINE" -> ProductType.MAGAZINE
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  private fun __fetchRelationshipPRODUCTENTITYAsunnamedProductWithFormatsEntity(_connection: SQLiteConnection, _map: LongSparseArray<ProductWithFormatsEntity?>) {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, false) { _tmpMap ->
        __fetchRelationshipPRODUCTENTITYAsunnamedProductWithFormatsEntity(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `_id`,`TITLE`,`TYPE`,`DESCRIPTION`,`LANGUAGE`,`VOLUME`,`AVERAGE_RATING`,`NUMBER_OF_RATES`,`SERIES_ID`,`SERIES_NAME`,`IS_ADULT_BOOK`,`E_SALES_TICKET`,`SHARE_URL` FROM `PRODUCT_ENTITY` WHERE `_id` IN (")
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
      val _columnIndexOfTitle: Int = 1
      val _columnIndexOfType: Int = 2
      val _columnIndexOfDescription: Int = 3
      val _columnIndexOfLanguage: Int = 4
      val _columnIndexOfVolume: Int = 5
      val _columnIndexOfAverageRating: Int = 6
      val _columnIndexOfNumberOfRates: Int = 7
      val _columnIndexOfSeriesId: Int = 8
      val _columnIndexOfSeriesName: Int = 9
      val _columnIndexOfIsAdultBook: Int = 10
      val _columnIndexOfESalesTicket: Int = 11
      val _columnIndexOfShareUrl: Int = 12
      val _collectionAuthors: LongSparseArray<MutableList<ShortAuthorEntity?>> = LongSparseArray<MutableList<ShortAuthorEntity?>>()
      val _collectionFormats: LongSparseArray<MutableList<FormatDetails?>> = LongSparseArray<MutableList<FormatDetails?>>()
      val _collectionNarrators: LongSparseArray<MutableList<ShortNarratorEntity?>> = LongSparseArray<MutableList<ShortNarratorEntity?>>()
      while (_stmt.step()) {
        val _tmpKey: Long?
        if (_stmt.isNull(_columnIndexOfId)) {
          _tmpKey = null
        } else {
          _tmpKey = _stmt.getLong(_columnIndexOfId)
        }
        if (_tmpKey != null) {
          if (!_collectionAuthors.containsKey(_tmpKey)) {
            _collectionAuthors.put(_tmpKey, mutableListOf())
          }
        }
        val _tmpKey_1: Long?
        if (_stmt.isNull(_columnIndexOfId)) {
          _tmpKey_1 = null
        } else {
          _tmpKey_1 = _stmt.getLong(_columnIndexOfId)
        }
        if (_tmpKey_1 != null) {
          if (!_collectionFormats.containsKey(_tmpKey_1)) {
            _collectionFormats.put(_tmpKey_1, mutableListOf())
          }
        }
        val _tmpKey_2: Long?
        if (_stmt.isNull(_columnIndexOfId)) {
          _tmpKey_2 = null
        } else {
          _tmpKey_2 = _stmt.getLong(_columnIndexOfId)
        }
        if (_tmpKey_2 != null) {
          if (!_collectionNarrators.containsKey(_tmpKey_2)) {
            _collectionNarrators.put(_tmpKey_2, mutableListOf())
          }
        }
      }
      _stmt.reset()
      __fetchRelationshipAUTHORENTITYAscomMirarelNextoryDatabasePersonShortAuthorEntity(_connection, _collectionAuthors)
      __fetchRelationshipFORMATENTITYAsunnamedFormatDetails(_connection, _collectionFormats)
      __fetchRelationshipNARRATORENTITYAscomMirarelNextoryDatabasePersonShortNarratorEntity(_connection, _collectionNarrators)
      while (_stmt.step()) {
        val _tmpKey_3: Long
        _tmpKey_3 = _stmt.getLong(_itemKeyIndex)
        if (_map.containsKey(_tmpKey_3)) {
          val _item_1: ProductWithFormatsEntity
          val _tmpProduct: ProductEntity?
          if (!(_stmt.isNull(_columnIndexOfId) && _stmt.isNull(_columnIndexOfTitle) && _stmt.isNull(_columnIndexOfType) && _stmt.isNull(_columnIndexOfDescription) && _stmt.isNull(_columnIndexOfLanguage) && _stmt.isNull(_columnIndexOfVolume) && _stmt.isNull(_columnIndexOfAverageRating) && _stmt.isNull(_columnIndexOfNumberOfRates) && _stmt.isNull(_columnIndexOfSeriesId) && _stmt.isNull(_columnIndexOfSeriesName) && _stmt.isNull(_columnIndexOfIsAdultBook) && _stmt.isNull(_columnIndexOfESalesTicket) && _stmt.isNull(_columnIndexOfShareUrl))) {
            val _tmpId: Int
            _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
            val _tmpTitle: String
            _tmpTitle = _stmt.getText(_columnIndexOfTitle)
            val _tmpType: ProductType
            _tmpType = __ProductType_stringToEnum(_stmt.getText(_columnIndexOfType))
            val _tmpDescription: String
            _tmpDescription = _stmt.getText(_columnIndexOfDescription)
            val _tmpLanguage: String
            _tmpLanguage = _stmt.getText(_columnIndexOfLanguage)
            val _tmpVolume: Int?
            if (_stmt.isNull(_columnIndexOfVolume)) {
              _tmpVolume = null
            } else {
              _tmpVolume = _stmt.getLong(_columnIndexOfVolume).toInt()
            }
            val _tmpAverageRating: Float?
            if (_stmt.isNull(_columnIndexOfAverageRating)) {
              _tmpAverageRating = null
            } else {
              _tmpAverageRating = _stmt.getDouble(_columnIndexOfAverageRating).toFloat()
            }
            val _tmpNumberOfRates: Int?
            if (_stmt.isNull(_columnIndexOfNumberOfRates)) {
              _tmpNumberOfRates = null
            } else {
              _tmpNumberOfRates = _stmt.getLong(_columnIndexOfNumberOfRates).toInt()
            }
            val _tmpSeriesId: Int?
            if (_stmt.isNull(_columnIndexOfSeriesId)) {
              _tmpSeriesId = null
            } else {
              _tmpSeriesId = _stmt.getLong(_columnIndexOfSeriesId).toInt()
            }
            val _tmpSeriesName: String?
            if (_stmt.isNull(_columnIndexOfSeriesName)) {
              _tmpSeriesName = null
            } else {
              _tmpSeriesName = _stmt.getText(_columnIndexOfSeriesName)
            }
            val _tmpIsAdultBook: Boolean
            val _tmp: Int
            _tmp = _stmt.getLong(_columnIndexOfIsAdultBook).toInt()
            _tmpIsAdultBook = _tmp != 0
            val _tmpESalesTicket: String?
            if (_stmt.isNull(_columnIndexOfESalesTicket)) {
              _tmpESalesTicket = null
            } else {
              _tmpESalesTicket = _stmt.getText(_columnIndexOfESalesTicket)
            }
            val _tmpShareUrl: String?
            if (_stmt.isNull(_columnIndexOfShareUrl)) {
              _tmpShareUrl = null
            } else {
              _tmpShareUrl = _stmt.getText(_columnIndexOfShareUrl)
            }
            _tmpProduct = ProductEntity(_tmpId,_tmpTitle,_tmpType,_tmpDescription,_tmpLanguage,_tmpVolume,_tmpAverageRating,_tmpNumberOfRates,_tmpSeriesId,_tmpSeriesName,_tmpIsAdultBook,_tmpESalesTicket,_tmpShareUrl)
          } else {
            _tmpProduct = null
          }
          val _tmpAuthorsCollection: MutableList<ShortAuthorEntity?>
          val _tmpKey_4: Long?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpKey_4 = null
          } else {
            _tmpKey_4 = _stmt.getLong(_columnIndexOfId)
          }
          if (_tmpKey_4 != null) {
            _tmpAuthorsCollection = checkNotNull(_collectionAuthors.get(_tmpKey_4))
          } else {
            _tmpAuthorsCollection = mutableListOf()
          }
          val _tmpFormatsCollection: MutableList<FormatDetails?>
          val _tmpKey_5: Long?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpKey_5 = null
          } else {
            _tmpKey_5 = _stmt.getLong(_columnIndexOfId)
          }
          if (_tmpKey_5 != null) {
            _tmpFormatsCollection = checkNotNull(_collectionFormats.get(_tmpKey_5))
          } else {
            _tmpFormatsCollection = mutableListOf()
          }
          val _tmpNarratorsCollection: MutableList<ShortNarratorEntity?>
          val _tmpKey_6: Long?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpKey_6 = null
          } else {
            _tmpKey_6 = _stmt.getLong(_columnIndexOfId)
          }
          if (_tmpKey_6 != null) {
            _tmpNarratorsCollection = checkNotNull(_collectionNarrators.get(_tmpKey_6))
          } else {
            _tmpNarratorsCollection = mutableListOf()
          }
          _item_1 = ProductWithFormatsEntity(_tmpProduct,_tmpFormatsCollection,_tmpAuthorsCollection,_tmpNarratorsCollection)
          _map.put(_tmpKey_3, _item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  // EntityQueryTask 4's relation loaders and converters (the first-commit query over this DAO's tables)
  fun loadProductRelations(c: SQLiteConnection, m: LongSparseArray<ProductWithFormatsEntity?>) = __fetchRelationshipPRODUCTENTITYAsunnamedProductWithFormatsEntity(c, m)
  fun loadPublisherRelations(c: SQLiteConnection, m: LongSparseArray<ShortPublisherEntity?>) = __fetchRelationshipPUBLISHERENTITYAscomMirarelNextoryDatabasePersonShortPublisherEntity(c, m)
  fun loadFormatRelations(c: SQLiteConnection, m: LongSparseArray<CurrentProfileFormatReadingProgressView?>) = __fetchRelationshipCurrentProfileFormatReadingProgressViewAscomMirarelNextoryDatabaseProductCurrentProfileFormatReadingProgressView(c, m)
  @JvmField val typeConverters: Lazy<NextoryTypeConverters> = __nextoryTypeConverters

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = listOf(NextoryTypeConverters::class)
  }
}
