package com.mirarel.nextory.database.product

import androidx.collection.LongSparseArray
import androidx.paging.PagingSource
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.coroutines.createFlow
import androidx.room.paging.LimitOffsetPagingSource
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performBlocking
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchLongSparseArray
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.mirarel.nextory.database.NextoryTypeConverters
import com.mirarel.nextory.database.download.DownloadEntity
import com.mirarel.nextory.database.download.DownloadsProfileView
import com.mirarel.nextory.database.person.ShortAuthorEntity
import com.mirarel.nextory.database.person.ShortNarratorEntity
import com.mirarel.nextory.database.person.ShortPublisherEntity
import com.mirarel.nextory.models.product.ProductType
import java.time.Instant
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
import kotlin.collections.List
import kotlin.collections.MutableList
import kotlin.collections.mutableListOf
import kotlin.reflect.KClass
import kotlin.text.StringBuilder
import kotlinx.coroutines.flow.Flow
import unnamed.DownloadStatus
import unnamed.FailureReason
import unnamed.FirstPageProduct
import unnamed.FormatDetails
import unnamed.FormatState
import unnamed.FormatType
import unnamed.LibraryListProduct
import unnamed.PendingAction
import unnamed.ProductWithFormatsEntity

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class ProductPageDao_Impl(
  __db: RoomDatabase,
) : ProductPageDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfProductPageEntity: EntityInsertAdapter<ProductPageEntity>

  private val __insertAdapterOfProductPageEntity_1: EntityInsertAdapter<ProductPageEntity>

  private val __deleteAdapterOfProductPageEntity: EntityDeleteOrUpdateAdapter<ProductPageEntity>

  private val __updateAdapterOfProductPageEntity: EntityDeleteOrUpdateAdapter<ProductPageEntity>

  private val __nextoryTypeConverters: Lazy<NextoryTypeConverters> = lazy {
    checkNotNull(__db.getTypeConverter(NextoryTypeConverters::class))
  }
  init {
    this.__db = __db
    this.__insertAdapterOfProductPageEntity = object : EntityInsertAdapter<ProductPageEntity>() {
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `PRODUCT_PAGE_ENTITY` (`PAGE_CONTENT_ID`,`PAGE_SOURCE_PATH`,`PRODUCT_ID`,`POSITION`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ProductPageEntity) {
        statement.bindLong(1, entity.pageContentId.toLong())
        statement.bindText(2, entity.pageSourcePath)
        statement.bindLong(3, entity.productId.toLong())
        statement.bindLong(4, entity.position.toLong())
      }
    }
    this.__insertAdapterOfProductPageEntity_1 = object : EntityInsertAdapter<ProductPageEntity>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `PRODUCT_PAGE_ENTITY` (`PAGE_CONTENT_ID`,`PAGE_SOURCE_PATH`,`PRODUCT_ID`,`POSITION`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ProductPageEntity) {
        statement.bindLong(1, entity.pageContentId.toLong())
        statement.bindText(2, entity.pageSourcePath)
        statement.bindLong(3, entity.productId.toLong())
        statement.bindLong(4, entity.position.toLong())
      }
    }
    this.__deleteAdapterOfProductPageEntity = object : EntityDeleteOrUpdateAdapter<ProductPageEntity>() {
      protected override fun createQuery(): String = "DELETE FROM `PRODUCT_PAGE_ENTITY` WHERE `PAGE_CONTENT_ID` = ? AND `PRODUCT_ID` = ? AND `PAGE_SOURCE_PATH` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: ProductPageEntity) {
        statement.bindLong(1, entity.pageContentId.toLong())
        statement.bindLong(2, entity.productId.toLong())
        statement.bindText(3, entity.pageSourcePath)
      }
    }
    this.__updateAdapterOfProductPageEntity = object : EntityDeleteOrUpdateAdapter<ProductPageEntity>() {
      protected override fun createQuery(): String = "UPDATE OR ABORT `PRODUCT_PAGE_ENTITY` SET `PAGE_CONTENT_ID` = ?,`PAGE_SOURCE_PATH` = ?,`PRODUCT_ID` = ?,`POSITION` = ? WHERE `PAGE_CONTENT_ID` = ? AND `PRODUCT_ID` = ? AND `PAGE_SOURCE_PATH` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: ProductPageEntity) {
        statement.bindLong(1, entity.pageContentId.toLong())
        statement.bindText(2, entity.pageSourcePath)
        statement.bindLong(3, entity.productId.toLong())
        statement.bindLong(4, entity.position.toLong())
        statement.bindLong(5, entity.pageContentId.toLong())
        statement.bindLong(6, entity.productId.toLong())
        statement.bindText(7, entity.pageSourcePath)
      }
    }
  }

  public override suspend fun insertAll(entities: List<ProductPageEntity>): List<Long> = performSuspending(__db, false, true) { _connection ->
    val _result: List<Long> = __insertAdapterOfProductPageEntity.insertAndReturnIdsList(_connection, entities)
    _result
  }

  public override suspend fun insert(entity: ProductPageEntity): Long = performSuspending(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfProductPageEntity.insertAndReturnId(_connection, entity)
    _result
  }

  public override suspend fun insertAllProductPages(productPage: List<ProductPageEntity>): List<Long> = performSuspending(__db, false, true) { _connection ->
    val _result: List<Long> = __insertAdapterOfProductPageEntity_1.insertAndReturnIdsList(_connection, productPage)
    _result
  }

  public override suspend fun delete(entity: ProductPageEntity): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __deleteAdapterOfProductPageEntity.handle(_connection, entity)
    _result
  }

  public override suspend fun updateAll(entities: List<ProductPageEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfProductPageEntity.handleMultiple(_connection, entities)
  }

  public override suspend fun update(entity: ProductPageEntity): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __updateAdapterOfProductPageEntity.handle(_connection, entity)
    _result
  }

  public override suspend fun upsert(entity: ProductPageEntity): Unit = performInTransactionSuspending(__db) {
    super@ProductPageDao_Impl.upsert(entity)
  }

  public override suspend fun upsertAll(entities: List<ProductPageEntity>): Unit = performInTransactionSuspending(__db) {
    super@ProductPageDao_Impl.upsertAll(entities)
  }

  public override fun getProductsForPage(pageContentId: Int, sourcePath: String): PagingSource<Int, LibraryListProduct> {
    val _sql: String = """
        |SELECT `_id`, `TITLE`, `TYPE`, `DESCRIPTION`, `LANGUAGE`, `VOLUME`, `AVERAGE_RATING`, `NUMBER_OF_RATES`, `SERIES_ID`, `SERIES_NAME`, `IS_ADULT_BOOK`, `E_SALES_TICKET`, `SHARE_URL` FROM (
        |            SELECT * FROM PRODUCT_PAGE_ENTITY
        |            JOIN PRODUCT_ENTITY ON PRODUCT_PAGE_ENTITY.PRODUCT_ID = PRODUCT_ENTITY._id
        |            WHERE PRODUCT_PAGE_ENTITY.PAGE_CONTENT_ID = ? and PRODUCT_PAGE_ENTITY.PAGE_SOURCE_PATH = ?
        |            ORDER BY PRODUCT_PAGE_ENTITY.POSITION
        |        )
        """.trimMargin()
    val _rawQuery: RoomRawQuery = RoomRawQuery(_sql) { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, pageContentId.toLong())
      _argIndex = 2
      _stmt.bindText(_argIndex, sourcePath)
    }
    return object : LimitOffsetPagingSource<LibraryListProduct>(_rawQuery, __db, "CurrentProfileProductView", "DownloadsProfileView", "PRODUCT_AUTHOR_ENTITY", "AUTHOR_ENTITY", "PUBLISHER_ENTITY", "CurrentProfileFormatReadingProgressView", "FORMAT_ENTITY", "PRODUCT_NARRATOR_ENTITY", "NARRATOR_ENTITY", "PRODUCT_PAGE_ENTITY", "PRODUCT_ENTITY") {
      protected override suspend fun convertRows(limitOffsetQuery: RoomRawQuery, itemCount: Int): List<LibraryListProduct> = performSuspending(__db, true, false) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare(limitOffsetQuery.sql)
        limitOffsetQuery.getBindingFunction().invoke(_stmt)
        try {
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
          val _collectionProfileProductView: LongSparseArray<CurrentProfileProductView?> = LongSparseArray<CurrentProfileProductView?>()
          val _collectionDownloads: LongSparseArray<MutableList<DownloadsProfileView>> = LongSparseArray<MutableList<DownloadsProfileView>>()
          val _collectionProductAuthors: LongSparseArray<MutableList<ShortAuthorEntity?>> = LongSparseArray<MutableList<ShortAuthorEntity?>>()
          val _collectionProductFormats: LongSparseArray<MutableList<FormatDetails?>> = LongSparseArray<MutableList<FormatDetails?>>()
          val _collectionProductNarrators: LongSparseArray<MutableList<ShortNarratorEntity?>> = LongSparseArray<MutableList<ShortNarratorEntity?>>()
          while (_stmt.step()) {
            val _tmpKey: Long?
            if (_stmt.isNull(_columnIndexOfId)) {
              _tmpKey = null
            } else {
              _tmpKey = _stmt.getLong(_columnIndexOfId)
            }
            if (_tmpKey != null) {
              _collectionProfileProductView.put(_tmpKey, null)
            }
            val _tmpKey_1: Long?
            if (_stmt.isNull(_columnIndexOfId)) {
              _tmpKey_1 = null
            } else {
              _tmpKey_1 = _stmt.getLong(_columnIndexOfId)
            }
            if (_tmpKey_1 != null) {
              if (!_collectionDownloads.containsKey(_tmpKey_1)) {
                _collectionDownloads.put(_tmpKey_1, mutableListOf())
              }
            }
            val _tmpKey_2: Long?
            if (_stmt.isNull(_columnIndexOfId)) {
              _tmpKey_2 = null
            } else {
              _tmpKey_2 = _stmt.getLong(_columnIndexOfId)
            }
            if (_tmpKey_2 != null) {
              if (!_collectionProductAuthors.containsKey(_tmpKey_2)) {
                _collectionProductAuthors.put(_tmpKey_2, mutableListOf())
              }
            }
            val _tmpKey_3: Long?
            if (_stmt.isNull(_columnIndexOfId)) {
              _tmpKey_3 = null
            } else {
              _tmpKey_3 = _stmt.getLong(_columnIndexOfId)
            }
            if (_tmpKey_3 != null) {
              if (!_collectionProductFormats.containsKey(_tmpKey_3)) {
                _collectionProductFormats.put(_tmpKey_3, mutableListOf())
              }
            }
            val _tmpKey_4: Long?
            if (_stmt.isNull(_columnIndexOfId)) {
              _tmpKey_4 = null
            } else {
              _tmpKey_4 = _stmt.getLong(_columnIndexOfId)
            }
            if (_tmpKey_4 != null) {
              if (!_collectionProductNarrators.containsKey(_tmpKey_4)) {
                _collectionProductNarrators.put(_tmpKey_4, mutableListOf())
              }
            }
          }
          _stmt.reset()
          __fetchRelationshipCurrentProfileProductViewAscomMirarelNextoryDatabaseProductCurrentProfileProductView(_connection, _collectionProfileProductView)
          __fetchRelationshipDownloadsProfileViewAscomMirarelNextoryDatabaseDownloadDownloadsProfileView(_connection, _collectionDownloads)
          __fetchRelationshipAUTHORENTITYAscomMirarelNextoryDatabasePersonShortAuthorEntity(_connection, _collectionProductAuthors)
          __fetchRelationshipFORMATENTITYAsunnamedFormatDetails(_connection, _collectionProductFormats)
          __fetchRelationshipNARRATORENTITYAscomMirarelNextoryDatabasePersonShortNarratorEntity(_connection, _collectionProductNarrators)
          val _result: MutableList<LibraryListProduct> = mutableListOf()
          while (_stmt.step()) {
            val _item: LibraryListProduct
            val _tmpProduct_1: ProductWithFormatsEntity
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
            val _tmpKey_5: Long?
            if (_stmt.isNull(_columnIndexOfId)) {
              _tmpKey_5 = null
            } else {
              _tmpKey_5 = _stmt.getLong(_columnIndexOfId)
            }
            if (_tmpKey_5 != null) {
              _tmpAuthorsCollection = checkNotNull(_collectionProductAuthors.get(_tmpKey_5))
            } else {
              _tmpAuthorsCollection = mutableListOf()
            }
            val _tmpFormatsCollection: MutableList<FormatDetails?>
            val _tmpKey_6: Long?
            if (_stmt.isNull(_columnIndexOfId)) {
              _tmpKey_6 = null
            } else {
              _tmpKey_6 = _stmt.getLong(_columnIndexOfId)
            }
            if (_tmpKey_6 != null) {
              _tmpFormatsCollection = checkNotNull(_collectionProductFormats.get(_tmpKey_6))
            } else {
              _tmpFormatsCollection = mutableListOf()
            }
            val _tmpNarratorsCollection: MutableList<ShortNarratorEntity?>
            val _tmpKey_7: Long?
            if (_stmt.isNull(_columnIndexOfId)) {
              _tmpKey_7 = null
            } else {
              _tmpKey_7 = _stmt.getLong(_columnIndexOfId)
            }
            if (_tmpKey_7 != null) {
              _tmpNarratorsCollection = checkNotNull(_collectionProductNarrators.get(_tmpKey_7))
            } else {
              _tmpNarratorsCollection = mutableListOf()
            }
            _tmpProduct_1 = ProductWithFormatsEntity(_tmpProduct,_tmpFormatsCollection,_tmpAuthorsCollection,_tmpNarratorsCollection)
            val _tmpProfileProductView: CurrentProfileProductView?
            val _tmpKey_8: Long?
            if (_stmt.isNull(_columnIndexOfId)) {
              _tmpKey_8 = null
            } else {
              _tmpKey_8 = _stmt.getLong(_columnIndexOfId)
            }
            if (_tmpKey_8 != null) {
              _tmpProfileProductView = _collectionProfileProductView.get(_tmpKey_8)
            } else {
              _tmpProfileProductView = null
            }
            val _tmpDownloadsCollection: MutableList<DownloadsProfileView>
            val _tmpKey_9: Long?
            if (_stmt.isNull(_columnIndexOfId)) {
              _tmpKey_9 = null
            } else {
              _tmpKey_9 = _stmt.getLong(_columnIndexOfId)
            }
            if (_tmpKey_9 != null) {
              _tmpDownloadsCollection = checkNotNull(_collectionDownloads.get(_tmpKey_9))
            } else {
              _tmpDownloadsCollection = mutableListOf()
            }
            _item = LibraryListProduct(_tmpProduct_1,_tmpProfileProductView,_tmpDownloadsCollection)
            _result.add(_item)
          }
          _result
        } finally {
          _stmt.close()
        }
      }
    }
  }

  public override fun observeFirstPageOfProducts(
    pageContentId: Int,
    sourcePath: String,
    pageSize: Int,
  ): Flow<List<FirstPageProduct>> {
    val _sql: String = """
        |SELECT `_id`, `TITLE`, `TYPE`, `DESCRIPTION`, `LANGUAGE`, `VOLUME`, `AVERAGE_RATING`, `NUMBER_OF_RATES`, `SERIES_ID`, `SERIES_NAME`, `IS_ADULT_BOOK`, `E_SALES_TICKET`, `SHARE_URL` FROM (
        |            SELECT * FROM PRODUCT_PAGE_ENTITY JOIN PRODUCT_ENTITY ON PRODUCT_PAGE_ENTITY.PRODUCT_ID = PRODUCT_ENTITY._id
        |            WHERE PRODUCT_PAGE_ENTITY.PAGE_CONTENT_ID = ? and PRODUCT_PAGE_ENTITY.PAGE_SOURCE_PATH = ?
        |            ORDER BY PRODUCT_PAGE_ENTITY.POSITION LIMIT ?
        |        )
        """.trimMargin()
    return createFlow(__db, true, arrayOf("CurrentProfileProductView", "PUBLISHER_ENTITY", "CurrentProfileFormatReadingProgressView", "FORMAT_ENTITY", "PRODUCT_AUTHOR_ENTITY", "AUTHOR_ENTITY", "PRODUCT_PAGE_ENTITY", "PRODUCT_ENTITY")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, pageContentId.toLong())
        _argIndex = 2
        _stmt.bindText(_argIndex, sourcePath)
        _argIndex = 3
        _stmt.bindLong(_argIndex, pageSize.toLong())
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
        val _collectionProfileProductView: LongSparseArray<CurrentProfileProductView?> = LongSparseArray<CurrentProfileProductView?>()
        val _collectionFormats: LongSparseArray<MutableList<FormatDetails>> = LongSparseArray<MutableList<FormatDetails>>()
        val _collectionAuthors: LongSparseArray<MutableList<ShortAuthorEntity>> = LongSparseArray<MutableList<ShortAuthorEntity>>()
        while (_stmt.step()) {
          val _tmpKey: Long
          _tmpKey = _stmt.getLong(_columnIndexOfId)
          _collectionProfileProductView.put(_tmpKey, null)
          val _tmpKey_1: Long
          _tmpKey_1 = _stmt.getLong(_columnIndexOfId)
          if (!_collectionFormats.containsKey(_tmpKey_1)) {
            _collectionFormats.put(_tmpKey_1, mutableListOf())
          }
          val _tmpKey_2: Long
          _tmpKey_2 = _stmt.getLong(_columnIndexOfId)
          if (!_collectionAuthors.containsKey(_tmpKey_2)) {
            _collectionAuthors.put(_tmpKey_2, mutableListOf())
          }
        }
        _stmt.reset()
        __fetchRelationshipCurrentProfileProductViewAscomMirarelNextoryDatabaseProductCurrentProfileProductView(_connection, _collectionProfileProductView)
        __fetchRelationshipFORMATENTITYAsunnamedFormatDetails_1(_connection, _collectionFormats)
        __fetchRelationshipAUTHORENTITYAscomMirarelNextoryDatabasePersonShortAuthorEntity_1(_connection, _collectionAuthors)
        val _result: MutableList<FirstPageProduct> = mutableListOf()
        while (_stmt.step()) {
          val _item: FirstPageProduct
          val _tmpProduct: ProductEntity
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
          val _tmpProfileProductView: CurrentProfileProductView?
          val _tmpKey_3: Long
          _tmpKey_3 = _stmt.getLong(_columnIndexOfId)
          _tmpProfileProductView = _collectionProfileProductView.get(_tmpKey_3)
          val _tmpFormatsCollection: MutableList<FormatDetails>
          val _tmpKey_4: Long
          _tmpKey_4 = _stmt.getLong(_columnIndexOfId)
          _tmpFormatsCollection = checkNotNull(_collectionFormats.get(_tmpKey_4))
          val _tmpAuthorsCollection: MutableList<ShortAuthorEntity>
          val _tmpKey_5: Long
          _tmpKey_5 = _stmt.getLong(_columnIndexOfId)
          _tmpAuthorsCollection = checkNotNull(_collectionAuthors.get(_tmpKey_5))
          _item = FirstPageProduct(_tmpProduct,_tmpProfileProductView,_tmpFormatsCollection,_tmpAuthorsCollection)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteProductsByContentId(contentId: Int, path: String): Int {
    val _sql: String = "DELETE FROM PRODUCT_PAGE_ENTITY WHERE PAGE_CONTENT_ID = ? and PAGE_SOURCE_PATH = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, contentId.toLong())
        _argIndex = 2
        _stmt.bindText(_argIndex, path)
        _stmt.step()
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun clearAllProductForPage() {
    val _sql: String = "DELETE FROM PRODUCT_PAGE_ENTITY"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  private fun __PendingAction_stringToEnum(_value: String): PendingAction = when (_value) {
    "Await" -> PendingAction.Await
    "RequestRecommendations" -> PendingAction.RequestRecommendations
    "RecommendationsViewed" -> PendingAction.RecommendationsViewed
    "RequestReview" -> PendingAction.RequestReview
    "ReviewViewed" -> PendingAction.ReviewViewed
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  private fun __fetchRelationshipCurrentProfileProductViewAscomMirarelNextoryDatabaseProductCurrentProfileProductView(_connection: SQLiteConnection, _map: LongSparseArray<CurrentProfileProductView?>) {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, false) { _tmpMap ->
        __fetchRelationshipCurrentProfileProductViewAscomMirarelNextoryDatabaseProductCurrentProfileProductView(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `PROFILE_ID`,`PRODUCT_ID`,`IN_LIBRARY`,`IS_COMPLETED`,`IS_ONGOING`,`PENDING_ACTION`,`REFERRAL_URL` FROM `CurrentProfileProductView` WHERE `PRODUCT_ID` IN (")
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
      val _columnIndexOfProfileId: Int = 0
      val _columnIndexOfProductId: Int = 1
      val _columnIndexOfInLibrary: Int = 2
      val _columnIndexOfIsCompleted: Int = 3
      val _columnIndexOfIsOnGoing: Int = 4
      val _columnIndexOfPendingAction: Int = 5
      val _columnIndexOfReferralUrl: Int = 6
      while (_stmt.step()) {
        val _tmpKey: Long?
        if (_stmt.isNull(_itemKeyIndex)) {
          _tmpKey = null
        } else {
          _tmpKey = _stmt.getLong(_itemKeyIndex)
        }
        if (_tmpKey != null) {
          if (_map.containsKey(_tmpKey)) {
            val _item_1: CurrentProfileProductView?
            val _tmpProfileProductEntity: ProfileProductEntity?
            if (!(_stmt.isNull(_columnIndexOfProfileId) && _stmt.isNull(_columnIndexOfProductId) && _stmt.isNull(_columnIndexOfInLibrary) && _stmt.isNull(_columnIndexOfIsCompleted) && _stmt.isNull(_columnIndexOfIsOnGoing) && _stmt.isNull(_columnIndexOfPendingAction) && _stmt.isNull(_columnIndexOfReferralUrl))) {
              val _tmpProfileId: Long
              _tmpProfileId = _stmt.getLong(_columnIndexOfProfileId)
              val _tmpProductId: Int
              _tmpProductId = _stmt.getLong(_columnIndexOfProductId).toInt()
              val _tmpInLibrary: Boolean
              val _tmp: Int
              _tmp = _stmt.getLong(_columnIndexOfInLibrary).toInt()
              _tmpInLibrary = _tmp != 0
              val _tmpIsCompleted: Boolean
              val _tmp_1: Int
              _tmp_1 = _stmt.getLong(_columnIndexOfIsCompleted).toInt()
              _tmpIsCompleted = _tmp_1 != 0
              val _tmpIsOnGoing: Boolean
              val _tmp_2: Int
              _tmp_2 = _stmt.getLong(_columnIndexOfIsOnGoing).toInt()
              _tmpIsOnGoing = _tmp_2 != 0
              val _tmpPendingAction: PendingAction
              _tmpPendingAction = __PendingAction_stringToEnum(_stmt.getText(_columnIndexOfPendingAction))
              val _tmpReferralUrl: String?
              if (_stmt.isNull(_columnIndexOfReferralUrl)) {
                _tmpReferralUrl = null
              } else {
                _tmpReferralUrl = _stmt.getText(_columnIndexOfReferralUrl)
              }
              _tmpProfileProductEntity = ProfileProductEntity(_tmpProfileId,_tmpProductId,_tmpInLibrary,_tmpIsCompleted,_tmpIsOnGoing,_tmpPendingAction,_tmpReferralUrl)
            } else {
              _tmpProfileProductEntity = null
            }
            _item_1 = CurrentProfileProductView(_tmpProfileProductEntity)
            _map.put(_tmpKey, _item_1)
          }
        }
      }
    } finally {
      _stmt.close()
    }
  }

  private fun __DownloadStatus_stringToEnum(_value: String): DownloadStatus = when (_value) {
    "NONE" -> DownloadStatus.NONE
    "QUEUED" -> DownloadStatus.QUEUED
    "DOWNLOADING" -> DownloadStatus.DOWNLOADING
    "PAUSED" -> DownloadStatus.PAUSED
    "DOWNLOADED" -> DownloadStatus.DOWNLOADED
    "CANCELLED" -> DownloadStatus.CANCELLED
    "FAILED" -> DownloadStatus.FAILED
    "DOWNLOADING_ERROR" -> DownloadStatus.DOWNLOADING_ERROR
    "UNZIPPING_ERROR" -> DownloadStatus.UNZIPPING_ERROR
    "REMOVING" -> DownloadStatus.REMOVING
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  private fun __nextoryTypeConverters(): NextoryTypeConverters = __nextoryTypeConverters.value

  private fun __FailureReason_stringToEnum(_value: String): FailureReason = when (_value) {
    "NONE" -> FailureReason.NONE
    "STORAGE_UNAVAILABLE" -> FailureReason.STORAGE_UNAVAILABLE
    "REQUIREMENTS_NOT_MET" -> FailureReason.REQUIREMENTS_NOT_MET
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  private fun __fetchRelationshipDownloadsProfileViewAscomMirarelNextoryDatabaseDownloadDownloadsProfileView(_connection: SQLiteConnection, _map: LongSparseArray<MutableList<DownloadsProfileView>>) {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, true) { _tmpMap ->
        __fetchRelationshipDownloadsProfileViewAscomMirarelNextoryDatabaseDownloadDownloadsProfileView(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `FORMAT_ID`,`PRODUCT_ID`,`PROFILE_ID`,`PROGRESS`,`STATUS`,`START_TIME`,`UPDATE_TIME`,`DIRECTORY`,`NOTIFICATION_ID`,`SIZE`,`FAILURE_REASON`,`IGNORE_REQUIREMENTS` FROM `DownloadsProfileView` WHERE `PRODUCT_ID` IN (")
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
      val _columnIndexOfProductId: Int = 1
      val _columnIndexOfProfileId: Int = 2
      val _columnIndexOfProgress: Int = 3
      val _columnIndexOfStatus: Int = 4
      val _columnIndexOfStartTime: Int = 5
      val _columnIndexOfUpdateTime: Int = 6
      val _columnIndexOfDirectory: Int = 7
      val _columnIndexOfNotificationId: Int = 8
      val _columnIndexOfSize: Int = 9
      val _columnIndexOfFailureReason: Int = 10
      val _columnIndexOfIgnoreRequirements: Int = 11
      while (_stmt.step()) {
        val _tmpKey: Long
        _tmpKey = _stmt.getLong(_itemKeyIndex)
        val _tmpRelation: MutableList<DownloadsProfileView>? = _map.get(_tmpKey)
        if (_tmpRelation != null) {
          val _item_1: DownloadsProfileView
          val _tmpDownload: DownloadEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpProductId: Long
          _tmpProductId = _stmt.getLong(_columnIndexOfProductId)
          val _tmpProfileId: Long
          _tmpProfileId = _stmt.getLong(_columnIndexOfProfileId)
          val _tmpProgress: Float
          _tmpProgress = _stmt.getDouble(_columnIndexOfProgress).toFloat()
          val _tmpStatus: DownloadStatus
          _tmpStatus = __DownloadStatus_stringToEnum(_stmt.getText(_columnIndexOfStatus))
          val _tmpStartTime: Instant
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfStartTime)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfStartTime)
          }
          val _tmp_1: Instant? = __nextoryTypeConverters().toInstant(_tmp)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
          } else {
            _tmpStartTime = _tmp_1
          }
          val _tmpUpdateTime: Instant
          val _tmp_2: Long?
          if (_stmt.isNull(_columnIndexOfUpdateTime)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfUpdateTime)
          }
          val _tmp_3: Instant? = __nextoryTypeConverters().toInstant(_tmp_2)
          if (_tmp_3 == null) {
            error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
          } else {
            _tmpUpdateTime = _tmp_3
          }
          val _tmpDirectory: String
          _tmpDirectory = _stmt.getText(_columnIndexOfDirectory)
          val _tmpNotificationId: Int?
          if (_stmt.isNull(_columnIndexOfNotificationId)) {
            _tmpNotificationId = null
          } else {
            _tmpNotificationId = _stmt.getLong(_columnIndexOfNotificationId).toInt()
          }
          val _tmpSize: Long
          _tmpSize = _stmt.getLong(_columnIndexOfSize)
          val _tmpFailureReason: FailureReason
          _tmpFailureReason = __FailureReason_stringToEnum(_stmt.getText(_columnIndexOfFailureReason))
          val _tmpIgnoreRequirements: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfIgnoreRequirements).toInt()
          _tmpIgnoreRequirements = _tmp_4 != 0
          _tmpDownload = DownloadEntity(_tmpId,_tmpProductId,_tmpProfileId,_tmpProgress,_tmpStatus,_tmpStartTime,_tmpUpdateTime,_tmpDirectory,_tmpNotificationId,_tmpSize,_tmpFailureReason,_tmpIgnoreRequirements)
          _item_1 = DownloadsProfileView(_tmpDownload)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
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

  private fun __fetchRelationshipFORMATENTITYAsunnamedFormatDetails_1(_connection: SQLiteConnection, _map: LongSparseArray<MutableList<FormatDetails>>) {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, true) { _tmpMap ->
        __fetchRelationshipFORMATENTITYAsunnamedFormatDetails_1(_connection, _tmpMap)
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
        val _tmpRelation: MutableList<FormatDetails>? = _map.get(_tmpKey_2)
        if (_tmpRelation != null) {
          val _item_1: FormatDetails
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

  private fun __fetchRelationshipAUTHORENTITYAscomMirarelNextoryDatabasePersonShortAuthorEntity_1(_connection: SQLiteConnection, _map: LongSparseArray<MutableList<ShortAuthorEntity>>) {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, true) { _tmpMap ->
        __fetchRelationshipAUTHORENTITYAscomMirarelNextoryDatabasePersonShortAuthorEntity_1(_connection, _tmpMap)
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
        val _tmpRelation: MutableList<ShortAuthorEntity>? = _map.get(_tmpKey)
        if (_tmpRelation != null) {
          val _item_1: ShortAuthorEntity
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

  /** SwitchLambda 19's relation loaders (ProductPageRepository = this DAO). */
  internal fun bindProfileProducts(c: SQLiteConnection, m: LongSparseArray<Any?>) = __fetchRelationshipCurrentProfileProductViewAscomMirarelNextoryDatabaseProductCurrentProfileProductView(c, m as LongSparseArray<CurrentProfileProductView?>)
  internal fun bindAuthors(c: SQLiteConnection, m: LongSparseArray<Any?>) = __fetchRelationshipAUTHORENTITYAscomMirarelNextoryDatabasePersonShortAuthorEntity(c, m as LongSparseArray<MutableList<ShortAuthorEntity?>>)
  internal fun bindNarrators(c: SQLiteConnection, m: LongSparseArray<Any?>) = __fetchRelationshipNARRATORENTITYAscomMirarelNextoryDatabasePersonShortNarratorEntity(c, m as LongSparseArray<MutableList<ShortNarratorEntity?>>)
  internal fun bindFormats(c: SQLiteConnection, m: LongSparseArray<Any?>) = __fetchRelationshipFORMATENTITYAsunnamedFormatDetails(c, m as LongSparseArray<MutableList<FormatDetails?>>)

  /** SwitchingLambda 19/22. */
  internal val insertAdapter get() = __insertAdapterOfProductPageEntity
  internal val listInsertAdapter get() = __insertAdapterOfProductPageEntity_1

  // ActionDispatcher4 cases 3 and 12 (the Java form of the FirstPageProduct query's relation loads).
  fun loadProductViews(c: SQLiteConnection, m: LongSparseArray<Any?>) = bindProfileProducts(c, m)
  fun loadFormats(c: SQLiteConnection, m: LongSparseArray<Any?>) = __fetchRelationshipFORMATENTITYAsunnamedFormatDetails_1(c, m as LongSparseArray<MutableList<FormatDetails>>)
  fun loadAuthors(c: SQLiteConnection, m: LongSparseArray<Any?>) = __fetchRelationshipAUTHORENTITYAscomMirarelNextoryDatabasePersonShortAuthorEntity_1(c, m as LongSparseArray<MutableList<ShortAuthorEntity>>)

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = listOf(NextoryTypeConverters::class)
    @JvmStatic fun parseProductType(value: String): ProductType = ProductType.valueOf(value)
  }
}
