package com.mirarel.nextory.database.category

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
import kotlin.collections.LinkedHashMap
import kotlin.collections.List
import kotlin.collections.Map
import kotlin.collections.MutableList
import kotlin.collections.MutableMap
import kotlin.collections.mutableListOf
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class CategoryDao_Impl(
  __db: RoomDatabase,
) : CategoryDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfCategoryEntity: EntityInsertAdapter<CategoryEntity>

  private val __nextoryTypeConverters: Lazy<NextoryTypeConverters> = lazy {
    checkNotNull(__db.getTypeConverter(NextoryTypeConverters::class))
  }

  private val __deleteAdapterOfCategoryEntity: EntityDeleteOrUpdateAdapter<CategoryEntity>

  private val __updateAdapterOfCategoryEntity: EntityDeleteOrUpdateAdapter<CategoryEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfCategoryEntity = object : EntityInsertAdapter<CategoryEntity>() {
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `CATEGORY_ENTITY` (`_id`,`PROFILE_ID`,`TITLE`,`PARENT_ID`,`SMALL_IMAGE`,`LARGE_IMAGE`,`BACKGROUND_COLOR`,`CONTENT_TYPE`,`SHOW_FILTER`,`PRODUCTS_COUNT`,`LEVEL`,`SORT_KEYS`,`DEFAULT_SORT_KEY`,`LAST_UPDATE_DATE`,`IS_TEENAGE_CATEGORY`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: CategoryEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindLong(2, entity.profileId.toLong())
        statement.bindText(3, entity.title)
        val _tmpParentId: Int? = entity.parentId
        if (_tmpParentId == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmpParentId.toLong())
        }
        statement.bindText(5, entity.smallImage)
        statement.bindText(6, entity.largeImage)
        val _tmpBackgroundColor: String? = entity.backgroundColor
        if (_tmpBackgroundColor == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpBackgroundColor)
        }
        statement.bindText(8, entity.contentType)
        val _tmp: Int = if (entity.showFilter) 1 else 0
        statement.bindLong(9, _tmp.toLong())
        statement.bindLong(10, entity.productsCount.toLong())
        statement.bindLong(11, entity.level.toLong())
        val _tmpSortKeys: List<SortField.Key>? = entity.sortKeys
        val _tmp_1: String?
        if (_tmpSortKeys == null) {
          _tmp_1 = null
        } else {
          _tmp_1 = __nextoryTypeConverters().fromSortKeys(_tmpSortKeys)
        }
        if (_tmp_1 == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmp_1)
        }
        val _tmpDefaultSortKey: SortField.Key? = entity.defaultSortKey
        val _tmp_2: String?
        if (_tmpDefaultSortKey == null) {
          _tmp_2 = null
        } else {
          _tmp_2 = __nextoryTypeConverters().fromSortKey(_tmpDefaultSortKey)
        }
        if (_tmp_2 == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmp_2)
        }
        statement.bindLong(14, entity.lastUpdateDate)
        val _tmp_3: Int = if (entity.isTeenageCategory) 1 else 0
        statement.bindLong(15, _tmp_3.toLong())
      }
    }
    this.__deleteAdapterOfCategoryEntity = object : EntityDeleteOrUpdateAdapter<CategoryEntity>() {
      protected override fun createQuery(): String = "DELETE FROM `CATEGORY_ENTITY` WHERE `_id` = ? AND `PROFILE_ID` = ? AND `LEVEL` = ? AND `IS_TEENAGE_CATEGORY` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: CategoryEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindLong(2, entity.profileId.toLong())
        statement.bindLong(3, entity.level.toLong())
        val _tmp: Int = if (entity.isTeenageCategory) 1 else 0
        statement.bindLong(4, _tmp.toLong())
      }
    }
    this.__updateAdapterOfCategoryEntity = object : EntityDeleteOrUpdateAdapter<CategoryEntity>() {
      protected override fun createQuery(): String = "UPDATE OR ABORT `CATEGORY_ENTITY` SET `_id` = ?,`PROFILE_ID` = ?,`TITLE` = ?,`PARENT_ID` = ?,`SMALL_IMAGE` = ?,`LARGE_IMAGE` = ?,`BACKGROUND_COLOR` = ?,`CONTENT_TYPE` = ?,`SHOW_FILTER` = ?,`PRODUCTS_COUNT` = ?,`LEVEL` = ?,`SORT_KEYS` = ?,`DEFAULT_SORT_KEY` = ?,`LAST_UPDATE_DATE` = ?,`IS_TEENAGE_CATEGORY` = ? WHERE `_id` = ? AND `PROFILE_ID` = ? AND `LEVEL` = ? AND `IS_TEENAGE_CATEGORY` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: CategoryEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindLong(2, entity.profileId.toLong())
        statement.bindText(3, entity.title)
        val _tmpParentId: Int? = entity.parentId
        if (_tmpParentId == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmpParentId.toLong())
        }
        statement.bindText(5, entity.smallImage)
        statement.bindText(6, entity.largeImage)
        val _tmpBackgroundColor: String? = entity.backgroundColor
        if (_tmpBackgroundColor == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpBackgroundColor)
        }
        statement.bindText(8, entity.contentType)
        val _tmp: Int = if (entity.showFilter) 1 else 0
        statement.bindLong(9, _tmp.toLong())
        statement.bindLong(10, entity.productsCount.toLong())
        statement.bindLong(11, entity.level.toLong())
        val _tmpSortKeys: List<SortField.Key>? = entity.sortKeys
        val _tmp_1: String?
        if (_tmpSortKeys == null) {
          _tmp_1 = null
        } else {
          _tmp_1 = __nextoryTypeConverters().fromSortKeys(_tmpSortKeys)
        }
        if (_tmp_1 == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmp_1)
        }
        val _tmpDefaultSortKey: SortField.Key? = entity.defaultSortKey
        val _tmp_2: String?
        if (_tmpDefaultSortKey == null) {
          _tmp_2 = null
        } else {
          _tmp_2 = __nextoryTypeConverters().fromSortKey(_tmpDefaultSortKey)
        }
        if (_tmp_2 == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmp_2)
        }
        statement.bindLong(14, entity.lastUpdateDate)
        val _tmp_3: Int = if (entity.isTeenageCategory) 1 else 0
        statement.bindLong(15, _tmp_3.toLong())
        statement.bindLong(16, entity.id.toLong())
        statement.bindLong(17, entity.profileId.toLong())
        statement.bindLong(18, entity.level.toLong())
        val _tmp_4: Int = if (entity.isTeenageCategory) 1 else 0
        statement.bindLong(19, _tmp_4.toLong())
      }
    }
  }

  public override suspend fun insertAll(entities: List<CategoryEntity>): List<Long> = performSuspending(__db, false, true) { _connection ->
    val _result: List<Long> = __insertAdapterOfCategoryEntity.insertAndReturnIdsList(_connection, entities)
    _result
  }

  public override suspend fun insert(entity: CategoryEntity): Long = performSuspending(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfCategoryEntity.insertAndReturnId(_connection, entity)
    _result
  }

  public override suspend fun delete(entity: CategoryEntity): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __deleteAdapterOfCategoryEntity.handle(_connection, entity)
    _result
  }

  public override suspend fun updateAll(entities: List<CategoryEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfCategoryEntity.handleMultiple(_connection, entities)
  }

  public override suspend fun update(entity: CategoryEntity): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __updateAdapterOfCategoryEntity.handle(_connection, entity)
    _result
  }

  public override suspend fun upsert(entity: CategoryEntity): Unit = performInTransactionSuspending(__db) {
    super@CategoryDao_Impl.upsert(entity)
  }

  public override suspend fun upsertAll(entities: List<CategoryEntity>): Unit = performInTransactionSuspending(__db) {
    super@CategoryDao_Impl.upsertAll(entities)
  }

  public override fun observeRootCategories(
    contentType: String,
    profileId: Int,
    teenageCategories: Boolean,
  ): Flow<List<CategoryEntity>> {
    val _sql: String = "SELECT * FROM `CATEGORY_ENTITY` WHERE CONTENT_TYPE = ? AND PARENT_ID IS NULL AND PROFILE_ID = ? AND IS_TEENAGE_CATEGORY = ?"
    return createFlow(__db, true, arrayOf("CATEGORY_ENTITY")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, contentType)
        _argIndex = 2
        _stmt.bindLong(_argIndex, profileId.toLong())
        _argIndex = 3
        val _tmp: Int = if (teenageCategories) 1 else 0
        _stmt.bindLong(_argIndex, _tmp.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
        val _columnIndexOfProfileId: Int = getColumnIndexOrThrow(_stmt, "PROFILE_ID")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "TITLE")
        val _columnIndexOfParentId: Int = getColumnIndexOrThrow(_stmt, "PARENT_ID")
        val _columnIndexOfSmallImage: Int = getColumnIndexOrThrow(_stmt, "SMALL_IMAGE")
        val _columnIndexOfLargeImage: Int = getColumnIndexOrThrow(_stmt, "LARGE_IMAGE")
        val _columnIndexOfBackgroundColor: Int = getColumnIndexOrThrow(_stmt, "BACKGROUND_COLOR")
        val _columnIndexOfContentType: Int = getColumnIndexOrThrow(_stmt, "CONTENT_TYPE")
        val _columnIndexOfShowFilter: Int = getColumnIndexOrThrow(_stmt, "SHOW_FILTER")
        val _columnIndexOfProductsCount: Int = getColumnIndexOrThrow(_stmt, "PRODUCTS_COUNT")
        val _columnIndexOfLevel: Int = getColumnIndexOrThrow(_stmt, "LEVEL")
        val _columnIndexOfSortKeys: Int = getColumnIndexOrThrow(_stmt, "SORT_KEYS")
        val _columnIndexOfDefaultSortKey: Int = getColumnIndexOrThrow(_stmt, "DEFAULT_SORT_KEY")
        val _columnIndexOfLastUpdateDate: Int = getColumnIndexOrThrow(_stmt, "LAST_UPDATE_DATE")
        val _columnIndexOfIsTeenageCategory: Int = getColumnIndexOrThrow(_stmt, "IS_TEENAGE_CATEGORY")
        val _result: MutableList<CategoryEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: CategoryEntity
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpProfileId: Int
          _tmpProfileId = _stmt.getLong(_columnIndexOfProfileId).toInt()
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpParentId: Int?
          if (_stmt.isNull(_columnIndexOfParentId)) {
            _tmpParentId = null
          } else {
            _tmpParentId = _stmt.getLong(_columnIndexOfParentId).toInt()
          }
          val _tmpSmallImage: String
          _tmpSmallImage = _stmt.getText(_columnIndexOfSmallImage)
          val _tmpLargeImage: String
          _tmpLargeImage = _stmt.getText(_columnIndexOfLargeImage)
          val _tmpBackgroundColor: String?
          if (_stmt.isNull(_columnIndexOfBackgroundColor)) {
            _tmpBackgroundColor = null
          } else {
            _tmpBackgroundColor = _stmt.getText(_columnIndexOfBackgroundColor)
          }
          val _tmpContentType: String
          _tmpContentType = _stmt.getText(_columnIndexOfContentType)
          val _tmpShowFilter: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfShowFilter).toInt()
          _tmpShowFilter = _tmp_1 != 0
          val _tmpProductsCount: Int
          _tmpProductsCount = _stmt.getLong(_columnIndexOfProductsCount).toInt()
          val _tmpLevel: Int
          _tmpLevel = _stmt.getLong(_columnIndexOfLevel).toInt()
          val _tmpSortKeys: List<SortField.Key>?
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfSortKeys)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfSortKeys)
          }
          if (_tmp_2 == null) {
            _tmpSortKeys = null
          } else {
            _tmpSortKeys = __nextoryTypeConverters().toSortKeys(_tmp_2)
          }
          val _tmpDefaultSortKey: SortField.Key?
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfDefaultSortKey)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfDefaultSortKey)
          }
          _tmpDefaultSortKey = __nextoryTypeConverters().toSortKey(_tmp_3)
          val _tmpLastUpdateDate: Long
          _tmpLastUpdateDate = _stmt.getLong(_columnIndexOfLastUpdateDate)
          val _tmpIsTeenageCategory: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfIsTeenageCategory).toInt()
          _tmpIsTeenageCategory = _tmp_4 != 0
          _item = CategoryEntity(_tmpId,_tmpProfileId,_tmpTitle,_tmpParentId,_tmpSmallImage,_tmpLargeImage,_tmpBackgroundColor,_tmpContentType,_tmpShowFilter,_tmpProductsCount,_tmpLevel,_tmpSortKeys,_tmpDefaultSortKey,_tmpLastUpdateDate,_tmpIsTeenageCategory)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun observeSubCategories(
    categoryId: Int,
    profileId: Int,
    teenageCategory: Boolean,
  ): Flow<Map<CategoryEntity, List<SubCategoryEntity>>> {
    val _sql: String = "SELECT category.*, subcategory._id AS subcategoryId, subcategory.TITLE AS subcategoryTitle, subcategory.PARENT_ID AS subcategoryParentId, subcategory.SMALL_IMAGE AS subcategorySmallImage, subcategory.LARGE_IMAGE AS subcategoryLargeImage, subcategory.BACKGROUND_COLOR AS subcategoryBackgroundColor, subcategory.CONTENT_TYPE AS subcategoryContentType, subcategory.SHOW_FILTER AS subcategoryShowFilter, subcategory.PRODUCTS_COUNT AS subcategoryProductCount, subcategory.PROFILE_ID AS subcategoryProfileId, subcategory.LEVEL AS subcategoryLevel FROM `CATEGORY_ENTITY` AS category LEFT JOIN `CATEGORY_ENTITY` AS subcategory ON category._id = subcategoryParentId AND subcategory.PROFILE_ID = category.PROFILE_ID AND subcategory.IS_TEENAGE_CATEGORY = category.IS_TEENAGE_CATEGORY WHERE category.PARENT_ID = ? AND category.PROFILE_ID = ? AND category.IS_TEENAGE_CATEGORY = ?"
    return createFlow(__db, true, arrayOf("CATEGORY_ENTITY")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, categoryId.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, profileId.toLong())
        _argIndex = 3
        val _tmp: Int = if (teenageCategory) 1 else 0
        _stmt.bindLong(_argIndex, _tmp.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
        val _columnIndexOfProfileId: Int = getColumnIndexOrThrow(_stmt, "PROFILE_ID")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "TITLE")
        val _columnIndexOfParentId: Int = getColumnIndexOrThrow(_stmt, "PARENT_ID")
        val _columnIndexOfSmallImage: Int = getColumnIndexOrThrow(_stmt, "SMALL_IMAGE")
        val _columnIndexOfLargeImage: Int = getColumnIndexOrThrow(_stmt, "LARGE_IMAGE")
        val _columnIndexOfBackgroundColor: Int = getColumnIndexOrThrow(_stmt, "BACKGROUND_COLOR")
        val _columnIndexOfContentType: Int = getColumnIndexOrThrow(_stmt, "CONTENT_TYPE")
        val _columnIndexOfShowFilter: Int = getColumnIndexOrThrow(_stmt, "SHOW_FILTER")
        val _columnIndexOfProductsCount: Int = getColumnIndexOrThrow(_stmt, "PRODUCTS_COUNT")
        val _columnIndexOfLevel: Int = getColumnIndexOrThrow(_stmt, "LEVEL")
        val _columnIndexOfSortKeys: Int = getColumnIndexOrThrow(_stmt, "SORT_KEYS")
        val _columnIndexOfDefaultSortKey: Int = getColumnIndexOrThrow(_stmt, "DEFAULT_SORT_KEY")
        val _columnIndexOfLastUpdateDate: Int = getColumnIndexOrThrow(_stmt, "LAST_UPDATE_DATE")
        val _columnIndexOfIsTeenageCategory: Int = getColumnIndexOrThrow(_stmt, "IS_TEENAGE_CATEGORY")
        val _columnIndexOfId_1: Int = getColumnIndexOrThrow(_stmt, "subcategoryId")
        val _columnIndexOfTitle_1: Int = getColumnIndexOrThrow(_stmt, "subcategoryTitle")
        val _columnIndexOfParentId_1: Int = getColumnIndexOrThrow(_stmt, "subcategoryParentId")
        val _columnIndexOfSmallImage_1: Int = getColumnIndexOrThrow(_stmt, "subcategorySmallImage")
        val _columnIndexOfLargeImage_1: Int = getColumnIndexOrThrow(_stmt, "subcategoryLargeImage")
        val _columnIndexOfBackgroundColor_1: Int = getColumnIndexOrThrow(_stmt, "subcategoryBackgroundColor")
        val _columnIndexOfContentType_1: Int = getColumnIndexOrThrow(_stmt, "subcategoryContentType")
        val _columnIndexOfShowFilter_1: Int = getColumnIndexOrThrow(_stmt, "subcategoryShowFilter")
        val _columnIndexOfProductsCount_1: Int = getColumnIndexOrThrow(_stmt, "subcategoryProductCount")
        val _columnIndexOfProfileId_1: Int = getColumnIndexOrThrow(_stmt, "subcategoryProfileId")
        val _columnIndexOfLevel_1: Int = getColumnIndexOrThrow(_stmt, "subcategoryLevel")
        val _result: MutableMap<CategoryEntity, MutableList<SubCategoryEntity>> = LinkedHashMap<CategoryEntity, MutableList<SubCategoryEntity>>()
        while (_stmt.step()) {
          val _key: CategoryEntity
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpProfileId: Int
          _tmpProfileId = _stmt.getLong(_columnIndexOfProfileId).toInt()
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpParentId: Int?
          if (_stmt.isNull(_columnIndexOfParentId)) {
            _tmpParentId = null
          } else {
            _tmpParentId = _stmt.getLong(_columnIndexOfParentId).toInt()
          }
          val _tmpSmallImage: String
          _tmpSmallImage = _stmt.getText(_columnIndexOfSmallImage)
          val _tmpLargeImage: String
          _tmpLargeImage = _stmt.getText(_columnIndexOfLargeImage)
          val _tmpBackgroundColor: String?
          if (_stmt.isNull(_columnIndexOfBackgroundColor)) {
            _tmpBackgroundColor = null
          } else {
            _tmpBackgroundColor = _stmt.getText(_columnIndexOfBackgroundColor)
          }
          val _tmpContentType: String
          _tmpContentType = _stmt.getText(_columnIndexOfContentType)
          val _tmpShowFilter: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfShowFilter).toInt()
          _tmpShowFilter = _tmp_1 != 0
          val _tmpProductsCount: Int
          _tmpProductsCount = _stmt.getLong(_columnIndexOfProductsCount).toInt()
          val _tmpLevel: Int
          _tmpLevel = _stmt.getLong(_columnIndexOfLevel).toInt()
          val _tmpSortKeys: List<SortField.Key>?
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfSortKeys)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfSortKeys)
          }
          if (_tmp_2 == null) {
            _tmpSortKeys = null
          } else {
            _tmpSortKeys = __nextoryTypeConverters().toSortKeys(_tmp_2)
          }
          val _tmpDefaultSortKey: SortField.Key?
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfDefaultSortKey)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfDefaultSortKey)
          }
          _tmpDefaultSortKey = __nextoryTypeConverters().toSortKey(_tmp_3)
          val _tmpLastUpdateDate: Long
          _tmpLastUpdateDate = _stmt.getLong(_columnIndexOfLastUpdateDate)
          val _tmpIsTeenageCategory: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfIsTeenageCategory).toInt()
          _tmpIsTeenageCategory = _tmp_4 != 0
          _key = CategoryEntity(_tmpId,_tmpProfileId,_tmpTitle,_tmpParentId,_tmpSmallImage,_tmpLargeImage,_tmpBackgroundColor,_tmpContentType,_tmpShowFilter,_tmpProductsCount,_tmpLevel,_tmpSortKeys,_tmpDefaultSortKey,_tmpLastUpdateDate,_tmpIsTeenageCategory)
          val _values: MutableList<SubCategoryEntity>
          if (_result.containsKey(_key)) {
            _values = _result.getValue(_key)
          } else {
            _values = mutableListOf()
            _result.put(_key, _values)
          }
          if (_stmt.isNull(_columnIndexOfId_1) && _stmt.isNull(_columnIndexOfTitle_1) && _stmt.isNull(_columnIndexOfParentId_1) && _stmt.isNull(_columnIndexOfSmallImage_1) && _stmt.isNull(_columnIndexOfLargeImage_1) && _stmt.isNull(_columnIndexOfBackgroundColor_1) && _stmt.isNull(_columnIndexOfContentType_1) && _stmt.isNull(_columnIndexOfShowFilter_1) && _stmt.isNull(_columnIndexOfProductsCount_1) && _stmt.isNull(_columnIndexOfProfileId_1) && _stmt.isNull(_columnIndexOfLevel_1)) {
            continue
          }
          val _value: SubCategoryEntity
          val _tmpId_1: Int
          _tmpId_1 = _stmt.getLong(_columnIndexOfId_1).toInt()
          val _tmpTitle_1: String
          _tmpTitle_1 = _stmt.getText(_columnIndexOfTitle_1)
          val _tmpParentId_1: Int?
          if (_stmt.isNull(_columnIndexOfParentId_1)) {
            _tmpParentId_1 = null
          } else {
            _tmpParentId_1 = _stmt.getLong(_columnIndexOfParentId_1).toInt()
          }
          val _tmpSmallImage_1: String
          _tmpSmallImage_1 = _stmt.getText(_columnIndexOfSmallImage_1)
          val _tmpLargeImage_1: String
          _tmpLargeImage_1 = _stmt.getText(_columnIndexOfLargeImage_1)
          val _tmpBackgroundColor_1: String?
          if (_stmt.isNull(_columnIndexOfBackgroundColor_1)) {
            _tmpBackgroundColor_1 = null
          } else {
            _tmpBackgroundColor_1 = _stmt.getText(_columnIndexOfBackgroundColor_1)
          }
          val _tmpContentType_1: String
          _tmpContentType_1 = _stmt.getText(_columnIndexOfContentType_1)
          val _tmpShowFilter_1: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfShowFilter_1).toInt()
          _tmpShowFilter_1 = _tmp_5 != 0
          val _tmpProductsCount_1: Int
          _tmpProductsCount_1 = _stmt.getLong(_columnIndexOfProductsCount_1).toInt()
          val _tmpProfileId_1: Int
          _tmpProfileId_1 = _stmt.getLong(_columnIndexOfProfileId_1).toInt()
          val _tmpLevel_1: Int
          _tmpLevel_1 = _stmt.getLong(_columnIndexOfLevel_1).toInt()
          _value = SubCategoryEntity(_tmpId_1,_tmpProfileId_1,_tmpTitle_1,_tmpParentId_1,_tmpSmallImage_1,_tmpLargeImage_1,_tmpBackgroundColor_1,_tmpContentType_1,_tmpShowFilter_1,_tmpProductsCount_1,_tmpLevel_1)
          _values.add(_value)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun observeCategoryWithoutSubcategories(
    categoryId: Int,
    contentType: String,
    profileId: Int,
  ): Flow<CategoryEntity> {
    val _sql: String = "SELECT * FROM `CATEGORY_ENTITY` WHERE _id = ? AND CONTENT_TYPE = ? AND PROFILE_ID = ?"
    return createFlow(__db, false, arrayOf("CATEGORY_ENTITY")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, categoryId.toLong())
        _argIndex = 2
        _stmt.bindText(_argIndex, contentType)
        _argIndex = 3
        _stmt.bindLong(_argIndex, profileId.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
        val _columnIndexOfProfileId: Int = getColumnIndexOrThrow(_stmt, "PROFILE_ID")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "TITLE")
        val _columnIndexOfParentId: Int = getColumnIndexOrThrow(_stmt, "PARENT_ID")
        val _columnIndexOfSmallImage: Int = getColumnIndexOrThrow(_stmt, "SMALL_IMAGE")
        val _columnIndexOfLargeImage: Int = getColumnIndexOrThrow(_stmt, "LARGE_IMAGE")
        val _columnIndexOfBackgroundColor: Int = getColumnIndexOrThrow(_stmt, "BACKGROUND_COLOR")
        val _columnIndexOfContentType: Int = getColumnIndexOrThrow(_stmt, "CONTENT_TYPE")
        val _columnIndexOfShowFilter: Int = getColumnIndexOrThrow(_stmt, "SHOW_FILTER")
        val _columnIndexOfProductsCount: Int = getColumnIndexOrThrow(_stmt, "PRODUCTS_COUNT")
        val _columnIndexOfLevel: Int = getColumnIndexOrThrow(_stmt, "LEVEL")
        val _columnIndexOfSortKeys: Int = getColumnIndexOrThrow(_stmt, "SORT_KEYS")
        val _columnIndexOfDefaultSortKey: Int = getColumnIndexOrThrow(_stmt, "DEFAULT_SORT_KEY")
        val _columnIndexOfLastUpdateDate: Int = getColumnIndexOrThrow(_stmt, "LAST_UPDATE_DATE")
        val _columnIndexOfIsTeenageCategory: Int = getColumnIndexOrThrow(_stmt, "IS_TEENAGE_CATEGORY")
        val _result: CategoryEntity
        if (_stmt.step()) {
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpProfileId: Int
          _tmpProfileId = _stmt.getLong(_columnIndexOfProfileId).toInt()
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpParentId: Int?
          if (_stmt.isNull(_columnIndexOfParentId)) {
            _tmpParentId = null
          } else {
            _tmpParentId = _stmt.getLong(_columnIndexOfParentId).toInt()
          }
          val _tmpSmallImage: String
          _tmpSmallImage = _stmt.getText(_columnIndexOfSmallImage)
          val _tmpLargeImage: String
          _tmpLargeImage = _stmt.getText(_columnIndexOfLargeImage)
          val _tmpBackgroundColor: String?
          if (_stmt.isNull(_columnIndexOfBackgroundColor)) {
            _tmpBackgroundColor = null
          } else {
            _tmpBackgroundColor = _stmt.getText(_columnIndexOfBackgroundColor)
          }
          val _tmpContentType: String
          _tmpContentType = _stmt.getText(_columnIndexOfContentType)
          val _tmpShowFilter: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfShowFilter).toInt()
          _tmpShowFilter = _tmp != 0
          val _tmpProductsCount: Int
          _tmpProductsCount = _stmt.getLong(_columnIndexOfProductsCount).toInt()
          val _tmpLevel: Int
          _tmpLevel = _stmt.getLong(_columnIndexOfLevel).toInt()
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
          val _tmpLastUpdateDate: Long
          _tmpLastUpdateDate = _stmt.getLong(_columnIndexOfLastUpdateDate)
          val _tmpIsTeenageCategory: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfIsTeenageCategory).toInt()
          _tmpIsTeenageCategory = _tmp_3 != 0
          _result = CategoryEntity(_tmpId,_tmpProfileId,_tmpTitle,_tmpParentId,_tmpSmallImage,_tmpLargeImage,_tmpBackgroundColor,_tmpContentType,_tmpShowFilter,_tmpProductsCount,_tmpLevel,_tmpSortKeys,_tmpDefaultSortKey,_tmpLastUpdateDate,_tmpIsTeenageCategory)
        } else {
          error("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.mirarel.nextory.database.category.CategoryEntity'.")
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getOldestLastUpdateDate(
    contentType: String,
    profileId: Int,
    teenageCategories: Boolean,
  ): Long {
    val _sql: String = "SELECT MIN(LAST_UPDATE_DATE) FROM CATEGORY_ENTITY WHERE PROFILE_ID = ? AND CONTENT_TYPE = ? AND LEVEL = 0 AND IS_TEENAGE_CATEGORY = ?"
    return performBlocking(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, profileId.toLong())
        _argIndex = 2
        _stmt.bindText(_argIndex, contentType)
        _argIndex = 3
        val _tmp: Int = if (teenageCategories) 1 else 0
        _stmt.bindLong(_argIndex, _tmp.toLong())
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

  public override suspend fun invalidate(profileId: Int) {
    val _sql: String = "UPDATE `CATEGORY_ENTITY` SET LAST_UPDATE_DATE = 0 WHERE PROFILE_ID = ?"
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

  public override suspend fun deleteTeenageCategories(profileId: Int) {
    val _sql: String = "DELETE FROM `CATEGORY_ENTITY` WHERE PROFILE_ID = ? AND IS_TEENAGE_CATEGORY = 1"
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

  public override suspend fun deleteCategories(profileId: Int, contentType: String) {
    val _sql: String = "DELETE FROM `CATEGORY_ENTITY` WHERE PROFILE_ID = ? AND CONTENT_TYPE = ? AND IS_TEENAGE_CATEGORY = 0"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, profileId.toLong())
        _argIndex = 2
        _stmt.bindText(_argIndex, contentType)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteAllCategories() {
    val _sql: String = "DELETE FROM `CATEGORY_ENTITY`"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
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
