package com.mirarel.nextory.database.subscription

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.mirarel.nextory.database.NextoryTypeConverters
import java.time.LocalDateTime
import javax.`annotation`.processing.Generated
import kotlin.Boolean
import kotlin.Double
import kotlin.IllegalArgumentException
import kotlin.Int
import kotlin.Lazy
import kotlin.Long
import kotlin.String
import kotlin.Suppress
import kotlin.Unit
import kotlin.collections.List
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import unnamed.AccountLevel

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class TimeLimitInfoDao_Impl(
  __db: RoomDatabase,
) : TimeLimitInfoDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfTimeLimitInfoEntity: EntityInsertAdapter<TimeLimitInfoEntity>

  private val __nextoryTypeConverters: Lazy<NextoryTypeConverters> = lazy {
    checkNotNull(__db.getTypeConverter(NextoryTypeConverters::class))
  }

  private val __deleteAdapterOfTimeLimitInfoEntity: EntityDeleteOrUpdateAdapter<TimeLimitInfoEntity>

  private val __updateAdapterOfTimeLimitInfoEntity: EntityDeleteOrUpdateAdapter<TimeLimitInfoEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfTimeLimitInfoEntity = object : EntityInsertAdapter<TimeLimitInfoEntity>() {
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `TIME_LIMIT_INFO_ENTITY` (`_id`,`USER_TYPE`,`HAS_TIME_LIMIT`,`TOTAL_REMAINING_SECS`,`TOTAL_ALLOWED_SEC`,`TOTAL_CONSUMED_SECS`,`LABEL`,`LAST_UPDATED`,`ALLOW_READING`,`TOTAL_CONSUMPTION_SECONDS`,`IS_FREE_TRIAL`,`LAST_SYNC_DATE`,`SUBSCRIPTION_ID`,`RENEWAL_DATE`,`RENEWAL_AMOUNT`,`SUBSCRIPTION_NAME`,`REFILL_DATE`,`START_DATE`,`STOP_DATE`,`CANCEL_DATE`,`PERIOD`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: TimeLimitInfoEntity) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, __AccountLevel_enumToString(entity.userType))
        val _tmp: Int = if (entity.hasTimeLimit) 1 else 0
        statement.bindLong(3, _tmp.toLong())
        statement.bindLong(4, entity.totalRemainingSecs)
        statement.bindLong(5, entity.totalAllowedSecs)
        statement.bindLong(6, entity.totalConsumedSecs)
        val _tmpLabel: String? = entity.label
        if (_tmpLabel == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpLabel)
        }
        val _tmpLastUpdated: LocalDateTime? = entity.lastUpdated
        val _tmp_1: String? = __nextoryTypeConverters().fromLocalDateTime(_tmpLastUpdated)
        if (_tmp_1 == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmp_1)
        }
        val _tmp_2: Int = if (entity.allowReading) 1 else 0
        statement.bindLong(9, _tmp_2.toLong())
        statement.bindLong(10, entity.totalConsumptionSeconds)
        val _tmp_3: Int = if (entity.isFreeTrial) 1 else 0
        statement.bindLong(11, _tmp_3.toLong())
        statement.bindLong(12, entity.lastSyncDate)
        val _tmpSubscription: RenewalInfo? = entity.subscription
        if (_tmpSubscription != null) {
          statement.bindLong(13, _tmpSubscription.subscriptionId)
          val _tmpRenewalDate: LocalDateTime? = _tmpSubscription.renewalDate
          val _tmp_4: String? = __nextoryTypeConverters().fromLocalDateTime(_tmpRenewalDate)
          if (_tmp_4 == null) {
            statement.bindNull(14)
          } else {
            statement.bindText(14, _tmp_4)
          }
          val _tmpRenewalAmount: Double? = _tmpSubscription.renewalAmount
          if (_tmpRenewalAmount == null) {
            statement.bindNull(15)
          } else {
            statement.bindDouble(15, _tmpRenewalAmount)
          }
          statement.bindText(16, _tmpSubscription.subscriptionName)
          val _tmpRefillDate: LocalDateTime? = _tmpSubscription.refillDate
          val _tmp_5: String? = __nextoryTypeConverters().fromLocalDateTime(_tmpRefillDate)
          if (_tmp_5 == null) {
            statement.bindNull(17)
          } else {
            statement.bindText(17, _tmp_5)
          }
          val _tmpStartDate: LocalDateTime? = _tmpSubscription.startDate
          val _tmp_6: String? = __nextoryTypeConverters().fromLocalDateTime(_tmpStartDate)
          if (_tmp_6 == null) {
            statement.bindNull(18)
          } else {
            statement.bindText(18, _tmp_6)
          }
          val _tmpStopDate: LocalDateTime? = _tmpSubscription.stopDate
          val _tmp_7: String? = __nextoryTypeConverters().fromLocalDateTime(_tmpStopDate)
          if (_tmp_7 == null) {
            statement.bindNull(19)
          } else {
            statement.bindText(19, _tmp_7)
          }
          val _tmpCancelDate: LocalDateTime? = _tmpSubscription.cancelDate
          val _tmp_8: String? = __nextoryTypeConverters().fromLocalDateTime(_tmpCancelDate)
          if (_tmp_8 == null) {
            statement.bindNull(20)
          } else {
            statement.bindText(20, _tmp_8)
          }
          val _tmpPeriod: Int? = _tmpSubscription.period
          if (_tmpPeriod == null) {
            statement.bindNull(21)
          } else {
            statement.bindLong(21, _tmpPeriod.toLong())
          }
        } else {
          statement.bindNull(13)
          statement.bindNull(14)
          statement.bindNull(15)
          statement.bindNull(16)
          statement.bindNull(17)
          statement.bindNull(18)
          statement.bindNull(19)
          statement.bindNull(20)
          statement.bindNull(21)
        }
      }
    }
    this.__deleteAdapterOfTimeLimitInfoEntity = object : EntityDeleteOrUpdateAdapter<TimeLimitInfoEntity>() {
      protected override fun createQuery(): String = "DELETE FROM `TIME_LIMIT_INFO_ENTITY` WHERE `_id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: TimeLimitInfoEntity) {
        statement.bindLong(1, entity.id)
      }
    }
    this.__updateAdapterOfTimeLimitInfoEntity = object : EntityDeleteOrUpdateAdapter<TimeLimitInfoEntity>() {
      protected override fun createQuery(): String = "UPDATE OR ABORT `TIME_LIMIT_INFO_ENTITY` SET `_id` = ?,`USER_TYPE` = ?,`HAS_TIME_LIMIT` = ?,`TOTAL_REMAINING_SECS` = ?,`TOTAL_ALLOWED_SEC` = ?,`TOTAL_CONSUMED_SECS` = ?,`LABEL` = ?,`LAST_UPDATED` = ?,`ALLOW_READING` = ?,`TOTAL_CONSUMPTION_SECONDS` = ?,`IS_FREE_TRIAL` = ?,`LAST_SYNC_DATE` = ?,`SUBSCRIPTION_ID` = ?,`RENEWAL_DATE` = ?,`RENEWAL_AMOUNT` = ?,`SUBSCRIPTION_NAME` = ?,`REFILL_DATE` = ?,`START_DATE` = ?,`STOP_DATE` = ?,`CANCEL_DATE` = ?,`PERIOD` = ? WHERE `_id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: TimeLimitInfoEntity) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, __AccountLevel_enumToString(entity.userType))
        val _tmp: Int = if (entity.hasTimeLimit) 1 else 0
        statement.bindLong(3, _tmp.toLong())
        statement.bindLong(4, entity.totalRemainingSecs)
        statement.bindLong(5, entity.totalAllowedSecs)
        statement.bindLong(6, entity.totalConsumedSecs)
        val _tmpLabel: String? = entity.label
        if (_tmpLabel == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpLabel)
        }
        val _tmpLastUpdated: LocalDateTime? = entity.lastUpdated
        val _tmp_1: String? = __nextoryTypeConverters().fromLocalDateTime(_tmpLastUpdated)
        if (_tmp_1 == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmp_1)
        }
        val _tmp_2: Int = if (entity.allowReading) 1 else 0
        statement.bindLong(9, _tmp_2.toLong())
        statement.bindLong(10, entity.totalConsumptionSeconds)
        val _tmp_3: Int = if (entity.isFreeTrial) 1 else 0
        statement.bindLong(11, _tmp_3.toLong())
        statement.bindLong(12, entity.lastSyncDate)
        val _tmpSubscription: RenewalInfo? = entity.subscription
        if (_tmpSubscription != null) {
          statement.bindLong(13, _tmpSubscription.subscriptionId)
          val _tmpRenewalDate: LocalDateTime? = _tmpSubscription.renewalDate
          val _tmp_4: String? = __nextoryTypeConverters().fromLocalDateTime(_tmpRenewalDate)
          if (_tmp_4 == null) {
            statement.bindNull(14)
          } else {
            statement.bindText(14, _tmp_4)
          }
          val _tmpRenewalAmount: Double? = _tmpSubscription.renewalAmount
          if (_tmpRenewalAmount == null) {
            statement.bindNull(15)
          } else {
            statement.bindDouble(15, _tmpRenewalAmount)
          }
          statement.bindText(16, _tmpSubscription.subscriptionName)
          val _tmpRefillDate: LocalDateTime? = _tmpSubscription.refillDate
          val _tmp_5: String? = __nextoryTypeConverters().fromLocalDateTime(_tmpRefillDate)
          if (_tmp_5 == null) {
            statement.bindNull(17)
          } else {
            statement.bindText(17, _tmp_5)
          }
          val _tmpStartDate: LocalDateTime? = _tmpSubscription.startDate
          val _tmp_6: String? = __nextoryTypeConverters().fromLocalDateTime(_tmpStartDate)
          if (_tmp_6 == null) {
            statement.bindNull(18)
          } else {
            statement.bindText(18, _tmp_6)
          }
          val _tmpStopDate: LocalDateTime? = _tmpSubscription.stopDate
          val _tmp_7: String? = __nextoryTypeConverters().fromLocalDateTime(_tmpStopDate)
          if (_tmp_7 == null) {
            statement.bindNull(19)
          } else {
            statement.bindText(19, _tmp_7)
          }
          val _tmpCancelDate: LocalDateTime? = _tmpSubscription.cancelDate
          val _tmp_8: String? = __nextoryTypeConverters().fromLocalDateTime(_tmpCancelDate)
          if (_tmp_8 == null) {
            statement.bindNull(20)
          } else {
            statement.bindText(20, _tmp_8)
          }
          val _tmpPeriod: Int? = _tmpSubscription.period
          if (_tmpPeriod == null) {
            statement.bindNull(21)
          } else {
            statement.bindLong(21, _tmpPeriod.toLong())
          }
        } else {
          statement.bindNull(13)
          statement.bindNull(14)
          statement.bindNull(15)
          statement.bindNull(16)
          statement.bindNull(17)
          statement.bindNull(18)
          statement.bindNull(19)
          statement.bindNull(20)
          statement.bindNull(21)
        }
        statement.bindLong(22, entity.id)
      }
    }
  }

  public override suspend fun insertAll(entities: List<TimeLimitInfoEntity>): List<Long> = performSuspending(__db, false, true) { _connection ->
    val _result: List<Long> = __insertAdapterOfTimeLimitInfoEntity.insertAndReturnIdsList(_connection, entities)
    _result
  }

  public override suspend fun insert(entity: TimeLimitInfoEntity): Long = performSuspending(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfTimeLimitInfoEntity.insertAndReturnId(_connection, entity)
    _result
  }

  public override suspend fun delete(entity: TimeLimitInfoEntity): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __deleteAdapterOfTimeLimitInfoEntity.handle(_connection, entity)
    _result
  }

  public override suspend fun updateAll(entities: List<TimeLimitInfoEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfTimeLimitInfoEntity.handleMultiple(_connection, entities)
  }

  public override suspend fun update(entity: TimeLimitInfoEntity): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __updateAdapterOfTimeLimitInfoEntity.handle(_connection, entity)
    _result
  }

  public override suspend fun upsert(entity: TimeLimitInfoEntity): Unit = performInTransactionSuspending(__db) {
    super@TimeLimitInfoDao_Impl.upsert(entity)
  }

  public override suspend fun upsertAll(entities: List<TimeLimitInfoEntity>): Unit = performInTransactionSuspending(__db) {
    super@TimeLimitInfoDao_Impl.upsertAll(entities)
  }

  public override fun getTimeLimitInfo(id: Long): TimeLimitInfoEntity? {
    val _sql: String = "SELECT * FROM TIME_LIMIT_INFO_ENTITY WHERE _id = ? "
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
        val _columnIndexOfUserType: Int = getColumnIndexOrThrow(_stmt, "USER_TYPE")
        val _columnIndexOfHasTimeLimit: Int = getColumnIndexOrThrow(_stmt, "HAS_TIME_LIMIT")
        val _columnIndexOfTotalRemainingSecs: Int = getColumnIndexOrThrow(_stmt, "TOTAL_REMAINING_SECS")
        val _columnIndexOfTotalAllowedSecs: Int = getColumnIndexOrThrow(_stmt, "TOTAL_ALLOWED_SEC")
        val _columnIndexOfTotalConsumedSecs: Int = getColumnIndexOrThrow(_stmt, "TOTAL_CONSUMED_SECS")
        val _columnIndexOfLabel: Int = getColumnIndexOrThrow(_stmt, "LABEL")
        val _columnIndexOfLastUpdated: Int = getColumnIndexOrThrow(_stmt, "LAST_UPDATED")
        val _columnIndexOfAllowReading: Int = getColumnIndexOrThrow(_stmt, "ALLOW_READING")
        val _columnIndexOfTotalConsumptionSeconds: Int = getColumnIndexOrThrow(_stmt, "TOTAL_CONSUMPTION_SECONDS")
        val _columnIndexOfIsFreeTrial: Int = getColumnIndexOrThrow(_stmt, "IS_FREE_TRIAL")
        val _columnIndexOfLastSyncDate: Int = getColumnIndexOrThrow(_stmt, "LAST_SYNC_DATE")
        val _columnIndexOfSubscriptionId: Int = getColumnIndexOrThrow(_stmt, "SUBSCRIPTION_ID")
        val _columnIndexOfRenewalDate: Int = getColumnIndexOrThrow(_stmt, "RENEWAL_DATE")
        val _columnIndexOfRenewalAmount: Int = getColumnIndexOrThrow(_stmt, "RENEWAL_AMOUNT")
        val _columnIndexOfSubscriptionName: Int = getColumnIndexOrThrow(_stmt, "SUBSCRIPTION_NAME")
        val _columnIndexOfRefillDate: Int = getColumnIndexOrThrow(_stmt, "REFILL_DATE")
        val _columnIndexOfStartDate: Int = getColumnIndexOrThrow(_stmt, "START_DATE")
        val _columnIndexOfStopDate: Int = getColumnIndexOrThrow(_stmt, "STOP_DATE")
        val _columnIndexOfCancelDate: Int = getColumnIndexOrThrow(_stmt, "CANCEL_DATE")
        val _columnIndexOfPeriod: Int = getColumnIndexOrThrow(_stmt, "PERIOD")
        val _result: TimeLimitInfoEntity?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpUserType: AccountLevel
          _tmpUserType = __AccountLevel_stringToEnum(_stmt.getText(_columnIndexOfUserType))
          val _tmpHasTimeLimit: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfHasTimeLimit).toInt()
          _tmpHasTimeLimit = _tmp != 0
          val _tmpTotalRemainingSecs: Long
          _tmpTotalRemainingSecs = _stmt.getLong(_columnIndexOfTotalRemainingSecs)
          val _tmpTotalAllowedSecs: Long
          _tmpTotalAllowedSecs = _stmt.getLong(_columnIndexOfTotalAllowedSecs)
          val _tmpTotalConsumedSecs: Long
          _tmpTotalConsumedSecs = _stmt.getLong(_columnIndexOfTotalConsumedSecs)
          val _tmpLabel: String?
          if (_stmt.isNull(_columnIndexOfLabel)) {
            _tmpLabel = null
          } else {
            _tmpLabel = _stmt.getText(_columnIndexOfLabel)
          }
          val _tmpLastUpdated: LocalDateTime?
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfLastUpdated)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfLastUpdated)
          }
          _tmpLastUpdated = __nextoryTypeConverters().toLocalDateTime(_tmp_1)
          val _tmpAllowReading: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfAllowReading).toInt()
          _tmpAllowReading = _tmp_2 != 0
          val _tmpTotalConsumptionSeconds: Long
          _tmpTotalConsumptionSeconds = _stmt.getLong(_columnIndexOfTotalConsumptionSeconds)
          val _tmpIsFreeTrial: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfIsFreeTrial).toInt()
          _tmpIsFreeTrial = _tmp_3 != 0
          val _tmpLastSyncDate: Long
          _tmpLastSyncDate = _stmt.getLong(_columnIndexOfLastSyncDate)
          val _tmpSubscription: RenewalInfo?
          if (!(_stmt.isNull(_columnIndexOfSubscriptionId) && _stmt.isNull(_columnIndexOfRenewalDate) && _stmt.isNull(_columnIndexOfRenewalAmount) && _stmt.isNull(_columnIndexOfSubscriptionName) && _stmt.isNull(_columnIndexOfRefillDate) && _stmt.isNull(_columnIndexOfStartDate) && _stmt.isNull(_columnIndexOfStopDate) && _stmt.isNull(_columnIndexOfCancelDate) && _stmt.isNull(_columnIndexOfPeriod))) {
            val _tmpSubscriptionId: Long
            _tmpSubscriptionId = _stmt.getLong(_columnIndexOfSubscriptionId)
            val _tmpRenewalDate: LocalDateTime?
            val _tmp_4: String?
            if (_stmt.isNull(_columnIndexOfRenewalDate)) {
              _tmp_4 = null
            } else {
              _tmp_4 = _stmt.getText(_columnIndexOfRenewalDate)
            }
            _tmpRenewalDate = __nextoryTypeConverters().toLocalDateTime(_tmp_4)
            val _tmpRenewalAmount: Double?
            if (_stmt.isNull(_columnIndexOfRenewalAmount)) {
              _tmpRenewalAmount = null
            } else {
              _tmpRenewalAmount = _stmt.getDouble(_columnIndexOfRenewalAmount)
            }
            val _tmpSubscriptionName: String
            _tmpSubscriptionName = _stmt.getText(_columnIndexOfSubscriptionName)
            val _tmpRefillDate: LocalDateTime?
            val _tmp_5: String?
            if (_stmt.isNull(_columnIndexOfRefillDate)) {
              _tmp_5 = null
            } else {
              _tmp_5 = _stmt.getText(_columnIndexOfRefillDate)
            }
            _tmpRefillDate = __nextoryTypeConverters().toLocalDateTime(_tmp_5)
            val _tmpStartDate: LocalDateTime?
            val _tmp_6: String?
            if (_stmt.isNull(_columnIndexOfStartDate)) {
              _tmp_6 = null
            } else {
              _tmp_6 = _stmt.getText(_columnIndexOfStartDate)
            }
            _tmpStartDate = __nextoryTypeConverters().toLocalDateTime(_tmp_6)
            val _tmpStopDate: LocalDateTime?
            val _tmp_7: String?
            if (_stmt.isNull(_columnIndexOfStopDate)) {
              _tmp_7 = null
            } else {
              _tmp_7 = _stmt.getText(_columnIndexOfStopDate)
            }
            _tmpStopDate = __nextoryTypeConverters().toLocalDateTime(_tmp_7)
            val _tmpCancelDate: LocalDateTime?
            val _tmp_8: String?
            if (_stmt.isNull(_columnIndexOfCancelDate)) {
              _tmp_8 = null
            } else {
              _tmp_8 = _stmt.getText(_columnIndexOfCancelDate)
            }
            _tmpCancelDate = __nextoryTypeConverters().toLocalDateTime(_tmp_8)
            val _tmpPeriod: Int?
            if (_stmt.isNull(_columnIndexOfPeriod)) {
              _tmpPeriod = null
            } else {
              _tmpPeriod = _stmt.getLong(_columnIndexOfPeriod).toInt()
            }
            _tmpSubscription = RenewalInfo(_tmpSubscriptionId,_tmpRenewalDate,_tmpRenewalAmount,_tmpSubscriptionName,_tmpRefillDate,_tmpStartDate,_tmpStopDate,_tmpCancelDate,_tmpPeriod)
          } else {
            _tmpSubscription = null
          }
          _result = TimeLimitInfoEntity(_tmpId,_tmpUserType,_tmpHasTimeLimit,_tmpTotalRemainingSecs,_tmpTotalAllowedSecs,_tmpTotalConsumedSecs,_tmpLabel,_tmpLastUpdated,_tmpAllowReading,_tmpTotalConsumptionSeconds,_tmpIsFreeTrial,_tmpLastSyncDate,_tmpSubscription)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun observeTimeLimitInfo(id: Long): Flow<TimeLimitInfoEntity?> {
    val _sql: String = "SELECT * FROM TIME_LIMIT_INFO_ENTITY WHERE _id = ? "
    return createFlow(__db, false, arrayOf("TIME_LIMIT_INFO_ENTITY")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
        val _columnIndexOfUserType: Int = getColumnIndexOrThrow(_stmt, "USER_TYPE")
        val _columnIndexOfHasTimeLimit: Int = getColumnIndexOrThrow(_stmt, "HAS_TIME_LIMIT")
        val _columnIndexOfTotalRemainingSecs: Int = getColumnIndexOrThrow(_stmt, "TOTAL_REMAINING_SECS")
        val _columnIndexOfTotalAllowedSecs: Int = getColumnIndexOrThrow(_stmt, "TOTAL_ALLOWED_SEC")
        val _columnIndexOfTotalConsumedSecs: Int = getColumnIndexOrThrow(_stmt, "TOTAL_CONSUMED_SECS")
        val _columnIndexOfLabel: Int = getColumnIndexOrThrow(_stmt, "LABEL")
        val _columnIndexOfLastUpdated: Int = getColumnIndexOrThrow(_stmt, "LAST_UPDATED")
        val _columnIndexOfAllowReading: Int = getColumnIndexOrThrow(_stmt, "ALLOW_READING")
        val _columnIndexOfTotalConsumptionSeconds: Int = getColumnIndexOrThrow(_stmt, "TOTAL_CONSUMPTION_SECONDS")
        val _columnIndexOfIsFreeTrial: Int = getColumnIndexOrThrow(_stmt, "IS_FREE_TRIAL")
        val _columnIndexOfLastSyncDate: Int = getColumnIndexOrThrow(_stmt, "LAST_SYNC_DATE")
        val _columnIndexOfSubscriptionId: Int = getColumnIndexOrThrow(_stmt, "SUBSCRIPTION_ID")
        val _columnIndexOfRenewalDate: Int = getColumnIndexOrThrow(_stmt, "RENEWAL_DATE")
        val _columnIndexOfRenewalAmount: Int = getColumnIndexOrThrow(_stmt, "RENEWAL_AMOUNT")
        val _columnIndexOfSubscriptionName: Int = getColumnIndexOrThrow(_stmt, "SUBSCRIPTION_NAME")
        val _columnIndexOfRefillDate: Int = getColumnIndexOrThrow(_stmt, "REFILL_DATE")
        val _columnIndexOfStartDate: Int = getColumnIndexOrThrow(_stmt, "START_DATE")
        val _columnIndexOfStopDate: Int = getColumnIndexOrThrow(_stmt, "STOP_DATE")
        val _columnIndexOfCancelDate: Int = getColumnIndexOrThrow(_stmt, "CANCEL_DATE")
        val _columnIndexOfPeriod: Int = getColumnIndexOrThrow(_stmt, "PERIOD")
        val _result: TimeLimitInfoEntity?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpUserType: AccountLevel
          _tmpUserType = __AccountLevel_stringToEnum(_stmt.getText(_columnIndexOfUserType))
          val _tmpHasTimeLimit: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfHasTimeLimit).toInt()
          _tmpHasTimeLimit = _tmp != 0
          val _tmpTotalRemainingSecs: Long
          _tmpTotalRemainingSecs = _stmt.getLong(_columnIndexOfTotalRemainingSecs)
          val _tmpTotalAllowedSecs: Long
          _tmpTotalAllowedSecs = _stmt.getLong(_columnIndexOfTotalAllowedSecs)
          val _tmpTotalConsumedSecs: Long
          _tmpTotalConsumedSecs = _stmt.getLong(_columnIndexOfTotalConsumedSecs)
          val _tmpLabel: String?
          if (_stmt.isNull(_columnIndexOfLabel)) {
            _tmpLabel = null
          } else {
            _tmpLabel = _stmt.getText(_columnIndexOfLabel)
          }
          val _tmpLastUpdated: LocalDateTime?
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfLastUpdated)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfLastUpdated)
          }
          _tmpLastUpdated = __nextoryTypeConverters().toLocalDateTime(_tmp_1)
          val _tmpAllowReading: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfAllowReading).toInt()
          _tmpAllowReading = _tmp_2 != 0
          val _tmpTotalConsumptionSeconds: Long
          _tmpTotalConsumptionSeconds = _stmt.getLong(_columnIndexOfTotalConsumptionSeconds)
          val _tmpIsFreeTrial: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfIsFreeTrial).toInt()
          _tmpIsFreeTrial = _tmp_3 != 0
          val _tmpLastSyncDate: Long
          _tmpLastSyncDate = _stmt.getLong(_columnIndexOfLastSyncDate)
          val _tmpSubscription: RenewalInfo?
          if (!(_stmt.isNull(_columnIndexOfSubscriptionId) && _stmt.isNull(_columnIndexOfRenewalDate) && _stmt.isNull(_columnIndexOfRenewalAmount) && _stmt.isNull(_columnIndexOfSubscriptionName) && _stmt.isNull(_columnIndexOfRefillDate) && _stmt.isNull(_columnIndexOfStartDate) && _stmt.isNull(_columnIndexOfStopDate) && _stmt.isNull(_columnIndexOfCancelDate) && _stmt.isNull(_columnIndexOfPeriod))) {
            val _tmpSubscriptionId: Long
            _tmpSubscriptionId = _stmt.getLong(_columnIndexOfSubscriptionId)
            val _tmpRenewalDate: LocalDateTime?
            val _tmp_4: String?
            if (_stmt.isNull(_columnIndexOfRenewalDate)) {
              _tmp_4 = null
            } else {
              _tmp_4 = _stmt.getText(_columnIndexOfRenewalDate)
            }
            _tmpRenewalDate = __nextoryTypeConverters().toLocalDateTime(_tmp_4)
            val _tmpRenewalAmount: Double?
            if (_stmt.isNull(_columnIndexOfRenewalAmount)) {
              _tmpRenewalAmount = null
            } else {
              _tmpRenewalAmount = _stmt.getDouble(_columnIndexOfRenewalAmount)
            }
            val _tmpSubscriptionName: String
            _tmpSubscriptionName = _stmt.getText(_columnIndexOfSubscriptionName)
            val _tmpRefillDate: LocalDateTime?
            val _tmp_5: String?
            if (_stmt.isNull(_columnIndexOfRefillDate)) {
              _tmp_5 = null
            } else {
              _tmp_5 = _stmt.getText(_columnIndexOfRefillDate)
            }
            _tmpRefillDate = __nextoryTypeConverters().toLocalDateTime(_tmp_5)
            val _tmpStartDate: LocalDateTime?
            val _tmp_6: String?
            if (_stmt.isNull(_columnIndexOfStartDate)) {
              _tmp_6 = null
            } else {
              _tmp_6 = _stmt.getText(_columnIndexOfStartDate)
            }
            _tmpStartDate = __nextoryTypeConverters().toLocalDateTime(_tmp_6)
            val _tmpStopDate: LocalDateTime?
            val _tmp_7: String?
            if (_stmt.isNull(_columnIndexOfStopDate)) {
              _tmp_7 = null
            } else {
              _tmp_7 = _stmt.getText(_columnIndexOfStopDate)
            }
            _tmpStopDate = __nextoryTypeConverters().toLocalDateTime(_tmp_7)
            val _tmpCancelDate: LocalDateTime?
            val _tmp_8: String?
            if (_stmt.isNull(_columnIndexOfCancelDate)) {
              _tmp_8 = null
            } else {
              _tmp_8 = _stmt.getText(_columnIndexOfCancelDate)
            }
            _tmpCancelDate = __nextoryTypeConverters().toLocalDateTime(_tmp_8)
            val _tmpPeriod: Int?
            if (_stmt.isNull(_columnIndexOfPeriod)) {
              _tmpPeriod = null
            } else {
              _tmpPeriod = _stmt.getLong(_columnIndexOfPeriod).toInt()
            }
            _tmpSubscription = RenewalInfo(_tmpSubscriptionId,_tmpRenewalDate,_tmpRenewalAmount,_tmpSubscriptionName,_tmpRefillDate,_tmpStartDate,_tmpStopDate,_tmpCancelDate,_tmpPeriod)
          } else {
            _tmpSubscription = null
          }
          _result = TimeLimitInfoEntity(_tmpId,_tmpUserType,_tmpHasTimeLimit,_tmpTotalRemainingSecs,_tmpTotalAllowedSecs,_tmpTotalConsumedSecs,_tmpLabel,_tmpLastUpdated,_tmpAllowReading,_tmpTotalConsumptionSeconds,_tmpIsFreeTrial,_tmpLastSyncDate,_tmpSubscription)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getCurrentUserTimeLimitInfo(): TimeLimitInfoEntity? {
    val _sql: String = """
        |
        |            SELECT * FROM TIME_LIMIT_INFO_ENTITY 
        |            WHERE _id = (SELECT _id FROM ACCOUNT_ENTITY WHERE IS_LAST_ACTIVE_ACCOUNT = 1)
        |        
        """.trimMargin()
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
        val _columnIndexOfUserType: Int = getColumnIndexOrThrow(_stmt, "USER_TYPE")
        val _columnIndexOfHasTimeLimit: Int = getColumnIndexOrThrow(_stmt, "HAS_TIME_LIMIT")
        val _columnIndexOfTotalRemainingSecs: Int = getColumnIndexOrThrow(_stmt, "TOTAL_REMAINING_SECS")
        val _columnIndexOfTotalAllowedSecs: Int = getColumnIndexOrThrow(_stmt, "TOTAL_ALLOWED_SEC")
        val _columnIndexOfTotalConsumedSecs: Int = getColumnIndexOrThrow(_stmt, "TOTAL_CONSUMED_SECS")
        val _columnIndexOfLabel: Int = getColumnIndexOrThrow(_stmt, "LABEL")
        val _columnIndexOfLastUpdated: Int = getColumnIndexOrThrow(_stmt, "LAST_UPDATED")
        val _columnIndexOfAllowReading: Int = getColumnIndexOrThrow(_stmt, "ALLOW_READING")
        val _columnIndexOfTotalConsumptionSeconds: Int = getColumnIndexOrThrow(_stmt, "TOTAL_CONSUMPTION_SECONDS")
        val _columnIndexOfIsFreeTrial: Int = getColumnIndexOrThrow(_stmt, "IS_FREE_TRIAL")
        val _columnIndexOfLastSyncDate: Int = getColumnIndexOrThrow(_stmt, "LAST_SYNC_DATE")
        val _columnIndexOfSubscriptionId: Int = getColumnIndexOrThrow(_stmt, "SUBSCRIPTION_ID")
        val _columnIndexOfRenewalDate: Int = getColumnIndexOrThrow(_stmt, "RENEWAL_DATE")
        val _columnIndexOfRenewalAmount: Int = getColumnIndexOrThrow(_stmt, "RENEWAL_AMOUNT")
        val _columnIndexOfSubscriptionName: Int = getColumnIndexOrThrow(_stmt, "SUBSCRIPTION_NAME")
        val _columnIndexOfRefillDate: Int = getColumnIndexOrThrow(_stmt, "REFILL_DATE")
        val _columnIndexOfStartDate: Int = getColumnIndexOrThrow(_stmt, "START_DATE")
        val _columnIndexOfStopDate: Int = getColumnIndexOrThrow(_stmt, "STOP_DATE")
        val _columnIndexOfCancelDate: Int = getColumnIndexOrThrow(_stmt, "CANCEL_DATE")
        val _columnIndexOfPeriod: Int = getColumnIndexOrThrow(_stmt, "PERIOD")
        val _result: TimeLimitInfoEntity?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpUserType: AccountLevel
          _tmpUserType = __AccountLevel_stringToEnum(_stmt.getText(_columnIndexOfUserType))
          val _tmpHasTimeLimit: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfHasTimeLimit).toInt()
          _tmpHasTimeLimit = _tmp != 0
          val _tmpTotalRemainingSecs: Long
          _tmpTotalRemainingSecs = _stmt.getLong(_columnIndexOfTotalRemainingSecs)
          val _tmpTotalAllowedSecs: Long
          _tmpTotalAllowedSecs = _stmt.getLong(_columnIndexOfTotalAllowedSecs)
          val _tmpTotalConsumedSecs: Long
          _tmpTotalConsumedSecs = _stmt.getLong(_columnIndexOfTotalConsumedSecs)
          val _tmpLabel: String?
          if (_stmt.isNull(_columnIndexOfLabel)) {
            _tmpLabel = null
          } else {
            _tmpLabel = _stmt.getText(_columnIndexOfLabel)
          }
          val _tmpLastUpdated: LocalDateTime?
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfLastUpdated)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfLastUpdated)
          }
          _tmpLastUpdated = __nextoryTypeConverters().toLocalDateTime(_tmp_1)
          val _tmpAllowReading: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfAllowReading).toInt()
          _tmpAllowReading = _tmp_2 != 0
          val _tmpTotalConsumptionSeconds: Long
          _tmpTotalConsumptionSeconds = _stmt.getLong(_columnIndexOfTotalConsumptionSeconds)
          val _tmpIsFreeTrial: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfIsFreeTrial).toInt()
          _tmpIsFreeTrial = _tmp_3 != 0
          val _tmpLastSyncDate: Long
          _tmpLastSyncDate = _stmt.getLong(_columnIndexOfLastSyncDate)
          val _tmpSubscription: RenewalInfo?
          if (!(_stmt.isNull(_columnIndexOfSubscriptionId) && _stmt.isNull(_columnIndexOfRenewalDate) && _stmt.isNull(_columnIndexOfRenewalAmount) && _stmt.isNull(_columnIndexOfSubscriptionName) && _stmt.isNull(_columnIndexOfRefillDate) && _stmt.isNull(_columnIndexOfStartDate) && _stmt.isNull(_columnIndexOfStopDate) && _stmt.isNull(_columnIndexOfCancelDate) && _stmt.isNull(_columnIndexOfPeriod))) {
            val _tmpSubscriptionId: Long
            _tmpSubscriptionId = _stmt.getLong(_columnIndexOfSubscriptionId)
            val _tmpRenewalDate: LocalDateTime?
            val _tmp_4: String?
            if (_stmt.isNull(_columnIndexOfRenewalDate)) {
              _tmp_4 = null
            } else {
              _tmp_4 = _stmt.getText(_columnIndexOfRenewalDate)
            }
            _tmpRenewalDate = __nextoryTypeConverters().toLocalDateTime(_tmp_4)
            val _tmpRenewalAmount: Double?
            if (_stmt.isNull(_columnIndexOfRenewalAmount)) {
              _tmpRenewalAmount = null
            } else {
              _tmpRenewalAmount = _stmt.getDouble(_columnIndexOfRenewalAmount)
            }
            val _tmpSubscriptionName: String
            _tmpSubscriptionName = _stmt.getText(_columnIndexOfSubscriptionName)
            val _tmpRefillDate: LocalDateTime?
            val _tmp_5: String?
            if (_stmt.isNull(_columnIndexOfRefillDate)) {
              _tmp_5 = null
            } else {
              _tmp_5 = _stmt.getText(_columnIndexOfRefillDate)
            }
            _tmpRefillDate = __nextoryTypeConverters().toLocalDateTime(_tmp_5)
            val _tmpStartDate: LocalDateTime?
            val _tmp_6: String?
            if (_stmt.isNull(_columnIndexOfStartDate)) {
              _tmp_6 = null
            } else {
              _tmp_6 = _stmt.getText(_columnIndexOfStartDate)
            }
            _tmpStartDate = __nextoryTypeConverters().toLocalDateTime(_tmp_6)
            val _tmpStopDate: LocalDateTime?
            val _tmp_7: String?
            if (_stmt.isNull(_columnIndexOfStopDate)) {
              _tmp_7 = null
            } else {
              _tmp_7 = _stmt.getText(_columnIndexOfStopDate)
            }
            _tmpStopDate = __nextoryTypeConverters().toLocalDateTime(_tmp_7)
            val _tmpCancelDate: LocalDateTime?
            val _tmp_8: String?
            if (_stmt.isNull(_columnIndexOfCancelDate)) {
              _tmp_8 = null
            } else {
              _tmp_8 = _stmt.getText(_columnIndexOfCancelDate)
            }
            _tmpCancelDate = __nextoryTypeConverters().toLocalDateTime(_tmp_8)
            val _tmpPeriod: Int?
            if (_stmt.isNull(_columnIndexOfPeriod)) {
              _tmpPeriod = null
            } else {
              _tmpPeriod = _stmt.getLong(_columnIndexOfPeriod).toInt()
            }
            _tmpSubscription = RenewalInfo(_tmpSubscriptionId,_tmpRenewalDate,_tmpRenewalAmount,_tmpSubscriptionName,_tmpRefillDate,_tmpStartDate,_tmpStopDate,_tmpCancelDate,_tmpPeriod)
          } else {
            _tmpSubscription = null
          }
          _result = TimeLimitInfoEntity(_tmpId,_tmpUserType,_tmpHasTimeLimit,_tmpTotalRemainingSecs,_tmpTotalAllowedSecs,_tmpTotalConsumedSecs,_tmpLabel,_tmpLastUpdated,_tmpAllowReading,_tmpTotalConsumptionSeconds,_tmpIsFreeTrial,_tmpLastSyncDate,_tmpSubscription)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteAllTimeLimitInfo() {
    val _sql: String = "DELETE FROM TIME_LIMIT_INFO_ENTITY"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  private fun __AccountLevel_enumToString(_value: AccountLevel): String = when (_value) {
    AccountLevel.VISITOR -> "VISITOR"
    AccountLevel.NONMEMBER -> "NONMEMBER"
    AccountLevel.MEMBER -> "MEMBER"
  }

  private fun __nextoryTypeConverters(): NextoryTypeConverters = __nextoryTypeConverters.value

  private fun __AccountLevel_stringToEnum(_value: String): AccountLevel = when (_value) {
    "VISITOR" -> AccountLevel.VISITOR
    "NONMEMBER" -> AccountLevel.NONMEMBER
    "MEMBER" -> AccountLevel.MEMBER
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  fun userTypeFromText(_value: String): AccountLevel = __AccountLevel_stringToEnum(_value)

  fun dateConverter(): NextoryTypeConverters = __nextoryTypeConverters()

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = listOf(NextoryTypeConverters::class)
  }

  /** The update adapter, for ActionDispatcher4 case 21 (the Java form of the update lambda). */
  @JvmField val deleteOrUpdateAdapter: EntityDeleteOrUpdateAdapter<TimeLimitInfoEntity> = __updateAdapterOfTimeLimitInfoEntity
}
