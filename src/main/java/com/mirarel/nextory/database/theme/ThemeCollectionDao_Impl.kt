package com.mirarel.nextory.database.theme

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
import com.mirarel.nextory.models.filters.SortField
import javax.`annotation`.processing.Generated
import kotlin.Boolean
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
import kotlinx.coroutines.flow.Flow

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class ThemeCollectionDao_Impl(
  __db: RoomDatabase,
) : ThemeCollectionDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfThemeCollectionEntity: EntityInsertAdapter<ThemeCollectionEntity>

  private val __nextoryTypeConverters: Lazy<NextoryTypeConverters> = lazy {
    checkNotNull(__db.getTypeConverter(NextoryTypeConverters::class))
  }

  private val __deleteAdapterOfThemeCollectionEntity:
      EntityDeleteOrUpdateAdapter<ThemeCollectionEntity>

  private val __updateAdapterOfThemeCollectionEntity:
      EntityDeleteOrUpdateAdapter<ThemeCollectionEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfThemeCollectionEntity = object : EntityInsertAdapter<ThemeCollectionEntity>() {
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `THEME_COLLECTION_ENTITY` (`_id`,`PROFILE_ID`,`TITLE`,`IMAGE`,`COLOR`,`PRODUCT_COUNT`,`LAST_UPDATE_DATE`,`HAS_CHILDREN`,`SHOW_FILTER`,`SORT_KEYS`) VALUES (?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ThemeCollectionEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindLong(2, entity.profileId.toLong())
        statement.bindText(3, entity.title)
        statement.bindText(4, entity.image)
        statement.bindText(5, entity.color)
        statement.bindLong(6, entity.productCount.toLong())
        statement.bindLong(7, entity.lastUpdateDate)
        val _tmp: Int = if (entity.hasChildren) 1 else 0
        statement.bindLong(8, _tmp.toLong())
        val _tmp_1: Int = if (entity.showFilter) 1 else 0
        statement.bindLong(9, _tmp_1.toLong())
        val _tmp_2: String? = __nextoryTypeConverters().fromSortKeys(entity.sortKeys)
        if (_tmp_2 == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmp_2)
        }
      }
    }
    this.__deleteAdapterOfThemeCollectionEntity = object : EntityDeleteOrUpdateAdapter<ThemeCollectionEntity>() {
      protected override fun createQuery(): String = "DELETE FROM `THEME_COLLECTION_ENTITY` WHERE `_id` = ? AND `PROFILE_ID` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: ThemeCollectionEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindLong(2, entity.profileId.toLong())
      }
    }
    this.__updateAdapterOfThemeCollectionEntity = object : EntityDeleteOrUpdateAdapter<ThemeCollectionEntity>() {
      protected override fun createQuery(): String = "UPDATE OR ABORT `THEME_COLLECTION_ENTITY` SET `_id` = ?,`PROFILE_ID` = ?,`TITLE` = ?,`IMAGE` = ?,`COLOR` = ?,`PRODUCT_COUNT` = ?,`LAST_UPDATE_DATE` = ?,`HAS_CHILDREN` = ?,`SHOW_FILTER` = ?,`SORT_KEYS` = ? WHERE `_id` = ? AND `PROFILE_ID` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: ThemeCollectionEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindLong(2, entity.profileId.toLong())
        statement.bindText(3, entity.title)
        statement.bindText(4, entity.image)
        statement.bindText(5, entity.color)
        statement.bindLong(6, entity.productCount.toLong())
        statement.bindLong(7, entity.lastUpdateDate)
        val _tmp: Int = if (entity.hasChildren) 1 else 0
        statement.bindLong(8, _tmp.toLong())
        val _tmp_1: Int = if (entity.showFilter) 1 else 0
        statement.bindLong(9, _tmp_1.toLong())
        val _tmp_2: String? = __nextoryTypeConverters().fromSortKeys(entity.sortKeys)
        if (_tmp_2 == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmp_2)
        }
        statement.bindLong(11, entity.id.toLong())
        statement.bindLong(12, entity.profileId.toLong())
      }
    }
  }

  public override suspend fun insertAll(entities: List<ThemeCollectionEntity>): List<Long> = performSuspending(__db, false, true) { _connection ->
    val _result: List<Long> = __insertAdapterOfThemeCollectionEntity.insertAndReturnIdsList(_connection, entities)
    _result
  }

  public override suspend fun insert(entity: ThemeCollectionEntity): Long = performSuspending(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfThemeCollectionEntity.insertAndReturnId(_connection, entity)
    _result
  }

  public override suspend fun delete(entity: ThemeCollectionEntity): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __deleteAdapterOfThemeCollectionEntity.handle(_connection, entity)
    _result
  }

  public override suspend fun updateAll(entities: List<ThemeCollectionEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfThemeCollectionEntity.handleMultiple(_connection, entities)
  }

  public override suspend fun update(entity: ThemeCollectionEntity): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __updateAdapterOfThemeCollectionEntity.handle(_connection, entity)
    _result
  }

  public override suspend fun upsert(entity: ThemeCollectionEntity): Unit = performInTransactionSuspending(__db) {
    super@ThemeCollectionDao_Impl.upsert(entity)
  }

  public override suspend fun upsertAll(entities: List<ThemeCollectionEntity>): Unit = performInTransactionSuspending(__db) {
    super@ThemeCollectionDao_Impl.upsertAll(entities)
  }

  public override fun observeThemes(profileId: Int): Flow<List<ThemeCollectionEntity>> {
    val _sql: String = "SELECT * FROM `THEME_COLLECTION_ENTITY` WHERE PROFILE_ID = ?"
    return createFlow(__db, true, arrayOf("THEME_COLLECTION_ENTITY")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, profileId.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
        val _columnIndexOfProfileId: Int = getColumnIndexOrThrow(_stmt, "PROFILE_ID")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "TITLE")
        val _columnIndexOfImage: Int = getColumnIndexOrThrow(_stmt, "IMAGE")
        val _columnIndexOfColor: Int = getColumnIndexOrThrow(_stmt, "COLOR")
        val _columnIndexOfProductCount: Int = getColumnIndexOrThrow(_stmt, "PRODUCT_COUNT")
        val _columnIndexOfLastUpdateDate: Int = getColumnIndexOrThrow(_stmt, "LAST_UPDATE_DATE")
        val _columnIndexOfHasChildren: Int = getColumnIndexOrThrow(_stmt, "HAS_CHILDREN")
        val _columnIndexOfShowFilter: Int = getColumnIndexOrThrow(_stmt, "SHOW_FILTER")
        val _columnIndexOfSortKeys: Int = getColumnIndexOrThrow(_stmt, "SORT_KEYS")
        val _result: MutableList<ThemeCollectionEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: ThemeCollectionEntity
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpProfileId: Int
          _tmpProfileId = _stmt.getLong(_columnIndexOfProfileId).toInt()
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpImage: String
          _tmpImage = _stmt.getText(_columnIndexOfImage)
          val _tmpColor: String
          _tmpColor = _stmt.getText(_columnIndexOfColor)
          val _tmpProductCount: Int
          _tmpProductCount = _stmt.getLong(_columnIndexOfProductCount).toInt()
          val _tmpLastUpdateDate: Long
          _tmpLastUpdateDate = _stmt.getLong(_columnIndexOfLastUpdateDate)
          val _tmpHasChildren: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfHasChildren).toInt()
          _tmpHasChildren = _tmp != 0
          val _tmpShowFilter: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfShowFilter).toInt()
          _tmpShowFilter = _tmp_1 != 0
          val _tmpSortKeys: List<SortField.Key>
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfSortKeys)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfSortKeys)
          }
          val _tmp_3: List<SortField.Key>?
          if (_tmp_2 == null) {
            _tmp_3 = null
          } else {
            _tmp_3 = __nextoryTypeConverters().toSortKeys(_tmp_2)
          }
          if (_tmp_3 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<com.mirarel.nextory.models.filters.SortField.Key>', but it was NULL.")
          } else {
            _tmpSortKeys = _tmp_3
          }
          _item = ThemeCollectionEntity(_tmpId,_tmpProfileId,_tmpTitle,_tmpImage,_tmpColor,_tmpProductCount,_tmpLastUpdateDate,_tmpHasChildren,_tmpShowFilter,_tmpSortKeys)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun observeTheme(profileId: Int, themeId: Int): Flow<ThemeCollectionEntity> {
    val _sql: String = "SELECT * FROM `THEME_COLLECTION_ENTITY` WHERE PROFILE_ID = ? AND _id = ?"
    return createFlow(__db, true, arrayOf("THEME_COLLECTION_ENTITY")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, profileId.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, themeId.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
        val _columnIndexOfProfileId: Int = getColumnIndexOrThrow(_stmt, "PROFILE_ID")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "TITLE")
        val _columnIndexOfImage: Int = getColumnIndexOrThrow(_stmt, "IMAGE")
        val _columnIndexOfColor: Int = getColumnIndexOrThrow(_stmt, "COLOR")
        val _columnIndexOfProductCount: Int = getColumnIndexOrThrow(_stmt, "PRODUCT_COUNT")
        val _columnIndexOfLastUpdateDate: Int = getColumnIndexOrThrow(_stmt, "LAST_UPDATE_DATE")
        val _columnIndexOfHasChildren: Int = getColumnIndexOrThrow(_stmt, "HAS_CHILDREN")
        val _columnIndexOfShowFilter: Int = getColumnIndexOrThrow(_stmt, "SHOW_FILTER")
        val _columnIndexOfSortKeys: Int = getColumnIndexOrThrow(_stmt, "SORT_KEYS")
        val _result: ThemeCollectionEntity
        if (_stmt.step()) {
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpProfileId: Int
          _tmpProfileId = _stmt.getLong(_columnIndexOfProfileId).toInt()
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpImage: String
          _tmpImage = _stmt.getText(_columnIndexOfImage)
          val _tmpColor: String
          _tmpColor = _stmt.getText(_columnIndexOfColor)
          val _tmpProductCount: Int
          _tmpProductCount = _stmt.getLong(_columnIndexOfProductCount).toInt()
          val _tmpLastUpdateDate: Long
          _tmpLastUpdateDate = _stmt.getLong(_columnIndexOfLastUpdateDate)
          val _tmpHasChildren: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfHasChildren).toInt()
          _tmpHasChildren = _tmp != 0
          val _tmpShowFilter: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfShowFilter).toInt()
          _tmpShowFilter = _tmp_1 != 0
          val _tmpSortKeys: List<SortField.Key>
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfSortKeys)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfSortKeys)
          }
          val _tmp_3: List<SortField.Key>?
          if (_tmp_2 == null) {
            _tmp_3 = null
          } else {
            _tmp_3 = __nextoryTypeConverters().toSortKeys(_tmp_2)
          }
          if (_tmp_3 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<com.mirarel.nextory.models.filters.SortField.Key>', but it was NULL.")
          } else {
            _tmpSortKeys = _tmp_3
          }
          _result = ThemeCollectionEntity(_tmpId,_tmpProfileId,_tmpTitle,_tmpImage,_tmpColor,_tmpProductCount,_tmpLastUpdateDate,_tmpHasChildren,_tmpShowFilter,_tmpSortKeys)
        } else {
          error("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.mirarel.nextory.database.theme.ThemeCollectionEntity'.")
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getOldestLastUpdateDate(profileId: Int): Long {
    val _sql: String = "SELECT MIN(LAST_UPDATE_DATE) FROM THEME_COLLECTION_ENTITY WHERE PROFILE_ID = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, profileId.toLong())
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

  public override suspend fun deleteAllForProfile(profileId: Int) {
    val _sql: String = "DELETE FROM `THEME_COLLECTION_ENTITY` WHERE PROFILE_ID = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, profileId.toLong())
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  private fun __nextoryTypeConverters(): NextoryTypeConverters = __nextoryTypeConverters.value

  // EntityQueryTask default's relation loaders and converters (the first-commit query over this DAO's tables)
  @JvmField val typeConverters: Lazy<NextoryTypeConverters> = __nextoryTypeConverters

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = listOf(NextoryTypeConverters::class)
  }
}
