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
public class AudioCryptKeyDao_Impl(
  __db: RoomDatabase,
) : AudioCryptKeyDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfAudioCryptKeyEntity: EntityInsertAdapter<AudioCryptKeyEntity>

  private val __deleteAdapterOfAudioCryptKeyEntity: EntityDeleteOrUpdateAdapter<AudioCryptKeyEntity>

  private val __updateAdapterOfAudioCryptKeyEntity: EntityDeleteOrUpdateAdapter<AudioCryptKeyEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfAudioCryptKeyEntity = object : EntityInsertAdapter<AudioCryptKeyEntity>() {
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `AUDIO_CRYPT_KEY_ENTITY` (`_id`,`AUDIO_PACKAGE_ID`,`KEY`,`URL`) VALUES (nullif(?, 0),?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: AudioCryptKeyEntity) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.audioPackageId)
        statement.bindText(3, entity.key)
        statement.bindText(4, entity.url)
      }
    }
    this.__deleteAdapterOfAudioCryptKeyEntity = object : EntityDeleteOrUpdateAdapter<AudioCryptKeyEntity>() {
      protected override fun createQuery(): String = "DELETE FROM `AUDIO_CRYPT_KEY_ENTITY` WHERE `_id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: AudioCryptKeyEntity) {
        statement.bindLong(1, entity.id)
      }
    }
    this.__updateAdapterOfAudioCryptKeyEntity = object : EntityDeleteOrUpdateAdapter<AudioCryptKeyEntity>() {
      protected override fun createQuery(): String = "UPDATE OR ABORT `AUDIO_CRYPT_KEY_ENTITY` SET `_id` = ?,`AUDIO_PACKAGE_ID` = ?,`KEY` = ?,`URL` = ? WHERE `_id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: AudioCryptKeyEntity) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.audioPackageId)
        statement.bindText(3, entity.key)
        statement.bindText(4, entity.url)
        statement.bindLong(5, entity.id)
      }
    }
  }

  public override suspend fun insertAll(entities: List<AudioCryptKeyEntity>): List<Long> = performSuspending(__db, false, true) { _connection ->
    val _result: List<Long> = __insertAdapterOfAudioCryptKeyEntity.insertAndReturnIdsList(_connection, entities)
    _result
  }

  public override suspend fun insert(entity: AudioCryptKeyEntity): Long = performSuspending(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfAudioCryptKeyEntity.insertAndReturnId(_connection, entity)
    _result
  }

  public override suspend fun delete(entity: AudioCryptKeyEntity): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __deleteAdapterOfAudioCryptKeyEntity.handle(_connection, entity)
    _result
  }

  public override suspend fun updateAll(entities: List<AudioCryptKeyEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfAudioCryptKeyEntity.handleMultiple(_connection, entities)
  }

  public override suspend fun update(entity: AudioCryptKeyEntity): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __updateAdapterOfAudioCryptKeyEntity.handle(_connection, entity)
    _result
  }

  public override suspend fun upsert(entity: AudioCryptKeyEntity): Unit = performInTransactionSuspending(__db) {
    super@AudioCryptKeyDao_Impl.upsert(entity)
  }

  public override suspend fun upsertAll(entities: List<AudioCryptKeyEntity>): Unit = performInTransactionSuspending(__db) {
    super@AudioCryptKeyDao_Impl.upsertAll(entities)
  }

  public override suspend fun getKey(url: String): String? {
    val _sql: String = "SELECT `KEY` FROM AUDIO_CRYPT_KEY_ENTITY WHERE URL = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, url)
        val _result: String?
        if (_stmt.step()) {
          if (_stmt.isNull(0)) {
            _result = null
          } else {
            _result = _stmt.getText(0)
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

  public override suspend fun delete(audioPackageId: Long) {
    val _sql: String = "DELETE FROM AUDIO_CRYPT_KEY_ENTITY WHERE AUDIO_PACKAGE_ID = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, audioPackageId)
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
