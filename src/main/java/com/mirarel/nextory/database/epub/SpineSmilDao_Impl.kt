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
public class SpineSmilDao_Impl(
  __db: RoomDatabase,
) : SpineSmilDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfSmilEntity: EntityInsertAdapter<SmilEntity>

  private val __deleteAdapterOfSmilEntity: EntityDeleteOrUpdateAdapter<SmilEntity>

  private val __updateAdapterOfSmilEntity: EntityDeleteOrUpdateAdapter<SmilEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfSmilEntity = object : EntityInsertAdapter<SmilEntity>() {
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `SPINE_SMIL_ENTITY` (`SMIL_ID`,`PACKAGE_SPINE_ID`,`SPINE_ID`,`PACKAGE_ID`,`TEXT_SRC`,`AUDIO_SRC`,`CLIP_START`,`CLIP_END`,`CLIP_DURATION`) VALUES (?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: SmilEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.packageSpineId)
        statement.bindText(3, entity.spineId)
        statement.bindLong(4, entity.packageId)
        statement.bindText(5, entity.textSrc)
        statement.bindText(6, entity.audioSrc)
        statement.bindLong(7, entity.clipStart.toLong())
        statement.bindLong(8, entity.clipEnd.toLong())
        statement.bindLong(9, entity.duration.toLong())
      }
    }
    this.__deleteAdapterOfSmilEntity = object : EntityDeleteOrUpdateAdapter<SmilEntity>() {
      protected override fun createQuery(): String = "DELETE FROM `SPINE_SMIL_ENTITY` WHERE `SMIL_ID` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: SmilEntity) {
        statement.bindText(1, entity.id)
      }
    }
    this.__updateAdapterOfSmilEntity = object : EntityDeleteOrUpdateAdapter<SmilEntity>() {
      protected override fun createQuery(): String = "UPDATE OR ABORT `SPINE_SMIL_ENTITY` SET `SMIL_ID` = ?,`PACKAGE_SPINE_ID` = ?,`SPINE_ID` = ?,`PACKAGE_ID` = ?,`TEXT_SRC` = ?,`AUDIO_SRC` = ?,`CLIP_START` = ?,`CLIP_END` = ?,`CLIP_DURATION` = ? WHERE `SMIL_ID` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: SmilEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.packageSpineId)
        statement.bindText(3, entity.spineId)
        statement.bindLong(4, entity.packageId)
        statement.bindText(5, entity.textSrc)
        statement.bindText(6, entity.audioSrc)
        statement.bindLong(7, entity.clipStart.toLong())
        statement.bindLong(8, entity.clipEnd.toLong())
        statement.bindLong(9, entity.duration.toLong())
        statement.bindText(10, entity.id)
      }
    }
  }

  public override suspend fun insertAll(entities: List<SmilEntity>): List<Long> = performSuspending(__db, false, true) { _connection ->
    val _result: List<Long> = __insertAdapterOfSmilEntity.insertAndReturnIdsList(_connection, entities)
    _result
  }

  public override suspend fun insert(entity: SmilEntity): Long = performSuspending(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfSmilEntity.insertAndReturnId(_connection, entity)
    _result
  }

  public override suspend fun delete(entity: SmilEntity): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __deleteAdapterOfSmilEntity.handle(_connection, entity)
    _result
  }

  public override suspend fun updateAll(entities: List<SmilEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfSmilEntity.handleMultiple(_connection, entities)
  }

  public override suspend fun update(entity: SmilEntity): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __updateAdapterOfSmilEntity.handle(_connection, entity)
    _result
  }

  public override suspend fun upsert(entity: SmilEntity): Unit = performInTransactionSuspending(__db) {
    super@SpineSmilDao_Impl.upsert(entity)
  }

  public override suspend fun upsertAll(entities: List<SmilEntity>): Unit = performInTransactionSuspending(__db) {
    super@SpineSmilDao_Impl.upsertAll(entities)
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
