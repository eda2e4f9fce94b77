package com.mirarel.nextory.database.audio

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
public class AudioFileDao_Impl(
  __db: RoomDatabase,
) : AudioFileDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfAudioFileEntity: EntityInsertAdapter<AudioFileEntity>

  private val __deleteAdapterOfAudioFileEntity: EntityDeleteOrUpdateAdapter<AudioFileEntity>

  private val __updateAdapterOfAudioFileEntity: EntityDeleteOrUpdateAdapter<AudioFileEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfAudioFileEntity = object : EntityInsertAdapter<AudioFileEntity>() {
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `AUDIO_FILE_ENTITY` (`AUDIO_PACKAGE_ID`,`ID_REF`,`TITLE`,`START_AT`,`END_AT`,`DURATION`,`URL`,`POSITION`,`IS_DOWNLOADED`) VALUES (?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: AudioFileEntity) {
        statement.bindLong(1, entity.audioPackageId)
        statement.bindText(2, entity.idRef)
        statement.bindText(3, entity.title)
        statement.bindLong(4, entity.startAt.toLong())
        statement.bindLong(5, entity.endAt.toLong())
        statement.bindLong(6, entity.duration.toLong())
        statement.bindText(7, entity.url)
        statement.bindLong(8, entity.position.toLong())
        val _tmp: Int = if (entity.isDownloaded) 1 else 0
        statement.bindLong(9, _tmp.toLong())
      }
    }
    this.__deleteAdapterOfAudioFileEntity = object : EntityDeleteOrUpdateAdapter<AudioFileEntity>() {
      protected override fun createQuery(): String = "DELETE FROM `AUDIO_FILE_ENTITY` WHERE `AUDIO_PACKAGE_ID` = ? AND `ID_REF` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: AudioFileEntity) {
        statement.bindLong(1, entity.audioPackageId)
        statement.bindText(2, entity.idRef)
      }
    }
    this.__updateAdapterOfAudioFileEntity = object : EntityDeleteOrUpdateAdapter<AudioFileEntity>() {
      protected override fun createQuery(): String = "UPDATE OR ABORT `AUDIO_FILE_ENTITY` SET `AUDIO_PACKAGE_ID` = ?,`ID_REF` = ?,`TITLE` = ?,`START_AT` = ?,`END_AT` = ?,`DURATION` = ?,`URL` = ?,`POSITION` = ?,`IS_DOWNLOADED` = ? WHERE `AUDIO_PACKAGE_ID` = ? AND `ID_REF` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: AudioFileEntity) {
        statement.bindLong(1, entity.audioPackageId)
        statement.bindText(2, entity.idRef)
        statement.bindText(3, entity.title)
        statement.bindLong(4, entity.startAt.toLong())
        statement.bindLong(5, entity.endAt.toLong())
        statement.bindLong(6, entity.duration.toLong())
        statement.bindText(7, entity.url)
        statement.bindLong(8, entity.position.toLong())
        val _tmp: Int = if (entity.isDownloaded) 1 else 0
        statement.bindLong(9, _tmp.toLong())
        statement.bindLong(10, entity.audioPackageId)
        statement.bindText(11, entity.idRef)
      }
    }
  }

  public override suspend fun insertAll(entities: List<AudioFileEntity>): List<Long> = performSuspending(__db, false, true) { _connection ->
    val _result: List<Long> = __insertAdapterOfAudioFileEntity.insertAndReturnIdsList(_connection, entities)
    _result
  }

  public override suspend fun insert(entity: AudioFileEntity): Long = performSuspending(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfAudioFileEntity.insertAndReturnId(_connection, entity)
    _result
  }

  public override suspend fun delete(entity: AudioFileEntity): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __deleteAdapterOfAudioFileEntity.handle(_connection, entity)
    _result
  }

  public override suspend fun updateAll(entities: List<AudioFileEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfAudioFileEntity.handleMultiple(_connection, entities)
  }

  public override suspend fun update(entity: AudioFileEntity): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __updateAdapterOfAudioFileEntity.handle(_connection, entity)
    _result
  }

  public override suspend fun upsert(entity: AudioFileEntity): Unit = performInTransactionSuspending(__db) {
    super@AudioFileDao_Impl.upsert(entity)
  }

  public override suspend fun upsertAll(entities: List<AudioFileEntity>): Unit = performInTransactionSuspending(__db) {
    super@AudioFileDao_Impl.upsertAll(entities)
  }

  public override suspend fun setAudioFilesNotDownloaded(formatId: Long) {
    val _sql: String = "UPDATE AUDIO_FILE_ENTITY SET IS_DOWNLOADED = 0 WHERE AUDIO_PACKAGE_ID = ?"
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
    val _sql: String = "UPDATE AUDIO_FILE_ENTITY SET IS_DOWNLOADED = 0"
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
}
