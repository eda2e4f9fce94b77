package com.mirarel.nextory.database.magazinebrand

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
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

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class MagazineIssuesPageKeyDao_Impl(
  __db: RoomDatabase,
) : MagazineIssuesPageKeyDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfMagazineIssuesPageKeyEntity:
      EntityInsertAdapter<MagazineIssuesPageKeyEntity>

  private val __deleteAdapterOfMagazineIssuesPageKeyEntity:
      EntityDeleteOrUpdateAdapter<MagazineIssuesPageKeyEntity>

  private val __updateAdapterOfMagazineIssuesPageKeyEntity:
      EntityDeleteOrUpdateAdapter<MagazineIssuesPageKeyEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfMagazineIssuesPageKeyEntity = object : EntityInsertAdapter<MagazineIssuesPageKeyEntity>() {
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `MAGAZINE_ISSUES_PAGE_KEY_ENTITY` (`MAGAZINE_SERIES_ID`,`PAGE_NUMBER`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: MagazineIssuesPageKeyEntity) {
        statement.bindLong(1, entity.seriesId.toLong())
        statement.bindLong(2, entity.nextPage.toLong())
      }
    }
    this.__deleteAdapterOfMagazineIssuesPageKeyEntity = object : EntityDeleteOrUpdateAdapter<MagazineIssuesPageKeyEntity>() {
      protected override fun createQuery(): String = "DELETE FROM `MAGAZINE_ISSUES_PAGE_KEY_ENTITY` WHERE `MAGAZINE_SERIES_ID` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: MagazineIssuesPageKeyEntity) {
        statement.bindLong(1, entity.seriesId.toLong())
      }
    }
    this.__updateAdapterOfMagazineIssuesPageKeyEntity = object : EntityDeleteOrUpdateAdapter<MagazineIssuesPageKeyEntity>() {
      protected override fun createQuery(): String = "UPDATE OR ABORT `MAGAZINE_ISSUES_PAGE_KEY_ENTITY` SET `MAGAZINE_SERIES_ID` = ?,`PAGE_NUMBER` = ? WHERE `MAGAZINE_SERIES_ID` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: MagazineIssuesPageKeyEntity) {
        statement.bindLong(1, entity.seriesId.toLong())
        statement.bindLong(2, entity.nextPage.toLong())
        statement.bindLong(3, entity.seriesId.toLong())
      }
    }
  }

  public override suspend fun insertAll(entities: List<MagazineIssuesPageKeyEntity>): List<Long> = performSuspending(__db, false, true) { _connection ->
    val _result: List<Long> = __insertAdapterOfMagazineIssuesPageKeyEntity.insertAndReturnIdsList(_connection, entities)
    _result
  }

  public override suspend fun insert(entity: MagazineIssuesPageKeyEntity): Long = performSuspending(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfMagazineIssuesPageKeyEntity.insertAndReturnId(_connection, entity)
    _result
  }

  public override suspend fun delete(entity: MagazineIssuesPageKeyEntity): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __deleteAdapterOfMagazineIssuesPageKeyEntity.handle(_connection, entity)
    _result
  }

  public override suspend fun updateAll(entities: List<MagazineIssuesPageKeyEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfMagazineIssuesPageKeyEntity.handleMultiple(_connection, entities)
  }

  public override suspend fun update(entity: MagazineIssuesPageKeyEntity): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __updateAdapterOfMagazineIssuesPageKeyEntity.handle(_connection, entity)
    _result
  }

  public override suspend fun upsert(entity: MagazineIssuesPageKeyEntity): Unit = performInTransactionSuspending(__db) {
    super@MagazineIssuesPageKeyDao_Impl.upsert(entity)
  }

  public override suspend fun upsertAll(entities: List<MagazineIssuesPageKeyEntity>): Unit = performInTransactionSuspending(__db) {
    super@MagazineIssuesPageKeyDao_Impl.upsertAll(entities)
  }

  public override suspend fun getKey(magazineSeriesId: Int): MagazineIssuesPageKeyEntity {
    val _sql: String = "SELECT * FROM MAGAZINE_ISSUES_PAGE_KEY_ENTITY WHERE MAGAZINE_SERIES_ID = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, magazineSeriesId.toLong())
        val _columnIndexOfSeriesId: Int = getColumnIndexOrThrow(_stmt, "MAGAZINE_SERIES_ID")
        val _columnIndexOfNextPage: Int = getColumnIndexOrThrow(_stmt, "PAGE_NUMBER")
        val _result: MagazineIssuesPageKeyEntity
        if (_stmt.step()) {
          val _tmpSeriesId: Int
          _tmpSeriesId = _stmt.getLong(_columnIndexOfSeriesId).toInt()
          val _tmpNextPage: Int
          _tmpNextPage = _stmt.getLong(_columnIndexOfNextPage).toInt()
          _result = MagazineIssuesPageKeyEntity(_tmpSeriesId,_tmpNextPage)
        } else {
          error("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.mirarel.nextory.database.magazinebrand.MagazineIssuesPageKeyEntity'.")
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deletePageByMagazineSeriesId(magazineSeriesId: Int): Int {
    val _sql: String = "DELETE FROM MAGAZINE_ISSUES_PAGE_KEY_ENTITY WHERE MAGAZINE_SERIES_ID = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, magazineSeriesId.toLong())
        _stmt.step()
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
