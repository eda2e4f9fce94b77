package com.mirarel.nextory.database.usageblocks

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import javax.`annotation`.processing.Generated
import kotlin.Array
import kotlin.Double
import kotlin.IllegalArgumentException
import kotlin.Int
import kotlin.Long
import kotlin.String
import kotlin.Suppress
import kotlin.Unit
import kotlin.collections.List
import kotlin.collections.MutableList
import kotlin.collections.mutableListOf
import kotlin.reflect.KClass
import kotlin.text.StringBuilder
import unnamed.NetworkType
import unnamed.PlayerFormat
import unnamed.SourceType

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class UsageBlocksDao_Impl(
  __db: RoomDatabase,
) : UsageBlocksDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfUsageBlockEntity: EntityInsertAdapter<UsageBlockEntity>

  private val __deleteAdapterOfUsageBlockEntity: EntityDeleteOrUpdateAdapter<UsageBlockEntity>

  private val __updateAdapterOfUsageBlockEntity: EntityDeleteOrUpdateAdapter<UsageBlockEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfUsageBlockEntity = object : EntityInsertAdapter<UsageBlockEntity>() {
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `USAGE_BLOCK_ENTITY` (`_id`,`FORMAT_ID`,`PROFILE_ID`,`FORMAT_TYPE`,`START_PERCENTAGE`,`END_PERCENTAGE`,`START_DURATION`,`END_DURATION`,`START_PAGE`,`END_PAGE`,`START_TIME`,`END_TIME`,`PLAYER_SPEED`,`SOURCE`,`MODE`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: UsageBlockEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindLong(2, entity.formatId.toLong())
        statement.bindLong(3, entity.profileId)
        statement.bindText(4, __PlayerFormat_enumToString(entity.formatType))
        statement.bindDouble(5, entity.startPercentage)
        val _tmpEndPercentage: Double? = entity.endPercentage
        if (_tmpEndPercentage == null) {
          statement.bindNull(6)
        } else {
          statement.bindDouble(6, _tmpEndPercentage)
        }
        val _tmpStartDuration: Double? = entity.startDuration
        if (_tmpStartDuration == null) {
          statement.bindNull(7)
        } else {
          statement.bindDouble(7, _tmpStartDuration)
        }
        val _tmpEndDuration: Double? = entity.endDuration
        if (_tmpEndDuration == null) {
          statement.bindNull(8)
        } else {
          statement.bindDouble(8, _tmpEndDuration)
        }
        val _tmpStartPage: Double? = entity.startPage
        if (_tmpStartPage == null) {
          statement.bindNull(9)
        } else {
          statement.bindDouble(9, _tmpStartPage)
        }
        val _tmpEndPage: Double? = entity.endPage
        if (_tmpEndPage == null) {
          statement.bindNull(10)
        } else {
          statement.bindDouble(10, _tmpEndPage)
        }
        statement.bindLong(11, entity.startTime)
        val _tmpEndTime: Long? = entity.endTime
        if (_tmpEndTime == null) {
          statement.bindNull(12)
        } else {
          statement.bindLong(12, _tmpEndTime)
        }
        val _tmpPlayerSpeed: Double? = entity.playerSpeed
        if (_tmpPlayerSpeed == null) {
          statement.bindNull(13)
        } else {
          statement.bindDouble(13, _tmpPlayerSpeed)
        }
        val _tmpSource: SourceType? = entity.source
        if (_tmpSource == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, __SourceType_enumToString(_tmpSource))
        }
        val _tmpMode: NetworkType? = entity.mode
        if (_tmpMode == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, __NetworkType_enumToString(_tmpMode))
        }
      }
    }
    this.__deleteAdapterOfUsageBlockEntity = object : EntityDeleteOrUpdateAdapter<UsageBlockEntity>() {
      protected override fun createQuery(): String = "DELETE FROM `USAGE_BLOCK_ENTITY` WHERE `_id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: UsageBlockEntity) {
        statement.bindLong(1, entity.id.toLong())
      }
    }
    this.__updateAdapterOfUsageBlockEntity = object : EntityDeleteOrUpdateAdapter<UsageBlockEntity>() {
      protected override fun createQuery(): String = "UPDATE OR ABORT `USAGE_BLOCK_ENTITY` SET `_id` = ?,`FORMAT_ID` = ?,`PROFILE_ID` = ?,`FORMAT_TYPE` = ?,`START_PERCENTAGE` = ?,`END_PERCENTAGE` = ?,`START_DURATION` = ?,`END_DURATION` = ?,`START_PAGE` = ?,`END_PAGE` = ?,`START_TIME` = ?,`END_TIME` = ?,`PLAYER_SPEED` = ?,`SOURCE` = ?,`MODE` = ? WHERE `_id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: UsageBlockEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindLong(2, entity.formatId.toLong())
        statement.bindLong(3, entity.profileId)
        statement.bindText(4, __PlayerFormat_enumToString(entity.formatType))
        statement.bindDouble(5, entity.startPercentage)
        val _tmpEndPercentage: Double? = entity.endPercentage
        if (_tmpEndPercentage == null) {
          statement.bindNull(6)
        } else {
          statement.bindDouble(6, _tmpEndPercentage)
        }
        val _tmpStartDuration: Double? = entity.startDuration
        if (_tmpStartDuration == null) {
          statement.bindNull(7)
        } else {
          statement.bindDouble(7, _tmpStartDuration)
        }
        val _tmpEndDuration: Double? = entity.endDuration
        if (_tmpEndDuration == null) {
          statement.bindNull(8)
        } else {
          statement.bindDouble(8, _tmpEndDuration)
        }
        val _tmpStartPage: Double? = entity.startPage
        if (_tmpStartPage == null) {
          statement.bindNull(9)
        } else {
          statement.bindDouble(9, _tmpStartPage)
        }
        val _tmpEndPage: Double? = entity.endPage
        if (_tmpEndPage == null) {
          statement.bindNull(10)
        } else {
          statement.bindDouble(10, _tmpEndPage)
        }
        statement.bindLong(11, entity.startTime)
        val _tmpEndTime: Long? = entity.endTime
        if (_tmpEndTime == null) {
          statement.bindNull(12)
        } else {
          statement.bindLong(12, _tmpEndTime)
        }
        val _tmpPlayerSpeed: Double? = entity.playerSpeed
        if (_tmpPlayerSpeed == null) {
          statement.bindNull(13)
        } else {
          statement.bindDouble(13, _tmpPlayerSpeed)
        }
        val _tmpSource: SourceType? = entity.source
        if (_tmpSource == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, __SourceType_enumToString(_tmpSource))
        }
        val _tmpMode: NetworkType? = entity.mode
        if (_tmpMode == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, __NetworkType_enumToString(_tmpMode))
        }
        statement.bindLong(16, entity.id.toLong())
      }
    }
  }

  public override suspend fun insertAll(entities: List<UsageBlockEntity>): List<Long> = performSuspending(__db, false, true) { _connection ->
    val _result: List<Long> = __insertAdapterOfUsageBlockEntity.insertAndReturnIdsList(_connection, entities)
    _result
  }

  public override suspend fun insert(entity: UsageBlockEntity): Long = performSuspending(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfUsageBlockEntity.insertAndReturnId(_connection, entity)
    _result
  }

  public override suspend fun delete(entity: UsageBlockEntity): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __deleteAdapterOfUsageBlockEntity.handle(_connection, entity)
    _result
  }

  public override suspend fun updateAll(entities: List<UsageBlockEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfUsageBlockEntity.handleMultiple(_connection, entities)
  }

  public override suspend fun update(entity: UsageBlockEntity): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __updateAdapterOfUsageBlockEntity.handle(_connection, entity)
    _result
  }

  public override suspend fun upsert(entity: UsageBlockEntity): Unit = performInTransactionSuspending(__db) {
    super@UsageBlocksDao_Impl.upsert(entity)
  }

  public override suspend fun upsertAll(entities: List<UsageBlockEntity>): Unit = performInTransactionSuspending(__db) {
    super@UsageBlocksDao_Impl.upsertAll(entities)
  }

  public override fun getClosedBlocks(): List<UsageBlockEntity> {
    val _sql: String = """
        |
        |            SELECT * FROM USAGE_BLOCK_ENTITY 
        |            WHERE END_TIME IS NOT NULL 
        |            AND END_PERCENTAGE IS NOT NULL 
        |            ORDER BY _id ASC
        |        
        """.trimMargin()
    return performBlocking(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
        val _columnIndexOfFormatId: Int = getColumnIndexOrThrow(_stmt, "FORMAT_ID")
        val _columnIndexOfProfileId: Int = getColumnIndexOrThrow(_stmt, "PROFILE_ID")
        val _columnIndexOfFormatType: Int = getColumnIndexOrThrow(_stmt, "FORMAT_TYPE")
        val _columnIndexOfStartPercentage: Int = getColumnIndexOrThrow(_stmt, "START_PERCENTAGE")
        val _columnIndexOfEndPercentage: Int = getColumnIndexOrThrow(_stmt, "END_PERCENTAGE")
        val _columnIndexOfStartDuration: Int = getColumnIndexOrThrow(_stmt, "START_DURATION")
        val _columnIndexOfEndDuration: Int = getColumnIndexOrThrow(_stmt, "END_DURATION")
        val _columnIndexOfStartPage: Int = getColumnIndexOrThrow(_stmt, "START_PAGE")
        val _columnIndexOfEndPage: Int = getColumnIndexOrThrow(_stmt, "END_PAGE")
        val _columnIndexOfStartTime: Int = getColumnIndexOrThrow(_stmt, "START_TIME")
        val _columnIndexOfEndTime: Int = getColumnIndexOrThrow(_stmt, "END_TIME")
        val _columnIndexOfPlayerSpeed: Int = getColumnIndexOrThrow(_stmt, "PLAYER_SPEED")
        val _columnIndexOfSource: Int = getColumnIndexOrThrow(_stmt, "SOURCE")
        val _columnIndexOfMode: Int = getColumnIndexOrThrow(_stmt, "MODE")
        val _result: MutableList<UsageBlockEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: UsageBlockEntity
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpFormatId: Int
          _tmpFormatId = _stmt.getLong(_columnIndexOfFormatId).toInt()
          val _tmpProfileId: Long
          _tmpProfileId = _stmt.getLong(_columnIndexOfProfileId)
          val _tmpFormatType: PlayerFormat
          _tmpFormatType = __PlayerFormat_stringToEnum(_stmt.getText(_columnIndexOfFormatType))
          val _tmpStartPercentage: Double
          _tmpStartPercentage = _stmt.getDouble(_columnIndexOfStartPercentage)
          val _tmpEndPercentage: Double?
          if (_stmt.isNull(_columnIndexOfEndPercentage)) {
            _tmpEndPercentage = null
          } else {
            _tmpEndPercentage = _stmt.getDouble(_columnIndexOfEndPercentage)
          }
          val _tmpStartDuration: Double?
          if (_stmt.isNull(_columnIndexOfStartDuration)) {
            _tmpStartDuration = null
          } else {
            _tmpStartDuration = _stmt.getDouble(_columnIndexOfStartDuration)
          }
          val _tmpEndDuration: Double?
          if (_stmt.isNull(_columnIndexOfEndDuration)) {
            _tmpEndDuration = null
          } else {
            _tmpEndDuration = _stmt.getDouble(_columnIndexOfEndDuration)
          }
          val _tmpStartPage: Double?
          if (_stmt.isNull(_columnIndexOfStartPage)) {
            _tmpStartPage = null
          } else {
            _tmpStartPage = _stmt.getDouble(_columnIndexOfStartPage)
          }
          val _tmpEndPage: Double?
          if (_stmt.isNull(_columnIndexOfEndPage)) {
            _tmpEndPage = null
          } else {
            _tmpEndPage = _stmt.getDouble(_columnIndexOfEndPage)
          }
          val _tmpStartTime: Long
          _tmpStartTime = _stmt.getLong(_columnIndexOfStartTime)
          val _tmpEndTime: Long?
          if (_stmt.isNull(_columnIndexOfEndTime)) {
            _tmpEndTime = null
          } else {
            _tmpEndTime = _stmt.getLong(_columnIndexOfEndTime)
          }
          val _tmpPlayerSpeed: Double?
          if (_stmt.isNull(_columnIndexOfPlayerSpeed)) {
            _tmpPlayerSpeed = null
          } else {
            _tmpPlayerSpeed = _stmt.getDouble(_columnIndexOfPlayerSpeed)
          }
          val _tmpSource: SourceType?
          if (_stmt.isNull(_columnIndexOfSource)) {
            _tmpSource = null
          } else {
            _tmpSource = __SourceType_stringToEnum(_stmt.getText(_columnIndexOfSource))
          }
          val _tmpMode: NetworkType?
          if (_stmt.isNull(_columnIndexOfMode)) {
            _tmpMode = null
          } else {
            _tmpMode = __NetworkType_stringToEnum(_stmt.getText(_columnIndexOfMode))
          }
          _item = UsageBlockEntity(_tmpId,_tmpFormatId,_tmpProfileId,_tmpFormatType,_tmpStartPercentage,_tmpEndPercentage,_tmpStartDuration,_tmpEndDuration,_tmpStartPage,_tmpEndPage,_tmpStartTime,_tmpEndTime,_tmpPlayerSpeed,_tmpSource,_tmpMode)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getLastBlockCreated(profileId: Long, formatId: Int): UsageBlockEntity? {
    val _sql: String = """
        |
        |            SELECT * FROM USAGE_BLOCK_ENTITY 
        |            WHERE FORMAT_ID = ? 
        |            AND PROFILE_ID = ? 
        |            ORDER BY _id DESC LIMIT 1
        |        
        """.trimMargin()
    return performBlocking(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, formatId.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, profileId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
        val _columnIndexOfFormatId: Int = getColumnIndexOrThrow(_stmt, "FORMAT_ID")
        val _columnIndexOfProfileId: Int = getColumnIndexOrThrow(_stmt, "PROFILE_ID")
        val _columnIndexOfFormatType: Int = getColumnIndexOrThrow(_stmt, "FORMAT_TYPE")
        val _columnIndexOfStartPercentage: Int = getColumnIndexOrThrow(_stmt, "START_PERCENTAGE")
        val _columnIndexOfEndPercentage: Int = getColumnIndexOrThrow(_stmt, "END_PERCENTAGE")
        val _columnIndexOfStartDuration: Int = getColumnIndexOrThrow(_stmt, "START_DURATION")
        val _columnIndexOfEndDuration: Int = getColumnIndexOrThrow(_stmt, "END_DURATION")
        val _columnIndexOfStartPage: Int = getColumnIndexOrThrow(_stmt, "START_PAGE")
        val _columnIndexOfEndPage: Int = getColumnIndexOrThrow(_stmt, "END_PAGE")
        val _columnIndexOfStartTime: Int = getColumnIndexOrThrow(_stmt, "START_TIME")
        val _columnIndexOfEndTime: Int = getColumnIndexOrThrow(_stmt, "END_TIME")
        val _columnIndexOfPlayerSpeed: Int = getColumnIndexOrThrow(_stmt, "PLAYER_SPEED")
        val _columnIndexOfSource: Int = getColumnIndexOrThrow(_stmt, "SOURCE")
        val _columnIndexOfMode: Int = getColumnIndexOrThrow(_stmt, "MODE")
        val _result: UsageBlockEntity?
        if (_stmt.step()) {
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpFormatId: Int
          _tmpFormatId = _stmt.getLong(_columnIndexOfFormatId).toInt()
          val _tmpProfileId: Long
          _tmpProfileId = _stmt.getLong(_columnIndexOfProfileId)
          val _tmpFormatType: PlayerFormat
          _tmpFormatType = __PlayerFormat_stringToEnum(_stmt.getText(_columnIndexOfFormatType))
          val _tmpStartPercentage: Double
          _tmpStartPercentage = _stmt.getDouble(_columnIndexOfStartPercentage)
          val _tmpEndPercentage: Double?
          if (_stmt.isNull(_columnIndexOfEndPercentage)) {
            _tmpEndPercentage = null
          } else {
            _tmpEndPercentage = _stmt.getDouble(_columnIndexOfEndPercentage)
          }
          val _tmpStartDuration: Double?
          if (_stmt.isNull(_columnIndexOfStartDuration)) {
            _tmpStartDuration = null
          } else {
            _tmpStartDuration = _stmt.getDouble(_columnIndexOfStartDuration)
          }
          val _tmpEndDuration: Double?
          if (_stmt.isNull(_columnIndexOfEndDuration)) {
            _tmpEndDuration = null
          } else {
            _tmpEndDuration = _stmt.getDouble(_columnIndexOfEndDuration)
          }
          val _tmpStartPage: Double?
          if (_stmt.isNull(_columnIndexOfStartPage)) {
            _tmpStartPage = null
          } else {
            _tmpStartPage = _stmt.getDouble(_columnIndexOfStartPage)
          }
          val _tmpEndPage: Double?
          if (_stmt.isNull(_columnIndexOfEndPage)) {
            _tmpEndPage = null
          } else {
            _tmpEndPage = _stmt.getDouble(_columnIndexOfEndPage)
          }
          val _tmpStartTime: Long
          _tmpStartTime = _stmt.getLong(_columnIndexOfStartTime)
          val _tmpEndTime: Long?
          if (_stmt.isNull(_columnIndexOfEndTime)) {
            _tmpEndTime = null
          } else {
            _tmpEndTime = _stmt.getLong(_columnIndexOfEndTime)
          }
          val _tmpPlayerSpeed: Double?
          if (_stmt.isNull(_columnIndexOfPlayerSpeed)) {
            _tmpPlayerSpeed = null
          } else {
            _tmpPlayerSpeed = _stmt.getDouble(_columnIndexOfPlayerSpeed)
          }
          val _tmpSource: SourceType?
          if (_stmt.isNull(_columnIndexOfSource)) {
            _tmpSource = null
          } else {
            _tmpSource = __SourceType_stringToEnum(_stmt.getText(_columnIndexOfSource))
          }
          val _tmpMode: NetworkType?
          if (_stmt.isNull(_columnIndexOfMode)) {
            _tmpMode = null
          } else {
            _tmpMode = __NetworkType_stringToEnum(_stmt.getText(_columnIndexOfMode))
          }
          _result = UsageBlockEntity(_tmpId,_tmpFormatId,_tmpProfileId,_tmpFormatType,_tmpStartPercentage,_tmpEndPercentage,_tmpStartDuration,_tmpEndDuration,_tmpStartPage,_tmpEndPage,_tmpStartTime,_tmpEndTime,_tmpPlayerSpeed,_tmpSource,_tmpMode)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getFirstClosedBlocks(formatId: Int, limit: Int): List<UsageBlockEntity> {
    val _sql: String = """
        |
        |            SELECT * FROM USAGE_BLOCK_ENTITY 
        |            WHERE FORMAT_ID = ? 
        |            AND END_TIME IS NOT NULL 
        |            AND END_PERCENTAGE IS NOT NULL
        |            ORDER BY _id ASC LIMIT ?
        |        
        """.trimMargin()
    return performBlocking(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, formatId.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, limit.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
        val _columnIndexOfFormatId: Int = getColumnIndexOrThrow(_stmt, "FORMAT_ID")
        val _columnIndexOfProfileId: Int = getColumnIndexOrThrow(_stmt, "PROFILE_ID")
        val _columnIndexOfFormatType: Int = getColumnIndexOrThrow(_stmt, "FORMAT_TYPE")
        val _columnIndexOfStartPercentage: Int = getColumnIndexOrThrow(_stmt, "START_PERCENTAGE")
        val _columnIndexOfEndPercentage: Int = getColumnIndexOrThrow(_stmt, "END_PERCENTAGE")
        val _columnIndexOfStartDuration: Int = getColumnIndexOrThrow(_stmt, "START_DURATION")
        val _columnIndexOfEndDuration: Int = getColumnIndexOrThrow(_stmt, "END_DURATION")
        val _columnIndexOfStartPage: Int = getColumnIndexOrThrow(_stmt, "START_PAGE")
        val _columnIndexOfEndPage: Int = getColumnIndexOrThrow(_stmt, "END_PAGE")
        val _columnIndexOfStartTime: Int = getColumnIndexOrThrow(_stmt, "START_TIME")
        val _columnIndexOfEndTime: Int = getColumnIndexOrThrow(_stmt, "END_TIME")
        val _columnIndexOfPlayerSpeed: Int = getColumnIndexOrThrow(_stmt, "PLAYER_SPEED")
        val _columnIndexOfSource: Int = getColumnIndexOrThrow(_stmt, "SOURCE")
        val _columnIndexOfMode: Int = getColumnIndexOrThrow(_stmt, "MODE")
        val _result: MutableList<UsageBlockEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: UsageBlockEntity
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpFormatId: Int
          _tmpFormatId = _stmt.getLong(_columnIndexOfFormatId).toInt()
          val _tmpProfileId: Long
          _tmpProfileId = _stmt.getLong(_columnIndexOfProfileId)
          val _tmpFormatType: PlayerFormat
          _tmpFormatType = __PlayerFormat_stringToEnum(_stmt.getText(_columnIndexOfFormatType))
          val _tmpStartPercentage: Double
          _tmpStartPercentage = _stmt.getDouble(_columnIndexOfStartPercentage)
          val _tmpEndPercentage: Double?
          if (_stmt.isNull(_columnIndexOfEndPercentage)) {
            _tmpEndPercentage = null
          } else {
            _tmpEndPercentage = _stmt.getDouble(_columnIndexOfEndPercentage)
          }
          val _tmpStartDuration: Double?
          if (_stmt.isNull(_columnIndexOfStartDuration)) {
            _tmpStartDuration = null
          } else {
            _tmpStartDuration = _stmt.getDouble(_columnIndexOfStartDuration)
          }
          val _tmpEndDuration: Double?
          if (_stmt.isNull(_columnIndexOfEndDuration)) {
            _tmpEndDuration = null
          } else {
            _tmpEndDuration = _stmt.getDouble(_columnIndexOfEndDuration)
          }
          val _tmpStartPage: Double?
          if (_stmt.isNull(_columnIndexOfStartPage)) {
            _tmpStartPage = null
          } else {
            _tmpStartPage = _stmt.getDouble(_columnIndexOfStartPage)
          }
          val _tmpEndPage: Double?
          if (_stmt.isNull(_columnIndexOfEndPage)) {
            _tmpEndPage = null
          } else {
            _tmpEndPage = _stmt.getDouble(_columnIndexOfEndPage)
          }
          val _tmpStartTime: Long
          _tmpStartTime = _stmt.getLong(_columnIndexOfStartTime)
          val _tmpEndTime: Long?
          if (_stmt.isNull(_columnIndexOfEndTime)) {
            _tmpEndTime = null
          } else {
            _tmpEndTime = _stmt.getLong(_columnIndexOfEndTime)
          }
          val _tmpPlayerSpeed: Double?
          if (_stmt.isNull(_columnIndexOfPlayerSpeed)) {
            _tmpPlayerSpeed = null
          } else {
            _tmpPlayerSpeed = _stmt.getDouble(_columnIndexOfPlayerSpeed)
          }
          val _tmpSource: SourceType?
          if (_stmt.isNull(_columnIndexOfSource)) {
            _tmpSource = null
          } else {
            _tmpSource = __SourceType_stringToEnum(_stmt.getText(_columnIndexOfSource))
          }
          val _tmpMode: NetworkType?
          if (_stmt.isNull(_columnIndexOfMode)) {
            _tmpMode = null
          } else {
            _tmpMode = __NetworkType_stringToEnum(_stmt.getText(_columnIndexOfMode))
          }
          _item = UsageBlockEntity(_tmpId,_tmpFormatId,_tmpProfileId,_tmpFormatType,_tmpStartPercentage,_tmpEndPercentage,_tmpStartDuration,_tmpEndDuration,_tmpStartPage,_tmpEndPage,_tmpStartTime,_tmpEndTime,_tmpPlayerSpeed,_tmpSource,_tmpMode)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteAll() {
    val _sql: String = "DELETE FROM USAGE_BLOCK_ENTITY"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteAllByIds(ids: Array<Int>) {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM USAGE_BLOCK_ENTITY WHERE _id IN (")
    val _inputSize: Int = ids.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: Int in ids) {
          _stmt.bindLong(_argIndex, _item.toLong())
          _argIndex++
        }
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  private fun __PlayerFormat_enumToString(_value: PlayerFormat): String = when (_value) {
    PlayerFormat.EPUB -> "EPUB"
    PlayerFormat.PDF -> "PDF"
    PlayerFormat.HLS -> "HLS"
    PlayerFormat.MP3 -> "MP3"
  }

  private fun __SourceType_enumToString(_value: SourceType): String = when (_value) {
    SourceType.DISK -> "DISK"
    SourceType.STREAMING -> "STREAMING"
  }

  private fun __NetworkType_enumToString(_value: NetworkType): String = when (_value) {
    NetworkType.WIFI -> "WIFI"
    NetworkType.CELLULAR -> "CELLULAR"
    NetworkType.OFFLINE -> "OFFLINE"
    NetworkType.OTHER -> "OTHER"
  }

  private fun __PlayerFormat_stringToEnum(_value: String): PlayerFormat = when (_value) {
    "EPUB" -> PlayerFormat.EPUB
    "PDF" -> PlayerFormat.PDF
    "HLS" -> PlayerFormat.HLS
    "MP3" -> PlayerFormat.MP3
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  private fun __SourceType_stringToEnum(_value: String): SourceType = when (_value) {
    "DISK" -> SourceType.DISK
    "STREAMING" -> SourceType.STREAMING
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  private fun __NetworkType_stringToEnum(_value: String): NetworkType = when (_value) {
    "WIFI" -> NetworkType.WIFI
    "CELLULAR" -> NetworkType.CELLULAR
    "OFFLINE" -> NetworkType.OFFLINE
    "OTHER" -> NetworkType.OTHER
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
