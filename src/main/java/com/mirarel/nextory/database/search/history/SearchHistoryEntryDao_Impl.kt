package com.mirarel.nextory.database.search.history

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.mirarel.nextory.database.NextoryTypeConverters
import java.time.Instant
import javax.`annotation`.processing.Generated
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
import kotlinx.coroutines.flow.Flow

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class SearchHistoryEntryDao_Impl(
  __db: RoomDatabase,
) : SearchHistoryEntryDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfSearchHistoryEntryEntity:
      EntityInsertAdapter<SearchHistoryEntryEntity>

  private val __nextoryTypeConverters: Lazy<NextoryTypeConverters> = lazy {
    checkNotNull(__db.getTypeConverter(NextoryTypeConverters::class))
  }

  private val __deleteAdapterOfSearchHistoryEntryEntity:
      EntityDeleteOrUpdateAdapter<SearchHistoryEntryEntity>

  private val __updateAdapterOfSearchHistoryEntryEntity:
      EntityDeleteOrUpdateAdapter<SearchHistoryEntryEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfSearchHistoryEntryEntity = object : EntityInsertAdapter<SearchHistoryEntryEntity>() {
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `SEARCH_HISTORY_ENTRY_ENTITY` (`profile_id`,`query`,`searched_at`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: SearchHistoryEntryEntity) {
        statement.bindLong(1, entity.profileId)
        statement.bindText(2, entity.query)
        val _tmp: Long? = __nextoryTypeConverters().fromInstant(entity.searchedAt)
        if (_tmp == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmp)
        }
      }
    }
    this.__deleteAdapterOfSearchHistoryEntryEntity = object : EntityDeleteOrUpdateAdapter<SearchHistoryEntryEntity>() {
      protected override fun createQuery(): String = "DELETE FROM `SEARCH_HISTORY_ENTRY_ENTITY` WHERE `profile_id` = ? AND `query` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: SearchHistoryEntryEntity) {
        statement.bindLong(1, entity.profileId)
        statement.bindText(2, entity.query)
      }
    }
    this.__updateAdapterOfSearchHistoryEntryEntity = object : EntityDeleteOrUpdateAdapter<SearchHistoryEntryEntity>() {
      protected override fun createQuery(): String = "UPDATE OR ABORT `SEARCH_HISTORY_ENTRY_ENTITY` SET `profile_id` = ?,`query` = ?,`searched_at` = ? WHERE `profile_id` = ? AND `query` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: SearchHistoryEntryEntity) {
        statement.bindLong(1, entity.profileId)
        statement.bindText(2, entity.query)
        val _tmp: Long? = __nextoryTypeConverters().fromInstant(entity.searchedAt)
        if (_tmp == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmp)
        }
        statement.bindLong(4, entity.profileId)
        statement.bindText(5, entity.query)
      }
    }
  }

  public override suspend fun insertAll(entities: List<SearchHistoryEntryEntity>): List<Long> = performSuspending(__db, false, true) { _connection ->
    val _result: List<Long> = __insertAdapterOfSearchHistoryEntryEntity.insertAndReturnIdsList(_connection, entities)
    _result
  }

  public override suspend fun insert(entity: SearchHistoryEntryEntity): Long = performSuspending(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfSearchHistoryEntryEntity.insertAndReturnId(_connection, entity)
    _result
  }

  public override suspend fun delete(entity: SearchHistoryEntryEntity): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __deleteAdapterOfSearchHistoryEntryEntity.handle(_connection, entity)
    _result
  }

  public override suspend fun updateAll(entities: List<SearchHistoryEntryEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfSearchHistoryEntryEntity.handleMultiple(_connection, entities)
  }

  public override suspend fun update(entity: SearchHistoryEntryEntity): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __updateAdapterOfSearchHistoryEntryEntity.handle(_connection, entity)
    _result
  }

  public override suspend fun upsert(entity: SearchHistoryEntryEntity): Unit = performInTransactionSuspending(__db) {
    super@SearchHistoryEntryDao_Impl.upsert(entity)
  }

  public override suspend fun upsertAll(entities: List<SearchHistoryEntryEntity>): Unit = performInTransactionSuspending(__db) {
    super@SearchHistoryEntryDao_Impl.upsertAll(entities)
  }

  public override fun observeEntries(profileId: Long): Flow<List<SearchHistoryEntryEntity>> {
    val _sql: String = "SELECT * FROM SEARCH_HISTORY_ENTRY_ENTITY WHERE profile_id = ? ORDER BY searched_at DESC"
    return createFlow(__db, false, arrayOf("SEARCH_HISTORY_ENTRY_ENTITY")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, profileId)
        val _columnIndexOfProfileId: Int = getColumnIndexOrThrow(_stmt, "profile_id")
        val _columnIndexOfQuery: Int = getColumnIndexOrThrow(_stmt, "query")
        val _columnIndexOfSearchedAt: Int = getColumnIndexOrThrow(_stmt, "searched_at")
        val _result: MutableList<SearchHistoryEntryEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: SearchHistoryEntryEntity
          val _tmpProfileId: Long
          _tmpProfileId = _stmt.getLong(_columnIndexOfProfileId)
          val _tmpQuery: String
          _tmpQuery = _stmt.getText(_columnIndexOfQuery)
          val _tmpSearchedAt: Instant
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfSearchedAt)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfSearchedAt)
          }
          val _tmp_1: Instant? = __nextoryTypeConverters().toInstant(_tmp)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
          } else {
            _tmpSearchedAt = _tmp_1
          }
          _item = SearchHistoryEntryEntity(_tmpProfileId,_tmpQuery,_tmpSearchedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun delete(query: String, profileId: Long) {
    val _sql: String = "DELETE FROM SEARCH_HISTORY_ENTRY_ENTITY WHERE query = ? AND profile_id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, query)
        _argIndex = 2
        _stmt.bindLong(_argIndex, profileId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteOldEntries(profileId: Long) {
    val _sql: String = """
        |
        |        DELETE FROM SEARCH_HISTORY_ENTRY_ENTITY 
        |        WHERE query NOT IN (SELECT query from SEARCH_HISTORY_ENTRY_ENTITY WHERE profile_id = ? ORDER BY searched_at DESC LIMIT 5) 
        |        AND profile_id = ?
        |        
        """.trimMargin()
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, profileId)
        _argIndex = 2
        _stmt.bindLong(_argIndex, profileId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteAll(profileId: Long) {
    val _sql: String = "DELETE FROM SEARCH_HISTORY_ENTRY_ENTITY where profile_id = ?"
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

  private fun __nextoryTypeConverters(): NextoryTypeConverters = __nextoryTypeConverters.value

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = listOf(NextoryTypeConverters::class)
  }
}
