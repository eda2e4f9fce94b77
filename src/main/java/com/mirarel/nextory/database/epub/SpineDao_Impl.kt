package com.mirarel.nextory.database.epub

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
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
public class SpineDao_Impl(
  __db: RoomDatabase,
) : SpineDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfSpineEntity: EntityInsertAdapter<SpineEntity>

  private val __deleteAdapterOfSpineEntity: EntityDeleteOrUpdateAdapter<SpineEntity>

  private val __updateAdapterOfSpineEntity: EntityDeleteOrUpdateAdapter<SpineEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfSpineEntity = object : EntityInsertAdapter<SpineEntity>() {
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `SPINE_ENTITY` (`PACKAGE_SPINE_ID`,`SPINE_ID`,`SPINE_HREF`,`SPINE_URL`,`SPINE_SIZE`,`SPINE_MIMETYPE`,`SPINE_OPF_ROOT`,`SPINE_RENDITION_LAYOUT`,`SPINE_START_PERCENT`,`SPINE_STOP_PERCENT`,`PACKAGE_ID`,`IS_DOWNLOADED`,`IS_SPINE_LINEAR`,`VIEWPORT_WIDTH`,`VIEWPORT_HEIGHT`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: SpineEntity) {
        statement.bindText(1, entity.packageAndSpineId)
        statement.bindText(2, entity.spineId)
        statement.bindText(3, entity.spineHref)
        val _tmpSpineUrl: String? = entity.spineUrl
        if (_tmpSpineUrl == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpSpineUrl)
        }
        statement.bindLong(5, entity.spineSize.toLong())
        statement.bindText(6, entity.spineMimetype)
        statement.bindText(7, entity.spineOpfRoot)
        statement.bindText(8, entity.spineRenditionLayout)
        statement.bindDouble(9, entity.spineStartPercent)
        statement.bindDouble(10, entity.spineStopPercent)
        statement.bindLong(11, entity.packageId)
        val _tmp: Int = if (entity.isDownloaded) 1 else 0
        statement.bindLong(12, _tmp.toLong())
        val _tmp_1: Int = if (entity.isSpineLinear) 1 else 0
        statement.bindLong(13, _tmp_1.toLong())
        statement.bindLong(14, entity.viewportWidth.toLong())
        statement.bindLong(15, entity.viewportHeight.toLong())
      }
    }
    this.__deleteAdapterOfSpineEntity = object : EntityDeleteOrUpdateAdapter<SpineEntity>() {
      protected override fun createQuery(): String = "DELETE FROM `SPINE_ENTITY` WHERE `PACKAGE_SPINE_ID` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: SpineEntity) {
        statement.bindText(1, entity.packageAndSpineId)
      }
    }
    this.__updateAdapterOfSpineEntity = object : EntityDeleteOrUpdateAdapter<SpineEntity>() {
      protected override fun createQuery(): String = "UPDATE OR ABORT `SPINE_ENTITY` SET `PACKAGE_SPINE_ID` = ?,`SPINE_ID` = ?,`SPINE_HREF` = ?,`SPINE_URL` = ?,`SPINE_SIZE` = ?,`SPINE_MIMETYPE` = ?,`SPINE_OPF_ROOT` = ?,`SPINE_RENDITION_LAYOUT` = ?,`SPINE_START_PERCENT` = ?,`SPINE_STOP_PERCENT` = ?,`PACKAGE_ID` = ?,`IS_DOWNLOADED` = ?,`IS_SPINE_LINEAR` = ?,`VIEWPORT_WIDTH` = ?,`VIEWPORT_HEIGHT` = ? WHERE `PACKAGE_SPINE_ID` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: SpineEntity) {
        statement.bindText(1, entity.packageAndSpineId)
        statement.bindText(2, entity.spineId)
        statement.bindText(3, entity.spineHref)
        val _tmpSpineUrl: String? = entity.spineUrl
        if (_tmpSpineUrl == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpSpineUrl)
        }
        statement.bindLong(5, entity.spineSize.toLong())
        statement.bindText(6, entity.spineMimetype)
        statement.bindText(7, entity.spineOpfRoot)
        statement.bindText(8, entity.spineRenditionLayout)
        statement.bindDouble(9, entity.spineStartPercent)
        statement.bindDouble(10, entity.spineStopPercent)
        statement.bindLong(11, entity.packageId)
        val _tmp: Int = if (entity.isDownloaded) 1 else 0
        statement.bindLong(12, _tmp.toLong())
        val _tmp_1: Int = if (entity.isSpineLinear) 1 else 0
        statement.bindLong(13, _tmp_1.toLong())
        statement.bindLong(14, entity.viewportWidth.toLong())
        statement.bindLong(15, entity.viewportHeight.toLong())
        statement.bindText(16, entity.packageAndSpineId)
      }
    }
  }

  public override suspend fun insertAll(entities: List<SpineEntity>): List<Long> = performSuspending(__db, false, true) { _connection ->
    val _result: List<Long> = __insertAdapterOfSpineEntity.insertAndReturnIdsList(_connection, entities)
    _result
  }

  public override suspend fun insert(entity: SpineEntity): Long = performSuspending(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfSpineEntity.insertAndReturnId(_connection, entity)
    _result
  }

  public override suspend fun delete(entity: SpineEntity): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __deleteAdapterOfSpineEntity.handle(_connection, entity)
    _result
  }

  public override suspend fun updateAll(entities: List<SpineEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfSpineEntity.handleMultiple(_connection, entities)
  }

  public override suspend fun update(entity: SpineEntity): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __updateAdapterOfSpineEntity.handle(_connection, entity)
    _result
  }

  public override suspend fun upsert(entity: SpineEntity): Unit = performInTransactionSuspending(__db) {
    super@SpineDao_Impl.upsert(entity)
  }

  public override suspend fun upsertAll(entities: List<SpineEntity>): Unit = performInTransactionSuspending(__db) {
    super@SpineDao_Impl.upsertAll(entities)
  }

  public override suspend fun setSpinesNotDownloaded(formatId: Long) {
    val _sql: String = "UPDATE SPINE_ENTITY SET IS_DOWNLOADED = 0 WHERE PACKAGE_ID = ?"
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

  public override suspend fun clearAllDownloads() {
    val _sql: String = "UPDATE SPINE_ENTITY SET IS_DOWNLOADED = 0"
    return performSuspending(__db, false, true) { _connection ->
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

  /** The update adapter, for ActionDispatcher4 case 7 (the Java form of the update lambda). */
  @JvmField val deleteOrUpdateAdapter: EntityDeleteOrUpdateAdapter<SpineEntity> = __updateAdapterOfSpineEntity
}
