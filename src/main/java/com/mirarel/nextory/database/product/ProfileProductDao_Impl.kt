package com.mirarel.nextory.database.product

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import javax.`annotation`.processing.Generated
import kotlin.Boolean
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
import kotlinx.coroutines.flow.Flow
import unnamed.PendingAction

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class ProfileProductDao_Impl(
  __db: RoomDatabase,
) : ProfileProductDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfProfileProductEntity: EntityInsertAdapter<ProfileProductEntity>

  private val __deleteAdapterOfProfileProductEntity:
      EntityDeleteOrUpdateAdapter<ProfileProductEntity>

  private val __updateAdapterOfProfileProductEntity:
      EntityDeleteOrUpdateAdapter<ProfileProductEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfProfileProductEntity = object : EntityInsertAdapter<ProfileProductEntity>() {
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `PROFILE_PRODUCT_ENTITY` (`PROFILE_ID`,`PRODUCT_ID`,`IN_LIBRARY`,`IS_COMPLETED`,`IS_ONGOING`,`PENDING_ACTION`,`REFERRAL_URL`) VALUES (?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ProfileProductEntity) {
        statement.bindLong(1, entity.profileId)
        statement.bindLong(2, entity.productId.toLong())
        val _tmp: Int = if (entity.inLibrary) 1 else 0
        statement.bindLong(3, _tmp.toLong())
        val _tmp_1: Int = if (entity.isCompleted) 1 else 0
        statement.bindLong(4, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.isOnGoing) 1 else 0
        statement.bindLong(5, _tmp_2.toLong())
        statement.bindText(6, __PendingAction_enumToString(entity.pendingAction))
        val _tmpReferralUrl: String? = entity.referralUrl
        if (_tmpReferralUrl == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpReferralUrl)
        }
      }
    }
    this.__deleteAdapterOfProfileProductEntity = object : EntityDeleteOrUpdateAdapter<ProfileProductEntity>() {
      protected override fun createQuery(): String = "DELETE FROM `PROFILE_PRODUCT_ENTITY` WHERE `PROFILE_ID` = ? AND `PRODUCT_ID` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: ProfileProductEntity) {
        statement.bindLong(1, entity.profileId)
        statement.bindLong(2, entity.productId.toLong())
      }
    }
    this.__updateAdapterOfProfileProductEntity = object : EntityDeleteOrUpdateAdapter<ProfileProductEntity>() {
      protected override fun createQuery(): String = "UPDATE OR ABORT `PROFILE_PRODUCT_ENTITY` SET `PROFILE_ID` = ?,`PRODUCT_ID` = ?,`IN_LIBRARY` = ?,`IS_COMPLETED` = ?,`IS_ONGOING` = ?,`PENDING_ACTION` = ?,`REFERRAL_URL` = ? WHERE `PROFILE_ID` = ? AND `PRODUCT_ID` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: ProfileProductEntity) {
        statement.bindLong(1, entity.profileId)
        statement.bindLong(2, entity.productId.toLong())
        val _tmp: Int = if (entity.inLibrary) 1 else 0
        statement.bindLong(3, _tmp.toLong())
        val _tmp_1: Int = if (entity.isCompleted) 1 else 0
        statement.bindLong(4, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.isOnGoing) 1 else 0
        statement.bindLong(5, _tmp_2.toLong())
        statement.bindText(6, __PendingAction_enumToString(entity.pendingAction))
        val _tmpReferralUrl: String? = entity.referralUrl
        if (_tmpReferralUrl == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpReferralUrl)
        }
        statement.bindLong(8, entity.profileId)
        statement.bindLong(9, entity.productId.toLong())
      }
    }
  }

  public override suspend fun insertAll(entities: List<ProfileProductEntity>): List<Long> = performSuspending(__db, false, true) { _connection ->
    val _result: List<Long> = __insertAdapterOfProfileProductEntity.insertAndReturnIdsList(_connection, entities)
    _result
  }

  public override suspend fun insert(entity: ProfileProductEntity): Long = performSuspending(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfProfileProductEntity.insertAndReturnId(_connection, entity)
    _result
  }

  public override suspend fun delete(entity: ProfileProductEntity): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __deleteAdapterOfProfileProductEntity.handle(_connection, entity)
    _result
  }

  public override suspend fun updateAll(entities: List<ProfileProductEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfProfileProductEntity.handleMultiple(_connection, entities)
  }

  public override suspend fun update(entity: ProfileProductEntity): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __updateAdapterOfProfileProductEntity.handle(_connection, entity)
    _result
  }

  public override suspend fun upsert(entity: ProfileProductEntity): Unit = performInTransactionSuspending(__db) {
    super@ProfileProductDao_Impl.upsert(entity)
  }

  public override suspend fun upsertAll(entities: List<ProfileProductEntity>): Unit = performInTransactionSuspending(__db) {
    super@ProfileProductDao_Impl.upsertAll(entities)
  }

  public override fun getProfileProduct(productId: Int): ProfileProductEntity? {
    val _sql: String = "SELECT * FROM CurrentProfileProductView WHERE PRODUCT_ID = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, productId.toLong())
        val _columnIndexOfProfileId: Int = getColumnIndexOrThrow(_stmt, "PROFILE_ID")
        val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "PRODUCT_ID")
        val _columnIndexOfInLibrary: Int = getColumnIndexOrThrow(_stmt, "IN_LIBRARY")
        val _columnIndexOfIsCompleted: Int = getColumnIndexOrThrow(_stmt, "IS_COMPLETED")
        val _columnIndexOfIsOnGoing: Int = getColumnIndexOrThrow(_stmt, "IS_ONGOING")
        val _columnIndexOfPendingAction: Int = getColumnIndexOrThrow(_stmt, "PENDING_ACTION")
        val _columnIndexOfReferralUrl: Int = getColumnIndexOrThrow(_stmt, "REFERRAL_URL")
        val _result: ProfileProductEntity?
        if (_stmt.step()) {
          val _tmpProfileId: Long
          _tmpProfileId = _stmt.getLong(_columnIndexOfProfileId)
          val _tmpProductId: Int
          _tmpProductId = _stmt.getLong(_columnIndexOfProductId).toInt()
          val _tmpInLibrary: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfInLibrary).toInt()
          _tmpInLibrary = _tmp != 0
          val _tmpIsCompleted: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsCompleted).toInt()
          _tmpIsCompleted = _tmp_1 != 0
          val _tmpIsOnGoing: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsOnGoing).toInt()
          _tmpIsOnGoing = _tmp_2 != 0
          val _tmpPendingAction: PendingAction
          _tmpPendingAction = __PendingAction_stringToEnum(_stmt.getText(_columnIndexOfPendingAction))
          val _tmpReferralUrl: String?
          if (_stmt.isNull(_columnIndexOfReferralUrl)) {
            _tmpReferralUrl = null
          } else {
            _tmpReferralUrl = _stmt.getText(_columnIndexOfReferralUrl)
          }
          _result = ProfileProductEntity(_tmpProfileId,_tmpProductId,_tmpInLibrary,_tmpIsCompleted,_tmpIsOnGoing,_tmpPendingAction,_tmpReferralUrl)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getProfileProducts(profileId: Long): List<ProfileProductEntity> {
    val _sql: String = "SELECT * FROM PROFILE_PRODUCT_ENTITY WHERE PROFILE_ID = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, profileId)
        val _columnIndexOfProfileId: Int = getColumnIndexOrThrow(_stmt, "PROFILE_ID")
        val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "PRODUCT_ID")
        val _columnIndexOfInLibrary: Int = getColumnIndexOrThrow(_stmt, "IN_LIBRARY")
        val _columnIndexOfIsCompleted: Int = getColumnIndexOrThrow(_stmt, "IS_COMPLETED")
        val _columnIndexOfIsOnGoing: Int = getColumnIndexOrThrow(_stmt, "IS_ONGOING")
        val _columnIndexOfPendingAction: Int = getColumnIndexOrThrow(_stmt, "PENDING_ACTION")
        val _columnIndexOfReferralUrl: Int = getColumnIndexOrThrow(_stmt, "REFERRAL_URL")
        val _result: MutableList<ProfileProductEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: ProfileProductEntity
          val _tmpProfileId: Long
          _tmpProfileId = _stmt.getLong(_columnIndexOfProfileId)
          val _tmpProductId: Int
          _tmpProductId = _stmt.getLong(_columnIndexOfProductId).toInt()
          val _tmpInLibrary: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfInLibrary).toInt()
          _tmpInLibrary = _tmp != 0
          val _tmpIsCompleted: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsCompleted).toInt()
          _tmpIsCompleted = _tmp_1 != 0
          val _tmpIsOnGoing: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsOnGoing).toInt()
          _tmpIsOnGoing = _tmp_2 != 0
          val _tmpPendingAction: PendingAction
          _tmpPendingAction = __PendingAction_stringToEnum(_stmt.getText(_columnIndexOfPendingAction))
          val _tmpReferralUrl: String?
          if (_stmt.isNull(_columnIndexOfReferralUrl)) {
            _tmpReferralUrl = null
          } else {
            _tmpReferralUrl = _stmt.getText(_columnIndexOfReferralUrl)
          }
          _item = ProfileProductEntity(_tmpProfileId,_tmpProductId,_tmpInLibrary,_tmpIsCompleted,_tmpIsOnGoing,_tmpPendingAction,_tmpReferralUrl)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun observeProfileProduct(profileId: Long, productId: Long): Flow<ProfileProductEntity?> {
    val _sql: String = "SELECT * FROM PROFILE_PRODUCT_ENTITY WHERE PROFILE_ID = ? AND PRODUCT_ID = ?"
    return createFlow(__db, false, arrayOf("PROFILE_PRODUCT_ENTITY")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, profileId)
        _argIndex = 2
        _stmt.bindLong(_argIndex, productId)
        val _columnIndexOfProfileId: Int = getColumnIndexOrThrow(_stmt, "PROFILE_ID")
        val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "PRODUCT_ID")
        val _columnIndexOfInLibrary: Int = getColumnIndexOrThrow(_stmt, "IN_LIBRARY")
        val _columnIndexOfIsCompleted: Int = getColumnIndexOrThrow(_stmt, "IS_COMPLETED")
        val _columnIndexOfIsOnGoing: Int = getColumnIndexOrThrow(_stmt, "IS_ONGOING")
        val _columnIndexOfPendingAction: Int = getColumnIndexOrThrow(_stmt, "PENDING_ACTION")
        val _columnIndexOfReferralUrl: Int = getColumnIndexOrThrow(_stmt, "REFERRAL_URL")
        val _result: ProfileProductEntity?
        if (_stmt.step()) {
          val _tmpProfileId: Long
          _tmpProfileId = _stmt.getLong(_columnIndexOfProfileId)
          val _tmpProductId: Int
          _tmpProductId = _stmt.getLong(_columnIndexOfProductId).toInt()
          val _tmpInLibrary: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfInLibrary).toInt()
          _tmpInLibrary = _tmp != 0
          val _tmpIsCompleted: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsCompleted).toInt()
          _tmpIsCompleted = _tmp_1 != 0
          val _tmpIsOnGoing: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsOnGoing).toInt()
          _tmpIsOnGoing = _tmp_2 != 0
          val _tmpPendingAction: PendingAction
          _tmpPendingAction = __PendingAction_stringToEnum(_stmt.getText(_columnIndexOfPendingAction))
          val _tmpReferralUrl: String?
          if (_stmt.isNull(_columnIndexOfReferralUrl)) {
            _tmpReferralUrl = null
          } else {
            _tmpReferralUrl = _stmt.getText(_columnIndexOfReferralUrl)
          }
          _result = ProfileProductEntity(_tmpProfileId,_tmpProductId,_tmpInLibrary,_tmpIsCompleted,_tmpIsOnGoing,_tmpPendingAction,_tmpReferralUrl)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun observeProductAvailableForReview(profileId: Long): Flow<ProfileProductEntity?> {
    val _sql: String = """
        |
        |        SELECT * FROM PROFILE_PRODUCT_ENTITY 
        |        WHERE PROFILE_ID = ? 
        |        AND PENDING_ACTION IN ('RequestReview','RequestRecommendations')
        |        AND IS_COMPLETED = 1
        |        
        """.trimMargin()
    return createFlow(__db, false, arrayOf("PROFILE_PRODUCT_ENTITY")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, profileId)
        val _columnIndexOfProfileId: Int = getColumnIndexOrThrow(_stmt, "PROFILE_ID")
        val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "PRODUCT_ID")
        val _columnIndexOfInLibrary: Int = getColumnIndexOrThrow(_stmt, "IN_LIBRARY")
        val _columnIndexOfIsCompleted: Int = getColumnIndexOrThrow(_stmt, "IS_COMPLETED")
        val _columnIndexOfIsOnGoing: Int = getColumnIndexOrThrow(_stmt, "IS_ONGOING")
        val _columnIndexOfPendingAction: Int = getColumnIndexOrThrow(_stmt, "PENDING_ACTION")
        val _columnIndexOfReferralUrl: Int = getColumnIndexOrThrow(_stmt, "REFERRAL_URL")
        val _result: ProfileProductEntity?
        if (_stmt.step()) {
          val _tmpProfileId: Long
          _tmpProfileId = _stmt.getLong(_columnIndexOfProfileId)
          val _tmpProductId: Int
          _tmpProductId = _stmt.getLong(_columnIndexOfProductId).toInt()
          val _tmpInLibrary: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfInLibrary).toInt()
          _tmpInLibrary = _tmp != 0
          val _tmpIsCompleted: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsCompleted).toInt()
          _tmpIsCompleted = _tmp_1 != 0
          val _tmpIsOnGoing: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsOnGoing).toInt()
          _tmpIsOnGoing = _tmp_2 != 0
          val _tmpPendingAction: PendingAction
          _tmpPendingAction = __PendingAction_stringToEnum(_stmt.getText(_columnIndexOfPendingAction))
          val _tmpReferralUrl: String?
          if (_stmt.isNull(_columnIndexOfReferralUrl)) {
            _tmpReferralUrl = null
          } else {
            _tmpReferralUrl = _stmt.getText(_columnIndexOfReferralUrl)
          }
          _result = ProfileProductEntity(_tmpProfileId,_tmpProductId,_tmpInLibrary,_tmpIsCompleted,_tmpIsOnGoing,_tmpPendingAction,_tmpReferralUrl)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  private fun __PendingAction_enumToString(_value: PendingAction): String = when (_value) {
    PendingAction.Await -> "Await"
    PendingAction.RequestRecommendations -> "RequestRecommendations"
    PendingAction.RecommendationsViewed -> "RecommendationsViewed"
    PendingAction.RequestReview -> "RequestReview"
    PendingAction.ReviewViewed -> "ReviewViewed"
  }

  private fun __PendingAction_stringToEnum(_value: String): PendingAction = when (_value) {
    "Await" -> PendingAction.Await
    "RequestRecommendations" -> PendingAction.RequestRecommendations
    "RecommendationsViewed" -> PendingAction.RecommendationsViewed
    "RequestReview" -> PendingAction.RequestReview
    "ReviewViewed" -> PendingAction.ReviewViewed
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
