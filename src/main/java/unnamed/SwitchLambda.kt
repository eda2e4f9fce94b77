package unnamed

import androidx.collection.LongSparseArray
import com.mirarel.nextory.database.account.AccountDao
import com.mirarel.nextory.database.account.handler
import com.mirarel.nextory.database.booksettings.insertHandler
import com.mirarel.nextory.database.library.handler
import com.mirarel.nextory.database.library.converters
import com.mirarel.nextory.database.library.LibraryFilterDao
import com.mirarel.nextory.database.library.LibraryListProductPageDao_Impl
import com.mirarel.nextory.database.media.MediaItemNodeDao
import com.mirarel.nextory.database.media.converters
import com.mirarel.nextory.database.booksettings.BookSettingsDao
import com.mirarel.nextory.database.library.LibraryFilterEntity
import com.mirarel.nextory.database.library.LibraryListDao

import java.time.Instant

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.SheetState
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptionsBuilder
import androidx.room.RoomRawQuery
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import com.mirarel.nextory.bookcard.BookCardViewModel
import com.mirarel.nextory.database.account.AccountEntity
import com.mirarel.nextory.database.booksettings.BookSettingsEntity
import com.mirarel.nextory.database.download.DownloadEntity
import com.mirarel.nextory.database.library.LibraryListEntity
import com.mirarel.nextory.database.media.MediaItemNodeEntity
import com.mirarel.nextory.database.product.CurrentProfileProductView
import com.mirarel.nextory.database.product.ProductEntity
import com.mirarel.nextory.database.product.ProductPageDao_Impl
import com.mirarel.nextory.library.options.OptionsViewModel
import com.mirarel.nextory.models.product.ProductType
import com.mirarel.nextory.onboarding.OnBoardingViewModel
import com.mirarel.nextory.onboarding.components.notifications.NotificationsPageViewModel
import com.mirarel.nextory.player.speed.PlaybackSpeedViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import java.util.concurrent.CompletableFuture

@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
class SwitchLambda(
  val codeId: Int,
  val capture0: Any?,
  val capture1: Any?,
) : Function1<Any?, Any?> {
  @Suppress("UNCHECKED_CAST")
  public override operator fun invoke(p1: Any?): Any? {
    when(codeId) {
      0 -> {
        return ((capture0 as AccountDao).handler).handle(p1 as SQLiteConnection, capture1 as AccountEntity)
      }
      1 -> {
        (capture0 as Function1<Int?, Unit>).invoke((capture1 as IndexHolder).index)
        return Unit
      }
      2 -> {
        // Room's R8-named AutoClosingSupportSQLiteDatabase.o = its execSQL(sql, args) lambda (RoomDatabaseHandle = SupportSQLiteDatabase)
        (p1 as SupportSQLiteDatabase).execSQL(capture0 as String, capture1 as Array<Any?>)
        return Unit
      }
      3 -> {
        // Balloon-compose's R8-named i = the Balloon DisposableEffect (the view is internal to Kotlin: ComposeCalls)
        p1 as DisposableEffectScope
        return ComposeCalls.balloonOnDispose(capture0, capture1 as ComposeView)
      }
      4 -> {
        val category = p1 as CategoryItem
        val productType = (capture1 as State<BookCardViewState>).value.productDetails.productType
        (capture0 as Function2<CategoryItem, ProductType, Unit>).invoke(category, productType)
        return Unit
      }
      5 -> {
        (capture0 as NavigationActions).invoke(p1 as Boolean)
        var oldValue: BookCardViewState
        do {
          val stateFlow: MutableStateFlow<BookCardViewState> = (capture1 as BookCardViewModel).uiState
          oldValue = stateFlow.value
        // The dialog = the kids upsell modal (every field kept but showKidsUpsellModal, mask bit 0x100)
        } while (!stateFlow.compareAndSet(oldValue, BookCardViewState.copy(oldValue, null, null, null, null, null, null, false, false, false, false, 0xE7E)))
        return Unit
      }
      6 -> {
        val series = p1 as Series
        val title = series.name.orEmpty()
        (capture0 as Function3<Series, ProductType, String, Unit>).invoke(series, capture1 as ProductType, title)
        return Unit
      }
      7 -> {
        return ((capture0 as BookSettingsDao).insertHandler).handle(p1 as SQLiteConnection, capture1 as BookSettingsEntity)
      }
      8 -> {
        if (!(capture0 as SheetState).isVisible) {
          (capture1 as MutableState<Boolean>).value = false
        }
        return Unit
      }
      9 -> {
        val directory = capture0 as String
        val converters = capture1 as DownloadConverters
        val _connection = p1 as SQLiteConnection
        val _stmt = _connection.prepare("SELECT * FROM DOWNLOAD_ENTITY WHERE DIRECTORY = ? AND FAILURE_REASON = \"STORAGE_UNAVAILABLE\"")
        try {
          var _argIndex = 1
          _stmt.bindText(_argIndex, directory)
          val _columnIndexOfFormatId: Int = getColumnIndexOrThrow(_stmt, "FORMAT_ID")
          val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "PRODUCT_ID")
          val _columnIndexOfProfileId: Int = getColumnIndexOrThrow(_stmt, "PROFILE_ID")
          val _columnIndexOfProgress: Int = getColumnIndexOrThrow(_stmt, "PROGRESS")
          val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "STATUS")
          val _columnIndexOfStartTime: Int = getColumnIndexOrThrow(_stmt, "START_TIME")
          val _columnIndexOfUpdateTime: Int = getColumnIndexOrThrow(_stmt, "UPDATE_TIME")
          val _columnIndexOfDirectory: Int = getColumnIndexOrThrow(_stmt, "DIRECTORY")
          val _columnIndexOfNotificationId: Int = getColumnIndexOrThrow(_stmt, "NOTIFICATION_ID")
          val _columnIndexOfSize: Int = getColumnIndexOrThrow(_stmt, "SIZE")
          val _columnIndexOfFailureReason: Int = getColumnIndexOrThrow(_stmt, "FAILURE_REASON")
          val _columnIndexOfIgnoreRequirements: Int = getColumnIndexOrThrow(_stmt, "IGNORE_REQUIREMENTS")
          val _result = ArrayList<DownloadEntity>()
          while (_stmt.step()) {
            val _item: DownloadEntity
            val formatId = _stmt.getLong(_columnIndexOfFormatId)
            val productId = _stmt.getLong(_columnIndexOfProductId)
            val profileId = _stmt.getLong(_columnIndexOfProfileId)
            val progress = _stmt.getDouble(_columnIndexOfProgress).toFloat()
            val status = DownloadConverters.toDownloadStatus(_stmt.getText(_columnIndexOfStatus))
            val _tmp_1: Long? = if (_stmt.isNull(_columnIndexOfStartTime)) {
               null
            } else {
              _stmt.getLong(_columnIndexOfStartTime)
            }
            val _tmp_2: Instant? = converters.dateTimeConverter().toInstant(_tmp_1)
            if (_tmp_2 == null) {
              error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
            }
            val _tmp_3: Long? = if (_stmt.isNull(_columnIndexOfUpdateTime)) {
               null
            } else {
              _stmt.getLong(_columnIndexOfUpdateTime)
            }
            val _tmp_4: Instant? = converters.dateTimeConverter().toInstant(_tmp_3)
            if (_tmp_4 == null) {
              error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
            }
            val directory_1 = _stmt.getText(_columnIndexOfDirectory)
            val notificationId: Int? = if (_stmt.isNull(_columnIndexOfNotificationId)) {
               null
            } else {
              _stmt.getLong(_columnIndexOfNotificationId).toInt()
            }
            val size = _stmt.getLong(_columnIndexOfSize)
            val failureReason = DownloadConverters.toFailureReason(_stmt.getText(_columnIndexOfFailureReason))
            val ignoreRequirements = _stmt.getLong(_columnIndexOfIgnoreRequirements).toInt() != 0
            _item = DownloadEntity(formatId, productId, profileId, progress, status, _tmp_2, _tmp_4, directory_1,
                notificationId, size, failureReason, ignoreRequirements)
            _result.add(_item)
          }
          return _result
        } finally {
          _stmt.close()
        }
      }
      10 -> {
        val focusRequester = capture1 as FocusRequester
        val requestFocus = FocusRequestCoroutine(focusRequester, null)
        (capture0 as CoroutineScope).launch(block = requestFocus)
        return NoOpDisposeResult()
      }
      11 -> {
        (capture0 as Function1<Any?, Unit>).invoke((capture1 as ProfileHolder).item)
        return Unit
      }
      12 -> {
        // Kotlinx' R8-named future.b = Deferred.asCompletableFuture's completion handler
        val future = capture0 as CompletableFuture<Any?>
        try { future.complete((capture1 as Deferred<Any?>).getCompleted()) } catch (t: Throwable) { future.completeExceptionally(t) }
        return Unit
      }
      13 -> {
        val it = p1 as Boolean
        val textFormatAccess = (capture0 as FormatsViewState).textFormatAccess
        if (textFormatAccess != null) {
          (capture1 as Function2<ItemSpec, Boolean, Unit>).invoke(textFormatAccess, it)
        }
        return Unit
      }
      14 -> {
        ((capture0 as LibraryListDao).handler).handleMultiple(p1 as SQLiteConnection, capture1 as List<LibraryListEntity>)
        return Unit
      }
      15 -> {
        val query = capture0 as RoomRawQuery
        val dao = capture1 as LibraryListDao
        val _connection = p1 as SQLiteConnection
        val _stmt = _connection.prepare(query.sql)
        query.getBindingFunction().invoke(_stmt)
        try {
          val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "_id")
          val _columnIndexOfPosition = getColumnIndexOrThrow(_stmt, "POSITION")
          val _columnIndexOfName = getColumnIndexOrThrow(_stmt, "NAME")
          val _columnIndexOfProfileId = getColumnIndexOrThrow(_stmt, "PROFILE_ID")
          val _columnIndexOfIsAvailableOffline = getColumnIndexOrThrow(_stmt, "IS_AVAILABLE_OFFLINE")
          val _columnIndexOfIsEditable = getColumnIndexOrThrow(_stmt, "IS_EDITABLE")
          val _columnIndexOfIsDeletable = getColumnIndexOrThrow(_stmt, "IS_DELETABLE")
          val _columnIndexOfIsContentFrozen = getColumnIndexOrThrow(_stmt, "IS_CONTENT_FROZEN")
          val _columnIndexOfType = getColumnIndexOrThrow(_stmt, "TYPE")
          val _columnIndexOfBookCount = getColumnIndexOrThrow(_stmt, "BOOK_COUNT")
          val _columnIndexOfCreatedDate = getColumnIndexOrThrow(_stmt, "CREATED_DATE")
          val _columnIndexOfCoverImages = getColumnIndexOrThrow(_stmt, "COVER_IMAGES")
          val _columnIndexOfLastEditionDate = getColumnIndexOrThrow(_stmt, "LAST_EDITION_DATE")
          val _columnIndexOfSeriesId = getColumnIndexOrThrow(_stmt, "SERIES_ID")
          val _columnIndexOfSeriesTitle = getColumnIndexOrThrow(_stmt, "SERIES_TITLE")
          val _collectionRelation = LibraryListMap()
          while (_stmt.step()) {
            val _tmpKey: String = _stmt.getText(_columnIndexOfId)
            if (!_collectionRelation.containsKey(_tmpKey)) {
              _collectionRelation.put(_tmpKey, ArrayList<ProductEntity>())
            }
          }
          _stmt.reset()
          dao.bindBooks(_connection, _collectionRelation)
          val _result = ArrayList<LibraryListWithBooks>()
          while (_stmt.step()) {
            val _item: LibraryListWithBooks
            val _tmpId: String = _stmt.getText(_columnIndexOfId)
            val _tmpPosition: Int = _stmt.getLong(_columnIndexOfPosition).toInt()
            val _tmpName: String = _stmt.getText(_columnIndexOfName)
            val _tmpProfileId: Long = _stmt.getLong(_columnIndexOfProfileId)
            val _tmpIsAvailableOffline: Boolean = _stmt.getLong(_columnIndexOfIsAvailableOffline).toInt() != 0
            val _tmpIsEditable: Boolean = _stmt.getLong(_columnIndexOfIsEditable).toInt() != 0
            val _tmpIsDeletable: Boolean = _stmt.getLong(_columnIndexOfIsDeletable).toInt() != 0
            val _tmpIsContentFrozen: Boolean = _stmt.getLong(_columnIndexOfIsContentFrozen).toInt() != 0
            val _tmp: String? = if (_stmt.isNull(_columnIndexOfType)) {
               null
            } else {
              _stmt.getText(_columnIndexOfType)
            }
            val _tmpType = dao.converters().toLibraryListType(_tmp)
            if (_tmpType == null) {
              error("Expected NON-NULL 'com.mirarel.nextory.database.library.LibraryListTypeEntity', but it was NULL.")
            }
            val _tmpBookCount: Int = _stmt.getLong(_columnIndexOfBookCount).toInt()
            val _tmpCreatedDate: Long? = if (_stmt.isNull(_columnIndexOfCreatedDate)) {
               null
            } else {
              _stmt.getLong(_columnIndexOfCreatedDate)
            }
            val _tmpCreatedDate_1: Instant? = dao.converters().toInstant(_tmpCreatedDate)
            if (_tmpCreatedDate_1 == null) {
              error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
            }
            val coverImagesAsString: String = _stmt.getText(_columnIndexOfCoverImages)
            val _tmpCoverImages: List<String> = dao.converters().toStringList(coverImagesAsString)
            val _tmpLastEditionDate: Long? = if (_stmt.isNull(_columnIndexOfLastEditionDate)) {
               null
            } else {
              _stmt.getLong(_columnIndexOfLastEditionDate)
            }
            val _tmpLastEditionDate_1: Instant? = dao.converters().toInstant(_tmpLastEditionDate)
            val _tmpSeriesId: Int? = if (_stmt.isNull(_columnIndexOfSeriesId)) {
               null
            } else {
              _stmt.getLong(_columnIndexOfSeriesId).toInt()
            }
            val _tmpSeriesTitle: String? = if (_stmt.isNull(_columnIndexOfSeriesTitle)) {
               null
            } else {
              _stmt.getText(_columnIndexOfSeriesTitle)
            }
            val _tmpLibraryList = LibraryListEntity(_tmpId, _tmpPosition, _tmpName, _tmpProfileId,
                _tmpIsAvailableOffline, _tmpIsEditable, _tmpIsDeletable, _tmpIsContentFrozen, _tmpType,
                _tmpBookCount, _tmpCreatedDate_1, _tmpCoverImages, _tmpLastEditionDate_1, _tmpSeriesId,
                _tmpSeriesTitle)
            val _tmpBooksCollection = _collectionRelation.getValue(_stmt.getText(_columnIndexOfId))
            _item = LibraryListWithBooks(_tmpLibraryList, _tmpBooksCollection)
            _result.add(_item)
          }
          return _result
        } finally {
          _stmt.close()
        }
      }
      16 -> {
        val libraryListId = capture0 as String
        val handler = capture1 as LibraryListProductPageDao_Impl
        val _connection = p1 as SQLiteConnection
        val _stmt = _connection.prepare("SELECT `_id`, `TITLE`, `TYPE`, `DESCRIPTION`, `LANGUAGE`, `VOLUME`, `AVERAGE_RATING`, `NUMBER_OF_RATES`, `SERIES_ID`, `SERIES_NAME`, `IS_ADULT_BOOK`, `E_SALES_TICKET`, `SHARE_URL` FROM (\n            SELECT * FROM LIBRARY_LIST_PRODUCT_PAGE_ENTITY\n            JOIN PRODUCT_ENTITY ON LIBRARY_LIST_PRODUCT_PAGE_ENTITY.PRODUCT_ID = PRODUCT_ENTITY._id\n            WHERE LIBRARY_LIST_PRODUCT_PAGE_ENTITY.LIBRARY_LIST_ID = ?\n            ORDER BY LIBRARY_LIST_PRODUCT_PAGE_ENTITY.POSITION\n        )")
        try {
          var _argIndex = 1
          _stmt.bindText(_argIndex, libraryListId)
          val _collectionRelation = LongSparseArray<Any?>()
          val _collectionRelation_1 = LongSparseArray<Any?>()
          val _collectionRelation_2 = LongSparseArray<Any?>()
          val _collectionRelation_3 = LongSparseArray<Any?>()
          val _collectionRelation_4 = LongSparseArray<Any?>()
          while (_stmt.step()) {
            _collectionRelation.put(_stmt.getLong(0), null)
            val _tmpKey = _stmt.getLong(0)
            if (!_collectionRelation_1.containsKey(_tmpKey)) {
              _collectionRelation_1.put(_tmpKey, ArrayList<Any?>())
            }
            val _tmpKey_1 = _stmt.getLong(0)
            if (!_collectionRelation_2.containsKey(_tmpKey_1)) {
              _collectionRelation_2.put(_tmpKey_1, ArrayList<Any?>())
            }
            val _tmpKey_2 = _stmt.getLong(0)
            if (!_collectionRelation_3.containsKey(_tmpKey_2)) {
              _collectionRelation_3.put(_tmpKey_2, ArrayList<Any?>())
            }
            val _tmpKey_3 = _stmt.getLong(0)
            if (!_collectionRelation_4.containsKey(_tmpKey_3)) {
              _collectionRelation_4.put(_tmpKey_3, ArrayList<Any?>())
            }
          }
          _stmt.reset()
          handler.bindProductInfo(_connection, _collectionRelation)
          handler.bindAuthors(_connection, _collectionRelation_1)
          handler.bindNarrators(_connection, _collectionRelation_2)
          handler.bindFormats(_connection, _collectionRelation_3)
          handler.bindTags(_connection, _collectionRelation_4)
          val _result = ArrayList<LibraryListProduct>()
          while (_stmt.step()) {
            val _tmpId: Int = _stmt.getLong(0).toInt()
            val _tmpTitle: String = _stmt.getText(1)
            val _tmpType = LibraryListProductPageDao_Impl.parseProductType(_stmt.getText(2))
            val _tmpDescription: String = _stmt.getText(3)
            val _tmpLanguage: String = _stmt.getText(4)
            val _tmpVolume: Int? = if (_stmt.isNull(5)) null else _stmt.getLong(5).toInt()
            val _tmpAverageRating: Float? = if (_stmt.isNull(6)) null else _stmt.getDouble(6).toFloat()
            val _tmpNumberOfRates: Int? = if (_stmt.isNull(7)) null else _stmt.getLong(7).toInt()
            val _tmpSeriesId: Int? = if (_stmt.isNull(8)) null else _stmt.getLong(8).toInt()
            val _tmpSeriesName: String? = if (_stmt.isNull(9)) null else _stmt.getText(9)
            val _tmpAdultContent: Boolean = _stmt.getLong(10).toInt() != 0
            val _tmpEsalesTicket: String? = if (_stmt.isNull(11)) null else _stmt.getText(11)
            val _tmpShareUrl: String? = if (_stmt.isNull(12)) null else _stmt.getText(12)
            val _tmpProduct = ProductEntity(_tmpId, _tmpTitle, _tmpType, _tmpDescription, _tmpLanguage, _tmpVolume,
                _tmpAverageRating, _tmpNumberOfRates, _tmpSeriesId, _tmpSeriesName, _tmpAdultContent, _tmpEsalesTicket,
                _tmpShareUrl)
            val _tmpNarrators = checkNotNull(_collectionRelation_2.get(_stmt.getLong(0))) as List<Nothing>
            val _tmpFormats = checkNotNull(_collectionRelation_3.get(_stmt.getLong(0))) as List<Nothing>
            val _tmpTags = checkNotNull(_collectionRelation_4.get(_stmt.getLong(0))) as List<Nothing>
            val _tmpProductWithFormats = ProductWithFormatsEntity(_tmpProduct, _tmpNarrators, _tmpFormats, _tmpTags)
            val _tmpProductPage = _collectionRelation.get(_stmt.getLong(0)) as CurrentProfileProductView?
            val _tmpAuthors = checkNotNull(_collectionRelation_1.get(_stmt.getLong(0))) as List<Nothing>
            _result.add(LibraryListProduct(_tmpProductWithFormats, _tmpProductPage, _tmpAuthors))
          }
          return _result
        } finally {
          _stmt.close()
        }
      }
      17 -> {
        val query = capture0 as RoomRawQuery
        val handler = capture1 as LibraryListProductPageDao_Impl
        val _connection = p1 as SQLiteConnection
        val _stmt = _connection.prepare(query.sql)
        query.getBindingFunction().invoke(_stmt)
        try {
          val _collectionRelation = LongSparseArray<Any?>()
          val _collectionRelation_1 = LongSparseArray<Any?>()
          val _collectionRelation_2 = LongSparseArray<Any?>()
          val _collectionRelation_3 = LongSparseArray<Any?>()
          val _collectionRelation_4 = LongSparseArray<Any?>()
          while (_stmt.step()) {
            _collectionRelation.put(_stmt.getLong(0), null)
            val _tmpKey = _stmt.getLong(0)
            if (!_collectionRelation_1.containsKey(_tmpKey)) {
              _collectionRelation_1.put(_tmpKey, ArrayList<Any?>())
            }
            val _tmpKey_1 = _stmt.getLong(0)
            if (!_collectionRelation_2.containsKey(_tmpKey_1)) {
              _collectionRelation_2.put(_tmpKey_1, ArrayList<Any?>())
            }
            val _tmpKey_2 = _stmt.getLong(0)
            if (!_collectionRelation_3.containsKey(_tmpKey_2)) {
              _collectionRelation_3.put(_tmpKey_2, ArrayList<Any?>())
            }
            val _tmpKey_3 = _stmt.getLong(0)
            if (!_collectionRelation_4.containsKey(_tmpKey_3)) {
              _collectionRelation_4.put(_tmpKey_3, ArrayList<Any?>())
            }
          }
          _stmt.reset()
          handler.bindProductInfo(_connection, _collectionRelation)
          handler.bindAuthors(_connection, _collectionRelation_1)
          handler.bindNarrators(_connection, _collectionRelation_2)
          handler.bindFormats(_connection, _collectionRelation_3)
          handler.bindTags(_connection, _collectionRelation_4)
          val _result = ArrayList<LibraryListProduct>()
          while (_stmt.step()) {
            val _tmpId: Int = _stmt.getLong(0).toInt()
            val _tmpTitle: String = _stmt.getText(1)
            val _tmpType = LibraryListProductPageDao_Impl.parseProductType(_stmt.getText(2))
            val _tmpDescription: String = _stmt.getText(3)
            val _tmpLanguage: String = _stmt.getText(4)
            val _tmpVolume: Int? = if (_stmt.isNull(5)) null else _stmt.getLong(5).toInt()
            val _tmpAverageRating: Float? = if (_stmt.isNull(6)) null else _stmt.getDouble(6).toFloat()
            val _tmpNumberOfRates: Int? = if (_stmt.isNull(7)) null else _stmt.getLong(7).toInt()
            val _tmpSeriesId: Int? = if (_stmt.isNull(8)) null else _stmt.getLong(8).toInt()
            val _tmpSeriesName: String? = if (_stmt.isNull(9)) null else _stmt.getText(9)
            val _tmpAdultContent: Boolean = _stmt.getLong(10).toInt() != 0
            val _tmpEsalesTicket: String? = if (_stmt.isNull(11)) null else _stmt.getText(11)
            val _tmpShareUrl: String? = if (_stmt.isNull(12)) null else _stmt.getText(12)
            val product = ProductEntity(_tmpId, _tmpTitle, _tmpType, _tmpDescription, _tmpLanguage, _tmpVolume,
                _tmpAverageRating, _tmpNumberOfRates, _tmpSeriesId, _tmpSeriesName, _tmpAdultContent, _tmpEsalesTicket,
                _tmpShareUrl)
            val _tmpNarrators = checkNotNull(_collectionRelation_2.get(_stmt.getLong(0))) as List<Nothing>
            val _tmpFormats = checkNotNull(_collectionRelation_3.get(_stmt.getLong(0))) as List<Nothing>
            val _tmpTags = checkNotNull(_collectionRelation_4.get(_stmt.getLong(0))) as List<Nothing>
            val _tmpProductWithFormats = ProductWithFormatsEntity(product, _tmpNarrators, _tmpFormats, _tmpTags)
            val _tmpProductPage = _collectionRelation.get(_stmt.getLong(0)) as CurrentProfileProductView?
            val _tmpAuthors = checkNotNull(_collectionRelation_1.get(_stmt.getLong(0))) as List<Nothing>
            _result.add(LibraryListProduct(_tmpProductWithFormats, _tmpProductPage, _tmpAuthors))
          }
          return _result
        } finally {
          _stmt.close()
        }
      }
      18 -> {
        val selectedFilter = if (p1 as Boolean) {
          "true"
        } else {
          "false"
        }
        val filter = capture1 as LibraryFilter
        val filtersState = (filter.filterOptions as List<LibraryFilterOption>).map { option ->
          LibraryFilterOption.withSelected(option, option.name == selectedFilter)
        }
        (capture0 as Function2<String, List<LibraryFilterOption>, Unit>).invoke(filter.name, filtersState)
        return Unit
      }
      19 -> {
        val query = capture0 as RoomRawQuery
        val repository = capture1 as ProductPageDao_Impl
        val _connection = p1 as SQLiteConnection
        val _stmt = _connection.prepare(query.sql)
        query.getBindingFunction().invoke(_stmt)
        try {
          val _collectionRelation = LongSparseArray<Any?>()
          val _collectionRelation_1 = LongSparseArray<Any?>()
          val _collectionRelation_2 = LongSparseArray<Any?>()
          val _collectionRelation_3 = LongSparseArray<Any?>()
          while (_stmt.step()) {
            _collectionRelation.put(_stmt.getLong(0), null)
            val _tmpKey = _stmt.getLong(0)
            if (!_collectionRelation_1.containsKey(_tmpKey)) {
              _collectionRelation_1.put(_tmpKey, ArrayList<Any?>())
            }
            val _tmpKey_1 = _stmt.getLong(0)
            if (!_collectionRelation_2.containsKey(_tmpKey_1)) {
              _collectionRelation_2.put(_tmpKey_1, ArrayList<Any?>())
            }
            val _tmpKey_2 = _stmt.getLong(0)
            if (!_collectionRelation_3.containsKey(_tmpKey_2)) {
              _collectionRelation_3.put(_tmpKey_2, ArrayList<Any?>())
            }
          }
          _stmt.reset()
          repository.bindProfileProducts(_connection, _collectionRelation)
          repository.bindAuthors(_connection, _collectionRelation_1)
          repository.bindNarrators(_connection, _collectionRelation_2)
          repository.bindFormats(_connection, _collectionRelation_3)
          val _result = ArrayList<ProductPageItem>()
          while (_stmt.step()) {
            val _tmpId: Int = _stmt.getLong(0).toInt()
            val _tmpTitle: String = _stmt.getText(1)
            val _tmp: String = _stmt.getText(2)
            val _tmpType: ProductType = when (_tmp) {
              "BOOK" -> ProductType.BOOK
              "MAGAZINE" -> ProductType.MAGAZINE
              else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _tmp)
            }
            val _tmpDescription: String = _stmt.getText(3)
            val _tmpLanguage: String = _stmt.getText(4)
            val _tmpVolume: Int? = if (_stmt.isNull(5)) null else _stmt.getLong(5).toInt()
            val _tmpAverageRating: Float? = if (_stmt.isNull(6)) null else _stmt.getDouble(6).toFloat()
            val _tmpNumberOfRates: Int? = if (_stmt.isNull(7)) null else _stmt.getLong(7).toInt()
            val _tmpSeriesId: Int? = if (_stmt.isNull(8)) null else _stmt.getLong(8).toInt()
            val _tmpSeriesName: String? = if (_stmt.isNull(9)) null else _stmt.getText(9)
            val _tmpAdultContent: Boolean = _stmt.getLong(10).toInt() != 0
            val _tmpEsalesTicket: String? = if (_stmt.isNull(11)) null else _stmt.getText(11)
            val _tmpShareUrl: String? = if (_stmt.isNull(12)) null else _stmt.getText(12)
            val product = ProductEntity(_tmpId, _tmpTitle, _tmpType, _tmpDescription, _tmpLanguage, _tmpVolume,
                _tmpAverageRating, _tmpNumberOfRates, _tmpSeriesId, _tmpSeriesName, _tmpAdultContent, _tmpEsalesTicket,
                _tmpShareUrl)
            val _tmpProductPage = _collectionRelation.get(_stmt.getLong(0)) as CurrentProfileProductView?
            val _tmpAuthors = checkNotNull(_collectionRelation_1.get(_stmt.getLong(0))) as List<Nothing>
            val _tmpNarrators = checkNotNull(_collectionRelation_2.get(_stmt.getLong(0))) as List<Nothing>
            val _tmpFormats = checkNotNull(_collectionRelation_3.get(_stmt.getLong(0))) as List<Nothing>
            _result.add(ProductPageItem(product, _tmpProductPage, _tmpAuthors, _tmpNarrators, _tmpFormats))
          }
          return _result
        } finally {
          _stmt.close()
        }
      }
      20 -> {
        ((capture0 as LibraryFilterDao).handler).handleMultiple(p1 as SQLiteConnection, capture1 as List<LibraryFilterEntity>)
        return Unit
      }
      21 -> {
        val id = capture0 as String
        val dao = capture1 as MediaItemNodeDao
        val _connection = p1 as SQLiteConnection
        val _stmt = _connection.prepare("\n        SELECT * FROM MEDIA_ITEM_NODE_ENTITY\n        WHERE MEDIA_ID = ?\n    ")
        try {
          var _argIndex = 1
          _stmt.bindText(_argIndex, id)
          val _cursorIndexOfMediaId: Int = getColumnIndexOrThrow(_stmt, "MEDIA_ID")
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_ID")
          val _cursorIndexOfType: Int = getColumnIndexOrThrow(_stmt, "TYPE")
          val _result: MediaItemNodeEntity?
          if (_stmt.step()) {
            val _tmpId: String = _stmt.getText(_cursorIndexOfMediaId)
            val _tmpIdInApi: Int = _stmt.getLong(_cursorIndexOfId).toInt()
            val _tmp: String? = if (_stmt.isNull(_cursorIndexOfType)) {
               null
            } else {
              _stmt.getText(_cursorIndexOfType)
            }
            val _tmpType = dao.converters.value.toMediaItemNodeType(_tmp)
            if (_tmpType == null) {
              error("Expected NON-NULL 'com.mirarel.nextory.database.media.MediaItemNodeTypeEntity', but it was NULL.")
            }
            _result = MediaItemNodeEntity(_tmpId, _tmpIdInApi, _tmpType)
          } else {
            _result = null
          }
          return _result
        } finally {
          _stmt.close()
        }
      }
      22 -> {
        // Navigation's R8-named NavController.c = handleDeepLink's navOptions lambda (deepLinkSaveState at its default, true)
        val node = capture0 as NavDestination
        val nav = capture1 as NavController
        (p1 as NavOptionsBuilder).apply {
          anim { enter = 0; exit = 0 }
          if (node is NavGraph && node.hierarchy.none { it == nav.currentDestination?.parent }) {
            popUpTo(nav.graph.findStartDestination().id) { saveState = true }
            restoreState = true
          }
        }
        return Unit
      }
      23 -> {
        when (val effect = p1 as UiEffect) {
          is ShowEffect -> {
            (capture0 as Function1<ShowEffect, Unit>).invoke(effect)
          }
          is RestartEffect -> {
            // Relaunch the app from its launcher activity and end the current process.
            val context = capture1 as Context
            val packageManager: PackageManager = context.packageManager
            val launchIntent: Intent = packageManager.getLaunchIntentForPackage(context.packageName)!!
            val component: ComponentName = launchIntent.component!!
            val intent: Intent = Intent.makeRestartActivityTask(component)
            context.startActivity(intent)
            Runtime.getRuntime().exit(0)
          }
          else -> {
            throw NoWhenBranchMatchedException()
          }
        }
        return Unit
      }
      24 -> {
        (capture0 as Function1<NotificationPermissionResult, Unit>).invoke(NotificationPermissionResult((p1 as Boolean),
            capture1 as EnvironmentType))
        return Unit
      }
      25 -> {
        (capture0 as NotificationsPageViewModel).onEvent(PermissionDismissEvent)
        (capture1 as MutableState<Boolean>).value = false
        return Unit
      }
      26 -> {
        val scope = p1 as LazyListScope
        val listOfContributors = (capture0 as OfflineLibraryUiState.Items).items
        scope.items(listOfContributors.size, null, ListItemLambda(listOfContributors, 4),
            composableLambdaInstance(-1091073711, true,
                ContributorItemContent(listOfContributors, capture1 as Function2<Any?, Any?, Unit>, 0)) as @androidx.compose.runtime.Composable androidx.compose.foundation.lazy.LazyItemScope.(Int) -> Unit)
        return Unit
      }
      27 -> {
        val selectedIds = capture0 as List<Int>
        val categories = p1 as List<SettingsRow>
        val activeCategories = ArrayList<SettingsRow>()
        for (category in categories) {
          if (selectedIds.contains(category.id)) {
            activeCategories.add(category)
          }
        }
        return categories.map { category ->
          val isSelected = activeCategories.contains(category)
          val id = category.id
          // Further categories stay selectable only while fewer than five are chosen.
          val isEnabled = isSelected || activeCategories.size < 5
          val viewModel = capture1 as OnBoardingViewModel
          val cache = viewModel.cache
          val categoryId = category.id
          var products = cache[categoryId]
          if (products == null) {
            val transform = CategoryProductsTransform(null, viewModel, categoryId, 1)
            products = viewModel.messageEvents.transformLatest(transform)
                .stateIn(viewModel.viewModelScope, SharingStarted.Eagerly, EmptyProductList)
            cache.put(categoryId, products)
          }
          val titleRes = category.title
          val showFilters = category.showFilters
          val sortFields = category.sortFields
          val hasSubCategories = category.hasSubCategories
          TeenageCategoryItem(id, titleRes, isSelected, isEnabled, showFilters, sortFields, hasSubCategories, products)
        }
      }
      28 -> {
        val index = p1 as Int
        val action = ActionType2.TapOnProductCover
        val viewModel = capture0 as OptionsViewModel
        val event = viewModel.createQuery(action)
        viewModel.track(event)
        viewModel.dispatchAction(DownloadActionType.GoToBookCard)
        (capture1 as IntCallback).invoke(index)
        return Unit
      }
      else -> {
        when (val action = p1 as SpeedAction) {
          BackAction -> {
            (capture0 as NavigationActionRef).invoke()
          }
          is SpeedChanged -> {
            val viewModel = capture1 as PlaybackSpeedViewModel
            val speed = action.speed
            viewModel.viewModelScope.launch(block = ChangeSpeedCoroutine(viewModel, speed, null))
          }
          else -> {
            throw NoWhenBranchMatchedException()
          }
        }
        return Unit
      }
    }
  }
}
