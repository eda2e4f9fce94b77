package com.mirarel.nextory.database.media

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.mirarel.nextory.database.NextoryTypeConverters
import javax.`annotation`.processing.Generated
import kotlin.Int
import kotlin.Lazy
import kotlin.Long
import kotlin.String
import kotlin.Suppress
import kotlin.Unit
import kotlin.collections.List
import kotlin.reflect.KClass
import unnamed.MediaNodeType

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class MediaItemNodeDao_Impl(
  __db: RoomDatabase,
) : MediaItemNodeDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfMediaItemNodeEntity: EntityInsertAdapter<MediaItemNodeEntity>

  private val __nextoryTypeConverters: Lazy<NextoryTypeConverters> = lazy {
    checkNotNull(__db.getTypeConverter(NextoryTypeConverters::class))
  }

  private val __deleteAdapterOfMediaItemNodeEntity: EntityDeleteOrUpdateAdapter<MediaItemNodeEntity>

  private val __updateAdapterOfMediaItemNodeEntity: EntityDeleteOrUpdateAdapter<MediaItemNodeEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfMediaItemNodeEntity = object : EntityInsertAdapter<MediaItemNodeEntity>() {
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `MEDIA_ITEM_NODE_ENTITY` (`MEDIA_ID`,`_ID`,`TYPE`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: MediaItemNodeEntity) {
        statement.bindText(1, entity.mediaId)
        statement.bindLong(2, entity.id.toLong())
        val _tmp: String? = __nextoryTypeConverters().fromMediaItemNodeType(entity.type)
        if (_tmp == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmp)
        }
      }
    }
    this.__deleteAdapterOfMediaItemNodeEntity = object : EntityDeleteOrUpdateAdapter<MediaItemNodeEntity>() {
      protected override fun createQuery(): String = "DELETE FROM `MEDIA_ITEM_NODE_ENTITY` WHERE `MEDIA_ID` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: MediaItemNodeEntity) {
        statement.bindText(1, entity.mediaId)
      }
    }
    this.__updateAdapterOfMediaItemNodeEntity = object : EntityDeleteOrUpdateAdapter<MediaItemNodeEntity>() {
      protected override fun createQuery(): String = "UPDATE OR ABORT `MEDIA_ITEM_NODE_ENTITY` SET `MEDIA_ID` = ?,`_ID` = ?,`TYPE` = ? WHERE `MEDIA_ID` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: MediaItemNodeEntity) {
        statement.bindText(1, entity.mediaId)
        statement.bindLong(2, entity.id.toLong())
        val _tmp: String? = __nextoryTypeConverters().fromMediaItemNodeType(entity.type)
        if (_tmp == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmp)
        }
        statement.bindText(4, entity.mediaId)
      }
    }
  }

  public override suspend fun insertAll(entities: List<MediaItemNodeEntity>): List<Long> = performSuspending(__db, false, true) { _connection ->
    val _result: List<Long> = __insertAdapterOfMediaItemNodeEntity.insertAndReturnIdsList(_connection, entities)
    _result
  }

  public override suspend fun insert(entity: MediaItemNodeEntity): Long = performSuspending(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfMediaItemNodeEntity.insertAndReturnId(_connection, entity)
    _result
  }

  public override suspend fun delete(entity: MediaItemNodeEntity): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __deleteAdapterOfMediaItemNodeEntity.handle(_connection, entity)
    _result
  }

  public override suspend fun updateAll(entities: List<MediaItemNodeEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfMediaItemNodeEntity.handleMultiple(_connection, entities)
  }

  public override suspend fun update(entity: MediaItemNodeEntity): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __updateAdapterOfMediaItemNodeEntity.handle(_connection, entity)
    _result
  }

  public override suspend fun upsert(entity: MediaItemNodeEntity): Unit = performInTransactionSuspending(__db) {
    super@MediaItemNodeDao_Impl.upsert(entity)
  }

  public override suspend fun upsertAll(entities: List<MediaItemNodeEntity>): Unit = performInTransactionSuspending(__db) {
    super@MediaItemNodeDao_Impl.upsertAll(entities)
  }

  public override suspend fun getMediaItemNodeByMediaId(mediaId: String): MediaItemNodeEntity? {
    val _sql: String = """
        |
        |        SELECT * FROM MEDIA_ITEM_NODE_ENTITY
        |        WHERE MEDIA_ID = ?
        |    
        """.trimMargin()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, mediaId)
        val _columnIndexOfMediaId: Int = getColumnIndexOrThrow(_stmt, "MEDIA_ID")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_ID")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "TYPE")
        val _result: MediaItemNodeEntity?
        if (_stmt.step()) {
          val _tmpMediaId: String
          _tmpMediaId = _stmt.getText(_columnIndexOfMediaId)
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpType: MediaNodeType
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfType)
          }
          val _tmp_1: MediaNodeType? = __nextoryTypeConverters().toMediaItemNodeType(_tmp)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'unnamed.MediaNodeType', but it was NULL.")
          } else {
            _tmpType = _tmp_1
          }
          _result = MediaItemNodeEntity(_tmpMediaId,_tmpId,_tmpType)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  private fun __nextoryTypeConverters(): NextoryTypeConverters = __nextoryTypeConverters.value

  /** The type converters for SwitchLambda 21. */
  internal val typeConverters get() = __nextoryTypeConverters

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = listOf(NextoryTypeConverters::class)
  }
}

/** SwitchLambda 21. */
internal val MediaItemNodeDao.converters get() = (this as MediaItemNodeDao_Impl).typeConverters
