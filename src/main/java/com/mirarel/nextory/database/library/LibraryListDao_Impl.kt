package com.mirarel.nextory.database.library

import androidx.collection.ArrayMap
import androidx.paging.PagingSource
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.coroutines.createFlow
import androidx.room.paging.LimitOffsetPagingSource
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchArrayMap
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.mirarel.nextory.database.NextoryTypeConverters
import com.mirarel.nextory.models.library.LibraryListType
import java.time.Instant
import javax.`annotation`.processing.Generated
import kotlin.Boolean
import kotlin.IllegalArgumentException
import kotlin.Int
import kotlin.Lazy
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
import kotlinx.coroutines.flow.Flow
import unnamed.FilterWithOptions
import unnamed.LibraryFilterType
import unnamed.LibraryListWithFilters

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class LibraryListDao_Impl(
  __db: RoomDatabase,
) : LibraryListDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfLibraryListEntity: EntityInsertAdapter<LibraryListEntity>

  private val __nextoryTypeConverters: Lazy<NextoryTypeConverters> = lazy {
    checkNotNull(__db.getTypeConverter(NextoryTypeConverters::class))
  }

  private val __deleteAdapterOfLibraryListEntity: EntityDeleteOrUpdateAdapter<LibraryListEntity>

  private val __updateAdapterOfLibraryListEntity: EntityDeleteOrUpdateAdapter<LibraryListEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfLibraryListEntity = object : EntityInsertAdapter<LibraryListEntity>() {
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `LIBRARY_LIST_ENTITY` (`_id`,`POSITION`,`NAME`,`PROFILE_ID`,`IS_AVAILABLE_OFFLINE`,`IS_EDITABLE`,`IS_DELETABLE`,`IS_CONTENT_FROZEN`,`TYPE`,`BOOK_COUNT`,`CREATED_DATE`,`COVER_IMAGES`,`LAST_EDITION_DATE`,`SERIES_ID`,`SERIES_TITLE`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: LibraryListEntity) {
        statement.bindText(1, entity.id)
        statement.bindLong(2, entity.position.toLong())
        statement.bindText(3, entity.name)
        statement.bindLong(4, entity.profileId)
        val _tmp: Int = if (entity.isAvailableOffline) 1 else 0
        statement.bindLong(5, _tmp.toLong())
        val _tmp_1: Int = if (entity.editable) 1 else 0
        statement.bindLong(6, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.deletable) 1 else 0
        statement.bindLong(7, _tmp_2.toLong())
        val _tmp_3: Int = if (entity.isContentFrozen) 1 else 0
        statement.bindLong(8, _tmp_3.toLong())
        val _tmp_4: String? = __nextoryTypeConverters().fromLibraryListType(entity.type)
        if (_tmp_4 == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmp_4)
        }
        statement.bindLong(10, entity.bookCount.toLong())
        val _tmp_5: Long? = __nextoryTypeConverters().fromInstant(entity.createdDate)
        if (_tmp_5 == null) {
          statement.bindNull(11)
        } else {
          statement.bindLong(11, _tmp_5)
        }
        val _tmp_6: String = __nextoryTypeConverters().fromStringList(entity.coverImages)
        statement.bindText(12, _tmp_6)
        val _tmpLastEditionDate: Instant? = entity.lastEditionDate
        val _tmp_7: Long? = __nextoryTypeConverters().fromInstant(_tmpLastEditionDate)
        if (_tmp_7 == null) {
          statement.bindNull(13)
        } else {
          statement.bindLong(13, _tmp_7)
        }
        val _tmpSeriesId: Int? = entity.seriesId
        if (_tmpSeriesId == null) {
          statement.bindNull(14)
        } else {
          statement.bindLong(14, _tmpSeriesId.toLong())
        }
        val _tmpSeriesTitle: String? = entity.seriesTitle
        if (_tmpSeriesTitle == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmpSeriesTitle)
        }
      }
    }
    this.__deleteAdapterOfLibraryListEntity = object : EntityDeleteOrUpdateAdapter<LibraryListEntity>() {
      protected override fun createQuery(): String = "DELETE FROM `LIBRARY_LIST_ENTITY` WHERE `_id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: LibraryListEntity) {
        statement.bindText(1, entity.id)
      }
    }
    this.__updateAdapterOfLibraryListEntity = object : EntityDeleteOrUpdateAdapter<LibraryListEntity>() {
      protected override fun createQuery(): String = "UPDATE OR ABORT `LIBRARY_LIST_ENTITY` SET `_id` = ?,`POSITION` = ?,`NAME` = ?,`PROFILE_ID` = ?,`IS_AVAILABLE_OFFLINE` = ?,`IS_EDITABLE` = ?,`IS_DELETABLE` = ?,`IS_CONTENT_FROZEN` = ?,`TYPE` = ?,`BOOK_COUNT` = ?,`CREATED_DATE` = ?,`COVER_IMAGES` = ?,`LAST_EDITION_DATE` = ?,`SERIES_ID` = ?,`SERIES_TITLE` = ? WHERE `_id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: LibraryListEntity) {
        statement.bindText(1, entity.id)
        statement.bindLong(2, entity.position.toLong())
        statement.bindText(3, entity.name)
        statement.bindLong(4, entity.profileId)
        val _tmp: Int = if (entity.isAvailableOffline) 1 else 0
        statement.bindLong(5, _tmp.toLong())
        val _tmp_1: Int = if (entity.editable) 1 else 0
        statement.bindLong(6, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.deletable) 1 else 0
        statement.bindLong(7, _tmp_2.toLong())
        val _tmp_3: Int = if (entity.isContentFrozen) 1 else 0
        statement.bindLong(8, _tmp_3.toLong())
        val _tmp_4: String? = __nextoryTypeConverters().fromLibraryListType(entity.type)
        if (_tmp_4 == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmp_4)
        }
        statement.bindLong(10, entity.bookCount.toLong())
        val _tmp_5: Long? = __nextoryTypeConverters().fromInstant(entity.createdDate)
        if (_tmp_5 == null) {
          statement.bindNull(11)
        } else {
          statement.bindLong(11, _tmp_5)
        }
        val _tmp_6: String = __nextoryTypeConverters().fromStringList(entity.coverImages)
        statement.bindText(12, _tmp_6)
        val _tmpLastEditionDate: Instant? = entity.lastEditionDate
        val _tmp_7: Long? = __nextoryTypeConverters().fromInstant(_tmpLastEditionDate)
        if (_tmp_7 == null) {
          statement.bindNull(13)
        } else {
          statement.bindLong(13, _tmp_7)
        }
        val _tmpSeriesId: Int? = entity.seriesId
        if (_tmpSeriesId == null) {
          statement.bindNull(14)
        } else {
          statement.bindLong(14, _tmpSeriesId.toLong())
        }
        val _tmpSeriesTitle: String? = entity.seriesTitle
        if (_tmpSeriesTitle == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmpSeriesTitle)
        }
        statement.bindText(16, entity.id)
      }
    }
  }

  public override suspend fun insertAll(entities: List<LibraryListEntity>): List<Long> = performSuspending(__db, false, true) { _connection ->
    val _result: List<Long> = __insertAdapterOfLibraryListEntity.insertAndReturnIdsList(_connection, entities)
    _result
  }

  public override suspend fun insert(entity: LibraryListEntity): Long = performSuspending(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfLibraryListEntity.insertAndReturnId(_connection, entity)
    _result
  }

  public override suspend fun delete(entity: LibraryListEntity): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __deleteAdapterOfLibraryListEntity.handle(_connection, entity)
    _result
  }

  public override suspend fun updateAll(entities: List<LibraryListEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfLibraryListEntity.handleMultiple(_connection, entities)
  }

  public override suspend fun update(entity: LibraryListEntity): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __updateAdapterOfLibraryListEntity.handle(_connection, entity)
    _result
  }

  public override suspend fun upsert(entity: LibraryListEntity): Unit = performInTransactionSuspending(__db) {
    super@LibraryListDao_Impl.upsert(entity)
  }

  public override suspend fun upsertAll(entities: List<LibraryListEntity>): Unit = performInTransactionSuspending(__db) {
    super@LibraryListDao_Impl.upsertAll(entities)
  }

  public override fun observePagedLibraryLists(): PagingSource<Int, LibraryListWithFilters> {
    val _sql: String = "SELECT * FROM CurrentProfileLibraryListsView ORDER BY POSITION"
    val _rawQuery: RoomRawQuery = RoomRawQuery(_sql)
    return object : LimitOffsetPagingSource<LibraryListWithFilters>(_rawQuery, __db, "LIBRARY_FILTER_OPTION_ENTITY", "LIBRARY_FILTER_ENTITY", "CurrentProfileLibraryListsView") {
      protected override suspend fun convertRows(limitOffsetQuery: RoomRawQuery, itemCount: Int): List<LibraryListWithFilters> = performSuspending(__db, true, false) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare(limitOffsetQuery.sql)
        limitOffsetQuery.getBindingFunction().invoke(_stmt)
        try {
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
          val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "POSITION")
          val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "NAME")
          val _columnIndexOfProfileId: Int = getColumnIndexOrThrow(_stmt, "PROFILE_ID")
          val _columnIndexOfIsAvailableOffline: Int = getColumnIndexOrThrow(_stmt, "IS_AVAILABLE_OFFLINE")
          val _columnIndexOfEditable: Int = getColumnIndexOrThrow(_stmt, "IS_EDITABLE")
          val _columnIndexOfDeletable: Int = getColumnIndexOrThrow(_stmt, "IS_DELETABLE")
          val _columnIndexOfIsContentFrozen: Int = getColumnIndexOrThrow(_stmt, "IS_CONTENT_FROZEN")
          val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "TYPE")
          val _columnIndexOfBookCount: Int = getColumnIndexOrThrow(_stmt, "BOOK_COUNT")
          val _columnIndexOfCreatedDate: Int = getColumnIndexOrThrow(_stmt, "CREATED_DATE")
          val _columnIndexOfCoverImages: Int = getColumnIndexOrThrow(_stmt, "COVER_IMAGES")
          val _columnIndexOfLastEditionDate: Int = getColumnIndexOrThrow(_stmt, "LAST_EDITION_DATE")
          val _columnIndexOfSeriesId: Int = getColumnIndexOrThrow(_stmt, "SERIES_ID")
          val _columnIndexOfSeriesTitle: Int = getColumnIndexOrThrow(_stmt, "SERIES_TITLE")
          val _collectionFilters: ArrayMap<String, MutableList<FilterWithOptions?>> = ArrayMap<String, MutableList<FilterWithOptions?>>()
          while (_stmt.step()) {
            val _tmpKey: String?
            if (_stmt.isNull(_columnIndexOfId)) {
              _tmpKey = null
            } else {
              _tmpKey = _stmt.getText(_columnIndexOfId)
            }
            if (_tmpKey != null) {
              if (!_collectionFilters.containsKey(_tmpKey)) {
                _collectionFilters.put(_tmpKey, mutableListOf())
              }
            }
          }
          _stmt.reset()
          __fetchRelationshipLIBRARYFILTERENTITYAsunnamedFilterWithOptions(_connection, _collectionFilters)
          val _result: MutableList<LibraryListWithFilters> = mutableListOf()
          while (_stmt.step()) {
            val _item: LibraryListWithFilters
            val _tmpLibraryList: LibraryListEntity?
            if (!(_stmt.isNull(_columnIndexOfId) && _stmt.isNull(_columnIndexOfPosition) && _stmt.isNull(_columnIndexOfName) && _stmt.isNull(_columnIndexOfProfileId) && _stmt.isNull(_columnIndexOfIsAvailableOffline) && _stmt.isNull(_columnIndexOfEditable) && _stmt.isNull(_columnIndexOfDeletable) && _stmt.isNull(_columnIndexOfIsContentFrozen) && _stmt.isNull(_columnIndexOfType) && _stmt.isNull(_columnIndexOfBookCount) && _stmt.isNull(_columnIndexOfCreatedDate) && _stmt.isNull(_columnIndexOfCoverImages) && _stmt.isNull(_columnIndexOfLastEditionDate) && _stmt.isNull(_columnIndexOfSeriesId) && _stmt.isNull(_columnIndexOfSeriesTitle))) {
              val _tmpId: String
              _tmpId = _stmt.getText(_columnIndexOfId)
              val _tmpPosition: Int
              _tmpPosition = _stmt.getLong(_columnIndexOfPosition).toInt()
              val _tmpName: String
              _tmpName = _stmt.getText(_columnIndexOfName)
              val _tmpProfileId: Long
              _tmpProfileId = _stmt.getLong(_columnIndexOfProfileId)
              val _tmpIsAvailableOffline: Boolean
              val _tmp: Int
              _tmp = _stmt.getLong(_columnIndexOfIsAvailableOffline).toInt()
              _tmpIsAvailableOffline = _tmp != 0
              val _tmpEditable: Boolean
              val _tmp_1: Int
              _tmp_1 = _stmt.getLong(_columnIndexOfEditable).toInt()
              _tmpEditable = _tmp_1 != 0
              val _tmpDeletable: Boolean
              val _tmp_2: Int
              _tmp_2 = _stmt.getLong(_columnIndexOfDeletable).toInt()
              _tmpDeletable = _tmp_2 != 0
              val _tmpIsContentFrozen: Boolean
              val _tmp_3: Int
              _tmp_3 = _stmt.getLong(_columnIndexOfIsContentFrozen).toInt()
              _tmpIsContentFrozen = _tmp_3 != 0
              val _tmpType: LibraryListType
              val _tmp_4: String?
              if (_stmt.isNull(_columnIndexOfType)) {
                _tmp_4 = null
              } else {
                _tmp_4 = _stmt.getText(_columnIndexOfType)
              }
              val _tmp_5: LibraryListType? = __nextoryTypeConverters().toLibraryListType(_tmp_4)
              if (_tmp_5 == null) {
                error("Expected NON-NULL 'com.mirarel.nextory.models.library.LibraryListType', but it was NULL.")
              } else {
                _tmpType = _tmp_5
              }
              val _tmpBookCount: Int
              _tmpBookCount = _stmt.getLong(_columnIndexOfBookCount).toInt()
              val _tmpCreatedDate: Instant
              val _tmp_6: Long?
              if (_stmt.isNull(_columnIndexOfCreatedDate)) {
                _tmp_6 = null
              } else {
                _tmp_6 = _stmt.getLong(_columnIndexOfCreatedDate)
              }
              val _tmp_7: Instant? = __nextoryTypeConverters().toInstant(_tmp_6)
              if (_tmp_7 == null) {
                error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
              } else {
                _tmpCreatedDate = _tmp_7
              }
              val _tmpCoverImages: List<String>
              val _tmp_8: String
              _tmp_8 = _stmt.getText(_columnIndexOfCoverImages)
              _tmpCoverImages = __nextoryTypeConverters().toStringList(_tmp_8)
              val _tmpLastEditionDate: Instant?
              val _tmp_9: Long?
              if (_stmt.isNull(_columnIndexOfLastEditionDate)) {
                _tmp_9 = null
              } else {
                _tmp_9 = _stmt.getLong(_columnIndexOfLastEditionDate)
              }
              _tmpLastEditionDate = __nextoryTypeConverters().toInstant(_tmp_9)
              val _tmpSeriesId: Int?
              if (_stmt.isNull(_columnIndexOfSeriesId)) {
                _tmpSeriesId = null
              } else {
                _tmpSeriesId = _stmt.getLong(_columnIndexOfSeriesId).toInt()
              }
              val _tmpSeriesTitle: String?
              if (_stmt.isNull(_columnIndexOfSeriesTitle)) {
                _tmpSeriesTitle = null
              } else {
                _tmpSeriesTitle = _stmt.getText(_columnIndexOfSeriesTitle)
              }
              _tmpLibraryList = LibraryListEntity(_tmpId,_tmpPosition,_tmpName,_tmpProfileId,_tmpIsAvailableOffline,_tmpEditable,_tmpDeletable,_tmpIsContentFrozen,_tmpType,_tmpBookCount,_tmpCreatedDate,_tmpCoverImages,_tmpLastEditionDate,_tmpSeriesId,_tmpSeriesTitle)
            } else {
              _tmpLibraryList = null
            }
            val _tmpFiltersCollection: MutableList<FilterWithOptions?>
            val _tmpKey_1: String?
            if (_stmt.isNull(_columnIndexOfId)) {
              _tmpKey_1 = null
            } else {
              _tmpKey_1 = _stmt.getText(_columnIndexOfId)
            }
            if (_tmpKey_1 != null) {
              _tmpFiltersCollection = _collectionFilters.getValue(_tmpKey_1)
            } else {
              _tmpFiltersCollection = mutableListOf()
            }
            _item = LibraryListWithFilters(_tmpLibraryList,_tmpFiltersCollection)
            _result.add(_item)
          }
          _result
        } finally {
          _stmt.close()
        }
      }
    }
  }

  public override fun getLibraryLists(profileId: Long): List<LibraryListWithFilters> {
    val _sql: String = "SELECT * FROM LIBRARY_LIST_ENTITY WHERE PROFILE_ID = ?"
    return performBlocking(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, profileId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
        val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "POSITION")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "NAME")
        val _columnIndexOfProfileId: Int = getColumnIndexOrThrow(_stmt, "PROFILE_ID")
        val _columnIndexOfIsAvailableOffline: Int = getColumnIndexOrThrow(_stmt, "IS_AVAILABLE_OFFLINE")
        val _columnIndexOfEditable: Int = getColumnIndexOrThrow(_stmt, "IS_EDITABLE")
        val _columnIndexOfDeletable: Int = getColumnIndexOrThrow(_stmt, "IS_DELETABLE")
        val _columnIndexOfIsContentFrozen: Int = getColumnIndexOrThrow(_stmt, "IS_CONTENT_FROZEN")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "TYPE")
        val _columnIndexOfBookCount: Int = getColumnIndexOrThrow(_stmt, "BOOK_COUNT")
        val _columnIndexOfCreatedDate: Int = getColumnIndexOrThrow(_stmt, "CREATED_DATE")
        val _columnIndexOfCoverImages: Int = getColumnIndexOrThrow(_stmt, "COVER_IMAGES")
        val _columnIndexOfLastEditionDate: Int = getColumnIndexOrThrow(_stmt, "LAST_EDITION_DATE")
        val _columnIndexOfSeriesId: Int = getColumnIndexOrThrow(_stmt, "SERIES_ID")
        val _columnIndexOfSeriesTitle: Int = getColumnIndexOrThrow(_stmt, "SERIES_TITLE")
        val _collectionFilters: ArrayMap<String, MutableList<FilterWithOptions?>> = ArrayMap<String, MutableList<FilterWithOptions?>>()
        while (_stmt.step()) {
          val _tmpKey: String?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpKey = null
          } else {
            _tmpKey = _stmt.getText(_columnIndexOfId)
          }
          if (_tmpKey != null) {
            if (!_collectionFilters.containsKey(_tmpKey)) {
              _collectionFilters.put(_tmpKey, mutableListOf())
            }
          }
        }
        _stmt.reset()
        __fetchRelationshipLIBRARYFILTERENTITYAsunnamedFilterWithOptions(_connection, _collectionFilters)
        val _result: MutableList<LibraryListWithFilters> = mutableListOf()
        while (_stmt.step()) {
          val _item: LibraryListWithFilters
          val _tmpLibraryList: LibraryListEntity?
          if (!(_stmt.isNull(_columnIndexOfId) && _stmt.isNull(_columnIndexOfPosition) && _stmt.isNull(_columnIndexOfName) && _stmt.isNull(_columnIndexOfProfileId) && _stmt.isNull(_columnIndexOfIsAvailableOffline) && _stmt.isNull(_columnIndexOfEditable) && _stmt.isNull(_columnIndexOfDeletable) && _stmt.isNull(_columnIndexOfIsContentFrozen) && _stmt.isNull(_columnIndexOfType) && _stmt.isNull(_columnIndexOfBookCount) && _stmt.isNull(_columnIndexOfCreatedDate) && _stmt.isNull(_columnIndexOfCoverImages) && _stmt.isNull(_columnIndexOfLastEditionDate) && _stmt.isNull(_columnIndexOfSeriesId) && _stmt.isNull(_columnIndexOfSeriesTitle))) {
            val _tmpId: String
            _tmpId = _stmt.getText(_columnIndexOfId)
            val _tmpPosition: Int
            _tmpPosition = _stmt.getLong(_columnIndexOfPosition).toInt()
            val _tmpName: String
            _tmpName = _stmt.getText(_columnIndexOfName)
            val _tmpProfileId: Long
            _tmpProfileId = _stmt.getLong(_columnIndexOfProfileId)
            val _tmpIsAvailableOffline: Boolean
            val _tmp: Int
            _tmp = _stmt.getLong(_columnIndexOfIsAvailableOffline).toInt()
            _tmpIsAvailableOffline = _tmp != 0
            val _tmpEditable: Boolean
            val _tmp_1: Int
            _tmp_1 = _stmt.getLong(_columnIndexOfEditable).toInt()
            _tmpEditable = _tmp_1 != 0
            val _tmpDeletable: Boolean
            val _tmp_2: Int
            _tmp_2 = _stmt.getLong(_columnIndexOfDeletable).toInt()
            _tmpDeletable = _tmp_2 != 0
            val _tmpIsContentFrozen: Boolean
            val _tmp_3: Int
            _tmp_3 = _stmt.getLong(_columnIndexOfIsContentFrozen).toInt()
            _tmpIsContentFrozen = _tmp_3 != 0
            val _tmpType: LibraryListType
            val _tmp_4: String?
            if (_stmt.isNull(_columnIndexOfType)) {
              _tmp_4 = null
            } else {
              _tmp_4 = _stmt.getText(_columnIndexOfType)
            }
            val _tmp_5: LibraryListType? = __nextoryTypeConverters().toLibraryListType(_tmp_4)
            if (_tmp_5 == null) {
              error("Expected NON-NULL 'com.mirarel.nextory.models.library.LibraryListType', but it was NULL.")
            } else {
              _tmpType = _tmp_5
            }
            val _tmpBookCount: Int
            _tmpBookCount = _stmt.getLong(_columnIndexOfBookCount).toInt()
            val _tmpCreatedDate: Instant
            val _tmp_6: Long?
            if (_stmt.isNull(_columnIndexOfCreatedDate)) {
              _tmp_6 = null
            } else {
              _tmp_6 = _stmt.getLong(_columnIndexOfCreatedDate)
            }
            val _tmp_7: Instant? = __nextoryTypeConverters().toInstant(_tmp_6)
            if (_tmp_7 == null) {
              error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
            } else {
              _tmpCreatedDate = _tmp_7
            }
            val _tmpCoverImages: List<String>
            val _tmp_8: String
            _tmp_8 = _stmt.getText(_columnIndexOfCoverImages)
            _tmpCoverImages = __nextoryTypeConverters().toStringList(_tmp_8)
            val _tmpLastEditionDate: Instant?
            val _tmp_9: Long?
            if (_stmt.isNull(_columnIndexOfLastEditionDate)) {
              _tmp_9 = null
            } else {
              _tmp_9 = _stmt.getLong(_columnIndexOfLastEditionDate)
            }
            _tmpLastEditionDate = __nextoryTypeConverters().toInstant(_tmp_9)
            val _tmpSeriesId: Int?
            if (_stmt.isNull(_columnIndexOfSeriesId)) {
              _tmpSeriesId = null
            } else {
              _tmpSeriesId = _stmt.getLong(_columnIndexOfSeriesId).toInt()
            }
            val _tmpSeriesTitle: String?
            if (_stmt.isNull(_columnIndexOfSeriesTitle)) {
              _tmpSeriesTitle = null
            } else {
              _tmpSeriesTitle = _stmt.getText(_columnIndexOfSeriesTitle)
            }
            _tmpLibraryList = LibraryListEntity(_tmpId,_tmpPosition,_tmpName,_tmpProfileId,_tmpIsAvailableOffline,_tmpEditable,_tmpDeletable,_tmpIsContentFrozen,_tmpType,_tmpBookCount,_tmpCreatedDate,_tmpCoverImages,_tmpLastEditionDate,_tmpSeriesId,_tmpSeriesTitle)
          } else {
            _tmpLibraryList = null
          }
          val _tmpFiltersCollection: MutableList<FilterWithOptions?>
          val _tmpKey_1: String?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpKey_1 = null
          } else {
            _tmpKey_1 = _stmt.getText(_columnIndexOfId)
          }
          if (_tmpKey_1 != null) {
            _tmpFiltersCollection = _collectionFilters.getValue(_tmpKey_1)
          } else {
            _tmpFiltersCollection = mutableListOf()
          }
          _item = LibraryListWithFilters(_tmpLibraryList,_tmpFiltersCollection)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getLibraryList(listId: String): LibraryListWithFilters {
    val _sql: String = "SELECT * FROM LIBRARY_LIST_ENTITY WHERE _id = ?"
    return performBlocking(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, listId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
        val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "POSITION")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "NAME")
        val _columnIndexOfProfileId: Int = getColumnIndexOrThrow(_stmt, "PROFILE_ID")
        val _columnIndexOfIsAvailableOffline: Int = getColumnIndexOrThrow(_stmt, "IS_AVAILABLE_OFFLINE")
        val _columnIndexOfEditable: Int = getColumnIndexOrThrow(_stmt, "IS_EDITABLE")
        val _columnIndexOfDeletable: Int = getColumnIndexOrThrow(_stmt, "IS_DELETABLE")
        val _columnIndexOfIsContentFrozen: Int = getColumnIndexOrThrow(_stmt, "IS_CONTENT_FROZEN")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "TYPE")
        val _columnIndexOfBookCount: Int = getColumnIndexOrThrow(_stmt, "BOOK_COUNT")
        val _columnIndexOfCreatedDate: Int = getColumnIndexOrThrow(_stmt, "CREATED_DATE")
        val _columnIndexOfCoverImages: Int = getColumnIndexOrThrow(_stmt, "COVER_IMAGES")
        val _columnIndexOfLastEditionDate: Int = getColumnIndexOrThrow(_stmt, "LAST_EDITION_DATE")
        val _columnIndexOfSeriesId: Int = getColumnIndexOrThrow(_stmt, "SERIES_ID")
        val _columnIndexOfSeriesTitle: Int = getColumnIndexOrThrow(_stmt, "SERIES_TITLE")
        val _collectionFilters: ArrayMap<String, MutableList<FilterWithOptions?>> = ArrayMap<String, MutableList<FilterWithOptions?>>()
        while (_stmt.step()) {
          val _tmpKey: String?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpKey = null
          } else {
            _tmpKey = _stmt.getText(_columnIndexOfId)
          }
          if (_tmpKey != null) {
            if (!_collectionFilters.containsKey(_tmpKey)) {
              _collectionFilters.put(_tmpKey, mutableListOf())
            }
          }
        }
        _stmt.reset()
        __fetchRelationshipLIBRARYFILTERENTITYAsunnamedFilterWithOptions(_connection, _collectionFilters)
        val _result: LibraryListWithFilters
        if (_stmt.step()) {
          val _tmpLibraryList: LibraryListEntity?
          if (!(_stmt.isNull(_columnIndexOfId) && _stmt.isNull(_columnIndexOfPosition) && _stmt.isNull(_columnIndexOfName) && _stmt.isNull(_columnIndexOfProfileId) && _stmt.isNull(_columnIndexOfIsAvailableOffline) && _stmt.isNull(_columnIndexOfEditable) && _stmt.isNull(_columnIndexOfDeletable) && _stmt.isNull(_columnIndexOfIsContentFrozen) && _stmt.isNull(_columnIndexOfType) && _stmt.isNull(_columnIndexOfBookCount) && _stmt.isNull(_columnIndexOfCreatedDate) && _stmt.isNull(_columnIndexOfCoverImages) && _stmt.isNull(_columnIndexOfLastEditionDate) && _stmt.isNull(_columnIndexOfSeriesId) && _stmt.isNull(_columnIndexOfSeriesTitle))) {
            val _tmpId: String
            _tmpId = _stmt.getText(_columnIndexOfId)
            val _tmpPosition: Int
            _tmpPosition = _stmt.getLong(_columnIndexOfPosition).toInt()
            val _tmpName: String
            _tmpName = _stmt.getText(_columnIndexOfName)
            val _tmpProfileId: Long
            _tmpProfileId = _stmt.getLong(_columnIndexOfProfileId)
            val _tmpIsAvailableOffline: Boolean
            val _tmp: Int
            _tmp = _stmt.getLong(_columnIndexOfIsAvailableOffline).toInt()
            _tmpIsAvailableOffline = _tmp != 0
            val _tmpEditable: Boolean
            val _tmp_1: Int
            _tmp_1 = _stmt.getLong(_columnIndexOfEditable).toInt()
            _tmpEditable = _tmp_1 != 0
            val _tmpDeletable: Boolean
            val _tmp_2: Int
            _tmp_2 = _stmt.getLong(_columnIndexOfDeletable).toInt()
            _tmpDeletable = _tmp_2 != 0
            val _tmpIsContentFrozen: Boolean
            val _tmp_3: Int
            _tmp_3 = _stmt.getLong(_columnIndexOfIsContentFrozen).toInt()
            _tmpIsContentFrozen = _tmp_3 != 0
            val _tmpType: LibraryListType
            val _tmp_4: String?
            if (_stmt.isNull(_columnIndexOfType)) {
              _tmp_4 = null
            } else {
              _tmp_4 = _stmt.getText(_columnIndexOfType)
            }
            val _tmp_5: LibraryListType? = __nextoryTypeConverters().toLibraryListType(_tmp_4)
            if (_tmp_5 == null) {
              error("Expected NON-NULL 'com.mirarel.nextory.models.library.LibraryListType', but it was NULL.")
            } else {
              _tmpType = _tmp_5
            }
            val _tmpBookCount: Int
            _tmpBookCount = _stmt.getLong(_columnIndexOfBookCount).toInt()
            val _tmpCreatedDate: Instant
            val _tmp_6: Long?
            if (_stmt.isNull(_columnIndexOfCreatedDate)) {
              _tmp_6 = null
            } else {
              _tmp_6 = _stmt.getLong(_columnIndexOfCreatedDate)
            }
            val _tmp_7: Instant? = __nextoryTypeConverters().toInstant(_tmp_6)
            if (_tmp_7 == null) {
              error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
            } else {
              _tmpCreatedDate = _tmp_7
            }
            val _tmpCoverImages: List<String>
            val _tmp_8: String
            _tmp_8 = _stmt.getText(_columnIndexOfCoverImages)
            _tmpCoverImages = __nextoryTypeConverters().toStringList(_tmp_8)
            val _tmpLastEditionDate: Instant?
            val _tmp_9: Long?
            if (_stmt.isNull(_columnIndexOfLastEditionDate)) {
              _tmp_9 = null
            } else {
              _tmp_9 = _stmt.getLong(_columnIndexOfLastEditionDate)
            }
            _tmpLastEditionDate = __nextoryTypeConverters().toInstant(_tmp_9)
            val _tmpSeriesId: Int?
            if (_stmt.isNull(_columnIndexOfSeriesId)) {
              _tmpSeriesId = null
            } else {
              _tmpSeriesId = _stmt.getLong(_columnIndexOfSeriesId).toInt()
            }
            val _tmpSeriesTitle: String?
            if (_stmt.isNull(_columnIndexOfSeriesTitle)) {
              _tmpSeriesTitle = null
            } else {
              _tmpSeriesTitle = _stmt.getText(_columnIndexOfSeriesTitle)
            }
            _tmpLibraryList = LibraryListEntity(_tmpId,_tmpPosition,_tmpName,_tmpProfileId,_tmpIsAvailableOffline,_tmpEditable,_tmpDeletable,_tmpIsContentFrozen,_tmpType,_tmpBookCount,_tmpCreatedDate,_tmpCoverImages,_tmpLastEditionDate,_tmpSeriesId,_tmpSeriesTitle)
          } else {
            _tmpLibraryList = null
          }
          val _tmpFiltersCollection: MutableList<FilterWithOptions?>
          val _tmpKey_1: String?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpKey_1 = null
          } else {
            _tmpKey_1 = _stmt.getText(_columnIndexOfId)
          }
          if (_tmpKey_1 != null) {
            _tmpFiltersCollection = _collectionFilters.getValue(_tmpKey_1)
          } else {
            _tmpFiltersCollection = mutableListOf()
          }
          _result = LibraryListWithFilters(_tmpLibraryList,_tmpFiltersCollection)
        } else {
          error("The query result was empty, but expected a single row to return a NON-NULL object of type 'unnamed.LibraryListWithFilters'.")
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun observeLibraryList(listId: String): Flow<LibraryListWithFilters> {
    val _sql: String = "SELECT * FROM LIBRARY_LIST_ENTITY WHERE _id = ?"
    return createFlow(__db, true, arrayOf("LIBRARY_FILTER_OPTION_ENTITY", "LIBRARY_FILTER_ENTITY", "LIBRARY_LIST_ENTITY")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, listId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
        val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "POSITION")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "NAME")
        val _columnIndexOfProfileId: Int = getColumnIndexOrThrow(_stmt, "PROFILE_ID")
        val _columnIndexOfIsAvailableOffline: Int = getColumnIndexOrThrow(_stmt, "IS_AVAILABLE_OFFLINE")
        val _columnIndexOfEditable: Int = getColumnIndexOrThrow(_stmt, "IS_EDITABLE")
        val _columnIndexOfDeletable: Int = getColumnIndexOrThrow(_stmt, "IS_DELETABLE")
        val _columnIndexOfIsContentFrozen: Int = getColumnIndexOrThrow(_stmt, "IS_CONTENT_FROZEN")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "TYPE")
        val _columnIndexOfBookCount: Int = getColumnIndexOrThrow(_stmt, "BOOK_COUNT")
        val _columnIndexOfCreatedDate: Int = getColumnIndexOrThrow(_stmt, "CREATED_DATE")
        val _columnIndexOfCoverImages: Int = getColumnIndexOrThrow(_stmt, "COVER_IMAGES")
        val _columnIndexOfLastEditionDate: Int = getColumnIndexOrThrow(_stmt, "LAST_EDITION_DATE")
        val _columnIndexOfSeriesId: Int = getColumnIndexOrThrow(_stmt, "SERIES_ID")
        val _columnIndexOfSeriesTitle: Int = getColumnIndexOrThrow(_stmt, "SERIES_TITLE")
        val _collectionFilters: ArrayMap<String, MutableList<FilterWithOptions?>> = ArrayMap<String, MutableList<FilterWithOptions?>>()
        while (_stmt.step()) {
          val _tmpKey: String?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpKey = null
          } else {
            _tmpKey = _stmt.getText(_columnIndexOfId)
          }
          if (_tmpKey != null) {
            if (!_collectionFilters.containsKey(_tmpKey)) {
              _collectionFilters.put(_tmpKey, mutableListOf())
            }
          }
        }
        _stmt.reset()
        __fetchRelationshipLIBRARYFILTERENTITYAsunnamedFilterWithOptions(_connection, _collectionFilters)
        val _result: LibraryListWithFilters
        if (_stmt.step()) {
          val _tmpLibraryList: LibraryListEntity?
          if (!(_stmt.isNull(_columnIndexOfId) && _stmt.isNull(_columnIndexOfPosition) && _stmt.isNull(_columnIndexOfName) && _stmt.isNull(_columnIndexOfProfileId) && _stmt.isNull(_columnIndexOfIsAvailableOffline) && _stmt.isNull(_columnIndexOfEditable) && _stmt.isNull(_columnIndexOfDeletable) && _stmt.isNull(_columnIndexOfIsContentFrozen) && _stmt.isNull(_columnIndexOfType) && _stmt.isNull(_columnIndexOfBookCount) && _stmt.isNull(_columnIndexOfCreatedDate) && _stmt.isNull(_columnIndexOfCoverImages) && _stmt.isNull(_columnIndexOfLastEditionDate) && _stmt.isNull(_columnIndexOfSeriesId) && _stmt.isNull(_columnIndexOfSeriesTitle))) {
            val _tmpId: String
            _tmpId = _stmt.getText(_columnIndexOfId)
            val _tmpPosition: Int
            _tmpPosition = _stmt.getLong(_columnIndexOfPosition).toInt()
            val _tmpName: String
            _tmpName = _stmt.getText(_columnIndexOfName)
            val _tmpProfileId: Long
            _tmpProfileId = _stmt.getLong(_columnIndexOfProfileId)
            val _tmpIsAvailableOffline: Boolean
            val _tmp: Int
            _tmp = _stmt.getLong(_columnIndexOfIsAvailableOffline).toInt()
            _tmpIsAvailableOffline = _tmp != 0
            val _tmpEditable: Boolean
            val _tmp_1: Int
            _tmp_1 = _stmt.getLong(_columnIndexOfEditable).toInt()
            _tmpEditable = _tmp_1 != 0
            val _tmpDeletable: Boolean
            val _tmp_2: Int
            _tmp_2 = _stmt.getLong(_columnIndexOfDeletable).toInt()
            _tmpDeletable = _tmp_2 != 0
            val _tmpIsContentFrozen: Boolean
            val _tmp_3: Int
            _tmp_3 = _stmt.getLong(_columnIndexOfIsContentFrozen).toInt()
            _tmpIsContentFrozen = _tmp_3 != 0
            val _tmpType: LibraryListType
            val _tmp_4: String?
            if (_stmt.isNull(_columnIndexOfType)) {
              _tmp_4 = null
            } else {
              _tmp_4 = _stmt.getText(_columnIndexOfType)
            }
            val _tmp_5: LibraryListType? = __nextoryTypeConverters().toLibraryListType(_tmp_4)
            if (_tmp_5 == null) {
              error("Expected NON-NULL 'com.mirarel.nextory.models.library.LibraryListType', but it was NULL.")
            } else {
              _tmpType = _tmp_5
            }
            val _tmpBookCount: Int
            _tmpBookCount = _stmt.getLong(_columnIndexOfBookCount).toInt()
            val _tmpCreatedDate: Instant
            val _tmp_6: Long?
            if (_stmt.isNull(_columnIndexOfCreatedDate)) {
              _tmp_6 = null
            } else {
              _tmp_6 = _stmt.getLong(_columnIndexOfCreatedDate)
            }
            val _tmp_7: Instant? = __nextoryTypeConverters().toInstant(_tmp_6)
            if (_tmp_7 == null) {
              error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
            } else {
              _tmpCreatedDate = _tmp_7
            }
            val _tmpCoverImages: List<String>
            val _tmp_8: String
            _tmp_8 = _stmt.getText(_columnIndexOfCoverImages)
            _tmpCoverImages = __nextoryTypeConverters().toStringList(_tmp_8)
            val _tmpLastEditionDate: Instant?
            val _tmp_9: Long?
            if (_stmt.isNull(_columnIndexOfLastEditionDate)) {
              _tmp_9 = null
            } else {
              _tmp_9 = _stmt.getLong(_columnIndexOfLastEditionDate)
            }
            _tmpLastEditionDate = __nextoryTypeConverters().toInstant(_tmp_9)
            val _tmpSeriesId: Int?
            if (_stmt.isNull(_columnIndexOfSeriesId)) {
              _tmpSeriesId = null
            } else {
              _tmpSeriesId = _stmt.getLong(_columnIndexOfSeriesId).toInt()
            }
            val _tmpSeriesTitle: String?
            if (_stmt.isNull(_columnIndexOfSeriesTitle)) {
              _tmpSeriesTitle = null
            } else {
              _tmpSeriesTitle = _stmt.getText(_columnIndexOfSeriesTitle)
            }
            _tmpLibraryList = LibraryListEntity(_tmpId,_tmpPosition,_tmpName,_tmpProfileId,_tmpIsAvailableOffline,_tmpEditable,_tmpDeletable,_tmpIsContentFrozen,_tmpType,_tmpBookCount,_tmpCreatedDate,_tmpCoverImages,_tmpLastEditionDate,_tmpSeriesId,_tmpSeriesTitle)
          } else {
            _tmpLibraryList = null
          }
          val _tmpFiltersCollection: MutableList<FilterWithOptions?>
          val _tmpKey_1: String?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpKey_1 = null
          } else {
            _tmpKey_1 = _stmt.getText(_columnIndexOfId)
          }
          if (_tmpKey_1 != null) {
            _tmpFiltersCollection = _collectionFilters.getValue(_tmpKey_1)
          } else {
            _tmpFiltersCollection = mutableListOf()
          }
          _result = LibraryListWithFilters(_tmpLibraryList,_tmpFiltersCollection)
        } else {
          error("The query result was empty, but expected a single row to return a NON-NULL object of type 'unnamed.LibraryListWithFilters'.")
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getLibraryListByProfileAndType(type: String): LibraryListWithFilters? {
    val _sql: String = "SELECT * FROM CurrentProfileLibraryListsView WHERE TYPE = ?"
    return performBlocking(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, type)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
        val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "POSITION")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "NAME")
        val _columnIndexOfProfileId: Int = getColumnIndexOrThrow(_stmt, "PROFILE_ID")
        val _columnIndexOfIsAvailableOffline: Int = getColumnIndexOrThrow(_stmt, "IS_AVAILABLE_OFFLINE")
        val _columnIndexOfEditable: Int = getColumnIndexOrThrow(_stmt, "IS_EDITABLE")
        val _columnIndexOfDeletable: Int = getColumnIndexOrThrow(_stmt, "IS_DELETABLE")
        val _columnIndexOfIsContentFrozen: Int = getColumnIndexOrThrow(_stmt, "IS_CONTENT_FROZEN")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "TYPE")
        val _columnIndexOfBookCount: Int = getColumnIndexOrThrow(_stmt, "BOOK_COUNT")
        val _columnIndexOfCreatedDate: Int = getColumnIndexOrThrow(_stmt, "CREATED_DATE")
        val _columnIndexOfCoverImages: Int = getColumnIndexOrThrow(_stmt, "COVER_IMAGES")
        val _columnIndexOfLastEditionDate: Int = getColumnIndexOrThrow(_stmt, "LAST_EDITION_DATE")
        val _columnIndexOfSeriesId: Int = getColumnIndexOrThrow(_stmt, "SERIES_ID")
        val _columnIndexOfSeriesTitle: Int = getColumnIndexOrThrow(_stmt, "SERIES_TITLE")
        val _collectionFilters: ArrayMap<String, MutableList<FilterWithOptions?>> = ArrayMap<String, MutableList<FilterWithOptions?>>()
        while (_stmt.step()) {
          val _tmpKey: String?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpKey = null
          } else {
            _tmpKey = _stmt.getText(_columnIndexOfId)
          }
          if (_tmpKey != null) {
            if (!_collectionFilters.containsKey(_tmpKey)) {
              _collectionFilters.put(_tmpKey, mutableListOf())
            }
          }
        }
        _stmt.reset()
        __fetchRelationshipLIBRARYFILTERENTITYAsunnamedFilterWithOptions(_connection, _collectionFilters)
        val _result: LibraryListWithFilters?
        if (_stmt.step()) {
          val _tmpLibraryList: LibraryListEntity?
          if (!(_stmt.isNull(_columnIndexOfId) && _stmt.isNull(_columnIndexOfPosition) && _stmt.isNull(_columnIndexOfName) && _stmt.isNull(_columnIndexOfProfileId) && _stmt.isNull(_columnIndexOfIsAvailableOffline) && _stmt.isNull(_columnIndexOfEditable) && _stmt.isNull(_columnIndexOfDeletable) && _stmt.isNull(_columnIndexOfIsContentFrozen) && _stmt.isNull(_columnIndexOfType) && _stmt.isNull(_columnIndexOfBookCount) && _stmt.isNull(_columnIndexOfCreatedDate) && _stmt.isNull(_columnIndexOfCoverImages) && _stmt.isNull(_columnIndexOfLastEditionDate) && _stmt.isNull(_columnIndexOfSeriesId) && _stmt.isNull(_columnIndexOfSeriesTitle))) {
            val _tmpId: String
            _tmpId = _stmt.getText(_columnIndexOfId)
            val _tmpPosition: Int
            _tmpPosition = _stmt.getLong(_columnIndexOfPosition).toInt()
            val _tmpName: String
            _tmpName = _stmt.getText(_columnIndexOfName)
            val _tmpProfileId: Long
            _tmpProfileId = _stmt.getLong(_columnIndexOfProfileId)
            val _tmpIsAvailableOffline: Boolean
            val _tmp: Int
            _tmp = _stmt.getLong(_columnIndexOfIsAvailableOffline).toInt()
            _tmpIsAvailableOffline = _tmp != 0
            val _tmpEditable: Boolean
            val _tmp_1: Int
            _tmp_1 = _stmt.getLong(_columnIndexOfEditable).toInt()
            _tmpEditable = _tmp_1 != 0
            val _tmpDeletable: Boolean
            val _tmp_2: Int
            _tmp_2 = _stmt.getLong(_columnIndexOfDeletable).toInt()
            _tmpDeletable = _tmp_2 != 0
            val _tmpIsContentFrozen: Boolean
            val _tmp_3: Int
            _tmp_3 = _stmt.getLong(_columnIndexOfIsContentFrozen).toInt()
            _tmpIsContentFrozen = _tmp_3 != 0
            val _tmpType: LibraryListType
            val _tmp_4: String?
            if (_stmt.isNull(_columnIndexOfType)) {
              _tmp_4 = null
            } else {
              _tmp_4 = _stmt.getText(_columnIndexOfType)
            }
            val _tmp_5: LibraryListType? = __nextoryTypeConverters().toLibraryListType(_tmp_4)
            if (_tmp_5 == null) {
              error("Expected NON-NULL 'com.mirarel.nextory.models.library.LibraryListType', but it was NULL.")
            } else {
              _tmpType = _tmp_5
            }
            val _tmpBookCount: Int
            _tmpBookCount = _stmt.getLong(_columnIndexOfBookCount).toInt()
            val _tmpCreatedDate: Instant
            val _tmp_6: Long?
            if (_stmt.isNull(_columnIndexOfCreatedDate)) {
              _tmp_6 = null
            } else {
              _tmp_6 = _stmt.getLong(_columnIndexOfCreatedDate)
            }
            val _tmp_7: Instant? = __nextoryTypeConverters().toInstant(_tmp_6)
            if (_tmp_7 == null) {
              error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
            } else {
              _tmpCreatedDate = _tmp_7
            }
            val _tmpCoverImages: List<String>
            val _tmp_8: String
            _tmp_8 = _stmt.getText(_columnIndexOfCoverImages)
            _tmpCoverImages = __nextoryTypeConverters().toStringList(_tmp_8)
            val _tmpLastEditionDate: Instant?
            val _tmp_9: Long?
            if (_stmt.isNull(_columnIndexOfLastEditionDate)) {
              _tmp_9 = null
            } else {
              _tmp_9 = _stmt.getLong(_columnIndexOfLastEditionDate)
            }
            _tmpLastEditionDate = __nextoryTypeConverters().toInstant(_tmp_9)
            val _tmpSeriesId: Int?
            if (_stmt.isNull(_columnIndexOfSeriesId)) {
              _tmpSeriesId = null
            } else {
              _tmpSeriesId = _stmt.getLong(_columnIndexOfSeriesId).toInt()
            }
            val _tmpSeriesTitle: String?
            if (_stmt.isNull(_columnIndexOfSeriesTitle)) {
              _tmpSeriesTitle = null
            } else {
              _tmpSeriesTitle = _stmt.getText(_columnIndexOfSeriesTitle)
            }
            _tmpLibraryList = LibraryListEntity(_tmpId,_tmpPosition,_tmpName,_tmpProfileId,_tmpIsAvailableOffline,_tmpEditable,_tmpDeletable,_tmpIsContentFrozen,_tmpType,_tmpBookCount,_tmpCreatedDate,_tmpCoverImages,_tmpLastEditionDate,_tmpSeriesId,_tmpSeriesTitle)
          } else {
            _tmpLibraryList = null
          }
          val _tmpFiltersCollection: MutableList<FilterWithOptions?>
          val _tmpKey_1: String?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpKey_1 = null
          } else {
            _tmpKey_1 = _stmt.getText(_columnIndexOfId)
          }
          if (_tmpKey_1 != null) {
            _tmpFiltersCollection = _collectionFilters.getValue(_tmpKey_1)
          } else {
            _tmpFiltersCollection = mutableListOf()
          }
          _result = LibraryListWithFilters(_tmpLibraryList,_tmpFiltersCollection)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun observeOngoingLibraryList(): Flow<LibraryListWithFilters?> {
    val _sql: String = "SELECT * FROM CurrentProfileLibraryListsView WHERE TYPE = 'ongoing'"
    return createFlow(__db, true, arrayOf("LIBRARY_FILTER_OPTION_ENTITY", "LIBRARY_FILTER_ENTITY", "CurrentProfileLibraryListsView")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
        val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "POSITION")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "NAME")
        val _columnIndexOfProfileId: Int = getColumnIndexOrThrow(_stmt, "PROFILE_ID")
        val _columnIndexOfIsAvailableOffline: Int = getColumnIndexOrThrow(_stmt, "IS_AVAILABLE_OFFLINE")
        val _columnIndexOfEditable: Int = getColumnIndexOrThrow(_stmt, "IS_EDITABLE")
        val _columnIndexOfDeletable: Int = getColumnIndexOrThrow(_stmt, "IS_DELETABLE")
        val _columnIndexOfIsContentFrozen: Int = getColumnIndexOrThrow(_stmt, "IS_CONTENT_FROZEN")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "TYPE")
        val _columnIndexOfBookCount: Int = getColumnIndexOrThrow(_stmt, "BOOK_COUNT")
        val _columnIndexOfCreatedDate: Int = getColumnIndexOrThrow(_stmt, "CREATED_DATE")
        val _columnIndexOfCoverImages: Int = getColumnIndexOrThrow(_stmt, "COVER_IMAGES")
        val _columnIndexOfLastEditionDate: Int = getColumnIndexOrThrow(_stmt, "LAST_EDITION_DATE")
        val _columnIndexOfSeriesId: Int = getColumnIndexOrThrow(_stmt, "SERIES_ID")
        val _columnIndexOfSeriesTitle: Int = getColumnIndexOrThrow(_stmt, "SERIES_TITLE")
        val _collectionFilters: ArrayMap<String, MutableList<FilterWithOptions?>> = ArrayMap<String, MutableList<FilterWithOptions?>>()
        while (_stmt.step()) {
          val _tmpKey: String?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpKey = null
          } else {
            _tmpKey = _stmt.getText(_columnIndexOfId)
          }
          if (_tmpKey != null) {
            if (!_collectionFilters.containsKey(_tmpKey)) {
              _collectionFilters.put(_tmpKey, mutableListOf())
            }
          }
        }
        _stmt.reset()
        __fetchRelationshipLIBRARYFILTERENTITYAsunnamedFilterWithOptions(_connection, _collectionFilters)
        val _result: LibraryListWithFilters?
        if (_stmt.step()) {
          val _tmpLibraryList: LibraryListEntity?
          if (!(_stmt.isNull(_columnIndexOfId) && _stmt.isNull(_columnIndexOfPosition) && _stmt.isNull(_columnIndexOfName) && _stmt.isNull(_columnIndexOfProfileId) && _stmt.isNull(_columnIndexOfIsAvailableOffline) && _stmt.isNull(_columnIndexOfEditable) && _stmt.isNull(_columnIndexOfDeletable) && _stmt.isNull(_columnIndexOfIsContentFrozen) && _stmt.isNull(_columnIndexOfType) && _stmt.isNull(_columnIndexOfBookCount) && _stmt.isNull(_columnIndexOfCreatedDate) && _stmt.isNull(_columnIndexOfCoverImages) && _stmt.isNull(_columnIndexOfLastEditionDate) && _stmt.isNull(_columnIndexOfSeriesId) && _stmt.isNull(_columnIndexOfSeriesTitle))) {
            val _tmpId: String
            _tmpId = _stmt.getText(_columnIndexOfId)
            val _tmpPosition: Int
            _tmpPosition = _stmt.getLong(_columnIndexOfPosition).toInt()
            val _tmpName: String
            _tmpName = _stmt.getText(_columnIndexOfName)
            val _tmpProfileId: Long
            _tmpProfileId = _stmt.getLong(_columnIndexOfProfileId)
            val _tmpIsAvailableOffline: Boolean
            val _tmp: Int
            _tmp = _stmt.getLong(_columnIndexOfIsAvailableOffline).toInt()
            _tmpIsAvailableOffline = _tmp != 0
            val _tmpEditable: Boolean
            val _tmp_1: Int
            _tmp_1 = _stmt.getLong(_columnIndexOfEditable).toInt()
            _tmpEditable = _tmp_1 != 0
            val _tmpDeletable: Boolean
            val _tmp_2: Int
            _tmp_2 = _stmt.getLong(_columnIndexOfDeletable).toInt()
            _tmpDeletable = _tmp_2 != 0
            val _tmpIsContentFrozen: Boolean
            val _tmp_3: Int
            _tmp_3 = _stmt.getLong(_columnIndexOfIsContentFrozen).toInt()
            _tmpIsContentFrozen = _tmp_3 != 0
            val _tmpType: LibraryListType
            val _tmp_4: String?
            if (_stmt.isNull(_columnIndexOfType)) {
              _tmp_4 = null
            } else {
              _tmp_4 = _stmt.getText(_columnIndexOfType)
            }
            val _tmp_5: LibraryListType? = __nextoryTypeConverters().toLibraryListType(_tmp_4)
            if (_tmp_5 == null) {
              error("Expected NON-NULL 'com.mirarel.nextory.models.library.LibraryListType', but it was NULL.")
            } else {
              _tmpType = _tmp_5
            }
            val _tmpBookCount: Int
            _tmpBookCount = _stmt.getLong(_columnIndexOfBookCount).toInt()
            val _tmpCreatedDate: Instant
            val _tmp_6: Long?
            if (_stmt.isNull(_columnIndexOfCreatedDate)) {
              _tmp_6 = null
            } else {
              _tmp_6 = _stmt.getLong(_columnIndexOfCreatedDate)
            }
            val _tmp_7: Instant? = __nextoryTypeConverters().toInstant(_tmp_6)
            if (_tmp_7 == null) {
              error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
            } else {
              _tmpCreatedDate = _tmp_7
            }
            val _tmpCoverImages: List<String>
            val _tmp_8: String
            _tmp_8 = _stmt.getText(_columnIndexOfCoverImages)
            _tmpCoverImages = __nextoryTypeConverters().toStringList(_tmp_8)
            val _tmpLastEditionDate: Instant?
            val _tmp_9: Long?
            if (_stmt.isNull(_columnIndexOfLastEditionDate)) {
              _tmp_9 = null
            } else {
              _tmp_9 = _stmt.getLong(_columnIndexOfLastEditionDate)
            }
            _tmpLastEditionDate = __nextoryTypeConverters().toInstant(_tmp_9)
            val _tmpSeriesId: Int?
            if (_stmt.isNull(_columnIndexOfSeriesId)) {
              _tmpSeriesId = null
            } else {
              _tmpSeriesId = _stmt.getLong(_columnIndexOfSeriesId).toInt()
            }
            val _tmpSeriesTitle: String?
            if (_stmt.isNull(_columnIndexOfSeriesTitle)) {
              _tmpSeriesTitle = null
            } else {
              _tmpSeriesTitle = _stmt.getText(_columnIndexOfSeriesTitle)
            }
            _tmpLibraryList = LibraryListEntity(_tmpId,_tmpPosition,_tmpName,_tmpProfileId,_tmpIsAvailableOffline,_tmpEditable,_tmpDeletable,_tmpIsContentFrozen,_tmpType,_tmpBookCount,_tmpCreatedDate,_tmpCoverImages,_tmpLastEditionDate,_tmpSeriesId,_tmpSeriesTitle)
          } else {
            _tmpLibraryList = null
          }
          val _tmpFiltersCollection: MutableList<FilterWithOptions?>
          val _tmpKey_1: String?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpKey_1 = null
          } else {
            _tmpKey_1 = _stmt.getText(_columnIndexOfId)
          }
          if (_tmpKey_1 != null) {
            _tmpFiltersCollection = _collectionFilters.getValue(_tmpKey_1)
          } else {
            _tmpFiltersCollection = mutableListOf()
          }
          _result = LibraryListWithFilters(_tmpLibraryList,_tmpFiltersCollection)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getPositionBeforeCustomOrBrandSubscriptions(profileId: Long): Int? {
    val _sql: String = """
        |SELECT POSITION 
        |           FROM LIBRARY_LIST_ENTITY 
        |           WHERE PROFILE_ID = ? AND (TYPE = 'custom' OR TYPE = 'brand_subscription') 
        |           ORDER BY POSITION ASC LIMIT 1
        |        
        """.trimMargin()
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, profileId)
        val _result: Int?
        if (_stmt.step()) {
          if (_stmt.isNull(0)) {
            _result = null
          } else {
            _result = _stmt.getLong(0).toInt()
          }
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getLastListIndex(profileId: Long): Int? {
    val _sql: String = "SELECT POSITION FROM LIBRARY_LIST_ENTITY WHERE PROFILE_ID = ? ORDER BY POSITION DESC LIMIT 1"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, profileId)
        val _result: Int?
        if (_stmt.step()) {
          if (_stmt.isNull(0)) {
            _result = null
          } else {
            _result = _stmt.getLong(0).toInt()
          }
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteAllLibraryLists(profileId: Long) {
    val _sql: String = "DELETE FROM LIBRARY_LIST_ENTITY WHERE PROFILE_ID = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, profileId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun decrementPositionStartingFromIndexIncluded(profileId: Long, indexIncluded: Int) {
    val _sql: String = """
        |UPDATE LIBRARY_LIST_ENTITY 
        |           SET POSITION = POSITION - 1 
        |           WHERE POSITION >= ? AND PROFILE_ID = ?
        |        
        """.trimMargin()
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, indexIncluded.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, profileId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun incrementPositionStartingFromIndexIncluded(profileId: Long, indexIncluded: Int) {
    val _sql: String = """
        |UPDATE LIBRARY_LIST_ENTITY 
        |           SET POSITION = POSITION + 1 
        |           WHERE POSITION >= ? AND PROFILE_ID = ?
        |        
        """.trimMargin()
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, indexIncluded.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, profileId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  private fun __nextoryTypeConverters(): NextoryTypeConverters = __nextoryTypeConverters.value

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

  private fun __fetchRelationshipLIBRARYFILTERENTITYAsunnamedFilterWithOptions(_connection: SQLiteConnection, _map: ArrayMap<String, MutableList<FilterWithOptions?>>) {
    val __mapKeySet: Set<String> = _map.keys
    if (__mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshipLIBRARYFILTERENTITYAsunnamedFilterWithOptions(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `_id`,`LIBRARY_LIST_ID`,`NAME`,`DISPLAY_NAME`,`TYPE` FROM `LIBRARY_FILTER_ENTITY` WHERE `LIBRARY_LIST_ID` IN (")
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
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "LIBRARY_LIST_ID")
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfId: Int = 0
      val _columnIndexOfListId: Int = 1
      val _columnIndexOfName: Int = 2
      val _columnIndexOfDisplayName: Int = 3
      val _columnIndexOfType: Int = 4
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
      while (_stmt.step()) {
        val _tmpKey_1: String
        _tmpKey_1 = _stmt.getText(_itemKeyIndex)
        val _tmpRelation: MutableList<FilterWithOptions?>? = _map.get(_tmpKey_1)
        if (_tmpRelation != null) {
          val _item_1: FilterWithOptions?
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
          val _tmpKey_2: String
          _tmpKey_2 = _stmt.getText(_columnIndexOfId)
          _tmpOptionsCollection = _collectionOptions.getValue(_tmpKey_2)
          _item_1 = FilterWithOptions(_tmpFilter,_tmpOptionsCollection)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /** SwitchLambda 14/15: the update adapter (updateAll's body) and the type converters. */
  internal val updateHandler get() = __updateAdapterOfLibraryListEntity
  internal fun typeConverters() = __nextoryTypeConverters()

  /** SwitchingLambda 6. */
  internal val insertAdapter get() = __insertAdapterOfLibraryListEntity

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = listOf(NextoryTypeConverters::class)
  }
}

/** SwitchLambda 14/15. */
internal val LibraryListDao.handler get() = (this as LibraryListDao_Impl).updateHandler
internal fun LibraryListDao.converters() = (this as LibraryListDao_Impl).typeConverters()
