package com.mirarel.nextory.database.account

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
import javax.`annotation`.processing.Generated
import kotlin.Boolean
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
public class AccountDao_Impl(
  __db: RoomDatabase,
) : AccountDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfAccountEntity: EntityInsertAdapter<AccountEntity>

  private val __nextoryTypeConverters: Lazy<NextoryTypeConverters> = lazy {
    checkNotNull(__db.getTypeConverter(NextoryTypeConverters::class))
  }

  private val __deleteAdapterOfAccountEntity: EntityDeleteOrUpdateAdapter<AccountEntity>

  private val __updateAdapterOfAccountEntity: EntityDeleteOrUpdateAdapter<AccountEntity>

  private val __updateAdapterOfAccountInfoEntityAsAccountEntity:
      EntityDeleteOrUpdateAdapter<AccountInfoEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfAccountEntity = object : EntityInsertAdapter<AccountEntity>() {
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `ACCOUNT_ENTITY` (`_id`,`EMAIL`,`COUNTRY`,`SIGN_IN_COUNT`,`LOGIN_TOKEN`,`PHONE_NUMBER`,`ACCEPT_NEWSLETTER`,`ACCEPT_PUSH`,`EMAILABLE`,`USER_TYPE`,`FIRST_NAME`,`LAST_NAME`,`USER_SUB_STATE`,`PROFILE_TOKEN`,`MAX_PROFILES`,`MAX_LOGIN_COUNT`,`PIN_CODE`,`PIN_CODE_ENABLED`,`IS_LAST_ACTIVE_ACCOUNT`,`REFERRAL_URL`,`FIRST_LOGGED_IN`,`CHANNEL`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: AccountEntity) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.email)
        statement.bindText(3, entity.country)
        statement.bindLong(4, entity.signInCount.toLong())
        val _tmpLoginToken: String? = entity.loginToken
        if (_tmpLoginToken == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpLoginToken)
        }
        val _tmpPhoneNumber: String? = entity.phoneNumber
        if (_tmpPhoneNumber == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpPhoneNumber)
        }
        val _tmp: Int = if (entity.acceptNewsletter) 1 else 0
        statement.bindLong(7, _tmp.toLong())
        val _tmp_1: Int = if (entity.acceptPush) 1 else 0
        statement.bindLong(8, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.emailable) 1 else 0
        statement.bindLong(9, _tmp_2.toLong())
        statement.bindText(10, __AccountLevel_enumToString(entity.userType))
        val _tmpFirstName: String? = entity.firstName
        if (_tmpFirstName == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpFirstName)
        }
        val _tmpLastName: String? = entity.lastName
        if (_tmpLastName == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpLastName)
        }
        val _tmpUserSubStates: List<String>? = entity.userSubStates
        val _tmp_3: String?
        if (_tmpUserSubStates == null) {
          _tmp_3 = null
        } else {
          _tmp_3 = __nextoryTypeConverters().fromStringList(_tmpUserSubStates)
        }
        if (_tmp_3 == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmp_3)
        }
        val _tmpProfileToken: String? = entity.profileToken
        if (_tmpProfileToken == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpProfileToken)
        }
        statement.bindLong(15, entity.maxProfilesCount.toLong())
        statement.bindLong(16, entity.maxLoginCount.toLong())
        val _tmpPinCode: String? = entity.pinCode
        if (_tmpPinCode == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, _tmpPinCode)
        }
        val _tmpIsPinCodeEnabled: Boolean? = entity.isPinCodeEnabled
        val _tmp_4: Int? = _tmpIsPinCodeEnabled?.let { if (it) 1 else 0 }
        if (_tmp_4 == null) {
          statement.bindNull(18)
        } else {
          statement.bindLong(18, _tmp_4.toLong())
        }
        val _tmp_5: Int = if (entity.isLastActiveAccount) 1 else 0
        statement.bindLong(19, _tmp_5.toLong())
        val _tmpReferralUrl: String? = entity.referralUrl
        if (_tmpReferralUrl == null) {
          statement.bindNull(20)
        } else {
          statement.bindText(20, _tmpReferralUrl)
        }
        val _tmpFirstLoggedIn: Long? = entity.firstLoggedIn
        if (_tmpFirstLoggedIn == null) {
          statement.bindNull(21)
        } else {
          statement.bindLong(21, _tmpFirstLoggedIn)
        }
        val _tmpChannel: String? = entity.channel
        if (_tmpChannel == null) {
          statement.bindNull(22)
        } else {
          statement.bindText(22, _tmpChannel)
        }
      }
    }
    this.__deleteAdapterOfAccountEntity = object : EntityDeleteOrUpdateAdapter<AccountEntity>() {
      protected override fun createQuery(): String = "DELETE FROM `ACCOUNT_ENTITY` WHERE `_id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: AccountEntity) {
        statement.bindLong(1, entity.id)
      }
    }
    this.__updateAdapterOfAccountEntity = object : EntityDeleteOrUpdateAdapter<AccountEntity>() {
      protected override fun createQuery(): String = "UPDATE OR ABORT `ACCOUNT_ENTITY` SET `_id` = ?,`EMAIL` = ?,`COUNTRY` = ?,`SIGN_IN_COUNT` = ?,`LOGIN_TOKEN` = ?,`PHONE_NUMBER` = ?,`ACCEPT_NEWSLETTER` = ?,`ACCEPT_PUSH` = ?,`EMAILABLE` = ?,`USER_TYPE` = ?,`FIRST_NAME` = ?,`LAST_NAME` = ?,`USER_SUB_STATE` = ?,`PROFILE_TOKEN` = ?,`MAX_PROFILES` = ?,`MAX_LOGIN_COUNT` = ?,`PIN_CODE` = ?,`PIN_CODE_ENABLED` = ?,`IS_LAST_ACTIVE_ACCOUNT` = ?,`REFERRAL_URL` = ?,`FIRST_LOGGED_IN` = ?,`CHANNEL` = ? WHERE `_id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: AccountEntity) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.email)
        statement.bindText(3, entity.country)
        statement.bindLong(4, entity.signInCount.toLong())
        val _tmpLoginToken: String? = entity.loginToken
        if (_tmpLoginToken == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpLoginToken)
        }
        val _tmpPhoneNumber: String? = entity.phoneNumber
        if (_tmpPhoneNumber == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpPhoneNumber)
        }
        val _tmp: Int = if (entity.acceptNewsletter) 1 else 0
        statement.bindLong(7, _tmp.toLong())
        val _tmp_1: Int = if (entity.acceptPush) 1 else 0
        statement.bindLong(8, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.emailable) 1 else 0
        statement.bindLong(9, _tmp_2.toLong())
        statement.bindText(10, __AccountLevel_enumToString(entity.userType))
        val _tmpFirstName: String? = entity.firstName
        if (_tmpFirstName == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpFirstName)
        }
        val _tmpLastName: String? = entity.lastName
        if (_tmpLastName == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpLastName)
        }
        val _tmpUserSubStates: List<String>? = entity.userSubStates
        val _tmp_3: String?
        if (_tmpUserSubStates == null) {
          _tmp_3 = null
        } else {
          _tmp_3 = __nextoryTypeConverters().fromStringList(_tmpUserSubStates)
        }
        if (_tmp_3 == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmp_3)
        }
        val _tmpProfileToken: String? = entity.profileToken
        if (_tmpProfileToken == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpProfileToken)
        }
        statement.bindLong(15, entity.maxProfilesCount.toLong())
        statement.bindLong(16, entity.maxLoginCount.toLong())
        val _tmpPinCode: String? = entity.pinCode
        if (_tmpPinCode == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, _tmpPinCode)
        }
        val _tmpIsPinCodeEnabled: Boolean? = entity.isPinCodeEnabled
        val _tmp_4: Int? = _tmpIsPinCodeEnabled?.let { if (it) 1 else 0 }
        if (_tmp_4 == null) {
          statement.bindNull(18)
        } else {
          statement.bindLong(18, _tmp_4.toLong())
        }
        val _tmp_5: Int = if (entity.isLastActiveAccount) 1 else 0
        statement.bindLong(19, _tmp_5.toLong())
        val _tmpReferralUrl: String? = entity.referralUrl
        if (_tmpReferralUrl == null) {
          statement.bindNull(20)
        } else {
          statement.bindText(20, _tmpReferralUrl)
        }
        val _tmpFirstLoggedIn: Long? = entity.firstLoggedIn
        if (_tmpFirstLoggedIn == null) {
          statement.bindNull(21)
        } else {
          statement.bindLong(21, _tmpFirstLoggedIn)
        }
        val _tmpChannel: String? = entity.channel
        if (_tmpChannel == null) {
          statement.bindNull(22)
        } else {
          statement.bindText(22, _tmpChannel)
        }
        statement.bindLong(23, entity.id)
      }
    }
    this.__updateAdapterOfAccountInfoEntityAsAccountEntity = object : EntityDeleteOrUpdateAdapter<AccountInfoEntity>() {
      protected override fun createQuery(): String = "UPDATE OR ABORT `ACCOUNT_ENTITY` SET `_id` = ?,`EMAIL` = ?,`COUNTRY` = ?,`SIGN_IN_COUNT` = ?,`PHONE_NUMBER` = ?,`ACCEPT_NEWSLETTER` = ?,`ACCEPT_PUSH` = ?,`EMAILABLE` = ?,`USER_TYPE` = ?,`USER_SUB_STATE` = ?,`PIN_CODE` = ?,`PIN_CODE_ENABLED` = ?,`REFERRAL_URL` = ?,`FIRST_LOGGED_IN` = ? WHERE `_id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: AccountInfoEntity) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.email)
        statement.bindText(3, entity.country)
        statement.bindLong(4, entity.signInCount.toLong())
        val _tmpPhoneNumber: String? = entity.phoneNumber
        if (_tmpPhoneNumber == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpPhoneNumber)
        }
        val _tmp: Int = if (entity.acceptNewsletter) 1 else 0
        statement.bindLong(6, _tmp.toLong())
        val _tmp_1: Int = if (entity.acceptPush) 1 else 0
        statement.bindLong(7, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.emailable) 1 else 0
        statement.bindLong(8, _tmp_2.toLong())
        statement.bindText(9, __AccountLevel_enumToString(entity.userType))
        val _tmpUserSubStates: List<String>? = entity.userSubStates
        val _tmp_3: String?
        if (_tmpUserSubStates == null) {
          _tmp_3 = null
        } else {
          _tmp_3 = __nextoryTypeConverters().fromStringList(_tmpUserSubStates)
        }
        if (_tmp_3 == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmp_3)
        }
        val _tmpPinCode: String? = entity.pinCode
        if (_tmpPinCode == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpPinCode)
        }
        val _tmpIsPinCodeEnabled: Boolean? = entity.isPinCodeEnabled
        val _tmp_4: Int? = _tmpIsPinCodeEnabled?.let { if (it) 1 else 0 }
        if (_tmp_4 == null) {
          statement.bindNull(12)
        } else {
          statement.bindLong(12, _tmp_4.toLong())
        }
        val _tmpReferralUrl: String? = entity.referralUrl
        if (_tmpReferralUrl == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpReferralUrl)
        }
        val _tmpFirstLoggedIn: Long? = entity.firstLoggedIn
        if (_tmpFirstLoggedIn == null) {
          statement.bindNull(14)
        } else {
          statement.bindLong(14, _tmpFirstLoggedIn)
        }
        statement.bindLong(15, entity.id)
      }
    }
  }

  public override suspend fun insertAll(entities: List<AccountEntity>): List<Long> = performSuspending(__db, false, true) { _connection ->
    val _result: List<Long> = __insertAdapterOfAccountEntity.insertAndReturnIdsList(_connection, entities)
    _result
  }

  public override suspend fun insert(entity: AccountEntity): Long = performSuspending(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfAccountEntity.insertAndReturnId(_connection, entity)
    _result
  }

  public override suspend fun delete(entity: AccountEntity): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __deleteAdapterOfAccountEntity.handle(_connection, entity)
    _result
  }

  public override suspend fun updateAll(entities: List<AccountEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfAccountEntity.handleMultiple(_connection, entities)
  }

  public override suspend fun update(entity: AccountEntity): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __updateAdapterOfAccountEntity.handle(_connection, entity)
    _result
  }

  public override fun updateAccountInfo(info: AccountInfoEntity): Unit = performBlocking(__db, false, true) { _connection ->
    __updateAdapterOfAccountInfoEntityAsAccountEntity.handle(_connection, info)
  }

  public override suspend fun updateProfileToken(account: AccountEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfAccountEntity.handle(_connection, account)
  }

  public override suspend fun upsert(entity: AccountEntity): Unit = performInTransactionSuspending(__db) {
    super@AccountDao_Impl.upsert(entity)
  }

  public override suspend fun upsertAll(entities: List<AccountEntity>): Unit = performInTransactionSuspending(__db) {
    super@AccountDao_Impl.upsertAll(entities)
  }

  public override suspend fun getSignedInAccount(): AccountEntity? {
    val _sql: String = "SELECT * FROM ACCOUNT_ENTITY WHERE LOGIN_TOKEN IS NOT NULL"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
        val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "EMAIL")
        val _columnIndexOfCountry: Int = getColumnIndexOrThrow(_stmt, "COUNTRY")
        val _columnIndexOfSignInCount: Int = getColumnIndexOrThrow(_stmt, "SIGN_IN_COUNT")
        val _columnIndexOfLoginToken: Int = getColumnIndexOrThrow(_stmt, "LOGIN_TOKEN")
        val _columnIndexOfPhoneNumber: Int = getColumnIndexOrThrow(_stmt, "PHONE_NUMBER")
        val _columnIndexOfAcceptNewsletter: Int = getColumnIndexOrThrow(_stmt, "ACCEPT_NEWSLETTER")
        val _columnIndexOfAcceptPush: Int = getColumnIndexOrThrow(_stmt, "ACCEPT_PUSH")
        val _columnIndexOfEmailable: Int = getColumnIndexOrThrow(_stmt, "EMAILABLE")
        val _columnIndexOfUserType: Int = getColumnIndexOrThrow(_stmt, "USER_TYPE")
        val _columnIndexOfFirstName: Int = getColumnIndexOrThrow(_stmt, "FIRST_NAME")
        val _columnIndexOfLastName: Int = getColumnIndexOrThrow(_stmt, "LAST_NAME")
        val _columnIndexOfUserSubStates: Int = getColumnIndexOrThrow(_stmt, "USER_SUB_STATE")
        val _columnIndexOfProfileToken: Int = getColumnIndexOrThrow(_stmt, "PROFILE_TOKEN")
        val _columnIndexOfMaxProfilesCount: Int = getColumnIndexOrThrow(_stmt, "MAX_PROFILES")
        val _columnIndexOfMaxLoginCount: Int = getColumnIndexOrThrow(_stmt, "MAX_LOGIN_COUNT")
        val _columnIndexOfPinCode: Int = getColumnIndexOrThrow(_stmt, "PIN_CODE")
        val _columnIndexOfIsPinCodeEnabled: Int = getColumnIndexOrThrow(_stmt, "PIN_CODE_ENABLED")
        val _columnIndexOfIsLastActiveAccount: Int = getColumnIndexOrThrow(_stmt, "IS_LAST_ACTIVE_ACCOUNT")
        val _columnIndexOfReferralUrl: Int = getColumnIndexOrThrow(_stmt, "REFERRAL_URL")
        val _columnIndexOfFirstLoggedIn: Int = getColumnIndexOrThrow(_stmt, "FIRST_LOGGED_IN")
        val _columnIndexOfChannel: Int = getColumnIndexOrThrow(_stmt, "CHANNEL")
        val _result: AccountEntity?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpEmail: String
          _tmpEmail = _stmt.getText(_columnIndexOfEmail)
          val _tmpCountry: String
          _tmpCountry = _stmt.getText(_columnIndexOfCountry)
          val _tmpSignInCount: Int
          _tmpSignInCount = _stmt.getLong(_columnIndexOfSignInCount).toInt()
          val _tmpLoginToken: String?
          if (_stmt.isNull(_columnIndexOfLoginToken)) {
            _tmpLoginToken = null
          } else {
            _tmpLoginToken = _stmt.getText(_columnIndexOfLoginToken)
          }
          val _tmpPhoneNumber: String?
          if (_stmt.isNull(_columnIndexOfPhoneNumber)) {
            _tmpPhoneNumber = null
          } else {
            _tmpPhoneNumber = _stmt.getText(_columnIndexOfPhoneNumber)
          }
          val _tmpAcceptNewsletter: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfAcceptNewsletter).toInt()
          _tmpAcceptNewsletter = _tmp != 0
          val _tmpAcceptPush: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfAcceptPush).toInt()
          _tmpAcceptPush = _tmp_1 != 0
          val _tmpEmailable: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfEmailable).toInt()
          _tmpEmailable = _tmp_2 != 0
          val _tmpUserType: AccountLevel
          _tmpUserType = __AccountLevel_stringToEnum(_stmt.getText(_columnIndexOfUserType))
          val _tmpFirstName: String?
          if (_stmt.isNull(_columnIndexOfFirstName)) {
            _tmpFirstName = null
          } else {
            _tmpFirstName = _stmt.getText(_columnIndexOfFirstName)
          }
          val _tmpLastName: String?
          if (_stmt.isNull(_columnIndexOfLastName)) {
            _tmpLastName = null
          } else {
            _tmpLastName = _stmt.getText(_columnIndexOfLastName)
          }
          val _tmpUserSubStates: List<String>?
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfUserSubStates)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfUserSubStates)
          }
          if (_tmp_3 == null) {
            _tmpUserSubStates = null
          } else {
            _tmpUserSubStates = __nextoryTypeConverters().toStringList(_tmp_3)
          }
          val _tmpProfileToken: String?
          if (_stmt.isNull(_columnIndexOfProfileToken)) {
            _tmpProfileToken = null
          } else {
            _tmpProfileToken = _stmt.getText(_columnIndexOfProfileToken)
          }
          val _tmpMaxProfilesCount: Int
          _tmpMaxProfilesCount = _stmt.getLong(_columnIndexOfMaxProfilesCount).toInt()
          val _tmpMaxLoginCount: Int
          _tmpMaxLoginCount = _stmt.getLong(_columnIndexOfMaxLoginCount).toInt()
          val _tmpPinCode: String?
          if (_stmt.isNull(_columnIndexOfPinCode)) {
            _tmpPinCode = null
          } else {
            _tmpPinCode = _stmt.getText(_columnIndexOfPinCode)
          }
          val _tmpIsPinCodeEnabled: Boolean?
          val _tmp_4: Int?
          if (_stmt.isNull(_columnIndexOfIsPinCodeEnabled)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfIsPinCodeEnabled).toInt()
          }
          _tmpIsPinCodeEnabled = _tmp_4?.let { it != 0 }
          val _tmpIsLastActiveAccount: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfIsLastActiveAccount).toInt()
          _tmpIsLastActiveAccount = _tmp_5 != 0
          val _tmpReferralUrl: String?
          if (_stmt.isNull(_columnIndexOfReferralUrl)) {
            _tmpReferralUrl = null
          } else {
            _tmpReferralUrl = _stmt.getText(_columnIndexOfReferralUrl)
          }
          val _tmpFirstLoggedIn: Long?
          if (_stmt.isNull(_columnIndexOfFirstLoggedIn)) {
            _tmpFirstLoggedIn = null
          } else {
            _tmpFirstLoggedIn = _stmt.getLong(_columnIndexOfFirstLoggedIn)
          }
          val _tmpChannel: String?
          if (_stmt.isNull(_columnIndexOfChannel)) {
            _tmpChannel = null
          } else {
            _tmpChannel = _stmt.getText(_columnIndexOfChannel)
          }
          _result = AccountEntity(_tmpId,_tmpEmail,_tmpCountry,_tmpSignInCount,_tmpLoginToken,_tmpPhoneNumber,_tmpAcceptNewsletter,_tmpAcceptPush,_tmpEmailable,_tmpUserType,_tmpFirstName,_tmpLastName,_tmpUserSubStates,_tmpProfileToken,_tmpMaxProfilesCount,_tmpMaxLoginCount,_tmpPinCode,_tmpIsPinCodeEnabled,_tmpIsLastActiveAccount,_tmpReferralUrl,_tmpFirstLoggedIn,_tmpChannel)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun observeSignedInAccount(): Flow<AccountEntity?> {
    val _sql: String = "SELECT * FROM ACCOUNT_ENTITY WHERE LOGIN_TOKEN IS NOT NULL"
    return createFlow(__db, false, arrayOf("ACCOUNT_ENTITY")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
        val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "EMAIL")
        val _columnIndexOfCountry: Int = getColumnIndexOrThrow(_stmt, "COUNTRY")
        val _columnIndexOfSignInCount: Int = getColumnIndexOrThrow(_stmt, "SIGN_IN_COUNT")
        val _columnIndexOfLoginToken: Int = getColumnIndexOrThrow(_stmt, "LOGIN_TOKEN")
        val _columnIndexOfPhoneNumber: Int = getColumnIndexOrThrow(_stmt, "PHONE_NUMBER")
        val _columnIndexOfAcceptNewsletter: Int = getColumnIndexOrThrow(_stmt, "ACCEPT_NEWSLETTER")
        val _columnIndexOfAcceptPush: Int = getColumnIndexOrThrow(_stmt, "ACCEPT_PUSH")
        val _columnIndexOfEmailable: Int = getColumnIndexOrThrow(_stmt, "EMAILABLE")
        val _columnIndexOfUserType: Int = getColumnIndexOrThrow(_stmt, "USER_TYPE")
        val _columnIndexOfFirstName: Int = getColumnIndexOrThrow(_stmt, "FIRST_NAME")
        val _columnIndexOfLastName: Int = getColumnIndexOrThrow(_stmt, "LAST_NAME")
        val _columnIndexOfUserSubStates: Int = getColumnIndexOrThrow(_stmt, "USER_SUB_STATE")
        val _columnIndexOfProfileToken: Int = getColumnIndexOrThrow(_stmt, "PROFILE_TOKEN")
        val _columnIndexOfMaxProfilesCount: Int = getColumnIndexOrThrow(_stmt, "MAX_PROFILES")
        val _columnIndexOfMaxLoginCount: Int = getColumnIndexOrThrow(_stmt, "MAX_LOGIN_COUNT")
        val _columnIndexOfPinCode: Int = getColumnIndexOrThrow(_stmt, "PIN_CODE")
        val _columnIndexOfIsPinCodeEnabled: Int = getColumnIndexOrThrow(_stmt, "PIN_CODE_ENABLED")
        val _columnIndexOfIsLastActiveAccount: Int = getColumnIndexOrThrow(_stmt, "IS_LAST_ACTIVE_ACCOUNT")
        val _columnIndexOfReferralUrl: Int = getColumnIndexOrThrow(_stmt, "REFERRAL_URL")
        val _columnIndexOfFirstLoggedIn: Int = getColumnIndexOrThrow(_stmt, "FIRST_LOGGED_IN")
        val _columnIndexOfChannel: Int = getColumnIndexOrThrow(_stmt, "CHANNEL")
        val _result: AccountEntity?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpEmail: String
          _tmpEmail = _stmt.getText(_columnIndexOfEmail)
          val _tmpCountry: String
          _tmpCountry = _stmt.getText(_columnIndexOfCountry)
          val _tmpSignInCount: Int
          _tmpSignInCount = _stmt.getLong(_columnIndexOfSignInCount).toInt()
          val _tmpLoginToken: String?
          if (_stmt.isNull(_columnIndexOfLoginToken)) {
            _tmpLoginToken = null
          } else {
            _tmpLoginToken = _stmt.getText(_columnIndexOfLoginToken)
          }
          val _tmpPhoneNumber: String?
          if (_stmt.isNull(_columnIndexOfPhoneNumber)) {
            _tmpPhoneNumber = null
          } else {
            _tmpPhoneNumber = _stmt.getText(_columnIndexOfPhoneNumber)
          }
          val _tmpAcceptNewsletter: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfAcceptNewsletter).toInt()
          _tmpAcceptNewsletter = _tmp != 0
          val _tmpAcceptPush: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfAcceptPush).toInt()
          _tmpAcceptPush = _tmp_1 != 0
          val _tmpEmailable: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfEmailable).toInt()
          _tmpEmailable = _tmp_2 != 0
          val _tmpUserType: AccountLevel
          _tmpUserType = __AccountLevel_stringToEnum(_stmt.getText(_columnIndexOfUserType))
          val _tmpFirstName: String?
          if (_stmt.isNull(_columnIndexOfFirstName)) {
            _tmpFirstName = null
          } else {
            _tmpFirstName = _stmt.getText(_columnIndexOfFirstName)
          }
          val _tmpLastName: String?
          if (_stmt.isNull(_columnIndexOfLastName)) {
            _tmpLastName = null
          } else {
            _tmpLastName = _stmt.getText(_columnIndexOfLastName)
          }
          val _tmpUserSubStates: List<String>?
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfUserSubStates)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfUserSubStates)
          }
          if (_tmp_3 == null) {
            _tmpUserSubStates = null
          } else {
            _tmpUserSubStates = __nextoryTypeConverters().toStringList(_tmp_3)
          }
          val _tmpProfileToken: String?
          if (_stmt.isNull(_columnIndexOfProfileToken)) {
            _tmpProfileToken = null
          } else {
            _tmpProfileToken = _stmt.getText(_columnIndexOfProfileToken)
          }
          val _tmpMaxProfilesCount: Int
          _tmpMaxProfilesCount = _stmt.getLong(_columnIndexOfMaxProfilesCount).toInt()
          val _tmpMaxLoginCount: Int
          _tmpMaxLoginCount = _stmt.getLong(_columnIndexOfMaxLoginCount).toInt()
          val _tmpPinCode: String?
          if (_stmt.isNull(_columnIndexOfPinCode)) {
            _tmpPinCode = null
          } else {
            _tmpPinCode = _stmt.getText(_columnIndexOfPinCode)
          }
          val _tmpIsPinCodeEnabled: Boolean?
          val _tmp_4: Int?
          if (_stmt.isNull(_columnIndexOfIsPinCodeEnabled)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfIsPinCodeEnabled).toInt()
          }
          _tmpIsPinCodeEnabled = _tmp_4?.let { it != 0 }
          val _tmpIsLastActiveAccount: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfIsLastActiveAccount).toInt()
          _tmpIsLastActiveAccount = _tmp_5 != 0
          val _tmpReferralUrl: String?
          if (_stmt.isNull(_columnIndexOfReferralUrl)) {
            _tmpReferralUrl = null
          } else {
            _tmpReferralUrl = _stmt.getText(_columnIndexOfReferralUrl)
          }
          val _tmpFirstLoggedIn: Long?
          if (_stmt.isNull(_columnIndexOfFirstLoggedIn)) {
            _tmpFirstLoggedIn = null
          } else {
            _tmpFirstLoggedIn = _stmt.getLong(_columnIndexOfFirstLoggedIn)
          }
          val _tmpChannel: String?
          if (_stmt.isNull(_columnIndexOfChannel)) {
            _tmpChannel = null
          } else {
            _tmpChannel = _stmt.getText(_columnIndexOfChannel)
          }
          _result = AccountEntity(_tmpId,_tmpEmail,_tmpCountry,_tmpSignInCount,_tmpLoginToken,_tmpPhoneNumber,_tmpAcceptNewsletter,_tmpAcceptPush,_tmpEmailable,_tmpUserType,_tmpFirstName,_tmpLastName,_tmpUserSubStates,_tmpProfileToken,_tmpMaxProfilesCount,_tmpMaxLoginCount,_tmpPinCode,_tmpIsPinCodeEnabled,_tmpIsLastActiveAccount,_tmpReferralUrl,_tmpFirstLoggedIn,_tmpChannel)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getAccountById(accountId: Long): AccountEntity? {
    val _sql: String = "SELECT * FROM ACCOUNT_ENTITY WHERE _id == ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, accountId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
        val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "EMAIL")
        val _columnIndexOfCountry: Int = getColumnIndexOrThrow(_stmt, "COUNTRY")
        val _columnIndexOfSignInCount: Int = getColumnIndexOrThrow(_stmt, "SIGN_IN_COUNT")
        val _columnIndexOfLoginToken: Int = getColumnIndexOrThrow(_stmt, "LOGIN_TOKEN")
        val _columnIndexOfPhoneNumber: Int = getColumnIndexOrThrow(_stmt, "PHONE_NUMBER")
        val _columnIndexOfAcceptNewsletter: Int = getColumnIndexOrThrow(_stmt, "ACCEPT_NEWSLETTER")
        val _columnIndexOfAcceptPush: Int = getColumnIndexOrThrow(_stmt, "ACCEPT_PUSH")
        val _columnIndexOfEmailable: Int = getColumnIndexOrThrow(_stmt, "EMAILABLE")
        val _columnIndexOfUserType: Int = getColumnIndexOrThrow(_stmt, "USER_TYPE")
        val _columnIndexOfFirstName: Int = getColumnIndexOrThrow(_stmt, "FIRST_NAME")
        val _columnIndexOfLastName: Int = getColumnIndexOrThrow(_stmt, "LAST_NAME")
        val _columnIndexOfUserSubStates: Int = getColumnIndexOrThrow(_stmt, "USER_SUB_STATE")
        val _columnIndexOfProfileToken: Int = getColumnIndexOrThrow(_stmt, "PROFILE_TOKEN")
        val _columnIndexOfMaxProfilesCount: Int = getColumnIndexOrThrow(_stmt, "MAX_PROFILES")
        val _columnIndexOfMaxLoginCount: Int = getColumnIndexOrThrow(_stmt, "MAX_LOGIN_COUNT")
        val _columnIndexOfPinCode: Int = getColumnIndexOrThrow(_stmt, "PIN_CODE")
        val _columnIndexOfIsPinCodeEnabled: Int = getColumnIndexOrThrow(_stmt, "PIN_CODE_ENABLED")
        val _columnIndexOfIsLastActiveAccount: Int = getColumnIndexOrThrow(_stmt, "IS_LAST_ACTIVE_ACCOUNT")
        val _columnIndexOfReferralUrl: Int = getColumnIndexOrThrow(_stmt, "REFERRAL_URL")
        val _columnIndexOfFirstLoggedIn: Int = getColumnIndexOrThrow(_stmt, "FIRST_LOGGED_IN")
        val _columnIndexOfChannel: Int = getColumnIndexOrThrow(_stmt, "CHANNEL")
        val _result: AccountEntity?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpEmail: String
          _tmpEmail = _stmt.getText(_columnIndexOfEmail)
          val _tmpCountry: String
          _tmpCountry = _stmt.getText(_columnIndexOfCountry)
          val _tmpSignInCount: Int
          _tmpSignInCount = _stmt.getLong(_columnIndexOfSignInCount).toInt()
          val _tmpLoginToken: String?
          if (_stmt.isNull(_columnIndexOfLoginToken)) {
            _tmpLoginToken = null
          } else {
            _tmpLoginToken = _stmt.getText(_columnIndexOfLoginToken)
          }
          val _tmpPhoneNumber: String?
          if (_stmt.isNull(_columnIndexOfPhoneNumber)) {
            _tmpPhoneNumber = null
          } else {
            _tmpPhoneNumber = _stmt.getText(_columnIndexOfPhoneNumber)
          }
          val _tmpAcceptNewsletter: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfAcceptNewsletter).toInt()
          _tmpAcceptNewsletter = _tmp != 0
          val _tmpAcceptPush: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfAcceptPush).toInt()
          _tmpAcceptPush = _tmp_1 != 0
          val _tmpEmailable: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfEmailable).toInt()
          _tmpEmailable = _tmp_2 != 0
          val _tmpUserType: AccountLevel
          _tmpUserType = __AccountLevel_stringToEnum(_stmt.getText(_columnIndexOfUserType))
          val _tmpFirstName: String?
          if (_stmt.isNull(_columnIndexOfFirstName)) {
            _tmpFirstName = null
          } else {
            _tmpFirstName = _stmt.getText(_columnIndexOfFirstName)
          }
          val _tmpLastName: String?
          if (_stmt.isNull(_columnIndexOfLastName)) {
            _tmpLastName = null
          } else {
            _tmpLastName = _stmt.getText(_columnIndexOfLastName)
          }
          val _tmpUserSubStates: List<String>?
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfUserSubStates)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfUserSubStates)
          }
          if (_tmp_3 == null) {
            _tmpUserSubStates = null
          } else {
            _tmpUserSubStates = __nextoryTypeConverters().toStringList(_tmp_3)
          }
          val _tmpProfileToken: String?
          if (_stmt.isNull(_columnIndexOfProfileToken)) {
            _tmpProfileToken = null
          } else {
            _tmpProfileToken = _stmt.getText(_columnIndexOfProfileToken)
          }
          val _tmpMaxProfilesCount: Int
          _tmpMaxProfilesCount = _stmt.getLong(_columnIndexOfMaxProfilesCount).toInt()
          val _tmpMaxLoginCount: Int
          _tmpMaxLoginCount = _stmt.getLong(_columnIndexOfMaxLoginCount).toInt()
          val _tmpPinCode: String?
          if (_stmt.isNull(_columnIndexOfPinCode)) {
            _tmpPinCode = null
          } else {
            _tmpPinCode = _stmt.getText(_columnIndexOfPinCode)
          }
          val _tmpIsPinCodeEnabled: Boolean?
          val _tmp_4: Int?
          if (_stmt.isNull(_columnIndexOfIsPinCodeEnabled)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfIsPinCodeEnabled).toInt()
          }
          _tmpIsPinCodeEnabled = _tmp_4?.let { it != 0 }
          val _tmpIsLastActiveAccount: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfIsLastActiveAccount).toInt()
          _tmpIsLastActiveAccount = _tmp_5 != 0
          val _tmpReferralUrl: String?
          if (_stmt.isNull(_columnIndexOfReferralUrl)) {
            _tmpReferralUrl = null
          } else {
            _tmpReferralUrl = _stmt.getText(_columnIndexOfReferralUrl)
          }
          val _tmpFirstLoggedIn: Long?
          if (_stmt.isNull(_columnIndexOfFirstLoggedIn)) {
            _tmpFirstLoggedIn = null
          } else {
            _tmpFirstLoggedIn = _stmt.getLong(_columnIndexOfFirstLoggedIn)
          }
          val _tmpChannel: String?
          if (_stmt.isNull(_columnIndexOfChannel)) {
            _tmpChannel = null
          } else {
            _tmpChannel = _stmt.getText(_columnIndexOfChannel)
          }
          _result = AccountEntity(_tmpId,_tmpEmail,_tmpCountry,_tmpSignInCount,_tmpLoginToken,_tmpPhoneNumber,_tmpAcceptNewsletter,_tmpAcceptPush,_tmpEmailable,_tmpUserType,_tmpFirstName,_tmpLastName,_tmpUserSubStates,_tmpProfileToken,_tmpMaxProfilesCount,_tmpMaxLoginCount,_tmpPinCode,_tmpIsPinCodeEnabled,_tmpIsLastActiveAccount,_tmpReferralUrl,_tmpFirstLoggedIn,_tmpChannel)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getLastActiveAccount(): AccountEntity? {
    val _sql: String = "SELECT * FROM ACCOUNT_ENTITY WHERE IS_LAST_ACTIVE_ACCOUNT = 1 LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
        val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "EMAIL")
        val _columnIndexOfCountry: Int = getColumnIndexOrThrow(_stmt, "COUNTRY")
        val _columnIndexOfSignInCount: Int = getColumnIndexOrThrow(_stmt, "SIGN_IN_COUNT")
        val _columnIndexOfLoginToken: Int = getColumnIndexOrThrow(_stmt, "LOGIN_TOKEN")
        val _columnIndexOfPhoneNumber: Int = getColumnIndexOrThrow(_stmt, "PHONE_NUMBER")
        val _columnIndexOfAcceptNewsletter: Int = getColumnIndexOrThrow(_stmt, "ACCEPT_NEWSLETTER")
        val _columnIndexOfAcceptPush: Int = getColumnIndexOrThrow(_stmt, "ACCEPT_PUSH")
        val _columnIndexOfEmailable: Int = getColumnIndexOrThrow(_stmt, "EMAILABLE")
        val _columnIndexOfUserType: Int = getColumnIndexOrThrow(_stmt, "USER_TYPE")
        val _columnIndexOfFirstName: Int = getColumnIndexOrThrow(_stmt, "FIRST_NAME")
        val _columnIndexOfLastName: Int = getColumnIndexOrThrow(_stmt, "LAST_NAME")
        val _columnIndexOfUserSubStates: Int = getColumnIndexOrThrow(_stmt, "USER_SUB_STATE")
        val _columnIndexOfProfileToken: Int = getColumnIndexOrThrow(_stmt, "PROFILE_TOKEN")
        val _columnIndexOfMaxProfilesCount: Int = getColumnIndexOrThrow(_stmt, "MAX_PROFILES")
        val _columnIndexOfMaxLoginCount: Int = getColumnIndexOrThrow(_stmt, "MAX_LOGIN_COUNT")
        val _columnIndexOfPinCode: Int = getColumnIndexOrThrow(_stmt, "PIN_CODE")
        val _columnIndexOfIsPinCodeEnabled: Int = getColumnIndexOrThrow(_stmt, "PIN_CODE_ENABLED")
        val _columnIndexOfIsLastActiveAccount: Int = getColumnIndexOrThrow(_stmt, "IS_LAST_ACTIVE_ACCOUNT")
        val _columnIndexOfReferralUrl: Int = getColumnIndexOrThrow(_stmt, "REFERRAL_URL")
        val _columnIndexOfFirstLoggedIn: Int = getColumnIndexOrThrow(_stmt, "FIRST_LOGGED_IN")
        val _columnIndexOfChannel: Int = getColumnIndexOrThrow(_stmt, "CHANNEL")
        val _result: AccountEntity?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpEmail: String
          _tmpEmail = _stmt.getText(_columnIndexOfEmail)
          val _tmpCountry: String
          _tmpCountry = _stmt.getText(_columnIndexOfCountry)
          val _tmpSignInCount: Int
          _tmpSignInCount = _stmt.getLong(_columnIndexOfSignInCount).toInt()
          val _tmpLoginToken: String?
          if (_stmt.isNull(_columnIndexOfLoginToken)) {
            _tmpLoginToken = null
          } else {
            _tmpLoginToken = _stmt.getText(_columnIndexOfLoginToken)
          }
          val _tmpPhoneNumber: String?
          if (_stmt.isNull(_columnIndexOfPhoneNumber)) {
            _tmpPhoneNumber = null
          } else {
            _tmpPhoneNumber = _stmt.getText(_columnIndexOfPhoneNumber)
          }
          val _tmpAcceptNewsletter: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfAcceptNewsletter).toInt()
          _tmpAcceptNewsletter = _tmp != 0
          val _tmpAcceptPush: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfAcceptPush).toInt()
          _tmpAcceptPush = _tmp_1 != 0
          val _tmpEmailable: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfEmailable).toInt()
          _tmpEmailable = _tmp_2 != 0
          val _tmpUserType: AccountLevel
          _tmpUserType = __AccountLevel_stringToEnum(_stmt.getText(_columnIndexOfUserType))
          val _tmpFirstName: String?
          if (_stmt.isNull(_columnIndexOfFirstName)) {
            _tmpFirstName = null
          } else {
            _tmpFirstName = _stmt.getText(_columnIndexOfFirstName)
          }
          val _tmpLastName: String?
          if (_stmt.isNull(_columnIndexOfLastName)) {
            _tmpLastName = null
          } else {
            _tmpLastName = _stmt.getText(_columnIndexOfLastName)
          }
          val _tmpUserSubStates: List<String>?
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfUserSubStates)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfUserSubStates)
          }
          if (_tmp_3 == null) {
            _tmpUserSubStates = null
          } else {
            _tmpUserSubStates = __nextoryTypeConverters().toStringList(_tmp_3)
          }
          val _tmpProfileToken: String?
          if (_stmt.isNull(_columnIndexOfProfileToken)) {
            _tmpProfileToken = null
          } else {
            _tmpProfileToken = _stmt.getText(_columnIndexOfProfileToken)
          }
          val _tmpMaxProfilesCount: Int
          _tmpMaxProfilesCount = _stmt.getLong(_columnIndexOfMaxProfilesCount).toInt()
          val _tmpMaxLoginCount: Int
          _tmpMaxLoginCount = _stmt.getLong(_columnIndexOfMaxLoginCount).toInt()
          val _tmpPinCode: String?
          if (_stmt.isNull(_columnIndexOfPinCode)) {
            _tmpPinCode = null
          } else {
            _tmpPinCode = _stmt.getText(_columnIndexOfPinCode)
          }
          val _tmpIsPinCodeEnabled: Boolean?
          val _tmp_4: Int?
          if (_stmt.isNull(_columnIndexOfIsPinCodeEnabled)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfIsPinCodeEnabled).toInt()
          }
          _tmpIsPinCodeEnabled = _tmp_4?.let { it != 0 }
          val _tmpIsLastActiveAccount: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfIsLastActiveAccount).toInt()
          _tmpIsLastActiveAccount = _tmp_5 != 0
          val _tmpReferralUrl: String?
          if (_stmt.isNull(_columnIndexOfReferralUrl)) {
            _tmpReferralUrl = null
          } else {
            _tmpReferralUrl = _stmt.getText(_columnIndexOfReferralUrl)
          }
          val _tmpFirstLoggedIn: Long?
          if (_stmt.isNull(_columnIndexOfFirstLoggedIn)) {
            _tmpFirstLoggedIn = null
          } else {
            _tmpFirstLoggedIn = _stmt.getLong(_columnIndexOfFirstLoggedIn)
          }
          val _tmpChannel: String?
          if (_stmt.isNull(_columnIndexOfChannel)) {
            _tmpChannel = null
          } else {
            _tmpChannel = _stmt.getText(_columnIndexOfChannel)
          }
          _result = AccountEntity(_tmpId,_tmpEmail,_tmpCountry,_tmpSignInCount,_tmpLoginToken,_tmpPhoneNumber,_tmpAcceptNewsletter,_tmpAcceptPush,_tmpEmailable,_tmpUserType,_tmpFirstName,_tmpLastName,_tmpUserSubStates,_tmpProfileToken,_tmpMaxProfilesCount,_tmpMaxLoginCount,_tmpPinCode,_tmpIsPinCodeEnabled,_tmpIsLastActiveAccount,_tmpReferralUrl,_tmpFirstLoggedIn,_tmpChannel)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun setPinCodeEnabled(enabled: Boolean) {
    val _sql: String = "UPDATE ACCOUNT_ENTITY SET PIN_CODE_ENABLED = ? WHERE LOGIN_TOKEN IS NOT NULL"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        val _tmp: Int = if (enabled) 1 else 0
        _stmt.bindLong(_argIndex, _tmp.toLong())
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun updateUserType(accountId: Long, userType: AccountLevel) {
    val _sql: String = "UPDATE ACCOUNT_ENTITY SET USER_TYPE = ? WHERE _ID = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, __AccountLevel_enumToString(userType))
        _argIndex = 2
        _stmt.bindLong(_argIndex, accountId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun setLastActiveAccount(accountId: Long) {
    val _sql: String = "UPDATE ACCOUNT_ENTITY SET IS_LAST_ACTIVE_ACCOUNT = 1 WHERE _ID = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, accountId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun clearLastActiveAccount() {
    val _sql: String = "UPDATE ACCOUNT_ENTITY SET IS_LAST_ACTIVE_ACCOUNT = 0 WHERE IS_LAST_ACTIVE_ACCOUNT = 1"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun updateAccountDetails(
    firstName: String?,
    lastName: String?,
    phoneNumber: String?,
  ) {
    val _sql: String = """
        |
        |            UPDATE ACCOUNT_ENTITY 
        |            SET FIRST_NAME = ?, LAST_NAME = ?, PHONE_NUMBER = ?
        |            WHERE LOGIN_TOKEN IS NOT NULL
        |    
        """.trimMargin()
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        if (firstName == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, firstName)
        }
        _argIndex = 2
        if (lastName == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, lastName)
        }
        _argIndex = 3
        if (phoneNumber == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, phoneNumber)
        }
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun updatePinCode(pinCode: String?) {
    val _sql: String = "UPDATE ACCOUNT_ENTITY SET PIN_CODE = ? WHERE LOGIN_TOKEN IS NOT NULL"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        if (pinCode == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, pinCode)
        }
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun updateAccountLimits(maxLoginCount: Int, maxProfiles: Int) {
    val _sql: String = """
        |
        |        UPDATE ACCOUNT_ENTITY 
        |        SET MAX_LOGIN_COUNT = ?, MAX_PROFILES = ? 
        |        WHERE LOGIN_TOKEN IS NOT NULL
        |    
        """.trimMargin()
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, maxLoginCount.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, maxProfiles.toLong())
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

  /** The update adapter for SwitchLambda 0 (updateProfileToken's body). */
  internal val updateHandler get() = __updateAdapterOfAccountEntity

  /** SwitchingLambda 0. */
  internal val infoUpdateHandler get() = __updateAdapterOfAccountInfoEntityAsAccountEntity

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = listOf(NextoryTypeConverters::class)
  }
}

/** SwitchLambda 0. */
internal val AccountDao.handler get() = (this as AccountDao_Impl).updateHandler
