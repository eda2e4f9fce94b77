package com.mirarel.nextory.database.theme

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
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
public class ThemeProductSelectionDao_Impl(
  __db: RoomDatabase,
) : ThemeProductSelectionDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfThemeProductSelectionEntity:
      EntityInsertAdapter<ThemeProductSelectionEntity>

  private val __nextoryTypeConverters: Lazy<NextoryTypeConverters> = lazy {
    checkNotNull(__db.getTypeConverter(NextoryTypeConverters::class))
  }

  private val __deleteAdapterOfThemeProductSelectionEntity:
      EntityDeleteOrUpdateAdapter<ThemeProductSelectionEntity>

  private val __updateAdapterOfThemeProductSelectionEntity:
      EntityDeleteOrUpdateAdapter<ThemeProductSelectionEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfThemeProductSelectionEntity = object : EntityInsertAdapter<ThemeProductSelectionEntity>() {
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `THEME_PRODUCT_SELECTION_ENTITY` (`_id`,`PROFILE_ID`,`TITLE`,`PARENT_ID`,`SHOW_FILTER`,`SORT_KEYS`,`DEFAULT_SORT_KEY`) VALUES (?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ThemeProductSelectionEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindLong(2, entity.profileId.toLong())
        statement.bindText(3, entity.title)
        statement.bindLong(4, entity.parentId.toLong())
        val _tmp: Int = if (entity.showFilter) 1 else 0
        statement.bindLong(5, _tmp.toLong())
        val _tmpSortKeys: List<SortField.Key>? = entity.sortKeys
        val _tmp_1: String?
        if (_tmpSortKeys == null) {
          _tmp_1 = null
        } else {
          _tmp_1 = __nextoryTypeConverters().fromSortKeys(_tmpSortKeys)
        }
        if (_tmp_1 == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmp_1)
        }
        val _tmpDefaultSortKey: SortField.Key? = entity.defaultSortKey
        val _tmp_2: String?
        if (_tmpDefaultSortKey == null) {
          _tmp_2 = null
        } else {
          _tmp_2 = __nextoryTypeConverters().fromSortKey(_tmpDefaultSortKey)
        }
        if (_tmp_2 == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmp_2)
        }
      }
    }
    this.__deleteAdapterOfThemeProductSelectionEntity = object : EntityDeleteOrUpdateAdapter<ThemeProductSelectionEntity>() {
      protected override fun createQuery(): String = "DELETE FROM `THEME_PRODUCT_SELECTION_ENTITY` WHERE `_id` = ? AND `PROFILE_ID` = ? AND `PARENT_ID` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: ThemeProductSelectionEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindLong(2, entity.profileId.toLong())
        statement.bindLong(3, entity.parentId.toLong())
      }
    }
    this.__updateAdapterOfThemeProductSelectionEntity = object : EntityDeleteOrUpdateAdapter<ThemeProductSelectionEntity>() {
      protected override fun createQuery(): String = "UPDATE OR ABORT `THEME_PRODUCT_SELECTION_ENTITY` SET `_id` = ?,`PROFILE_ID` = ?,`TITLE` = ?,`PARENT_ID` = ?,`SHOW_FILTER` = ?,`SORT_KEYS` = ?,`DEFAULT_SORT_KEY` = ? WHERE `_id` = ? AND `PROFILE_ID` = ? AND `PARENT_ID` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: ThemeProductSelectionEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindLong(2, entity.profileId.toLong())
        statement.bindText(3, entity.title)
        statement.bindLong(4, entity.parentId.toLong())
        val _tmp: Int = if (entity.showFilter) 1 else 0
        statement.bindLong(5, _tmp.toLong())
        val _tmpSortKeys: List<SortField.Key>? = entity.sortKeys
        val _tmp_1: String?
        if (_tmpSortKeys == null) {
          _tmp_1 = null
        } else {
          _tmp_1 = __nextoryTypeConverters().fromSortKeys(_tmpSortKeys)
        }
        if (_tmp_1 == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmp_1)
        }
        val _tmpDefaultSortKey: SortField.Key? = entity.defaultSortKey
        val _tmp_2: String?
        if (_tmpDefaultSortKey == null) {
          _tmp_2 = null
        } else {
          _tmp_2 = __nextoryTypeConverters().fromSortKey(_tmpDefaultSortKey)
        }
        if (_tmp_2 == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmp_2)
        }
        statement.bindLong(8, entity.id.toLong())
        statement.bindLong(9, entity.profileId.toLong())
        statement.bindLong(10, entity.parentId.toLong())
      }
    }
  }

  public override suspend fun insertAll(entities: List<ThemeProductSelectionEntity>): List<Long> = performSuspending(__db, false, true) { _connection ->
    val _result: List<Long> = __insertAdapterOfThemeProductSelectionEntity.insertAndReturnIdsList(_connection, entities)
    _result
  }

  public override suspend fun insert(entity: ThemeProductSelectionEntity): Long = performSuspending(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfThemeProductSelectionEntity.insertAndReturnId(_connection, entity)
    _result
  }

  public override suspend fun delete(entity: ThemeProductSelectionEntity): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __deleteAdapterOfThemeProductSelectionEntity.handle(_connection, entity)
    _result
  }

  public override suspend fun updateAll(entities: List<ThemeProductSelectionEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfThemeProductSelectionEntity.handleMultiple(_connection, entities)
  }

  public override suspend fun update(entity: ThemeProductSelectionEntity): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __updateAdapterOfThemeProductSelectionEntity.handle(_connection, entity)
    _result
  }

  public override suspend fun upsert(entity: ThemeProductSelectionEntity): Unit = performInTransactionSuspending(__db) {
    super@ThemeProductSelectionDao_Impl.upsert(entity)
  }

  public override suspend fun upsertAll(entities: List<ThemeProductSelectionEntity>): Unit = performInTransactionSuspending(__db) {
    super@ThemeProductSelectionDao_Impl.upsertAll(entities)
  }

  public override fun observeProductSelections(profileId: Int, parentId: Int): Flow<List<ThemeProductSelectionEntity>> {
    val _sql: String = "SELECT * FROM `THEME_PRODUCT_SELECTION_ENTITY` WHERE PROFILE_ID = ? AND PARENT_ID = ?"
    return createFlow(__db, false, arrayOf("THEME_PRODUCT_SELECTION_ENTITY")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, profileId.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, parentId.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
        val _columnIndexOfProfileId: Int = getColumnIndexOrThrow(_stmt, "PROFILE_ID")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "TITLE")
        val _columnIndexOfParentId: Int = getColumnIndexOrThrow(_stmt, "PARENT_ID")
        val _columnIndexOfShowFilter: Int = getColumnIndexOrThrow(_stmt, "SHOW_FILTER")
        val _columnIndexOfSortKeys: Int = getColumnIndexOrThrow(_stmt, "SORT_KEYS")
        val _columnIndexOfDefaultSortKey: Int = getColumnIndexOrThrow(_stmt, "DEFAULT_SORT_KEY")
        val _result: MutableList<ThemeProductSelectionEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: ThemeProductSelectionEntity
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpProfileId: Int
          _tmpProfileId = _stmt.getLong(_columnIndexOfProfileId).toInt()
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpParentId: Int
          _tmpParentId = _stmt.getLong(_columnIndexOfParentId).toInt()
          val _tmpShowFilter: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfShowFilter).toInt()
          _tmpShowFilter = _tmp != 0
          val _tmpSortKeys: List<SortField.Key>?
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfSortKeys)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfSortKeys)
          }
          if (_tmp_1 == null) {
            _tmpSortKeys = null
          } else {
            _tmpSortKeys = __nextoryTypeConverters().toSortKeys(_tmp_1)
          }
          val _tmpDefaultSortKey: SortField.Key?
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfDefaultSortKey)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfDefaultSortKey)
          }
          _tmpDefaultSortKey = __nextoryTypeConverters().toSortKey(_tmp_2)
          _item = ThemeProductSelectionEntity(_tmpId,_tmpProfileId,_tmpTitle,_tmpParentId,_tmpShowFilter,_tmpSortKeys,_tmpDefaultSortKey)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteAllForProfile(profileId: Int) {
    val _sql: String = "DELETE FROM `THEME_PRODUCT_SELECTION_ENTITY` WHERE PROFILE_ID = ?"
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

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = listOf(NextoryTypeConverters::class)
  }
}
