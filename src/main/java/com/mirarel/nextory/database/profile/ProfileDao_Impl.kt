package com.mirarel.nextory.database.profile

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.mirarel.nextory.database.NextoryTypeConverters
import com.mirarel.nextory.models.profile.ProfileFilter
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
import kotlin.collections.MutableList
import kotlin.collections.mutableListOf
import kotlin.reflect.KClass
import kotlin.text.StringBuilder
import kotlinx.coroutines.flow.Flow

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class ProfileDao_Impl(
  __db: RoomDatabase,
) : ProfileDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfProfileEntity: EntityInsertAdapter<ProfileEntity>

  private val __nextoryTypeConverters: Lazy<NextoryTypeConverters> = lazy {
    checkNotNull(__db.getTypeConverter(NextoryTypeConverters::class))
  }

  private val __deleteAdapterOfProfileEntity: EntityDeleteOrUpdateAdapter<ProfileEntity>

  private val __updateAdapterOfProfileEntity: EntityDeleteOrUpdateAdapter<ProfileEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfProfileEntity = object : EntityInsertAdapter<ProfileEntity>() {
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `PROFILE_ENTITY` (`_id`,`ACCOUNT_ID`,`CUSTOMER_ID`,`NAME`,`SURNAME`,`BIOGRAPHY`,`LOGIN_KEY`,`IMAGE_URL`,`IMAGE_STATUS`,`COLOR`,`COLOR_INDEX`,`IS_MAIN`,`FILTER`,`IS_ACTIVE`,`FILTER_FORMAT`,`FILTER_LANGUAGE`,`PREFS_CATEGORIES`,`PREFS_AUTHORS`,`IS_MAGAZINE_ENABLED`,`IS_ONBOARDED`,`BIRTH_YEAR`,`AVATAR_ID`,`AVATAR`,`AVATAR_THUMB`,`TOKEN`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ProfileEntity) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.accountId)
        statement.bindLong(3, entity.customerId)
        statement.bindText(4, entity.name)
        statement.bindText(5, entity.surname)
        statement.bindText(6, entity.biography)
        statement.bindText(7, entity.loginKey)
        statement.bindText(8, entity.imageUrl)
        statement.bindText(9, entity.imageStatus)
        statement.bindText(10, entity.color)
        statement.bindLong(11, entity.colorIndex.toLong())
        val _tmp: Int = if (entity.isMain) 1 else 0
        statement.bindLong(12, _tmp.toLong())
        statement.bindText(13, __ProfileFilter_enumToString(entity.filter))
        val _tmp_1: Int = if (entity.isActive) 1 else 0
        statement.bindLong(14, _tmp_1.toLong())
        val _tmp_2: String = __nextoryTypeConverters().fromStringList(entity.formatFilters)
        statement.bindText(15, _tmp_2)
        val _tmp_3: String = __nextoryTypeConverters().fromStringList(entity.languageFilters)
        statement.bindText(16, _tmp_3)
        val _tmp_4: String = __nextoryTypeConverters().fromIntList(entity.categoryPreferences)
        statement.bindText(17, _tmp_4)
        val _tmp_5: String = __nextoryTypeConverters().fromIntList(entity.authorPreferences)
        statement.bindText(18, _tmp_5)
        val _tmp_6: Int = if (entity.isMagazineEnabled) 1 else 0
        statement.bindLong(19, _tmp_6.toLong())
        val _tmp_7: Int = if (entity.isOnboarded) 1 else 0
        statement.bindLong(20, _tmp_7.toLong())
        val _tmpBirthYear: Int? = entity.birthYear
        if (_tmpBirthYear == null) {
          statement.bindNull(21)
        } else {
          statement.bindLong(21, _tmpBirthYear.toLong())
        }
        val _tmpAvatarId: Int? = entity.avatarId
        if (_tmpAvatarId == null) {
          statement.bindNull(22)
        } else {
          statement.bindLong(22, _tmpAvatarId.toLong())
        }
        val _tmpAvatar: String? = entity.avatar
        if (_tmpAvatar == null) {
          statement.bindNull(23)
        } else {
          statement.bindText(23, _tmpAvatar)
        }
        val _tmpAvatarThumb: String? = entity.avatarThumb
        if (_tmpAvatarThumb == null) {
          statement.bindNull(24)
        } else {
          statement.bindText(24, _tmpAvatarThumb)
        }
        val _tmpToken: String? = entity.token
        if (_tmpToken == null) {
          statement.bindNull(25)
        } else {
          statement.bindText(25, _tmpToken)
        }
      }
    }
    this.__deleteAdapterOfProfileEntity = object : EntityDeleteOrUpdateAdapter<ProfileEntity>() {
      protected override fun createQuery(): String = "DELETE FROM `PROFILE_ENTITY` WHERE `_id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: ProfileEntity) {
        statement.bindLong(1, entity.id)
      }
    }
    this.__updateAdapterOfProfileEntity = object : EntityDeleteOrUpdateAdapter<ProfileEntity>() {
      protected override fun createQuery(): String = "UPDATE OR ABORT `PROFILE_ENTITY` SET `_id` = ?,`ACCOUNT_ID` = ?,`CUSTOMER_ID` = ?,`NAME` = ?,`SURNAME` = ?,`BIOGRAPHY` = ?,`LOGIN_KEY` = ?,`IMAGE_URL` = ?,`IMAGE_STATUS` = ?,`COLOR` = ?,`COLOR_INDEX` = ?,`IS_MAIN` = ?,`FILTER` = ?,`IS_ACTIVE` = ?,`FILTER_FORMAT` = ?,`FILTER_LANGUAGE` = ?,`PREFS_CATEGORIES` = ?,`PREFS_AUTHORS` = ?,`IS_MAGAZINE_ENABLED` = ?,`IS_ONBOARDED` = ?,`BIRTH_YEAR` = ?,`AVATAR_ID` = ?,`AVATAR` = ?,`AVATAR_THUMB` = ?,`TOKEN` = ? WHERE `_id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: ProfileEntity) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.accountId)
        statement.bindLong(3, entity.customerId)
        statement.bindText(4, entity.name)
        statement.bindText(5, entity.surname)
        statement.bindText(6, entity.biography)
        statement.bindText(7, entity.loginKey)
        statement.bindText(8, entity.imageUrl)
        statement.bindText(9, entity.imageStatus)
        statement.bindText(10, entity.color)
        statement.bindLong(11, entity.colorIndex.toLong())
        val _tmp: Int = if (entity.isMain) 1 else 0
        statement.bindLong(12, _tmp.toLong())
        statement.bindText(13, __ProfileFilter_enumToString(entity.filter))
        val _tmp_1: Int = if (entity.isActive) 1 else 0
        statement.bindLong(14, _tmp_1.toLong())
        val _tmp_2: String = __nextoryTypeConverters().fromStringList(entity.formatFilters)
        statement.bindText(15, _tmp_2)
        val _tmp_3: String = __nextoryTypeConverters().fromStringList(entity.languageFilters)
        statement.bindText(16, _tmp_3)
        val _tmp_4: String = __nextoryTypeConverters().fromIntList(entity.categoryPreferences)
        statement.bindText(17, _tmp_4)
        val _tmp_5: String = __nextoryTypeConverters().fromIntList(entity.authorPreferences)
        statement.bindText(18, _tmp_5)
        val _tmp_6: Int = if (entity.isMagazineEnabled) 1 else 0
        statement.bindLong(19, _tmp_6.toLong())
        val _tmp_7: Int = if (entity.isOnboarded) 1 else 0
        statement.bindLong(20, _tmp_7.toLong())
        val _tmpBirthYear: Int? = entity.birthYear
        if (_tmpBirthYear == null) {
          statement.bindNull(21)
        } else {
          statement.bindLong(21, _tmpBirthYear.toLong())
        }
        val _tmpAvatarId: Int? = entity.avatarId
        if (_tmpAvatarId == null) {
          statement.bindNull(22)
        } else {
          statement.bindLong(22, _tmpAvatarId.toLong())
        }
        val _tmpAvatar: String? = entity.avatar
        if (_tmpAvatar == null) {
          statement.bindNull(23)
        } else {
          statement.bindText(23, _tmpAvatar)
        }
        val _tmpAvatarThumb: String? = entity.avatarThumb
        if (_tmpAvatarThumb == null) {
          statement.bindNull(24)
        } else {
          statement.bindText(24, _tmpAvatarThumb)
        }
        val _tmpToken: String? = entity.token
        if (_tmpToken == null) {
          statement.bindNull(25)
        } else {
          statement.bindText(25, _tmpToken)
        }
        statement.bindLong(26, entity.id)
      }
    }
  }

  public override suspend fun insertAll(entities: List<ProfileEntity>): List<Long> = performSuspending(__db, false, true) { _connection ->
    val _result: List<Long> = __insertAdapterOfProfileEntity.insertAndReturnIdsList(_connection, entities)
    _result
  }

  public override suspend fun insert(entity: ProfileEntity): Long = performSuspending(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfProfileEntity.insertAndReturnId(_connection, entity)
    _result
  }

  public override suspend fun delete(entity: ProfileEntity): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __deleteAdapterOfProfileEntity.handle(_connection, entity)
    _result
  }

  public override suspend fun updateAll(entities: List<ProfileEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfProfileEntity.handleMultiple(_connection, entities)
  }

  public override suspend fun update(entity: ProfileEntity): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __updateAdapterOfProfileEntity.handle(_connection, entity)
    _result
  }

  public override suspend fun upsert(entity: ProfileEntity): Unit = performInTransactionSuspending(__db) {
    super@ProfileDao_Impl.upsert(entity)
  }

  public override suspend fun upsertAll(entities: List<ProfileEntity>): Unit = performInTransactionSuspending(__db) {
    super@ProfileDao_Impl.upsertAll(entities)
  }

  public override fun observeProfiles(accountId: Long): Flow<List<ProfileEntity>> {
    val _sql: String = "SELECT * FROM `PROFILE_ENTITY` WHERE ACCOUNT_ID = ?"
    return createFlow(__db, false, arrayOf("PROFILE_ENTITY")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, accountId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
        val _columnIndexOfAccountId: Int = getColumnIndexOrThrow(_stmt, "ACCOUNT_ID")
        val _columnIndexOfCustomerId: Int = getColumnIndexOrThrow(_stmt, "CUSTOMER_ID")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "NAME")
        val _columnIndexOfSurname: Int = getColumnIndexOrThrow(_stmt, "SURNAME")
        val _columnIndexOfBiography: Int = getColumnIndexOrThrow(_stmt, "BIOGRAPHY")
        val _columnIndexOfLoginKey: Int = getColumnIndexOrThrow(_stmt, "LOGIN_KEY")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "IMAGE_URL")
        val _columnIndexOfImageStatus: Int = getColumnIndexOrThrow(_stmt, "IMAGE_STATUS")
        val _columnIndexOfColor: Int = getColumnIndexOrThrow(_stmt, "COLOR")
        val _columnIndexOfColorIndex: Int = getColumnIndexOrThrow(_stmt, "COLOR_INDEX")
        val _columnIndexOfIsMain: Int = getColumnIndexOrThrow(_stmt, "IS_MAIN")
        val _columnIndexOfFilter: Int = getColumnIndexOrThrow(_stmt, "FILTER")
        val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "IS_ACTIVE")
        val _columnIndexOfFormatFilters: Int = getColumnIndexOrThrow(_stmt, "FILTER_FORMAT")
        val _columnIndexOfLanguageFilters: Int = getColumnIndexOrThrow(_stmt, "FILTER_LANGUAGE")
        val _columnIndexOfCategoryPreferences: Int = getColumnIndexOrThrow(_stmt, "PREFS_CATEGORIES")
        val _columnIndexOfAuthorPreferences: Int = getColumnIndexOrThrow(_stmt, "PREFS_AUTHORS")
        val _columnIndexOfIsMagazineEnabled: Int = getColumnIndexOrThrow(_stmt, "IS_MAGAZINE_ENABLED")
        val _columnIndexOfIsOnboarded: Int = getColumnIndexOrThrow(_stmt, "IS_ONBOARDED")
        val _columnIndexOfBirthYear: Int = getColumnIndexOrThrow(_stmt, "BIRTH_YEAR")
        val _columnIndexOfAvatarId: Int = getColumnIndexOrThrow(_stmt, "AVATAR_ID")
        val _columnIndexOfAvatar: Int = getColumnIndexOrThrow(_stmt, "AVATAR")
        val _columnIndexOfAvatarThumb: Int = getColumnIndexOrThrow(_stmt, "AVATAR_THUMB")
        val _columnIndexOfToken: Int = getColumnIndexOrThrow(_stmt, "TOKEN")
        val _result: MutableList<ProfileEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: ProfileEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpAccountId: Long
          _tmpAccountId = _stmt.getLong(_columnIndexOfAccountId)
          val _tmpCustomerId: Long
          _tmpCustomerId = _stmt.getLong(_columnIndexOfCustomerId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpSurname: String
          _tmpSurname = _stmt.getText(_columnIndexOfSurname)
          val _tmpBiography: String
          _tmpBiography = _stmt.getText(_columnIndexOfBiography)
          val _tmpLoginKey: String
          _tmpLoginKey = _stmt.getText(_columnIndexOfLoginKey)
          val _tmpImageUrl: String
          _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
          val _tmpImageStatus: String
          _tmpImageStatus = _stmt.getText(_columnIndexOfImageStatus)
          val _tmpColor: String
          _tmpColor = _stmt.getText(_columnIndexOfColor)
          val _tmpColorIndex: Int
          _tmpColorIndex = _stmt.getLong(_columnIndexOfColorIndex).toInt()
          val _tmpIsMain: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsMain).toInt()
          _tmpIsMain = _tmp != 0
          val _tmpFilter: ProfileFilter
          _tmpFilter = __ProfileFilter_stringToEnum(_stmt.getText(_columnIndexOfFilter))
          val _tmpIsActive: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsActive).toInt()
          _tmpIsActive = _tmp_1 != 0
          val _tmpFormatFilters: List<String>
          val _tmp_2: String
          _tmp_2 = _stmt.getText(_columnIndexOfFormatFilters)
          _tmpFormatFilters = __nextoryTypeConverters().toStringList(_tmp_2)
          val _tmpLanguageFilters: List<String>
          val _tmp_3: String
          _tmp_3 = _stmt.getText(_columnIndexOfLanguageFilters)
          _tmpLanguageFilters = __nextoryTypeConverters().toStringList(_tmp_3)
          val _tmpCategoryPreferences: List<Int>
          val _tmp_4: String
          _tmp_4 = _stmt.getText(_columnIndexOfCategoryPreferences)
          _tmpCategoryPreferences = __nextoryTypeConverters().toIntList(_tmp_4)
          val _tmpAuthorPreferences: List<Int>
          val _tmp_5: String
          _tmp_5 = _stmt.getText(_columnIndexOfAuthorPreferences)
          _tmpAuthorPreferences = __nextoryTypeConverters().toIntList(_tmp_5)
          val _tmpIsMagazineEnabled: Boolean
          val _tmp_6: Int
          _tmp_6 = _stmt.getLong(_columnIndexOfIsMagazineEnabled).toInt()
          _tmpIsMagazineEnabled = _tmp_6 != 0
          val _tmpIsOnboarded: Boolean
          val _tmp_7: Int
          _tmp_7 = _stmt.getLong(_columnIndexOfIsOnboarded).toInt()
          _tmpIsOnboarded = _tmp_7 != 0
          val _tmpBirthYear: Int?
          if (_stmt.isNull(_columnIndexOfBirthYear)) {
            _tmpBirthYear = null
          } else {
            _tmpBirthYear = _stmt.getLong(_columnIndexOfBirthYear).toInt()
          }
          val _tmpAvatarId: Int?
          if (_stmt.isNull(_columnIndexOfAvatarId)) {
            _tmpAvatarId = null
          } else {
            _tmpAvatarId = _stmt.getLong(_columnIndexOfAvatarId).toInt()
          }
          val _tmpAvatar: String?
          if (_stmt.isNull(_columnIndexOfAvatar)) {
            _tmpAvatar = null
          } else {
            _tmpAvatar = _stmt.getText(_columnIndexOfAvatar)
          }
          val _tmpAvatarThumb: String?
          if (_stmt.isNull(_columnIndexOfAvatarThumb)) {
            _tmpAvatarThumb = null
          } else {
            _tmpAvatarThumb = _stmt.getText(_columnIndexOfAvatarThumb)
          }
          val _tmpToken: String?
          if (_stmt.isNull(_columnIndexOfToken)) {
            _tmpToken = null
          } else {
            _tmpToken = _stmt.getText(_columnIndexOfToken)
          }
          _item = ProfileEntity(_tmpId,_tmpAccountId,_tmpCustomerId,_tmpName,_tmpSurname,_tmpBiography,_tmpLoginKey,_tmpImageUrl,_tmpImageStatus,_tmpColor,_tmpColorIndex,_tmpIsMain,_tmpFilter,_tmpIsActive,_tmpFormatFilters,_tmpLanguageFilters,_tmpCategoryPreferences,_tmpAuthorPreferences,_tmpIsMagazineEnabled,_tmpIsOnboarded,_tmpBirthYear,_tmpAvatarId,_tmpAvatar,_tmpAvatarThumb,_tmpToken)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun observeProfile(id: Long): Flow<ProfileEntity?> {
    val _sql: String = "SELECT * FROM `PROFILE_ENTITY` WHERE _id = ?"
    return createFlow(__db, false, arrayOf("PROFILE_ENTITY")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
        val _columnIndexOfAccountId: Int = getColumnIndexOrThrow(_stmt, "ACCOUNT_ID")
        val _columnIndexOfCustomerId: Int = getColumnIndexOrThrow(_stmt, "CUSTOMER_ID")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "NAME")
        val _columnIndexOfSurname: Int = getColumnIndexOrThrow(_stmt, "SURNAME")
        val _columnIndexOfBiography: Int = getColumnIndexOrThrow(_stmt, "BIOGRAPHY")
        val _columnIndexOfLoginKey: Int = getColumnIndexOrThrow(_stmt, "LOGIN_KEY")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "IMAGE_URL")
        val _columnIndexOfImageStatus: Int = getColumnIndexOrThrow(_stmt, "IMAGE_STATUS")
        val _columnIndexOfColor: Int = getColumnIndexOrThrow(_stmt, "COLOR")
        val _columnIndexOfColorIndex: Int = getColumnIndexOrThrow(_stmt, "COLOR_INDEX")
        val _columnIndexOfIsMain: Int = getColumnIndexOrThrow(_stmt, "IS_MAIN")
        val _columnIndexOfFilter: Int = getColumnIndexOrThrow(_stmt, "FILTER")
        val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "IS_ACTIVE")
        val _columnIndexOfFormatFilters: Int = getColumnIndexOrThrow(_stmt, "FILTER_FORMAT")
        val _columnIndexOfLanguageFilters: Int = getColumnIndexOrThrow(_stmt, "FILTER_LANGUAGE")
        val _columnIndexOfCategoryPreferences: Int = getColumnIndexOrThrow(_stmt, "PREFS_CATEGORIES")
        val _columnIndexOfAuthorPreferences: Int = getColumnIndexOrThrow(_stmt, "PREFS_AUTHORS")
        val _columnIndexOfIsMagazineEnabled: Int = getColumnIndexOrThrow(_stmt, "IS_MAGAZINE_ENABLED")
        val _columnIndexOfIsOnboarded: Int = getColumnIndexOrThrow(_stmt, "IS_ONBOARDED")
        val _columnIndexOfBirthYear: Int = getColumnIndexOrThrow(_stmt, "BIRTH_YEAR")
        val _columnIndexOfAvatarId: Int = getColumnIndexOrThrow(_stmt, "AVATAR_ID")
        val _columnIndexOfAvatar: Int = getColumnIndexOrThrow(_stmt, "AVATAR")
        val _columnIndexOfAvatarThumb: Int = getColumnIndexOrThrow(_stmt, "AVATAR_THUMB")
        val _columnIndexOfToken: Int = getColumnIndexOrThrow(_stmt, "TOKEN")
        val _result: ProfileEntity?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpAccountId: Long
          _tmpAccountId = _stmt.getLong(_columnIndexOfAccountId)
          val _tmpCustomerId: Long
          _tmpCustomerId = _stmt.getLong(_columnIndexOfCustomerId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpSurname: String
          _tmpSurname = _stmt.getText(_columnIndexOfSurname)
          val _tmpBiography: String
          _tmpBiography = _stmt.getText(_columnIndexOfBiography)
          val _tmpLoginKey: String
          _tmpLoginKey = _stmt.getText(_columnIndexOfLoginKey)
          val _tmpImageUrl: String
          _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
          val _tmpImageStatus: String
          _tmpImageStatus = _stmt.getText(_columnIndexOfImageStatus)
          val _tmpColor: String
          _tmpColor = _stmt.getText(_columnIndexOfColor)
          val _tmpColorIndex: Int
          _tmpColorIndex = _stmt.getLong(_columnIndexOfColorIndex).toInt()
          val _tmpIsMain: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsMain).toInt()
          _tmpIsMain = _tmp != 0
          val _tmpFilter: ProfileFilter
          _tmpFilter = __ProfileFilter_stringToEnum(_stmt.getText(_columnIndexOfFilter))
          val _tmpIsActive: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsActive).toInt()
          _tmpIsActive = _tmp_1 != 0
          val _tmpFormatFilters: List<String>
          val _tmp_2: String
          _tmp_2 = _stmt.getText(_columnIndexOfFormatFilters)
          _tmpFormatFilters = __nextoryTypeConverters().toStringList(_tmp_2)
          val _tmpLanguageFilters: List<String>
          val _tmp_3: String
          _tmp_3 = _stmt.getText(_columnIndexOfLanguageFilters)
          _tmpLanguageFilters = __nextoryTypeConverters().toStringList(_tmp_3)
          val _tmpCategoryPreferences: List<Int>
          val _tmp_4: String
          _tmp_4 = _stmt.getText(_columnIndexOfCategoryPreferences)
          _tmpCategoryPreferences = __nextoryTypeConverters().toIntList(_tmp_4)
          val _tmpAuthorPreferences: List<Int>
          val _tmp_5: String
          _tmp_5 = _stmt.getText(_columnIndexOfAuthorPreferences)
          _tmpAuthorPreferences = __nextoryTypeConverters().toIntList(_tmp_5)
          val _tmpIsMagazineEnabled: Boolean
          val _tmp_6: Int
          _tmp_6 = _stmt.getLong(_columnIndexOfIsMagazineEnabled).toInt()
          _tmpIsMagazineEnabled = _tmp_6 != 0
          val _tmpIsOnboarded: Boolean
          val _tmp_7: Int
          _tmp_7 = _stmt.getLong(_columnIndexOfIsOnboarded).toInt()
          _tmpIsOnboarded = _tmp_7 != 0
          val _tmpBirthYear: Int?
          if (_stmt.isNull(_columnIndexOfBirthYear)) {
            _tmpBirthYear = null
          } else {
            _tmpBirthYear = _stmt.getLong(_columnIndexOfBirthYear).toInt()
          }
          val _tmpAvatarId: Int?
          if (_stmt.isNull(_columnIndexOfAvatarId)) {
            _tmpAvatarId = null
          } else {
            _tmpAvatarId = _stmt.getLong(_columnIndexOfAvatarId).toInt()
          }
          val _tmpAvatar: String?
          if (_stmt.isNull(_columnIndexOfAvatar)) {
            _tmpAvatar = null
          } else {
            _tmpAvatar = _stmt.getText(_columnIndexOfAvatar)
          }
          val _tmpAvatarThumb: String?
          if (_stmt.isNull(_columnIndexOfAvatarThumb)) {
            _tmpAvatarThumb = null
          } else {
            _tmpAvatarThumb = _stmt.getText(_columnIndexOfAvatarThumb)
          }
          val _tmpToken: String?
          if (_stmt.isNull(_columnIndexOfToken)) {
            _tmpToken = null
          } else {
            _tmpToken = _stmt.getText(_columnIndexOfToken)
          }
          _result = ProfileEntity(_tmpId,_tmpAccountId,_tmpCustomerId,_tmpName,_tmpSurname,_tmpBiography,_tmpLoginKey,_tmpImageUrl,_tmpImageStatus,_tmpColor,_tmpColorIndex,_tmpIsMain,_tmpFilter,_tmpIsActive,_tmpFormatFilters,_tmpLanguageFilters,_tmpCategoryPreferences,_tmpAuthorPreferences,_tmpIsMagazineEnabled,_tmpIsOnboarded,_tmpBirthYear,_tmpAvatarId,_tmpAvatar,_tmpAvatarThumb,_tmpToken)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun observeActiveProfile(): Flow<ProfileEntity?> {
    val _sql: String = "SELECT * FROM `PROFILE_ENTITY` WHERE IS_ACTIVE = 1"
    return createFlow(__db, false, arrayOf("PROFILE_ENTITY")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
        val _columnIndexOfAccountId: Int = getColumnIndexOrThrow(_stmt, "ACCOUNT_ID")
        val _columnIndexOfCustomerId: Int = getColumnIndexOrThrow(_stmt, "CUSTOMER_ID")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "NAME")
        val _columnIndexOfSurname: Int = getColumnIndexOrThrow(_stmt, "SURNAME")
        val _columnIndexOfBiography: Int = getColumnIndexOrThrow(_stmt, "BIOGRAPHY")
        val _columnIndexOfLoginKey: Int = getColumnIndexOrThrow(_stmt, "LOGIN_KEY")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "IMAGE_URL")
        val _columnIndexOfImageStatus: Int = getColumnIndexOrThrow(_stmt, "IMAGE_STATUS")
        val _columnIndexOfColor: Int = getColumnIndexOrThrow(_stmt, "COLOR")
        val _columnIndexOfColorIndex: Int = getColumnIndexOrThrow(_stmt, "COLOR_INDEX")
        val _columnIndexOfIsMain: Int = getColumnIndexOrThrow(_stmt, "IS_MAIN")
        val _columnIndexOfFilter: Int = getColumnIndexOrThrow(_stmt, "FILTER")
        val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "IS_ACTIVE")
        val _columnIndexOfFormatFilters: Int = getColumnIndexOrThrow(_stmt, "FILTER_FORMAT")
        val _columnIndexOfLanguageFilters: Int = getColumnIndexOrThrow(_stmt, "FILTER_LANGUAGE")
        val _columnIndexOfCategoryPreferences: Int = getColumnIndexOrThrow(_stmt, "PREFS_CATEGORIES")
        val _columnIndexOfAuthorPreferences: Int = getColumnIndexOrThrow(_stmt, "PREFS_AUTHORS")
        val _columnIndexOfIsMagazineEnabled: Int = getColumnIndexOrThrow(_stmt, "IS_MAGAZINE_ENABLED")
        val _columnIndexOfIsOnboarded: Int = getColumnIndexOrThrow(_stmt, "IS_ONBOARDED")
        val _columnIndexOfBirthYear: Int = getColumnIndexOrThrow(_stmt, "BIRTH_YEAR")
        val _columnIndexOfAvatarId: Int = getColumnIndexOrThrow(_stmt, "AVATAR_ID")
        val _columnIndexOfAvatar: Int = getColumnIndexOrThrow(_stmt, "AVATAR")
        val _columnIndexOfAvatarThumb: Int = getColumnIndexOrThrow(_stmt, "AVATAR_THUMB")
        val _columnIndexOfToken: Int = getColumnIndexOrThrow(_stmt, "TOKEN")
        val _result: ProfileEntity?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpAccountId: Long
          _tmpAccountId = _stmt.getLong(_columnIndexOfAccountId)
          val _tmpCustomerId: Long
          _tmpCustomerId = _stmt.getLong(_columnIndexOfCustomerId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpSurname: String
          _tmpSurname = _stmt.getText(_columnIndexOfSurname)
          val _tmpBiography: String
          _tmpBiography = _stmt.getText(_columnIndexOfBiography)
          val _tmpLoginKey: String
          _tmpLoginKey = _stmt.getText(_columnIndexOfLoginKey)
          val _tmpImageUrl: String
          _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
          val _tmpImageStatus: String
          _tmpImageStatus = _stmt.getText(_columnIndexOfImageStatus)
          val _tmpColor: String
          _tmpColor = _stmt.getText(_columnIndexOfColor)
          val _tmpColorIndex: Int
          _tmpColorIndex = _stmt.getLong(_columnIndexOfColorIndex).toInt()
          val _tmpIsMain: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsMain).toInt()
          _tmpIsMain = _tmp != 0
          val _tmpFilter: ProfileFilter
          _tmpFilter = __ProfileFilter_stringToEnum(_stmt.getText(_columnIndexOfFilter))
          val _tmpIsActive: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsActive).toInt()
          _tmpIsActive = _tmp_1 != 0
          val _tmpFormatFilters: List<String>
          val _tmp_2: String
          _tmp_2 = _stmt.getText(_columnIndexOfFormatFilters)
          _tmpFormatFilters = __nextoryTypeConverters().toStringList(_tmp_2)
          val _tmpLanguageFilters: List<String>
          val _tmp_3: String
          _tmp_3 = _stmt.getText(_columnIndexOfLanguageFilters)
          _tmpLanguageFilters = __nextoryTypeConverters().toStringList(_tmp_3)
          val _tmpCategoryPreferences: List<Int>
          val _tmp_4: String
          _tmp_4 = _stmt.getText(_columnIndexOfCategoryPreferences)
          _tmpCategoryPreferences = __nextoryTypeConverters().toIntList(_tmp_4)
          val _tmpAuthorPreferences: List<Int>
          val _tmp_5: String
          _tmp_5 = _stmt.getText(_columnIndexOfAuthorPreferences)
          _tmpAuthorPreferences = __nextoryTypeConverters().toIntList(_tmp_5)
          val _tmpIsMagazineEnabled: Boolean
          val _tmp_6: Int
          _tmp_6 = _stmt.getLong(_columnIndexOfIsMagazineEnabled).toInt()
          _tmpIsMagazineEnabled = _tmp_6 != 0
          val _tmpIsOnboarded: Boolean
          val _tmp_7: Int
          _tmp_7 = _stmt.getLong(_columnIndexOfIsOnboarded).toInt()
          _tmpIsOnboarded = _tmp_7 != 0
          val _tmpBirthYear: Int?
          if (_stmt.isNull(_columnIndexOfBirthYear)) {
            _tmpBirthYear = null
          } else {
            _tmpBirthYear = _stmt.getLong(_columnIndexOfBirthYear).toInt()
          }
          val _tmpAvatarId: Int?
          if (_stmt.isNull(_columnIndexOfAvatarId)) {
            _tmpAvatarId = null
          } else {
            _tmpAvatarId = _stmt.getLong(_columnIndexOfAvatarId).toInt()
          }
          val _tmpAvatar: String?
          if (_stmt.isNull(_columnIndexOfAvatar)) {
            _tmpAvatar = null
          } else {
            _tmpAvatar = _stmt.getText(_columnIndexOfAvatar)
          }
          val _tmpAvatarThumb: String?
          if (_stmt.isNull(_columnIndexOfAvatarThumb)) {
            _tmpAvatarThumb = null
          } else {
            _tmpAvatarThumb = _stmt.getText(_columnIndexOfAvatarThumb)
          }
          val _tmpToken: String?
          if (_stmt.isNull(_columnIndexOfToken)) {
            _tmpToken = null
          } else {
            _tmpToken = _stmt.getText(_columnIndexOfToken)
          }
          _result = ProfileEntity(_tmpId,_tmpAccountId,_tmpCustomerId,_tmpName,_tmpSurname,_tmpBiography,_tmpLoginKey,_tmpImageUrl,_tmpImageStatus,_tmpColor,_tmpColorIndex,_tmpIsMain,_tmpFilter,_tmpIsActive,_tmpFormatFilters,_tmpLanguageFilters,_tmpCategoryPreferences,_tmpAuthorPreferences,_tmpIsMagazineEnabled,_tmpIsOnboarded,_tmpBirthYear,_tmpAvatarId,_tmpAvatar,_tmpAvatarThumb,_tmpToken)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun observeActiveProfileId(): Flow<Long> {
    val _sql: String = "SELECT _id FROM `PROFILE_ENTITY` WHERE IS_ACTIVE = 1"
    return createFlow(__db, false, arrayOf("PROFILE_ENTITY")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Long
        if (_stmt.step()) {
          _result = _stmt.getLong(0)
        } else {
          _result = 0L
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getProfiles(accountId: Long): List<ProfileEntity> {
    val _sql: String = "SELECT * FROM `PROFILE_ENTITY` WHERE ACCOUNT_ID = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, accountId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
        val _columnIndexOfAccountId: Int = getColumnIndexOrThrow(_stmt, "ACCOUNT_ID")
        val _columnIndexOfCustomerId: Int = getColumnIndexOrThrow(_stmt, "CUSTOMER_ID")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "NAME")
        val _columnIndexOfSurname: Int = getColumnIndexOrThrow(_stmt, "SURNAME")
        val _columnIndexOfBiography: Int = getColumnIndexOrThrow(_stmt, "BIOGRAPHY")
        val _columnIndexOfLoginKey: Int = getColumnIndexOrThrow(_stmt, "LOGIN_KEY")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "IMAGE_URL")
        val _columnIndexOfImageStatus: Int = getColumnIndexOrThrow(_stmt, "IMAGE_STATUS")
        val _columnIndexOfColor: Int = getColumnIndexOrThrow(_stmt, "COLOR")
        val _columnIndexOfColorIndex: Int = getColumnIndexOrThrow(_stmt, "COLOR_INDEX")
        val _columnIndexOfIsMain: Int = getColumnIndexOrThrow(_stmt, "IS_MAIN")
        val _columnIndexOfFilter: Int = getColumnIndexOrThrow(_stmt, "FILTER")
        val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "IS_ACTIVE")
        val _columnIndexOfFormatFilters: Int = getColumnIndexOrThrow(_stmt, "FILTER_FORMAT")
        val _columnIndexOfLanguageFilters: Int = getColumnIndexOrThrow(_stmt, "FILTER_LANGUAGE")
        val _columnIndexOfCategoryPreferences: Int = getColumnIndexOrThrow(_stmt, "PREFS_CATEGORIES")
        val _columnIndexOfAuthorPreferences: Int = getColumnIndexOrThrow(_stmt, "PREFS_AUTHORS")
        val _columnIndexOfIsMagazineEnabled: Int = getColumnIndexOrThrow(_stmt, "IS_MAGAZINE_ENABLED")
        val _columnIndexOfIsOnboarded: Int = getColumnIndexOrThrow(_stmt, "IS_ONBOARDED")
        val _columnIndexOfBirthYear: Int = getColumnIndexOrThrow(_stmt, "BIRTH_YEAR")
        val _columnIndexOfAvatarId: Int = getColumnIndexOrThrow(_stmt, "AVATAR_ID")
        val _columnIndexOfAvatar: Int = getColumnIndexOrThrow(_stmt, "AVATAR")
        val _columnIndexOfAvatarThumb: Int = getColumnIndexOrThrow(_stmt, "AVATAR_THUMB")
        val _columnIndexOfToken: Int = getColumnIndexOrThrow(_stmt, "TOKEN")
        val _result: MutableList<ProfileEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: ProfileEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpAccountId: Long
          _tmpAccountId = _stmt.getLong(_columnIndexOfAccountId)
          val _tmpCustomerId: Long
          _tmpCustomerId = _stmt.getLong(_columnIndexOfCustomerId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpSurname: String
          _tmpSurname = _stmt.getText(_columnIndexOfSurname)
          val _tmpBiography: String
          _tmpBiography = _stmt.getText(_columnIndexOfBiography)
          val _tmpLoginKey: String
          _tmpLoginKey = _stmt.getText(_columnIndexOfLoginKey)
          val _tmpImageUrl: String
          _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
          val _tmpImageStatus: String
          _tmpImageStatus = _stmt.getText(_columnIndexOfImageStatus)
          val _tmpColor: String
          _tmpColor = _stmt.getText(_columnIndexOfColor)
          val _tmpColorIndex: Int
          _tmpColorIndex = _stmt.getLong(_columnIndexOfColorIndex).toInt()
          val _tmpIsMain: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsMain).toInt()
          _tmpIsMain = _tmp != 0
          val _tmpFilter: ProfileFilter
          _tmpFilter = __ProfileFilter_stringToEnum(_stmt.getText(_columnIndexOfFilter))
          val _tmpIsActive: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsActive).toInt()
          _tmpIsActive = _tmp_1 != 0
          val _tmpFormatFilters: List<String>
          val _tmp_2: String
          _tmp_2 = _stmt.getText(_columnIndexOfFormatFilters)
          _tmpFormatFilters = __nextoryTypeConverters().toStringList(_tmp_2)
          val _tmpLanguageFilters: List<String>
          val _tmp_3: String
          _tmp_3 = _stmt.getText(_columnIndexOfLanguageFilters)
          _tmpLanguageFilters = __nextoryTypeConverters().toStringList(_tmp_3)
          val _tmpCategoryPreferences: List<Int>
          val _tmp_4: String
          _tmp_4 = _stmt.getText(_columnIndexOfCategoryPreferences)
          _tmpCategoryPreferences = __nextoryTypeConverters().toIntList(_tmp_4)
          val _tmpAuthorPreferences: List<Int>
          val _tmp_5: String
          _tmp_5 = _stmt.getText(_columnIndexOfAuthorPreferences)
          _tmpAuthorPreferences = __nextoryTypeConverters().toIntList(_tmp_5)
          val _tmpIsMagazineEnabled: Boolean
          val _tmp_6: Int
          _tmp_6 = _stmt.getLong(_columnIndexOfIsMagazineEnabled).toInt()
          _tmpIsMagazineEnabled = _tmp_6 != 0
          val _tmpIsOnboarded: Boolean
          val _tmp_7: Int
          _tmp_7 = _stmt.getLong(_columnIndexOfIsOnboarded).toInt()
          _tmpIsOnboarded = _tmp_7 != 0
          val _tmpBirthYear: Int?
          if (_stmt.isNull(_columnIndexOfBirthYear)) {
            _tmpBirthYear = null
          } else {
            _tmpBirthYear = _stmt.getLong(_columnIndexOfBirthYear).toInt()
          }
          val _tmpAvatarId: Int?
          if (_stmt.isNull(_columnIndexOfAvatarId)) {
            _tmpAvatarId = null
          } else {
            _tmpAvatarId = _stmt.getLong(_columnIndexOfAvatarId).toInt()
          }
          val _tmpAvatar: String?
          if (_stmt.isNull(_columnIndexOfAvatar)) {
            _tmpAvatar = null
          } else {
            _tmpAvatar = _stmt.getText(_columnIndexOfAvatar)
          }
          val _tmpAvatarThumb: String?
          if (_stmt.isNull(_columnIndexOfAvatarThumb)) {
            _tmpAvatarThumb = null
          } else {
            _tmpAvatarThumb = _stmt.getText(_columnIndexOfAvatarThumb)
          }
          val _tmpToken: String?
          if (_stmt.isNull(_columnIndexOfToken)) {
            _tmpToken = null
          } else {
            _tmpToken = _stmt.getText(_columnIndexOfToken)
          }
          _item = ProfileEntity(_tmpId,_tmpAccountId,_tmpCustomerId,_tmpName,_tmpSurname,_tmpBiography,_tmpLoginKey,_tmpImageUrl,_tmpImageStatus,_tmpColor,_tmpColorIndex,_tmpIsMain,_tmpFilter,_tmpIsActive,_tmpFormatFilters,_tmpLanguageFilters,_tmpCategoryPreferences,_tmpAuthorPreferences,_tmpIsMagazineEnabled,_tmpIsOnboarded,_tmpBirthYear,_tmpAvatarId,_tmpAvatar,_tmpAvatarThumb,_tmpToken)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getProfile(id: Long): ProfileEntity? {
    val _sql: String = "SELECT * FROM `PROFILE_ENTITY` WHERE _id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
        val _columnIndexOfAccountId: Int = getColumnIndexOrThrow(_stmt, "ACCOUNT_ID")
        val _columnIndexOfCustomerId: Int = getColumnIndexOrThrow(_stmt, "CUSTOMER_ID")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "NAME")
        val _columnIndexOfSurname: Int = getColumnIndexOrThrow(_stmt, "SURNAME")
        val _columnIndexOfBiography: Int = getColumnIndexOrThrow(_stmt, "BIOGRAPHY")
        val _columnIndexOfLoginKey: Int = getColumnIndexOrThrow(_stmt, "LOGIN_KEY")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "IMAGE_URL")
        val _columnIndexOfImageStatus: Int = getColumnIndexOrThrow(_stmt, "IMAGE_STATUS")
        val _columnIndexOfColor: Int = getColumnIndexOrThrow(_stmt, "COLOR")
        val _columnIndexOfColorIndex: Int = getColumnIndexOrThrow(_stmt, "COLOR_INDEX")
        val _columnIndexOfIsMain: Int = getColumnIndexOrThrow(_stmt, "IS_MAIN")
        val _columnIndexOfFilter: Int = getColumnIndexOrThrow(_stmt, "FILTER")
        val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "IS_ACTIVE")
        val _columnIndexOfFormatFilters: Int = getColumnIndexOrThrow(_stmt, "FILTER_FORMAT")
        val _columnIndexOfLanguageFilters: Int = getColumnIndexOrThrow(_stmt, "FILTER_LANGUAGE")
        val _columnIndexOfCategoryPreferences: Int = getColumnIndexOrThrow(_stmt, "PREFS_CATEGORIES")
        val _columnIndexOfAuthorPreferences: Int = getColumnIndexOrThrow(_stmt, "PREFS_AUTHORS")
        val _columnIndexOfIsMagazineEnabled: Int = getColumnIndexOrThrow(_stmt, "IS_MAGAZINE_ENABLED")
        val _columnIndexOfIsOnboarded: Int = getColumnIndexOrThrow(_stmt, "IS_ONBOARDED")
        val _columnIndexOfBirthYear: Int = getColumnIndexOrThrow(_stmt, "BIRTH_YEAR")
        val _columnIndexOfAvatarId: Int = getColumnIndexOrThrow(_stmt, "AVATAR_ID")
        val _columnIndexOfAvatar: Int = getColumnIndexOrThrow(_stmt, "AVATAR")
        val _columnIndexOfAvatarThumb: Int = getColumnIndexOrThrow(_stmt, "AVATAR_THUMB")
        val _columnIndexOfToken: Int = getColumnIndexOrThrow(_stmt, "TOKEN")
        val _result: ProfileEntity?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpAccountId: Long
          _tmpAccountId = _stmt.getLong(_columnIndexOfAccountId)
          val _tmpCustomerId: Long
          _tmpCustomerId = _stmt.getLong(_columnIndexOfCustomerId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpSurname: String
          _tmpSurname = _stmt.getText(_columnIndexOfSurname)
          val _tmpBiography: String
          _tmpBiography = _stmt.getText(_columnIndexOfBiography)
          val _tmpLoginKey: String
          _tmpLoginKey = _stmt.getText(_columnIndexOfLoginKey)
          val _tmpImageUrl: String
          _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
          val _tmpImageStatus: String
          _tmpImageStatus = _stmt.getText(_columnIndexOfImageStatus)
          val _tmpColor: String
          _tmpColor = _stmt.getText(_columnIndexOfColor)
          val _tmpColorIndex: Int
          _tmpColorIndex = _stmt.getLong(_columnIndexOfColorIndex).toInt()
          val _tmpIsMain: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsMain).toInt()
          _tmpIsMain = _tmp != 0
          val _tmpFilter: ProfileFilter
          _tmpFilter = __ProfileFilter_stringToEnum(_stmt.getText(_columnIndexOfFilter))
          val _tmpIsActive: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsActive).toInt()
          _tmpIsActive = _tmp_1 != 0
          val _tmpFormatFilters: List<String>
          val _tmp_2: String
          _tmp_2 = _stmt.getText(_columnIndexOfFormatFilters)
          _tmpFormatFilters = __nextoryTypeConverters().toStringList(_tmp_2)
          val _tmpLanguageFilters: List<String>
          val _tmp_3: String
          _tmp_3 = _stmt.getText(_columnIndexOfLanguageFilters)
          _tmpLanguageFilters = __nextoryTypeConverters().toStringList(_tmp_3)
          val _tmpCategoryPreferences: List<Int>
          val _tmp_4: String
          _tmp_4 = _stmt.getText(_columnIndexOfCategoryPreferences)
          _tmpCategoryPreferences = __nextoryTypeConverters().toIntList(_tmp_4)
          val _tmpAuthorPreferences: List<Int>
          val _tmp_5: String
          _tmp_5 = _stmt.getText(_columnIndexOfAuthorPreferences)
          _tmpAuthorPreferences = __nextoryTypeConverters().toIntList(_tmp_5)
          val _tmpIsMagazineEnabled: Boolean
          val _tmp_6: Int
          _tmp_6 = _stmt.getLong(_columnIndexOfIsMagazineEnabled).toInt()
          _tmpIsMagazineEnabled = _tmp_6 != 0
          val _tmpIsOnboarded: Boolean
          val _tmp_7: Int
          _tmp_7 = _stmt.getLong(_columnIndexOfIsOnboarded).toInt()
          _tmpIsOnboarded = _tmp_7 != 0
          val _tmpBirthYear: Int?
          if (_stmt.isNull(_columnIndexOfBirthYear)) {
            _tmpBirthYear = null
          } else {
            _tmpBirthYear = _stmt.getLong(_columnIndexOfBirthYear).toInt()
          }
          val _tmpAvatarId: Int?
          if (_stmt.isNull(_columnIndexOfAvatarId)) {
            _tmpAvatarId = null
          } else {
            _tmpAvatarId = _stmt.getLong(_columnIndexOfAvatarId).toInt()
          }
          val _tmpAvatar: String?
          if (_stmt.isNull(_columnIndexOfAvatar)) {
            _tmpAvatar = null
          } else {
            _tmpAvatar = _stmt.getText(_columnIndexOfAvatar)
          }
          val _tmpAvatarThumb: String?
          if (_stmt.isNull(_columnIndexOfAvatarThumb)) {
            _tmpAvatarThumb = null
          } else {
            _tmpAvatarThumb = _stmt.getText(_columnIndexOfAvatarThumb)
          }
          val _tmpToken: String?
          if (_stmt.isNull(_columnIndexOfToken)) {
            _tmpToken = null
          } else {
            _tmpToken = _stmt.getText(_columnIndexOfToken)
          }
          _result = ProfileEntity(_tmpId,_tmpAccountId,_tmpCustomerId,_tmpName,_tmpSurname,_tmpBiography,_tmpLoginKey,_tmpImageUrl,_tmpImageStatus,_tmpColor,_tmpColorIndex,_tmpIsMain,_tmpFilter,_tmpIsActive,_tmpFormatFilters,_tmpLanguageFilters,_tmpCategoryPreferences,_tmpAuthorPreferences,_tmpIsMagazineEnabled,_tmpIsOnboarded,_tmpBirthYear,_tmpAvatarId,_tmpAvatar,_tmpAvatarThumb,_tmpToken)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getUpdatedToken(profileId: Long): String? {
    val _sql: String = "SELECT TOKEN FROM `PROFILE_ENTITY` WHERE _id = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, profileId)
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

  public override suspend fun getActiveProfile(): ProfileEntity? {
    val _sql: String = "SELECT * FROM `PROFILE_ENTITY` WHERE IS_ACTIVE = 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
        val _columnIndexOfAccountId: Int = getColumnIndexOrThrow(_stmt, "ACCOUNT_ID")
        val _columnIndexOfCustomerId: Int = getColumnIndexOrThrow(_stmt, "CUSTOMER_ID")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "NAME")
        val _columnIndexOfSurname: Int = getColumnIndexOrThrow(_stmt, "SURNAME")
        val _columnIndexOfBiography: Int = getColumnIndexOrThrow(_stmt, "BIOGRAPHY")
        val _columnIndexOfLoginKey: Int = getColumnIndexOrThrow(_stmt, "LOGIN_KEY")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "IMAGE_URL")
        val _columnIndexOfImageStatus: Int = getColumnIndexOrThrow(_stmt, "IMAGE_STATUS")
        val _columnIndexOfColor: Int = getColumnIndexOrThrow(_stmt, "COLOR")
        val _columnIndexOfColorIndex: Int = getColumnIndexOrThrow(_stmt, "COLOR_INDEX")
        val _columnIndexOfIsMain: Int = getColumnIndexOrThrow(_stmt, "IS_MAIN")
        val _columnIndexOfFilter: Int = getColumnIndexOrThrow(_stmt, "FILTER")
        val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "IS_ACTIVE")
        val _columnIndexOfFormatFilters: Int = getColumnIndexOrThrow(_stmt, "FILTER_FORMAT")
        val _columnIndexOfLanguageFilters: Int = getColumnIndexOrThrow(_stmt, "FILTER_LANGUAGE")
        val _columnIndexOfCategoryPreferences: Int = getColumnIndexOrThrow(_stmt, "PREFS_CATEGORIES")
        val _columnIndexOfAuthorPreferences: Int = getColumnIndexOrThrow(_stmt, "PREFS_AUTHORS")
        val _columnIndexOfIsMagazineEnabled: Int = getColumnIndexOrThrow(_stmt, "IS_MAGAZINE_ENABLED")
        val _columnIndexOfIsOnboarded: Int = getColumnIndexOrThrow(_stmt, "IS_ONBOARDED")
        val _columnIndexOfBirthYear: Int = getColumnIndexOrThrow(_stmt, "BIRTH_YEAR")
        val _columnIndexOfAvatarId: Int = getColumnIndexOrThrow(_stmt, "AVATAR_ID")
        val _columnIndexOfAvatar: Int = getColumnIndexOrThrow(_stmt, "AVATAR")
        val _columnIndexOfAvatarThumb: Int = getColumnIndexOrThrow(_stmt, "AVATAR_THUMB")
        val _columnIndexOfToken: Int = getColumnIndexOrThrow(_stmt, "TOKEN")
        val _result: ProfileEntity?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpAccountId: Long
          _tmpAccountId = _stmt.getLong(_columnIndexOfAccountId)
          val _tmpCustomerId: Long
          _tmpCustomerId = _stmt.getLong(_columnIndexOfCustomerId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpSurname: String
          _tmpSurname = _stmt.getText(_columnIndexOfSurname)
          val _tmpBiography: String
          _tmpBiography = _stmt.getText(_columnIndexOfBiography)
          val _tmpLoginKey: String
          _tmpLoginKey = _stmt.getText(_columnIndexOfLoginKey)
          val _tmpImageUrl: String
          _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
          val _tmpImageStatus: String
          _tmpImageStatus = _stmt.getText(_columnIndexOfImageStatus)
          val _tmpColor: String
          _tmpColor = _stmt.getText(_columnIndexOfColor)
          val _tmpColorIndex: Int
          _tmpColorIndex = _stmt.getLong(_columnIndexOfColorIndex).toInt()
          val _tmpIsMain: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsMain).toInt()
          _tmpIsMain = _tmp != 0
          val _tmpFilter: ProfileFilter
          _tmpFilter = __ProfileFilter_stringToEnum(_stmt.getText(_columnIndexOfFilter))
          val _tmpIsActive: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsActive).toInt()
          _tmpIsActive = _tmp_1 != 0
          val _tmpFormatFilters: List<String>
          val _tmp_2: String
          _tmp_2 = _stmt.getText(_columnIndexOfFormatFilters)
          _tmpFormatFilters = __nextoryTypeConverters().toStringList(_tmp_2)
          val _tmpLanguageFilters: List<String>
          val _tmp_3: String
          _tmp_3 = _stmt.getText(_columnIndexOfLanguageFilters)
          _tmpLanguageFilters = __nextoryTypeConverters().toStringList(_tmp_3)
          val _tmpCategoryPreferences: List<Int>
          val _tmp_4: String
          _tmp_4 = _stmt.getText(_columnIndexOfCategoryPreferences)
          _tmpCategoryPreferences = __nextoryTypeConverters().toIntList(_tmp_4)
          val _tmpAuthorPreferences: List<Int>
          val _tmp_5: String
          _tmp_5 = _stmt.getText(_columnIndexOfAuthorPreferences)
          _tmpAuthorPreferences = __nextoryTypeConverters().toIntList(_tmp_5)
          val _tmpIsMagazineEnabled: Boolean
          val _tmp_6: Int
          _tmp_6 = _stmt.getLong(_columnIndexOfIsMagazineEnabled).toInt()
          _tmpIsMagazineEnabled = _tmp_6 != 0
          val _tmpIsOnboarded: Boolean
          val _tmp_7: Int
          _tmp_7 = _stmt.getLong(_columnIndexOfIsOnboarded).toInt()
          _tmpIsOnboarded = _tmp_7 != 0
          val _tmpBirthYear: Int?
          if (_stmt.isNull(_columnIndexOfBirthYear)) {
            _tmpBirthYear = null
          } else {
            _tmpBirthYear = _stmt.getLong(_columnIndexOfBirthYear).toInt()
          }
          val _tmpAvatarId: Int?
          if (_stmt.isNull(_columnIndexOfAvatarId)) {
            _tmpAvatarId = null
          } else {
            _tmpAvatarId = _stmt.getLong(_columnIndexOfAvatarId).toInt()
          }
          val _tmpAvatar: String?
          if (_stmt.isNull(_columnIndexOfAvatar)) {
            _tmpAvatar = null
          } else {
            _tmpAvatar = _stmt.getText(_columnIndexOfAvatar)
          }
          val _tmpAvatarThumb: String?
          if (_stmt.isNull(_columnIndexOfAvatarThumb)) {
            _tmpAvatarThumb = null
          } else {
            _tmpAvatarThumb = _stmt.getText(_columnIndexOfAvatarThumb)
          }
          val _tmpToken: String?
          if (_stmt.isNull(_columnIndexOfToken)) {
            _tmpToken = null
          } else {
            _tmpToken = _stmt.getText(_columnIndexOfToken)
          }
          _result = ProfileEntity(_tmpId,_tmpAccountId,_tmpCustomerId,_tmpName,_tmpSurname,_tmpBiography,_tmpLoginKey,_tmpImageUrl,_tmpImageStatus,_tmpColor,_tmpColorIndex,_tmpIsMain,_tmpFilter,_tmpIsActive,_tmpFormatFilters,_tmpLanguageFilters,_tmpCategoryPreferences,_tmpAuthorPreferences,_tmpIsMagazineEnabled,_tmpIsOnboarded,_tmpBirthYear,_tmpAvatarId,_tmpAvatar,_tmpAvatarThumb,_tmpToken)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getProfileIdByToken(token: String): Long? {
    val _sql: String = "SELECT _id FROM `PROFILE_ENTITY` WHERE TOKEN = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, token)
        val _result: Long?
        if (_stmt.step()) {
          if (_stmt.isNull(0)) {
            _result = null
          } else {
            _result = _stmt.getLong(0)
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

  public override suspend fun updateToken(id: Long, token: String) {
    val _sql: String = "UPDATE `PROFILE_ENTITY` SET TOKEN = ? WHERE _id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, token)
        _argIndex = 2
        _stmt.bindLong(_argIndex, id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteProfile(id: Long) {
    val _sql: String = "DELETE FROM `PROFILE_ENTITY` WHERE _id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteProfiles(ids: List<Long>) {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM `PROFILE_ENTITY` WHERE _id in (")
    val _inputSize: Int = ids.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: Long in ids) {
          _stmt.bindLong(_argIndex, _item)
          _argIndex++
        }
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteAllProfiles() {
    val _sql: String = "DELETE FROM `PROFILE_ENTITY`"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun clearToken() {
    val _sql: String = "UPDATE `PROFILE_ENTITY` SET TOKEN = NULL"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  private fun __ProfileFilter_enumToString(_value: ProfileFilter): String = when (_value) {
    ProfileFilter.ALL -> "ALL"
    ProfileFilter.KIDS -> "KIDS"
    ProfileFilter.TEENAGERS -> "TEENAGERS"
  }

  private fun __nextoryTypeConverters(): NextoryTypeConverters = __nextoryTypeConverters.value

  private fun __ProfileFilter_stringToEnum(_value: String): ProfileFilter = when (_value) {
    "ALL" -> ProfileFilter.ALL
    "KIDS" -> ProfileFilter.KIDS
    "TEENAGERS" -> ProfileFilter.TEENAGERS
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /** SwitchingLambda 25. */
  internal val updateAdapter get() = __updateAdapterOfProfileEntity

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = listOf(NextoryTypeConverters::class)
  }

  /** The update adapter, for ActionDispatcher4 case 2 (the Java form of the update lambda). */
  @JvmField val deleteOrUpdateAdapter: EntityDeleteOrUpdateAdapter<ProfileEntity> = __updateAdapterOfProfileEntity
}
