package com.mirarel.nextory.database.magazinebrand

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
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
public class FollowedMagazineBrandDao_Impl(
  __db: RoomDatabase,
) : FollowedMagazineBrandDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfFollowedMagazineBrandEntity:
      EntityInsertAdapter<FollowedMagazineBrandEntity>

  private val __deleteAdapterOfFollowedMagazineBrandEntity:
      EntityDeleteOrUpdateAdapter<FollowedMagazineBrandEntity>

  private val __updateAdapterOfFollowedMagazineBrandEntity:
      EntityDeleteOrUpdateAdapter<FollowedMagazineBrandEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfFollowedMagazineBrandEntity = object : EntityInsertAdapter<FollowedMagazineBrandEntity>() {
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `FOLLOWED_MAGAZINE_ENTITY` (`profile_id`,`series_id`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: FollowedMagazineBrandEntity) {
        statement.bindLong(1, entity.profileId)
        statement.bindLong(2, entity.seriesId.toLong())
      }
    }
    this.__deleteAdapterOfFollowedMagazineBrandEntity = object : EntityDeleteOrUpdateAdapter<FollowedMagazineBrandEntity>() {
      protected override fun createQuery(): String = "DELETE FROM `FOLLOWED_MAGAZINE_ENTITY` WHERE `series_id` = ? AND `profile_id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: FollowedMagazineBrandEntity) {
        statement.bindLong(1, entity.seriesId.toLong())
        statement.bindLong(2, entity.profileId)
      }
    }
    this.__updateAdapterOfFollowedMagazineBrandEntity = object : EntityDeleteOrUpdateAdapter<FollowedMagazineBrandEntity>() {
      protected override fun createQuery(): String = "UPDATE OR ABORT `FOLLOWED_MAGAZINE_ENTITY` SET `profile_id` = ?,`series_id` = ? WHERE `series_id` = ? AND `profile_id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: FollowedMagazineBrandEntity) {
        statement.bindLong(1, entity.profileId)
        statement.bindLong(2, entity.seriesId.toLong())
        statement.bindLong(3, entity.seriesId.toLong())
        statement.bindLong(4, entity.profileId)
      }
    }
  }

  public override suspend fun insertAll(entities: List<FollowedMagazineBrandEntity>): List<Long> = performSuspending(__db, false, true) { _connection ->
    val _result: List<Long> = __insertAdapterOfFollowedMagazineBrandEntity.insertAndReturnIdsList(_connection, entities)
    _result
  }

  public override suspend fun insert(entity: FollowedMagazineBrandEntity): Long = performSuspending(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfFollowedMagazineBrandEntity.insertAndReturnId(_connection, entity)
    _result
  }

  public override suspend fun delete(entity: FollowedMagazineBrandEntity): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __deleteAdapterOfFollowedMagazineBrandEntity.handle(_connection, entity)
    _result
  }

  public override suspend fun updateAll(entities: List<FollowedMagazineBrandEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfFollowedMagazineBrandEntity.handleMultiple(_connection, entities)
  }

  public override suspend fun update(entity: FollowedMagazineBrandEntity): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __updateAdapterOfFollowedMagazineBrandEntity.handle(_connection, entity)
    _result
  }

  public override suspend fun upsert(entity: FollowedMagazineBrandEntity): Unit = performInTransactionSuspending(__db) {
    super@FollowedMagazineBrandDao_Impl.upsert(entity)
  }

  public override suspend fun upsertAll(entities: List<FollowedMagazineBrandEntity>): Unit = performInTransactionSuspending(__db) {
    super@FollowedMagazineBrandDao_Impl.upsertAll(entities)
  }

  public override fun observeMagazineFollowState(profileId: Long, seriesId: Int): Flow<Int> {
    val _sql: String = "SELECT COUNT('x') FROM FOLLOWED_MAGAZINE_ENTITY WHERE series_id = ? AND profile_id = ?"
    return createFlow(__db, false, arrayOf("FOLLOWED_MAGAZINE_ENTITY")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, seriesId.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, profileId)
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun remove(profileId: Long, seriesId: Int) {
    val _sql: String = "DELETE FROM FOLLOWED_MAGAZINE_ENTITY WHERE series_id = ? AND profile_id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, seriesId.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, profileId)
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
