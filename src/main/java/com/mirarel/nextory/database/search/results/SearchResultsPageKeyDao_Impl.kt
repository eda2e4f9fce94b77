package com.mirarel.nextory.database.search.results

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performBlocking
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
import kotlinx.coroutines.flow.Flow

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class SearchResultsPageKeyDao_Impl(
  __db: RoomDatabase,
) : SearchResultsPageKeyDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfSearchResultsPageKeyEntity:
      EntityInsertAdapter<SearchResultsPageKeyEntity>

  private val __deleteAdapterOfSearchResultsPageKeyEntity:
      EntityDeleteOrUpdateAdapter<SearchResultsPageKeyEntity>

  private val __updateAdapterOfSearchResultsPageKeyEntity:
      EntityDeleteOrUpdateAdapter<SearchResultsPageKeyEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfSearchResultsPageKeyEntity = object : EntityInsertAdapter<SearchResultsPageKeyEntity>() {
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `SEARCH_RESULTS_PAGE_KEY_ENTITY` (`QUERY`,`PAGE_NUMBER`,`RESULTS_COUNT`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: SearchResultsPageKeyEntity) {
        statement.bindText(1, entity.query)
        statement.bindLong(2, entity.pageNumber.toLong())
        statement.bindLong(3, entity.resultsCount.toLong())
      }
    }
    this.__deleteAdapterOfSearchResultsPageKeyEntity = object : EntityDeleteOrUpdateAdapter<SearchResultsPageKeyEntity>() {
      protected override fun createQuery(): String = "DELETE FROM `SEARCH_RESULTS_PAGE_KEY_ENTITY` WHERE `QUERY` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: SearchResultsPageKeyEntity) {
        statement.bindText(1, entity.query)
      }
    }
    this.__updateAdapterOfSearchResultsPageKeyEntity = object : EntityDeleteOrUpdateAdapter<SearchResultsPageKeyEntity>() {
      protected override fun createQuery(): String = "UPDATE OR ABORT `SEARCH_RESULTS_PAGE_KEY_ENTITY` SET `QUERY` = ?,`PAGE_NUMBER` = ?,`RESULTS_COUNT` = ? WHERE `QUERY` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: SearchResultsPageKeyEntity) {
        statement.bindText(1, entity.query)
        statement.bindLong(2, entity.pageNumber.toLong())
        statement.bindLong(3, entity.resultsCount.toLong())
        statement.bindText(4, entity.query)
      }
    }
  }

  public override suspend fun insertAll(entities: List<SearchResultsPageKeyEntity>): List<Long> = performSuspending(__db, false, true) { _connection ->
    val _result: List<Long> = __insertAdapterOfSearchResultsPageKeyEntity.insertAndReturnIdsList(_connection, entities)
    _result
  }

  public override suspend fun insert(entity: SearchResultsPageKeyEntity): Long = performSuspending(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfSearchResultsPageKeyEntity.insertAndReturnId(_connection, entity)
    _result
  }

  public override suspend fun delete(entity: SearchResultsPageKeyEntity): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __deleteAdapterOfSearchResultsPageKeyEntity.handle(_connection, entity)
    _result
  }

  public override suspend fun updateAll(entities: List<SearchResultsPageKeyEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfSearchResultsPageKeyEntity.handleMultiple(_connection, entities)
  }

  public override suspend fun update(entity: SearchResultsPageKeyEntity): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __updateAdapterOfSearchResultsPageKeyEntity.handle(_connection, entity)
    _result
  }

  public override suspend fun upsert(entity: SearchResultsPageKeyEntity): Unit = performInTransactionSuspending(__db) {
    super@SearchResultsPageKeyDao_Impl.upsert(entity)
  }

  public override suspend fun upsertAll(entities: List<SearchResultsPageKeyEntity>): Unit = performInTransactionSuspending(__db) {
    super@SearchResultsPageKeyDao_Impl.upsertAll(entities)
  }

  public override suspend fun getKey(query: String): SearchResultsPageKeyEntity? {
    val _sql: String = "SELECT * FROM SEARCH_RESULTS_PAGE_KEY_ENTITY WHERE \"QUERY\" = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, query)
        val _columnIndexOfQuery: Int = getColumnIndexOrThrow(_stmt, "QUERY")
        val _columnIndexOfPageNumber: Int = getColumnIndexOrThrow(_stmt, "PAGE_NUMBER")
        val _columnIndexOfResultsCount: Int = getColumnIndexOrThrow(_stmt, "RESULTS_COUNT")
        val _result: SearchResultsPageKeyEntity?
        if (_stmt.step()) {
          val _tmpQuery: String
          _tmpQuery = _stmt.getText(_columnIndexOfQuery)
          val _tmpPageNumber: Int
          _tmpPageNumber = _stmt.getLong(_columnIndexOfPageNumber).toInt()
          val _tmpResultsCount: Int
          _tmpResultsCount = _stmt.getLong(_columnIndexOfResultsCount).toInt()
          _result = SearchResultsPageKeyEntity(_tmpQuery,_tmpPageNumber,_tmpResultsCount)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun observeKey(query: String): Flow<SearchResultsPageKeyEntity?> {
    val _sql: String = "SELECT * FROM SEARCH_RESULTS_PAGE_KEY_ENTITY WHERE \"QUERY\" = ?"
    return createFlow(__db, false, arrayOf("SEARCH_RESULTS_PAGE_KEY_ENTITY")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, query)
        val _columnIndexOfQuery: Int = getColumnIndexOrThrow(_stmt, "QUERY")
        val _columnIndexOfPageNumber: Int = getColumnIndexOrThrow(_stmt, "PAGE_NUMBER")
        val _columnIndexOfResultsCount: Int = getColumnIndexOrThrow(_stmt, "RESULTS_COUNT")
        val _result: SearchResultsPageKeyEntity?
        if (_stmt.step()) {
          val _tmpQuery: String
          _tmpQuery = _stmt.getText(_columnIndexOfQuery)
          val _tmpPageNumber: Int
          _tmpPageNumber = _stmt.getLong(_columnIndexOfPageNumber).toInt()
          val _tmpResultsCount: Int
          _tmpResultsCount = _stmt.getLong(_columnIndexOfResultsCount).toInt()
          _result = SearchResultsPageKeyEntity(_tmpQuery,_tmpPageNumber,_tmpResultsCount)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteKeyByQuery(query: String): Int {
    val _sql: String = "DELETE FROM SEARCH_RESULTS_PAGE_KEY_ENTITY WHERE \"QUERY\" = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, query)
        _stmt.step()
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun clearAllPageKeys() {
    val _sql: String = "DELETE FROM SEARCH_RESULTS_PAGE_KEY_ENTITY"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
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
