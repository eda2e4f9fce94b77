/*
 * Receives the subcategory half of each row from CategoryDao.observeSubCategories. The query's
 * column aliases match these ColumnInfo names, so renaming either side breaks the mapping.
 */
package com.mirarel.nextory.database.category

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * Its key covers only the id and profile columns, unlike the four-column key of CategoryEntity.
 */
@Entity(tableName = "CATEGORY_ENTITY", primaryKeys = ["subcategoryId", "subcategoryProfileId"])
data class SubCategoryEntity(
    @ColumnInfo("subcategoryId") val id: Int,
    @ColumnInfo("subcategoryProfileId") val profileId: Int,
    @ColumnInfo("subcategoryTitle") val title: String,
    @ColumnInfo("subcategoryParentId") val parentId: Int?,
    @ColumnInfo("subcategorySmallImage") val smallImage: String,
    @ColumnInfo("subcategoryLargeImage") val largeImage: String,
    @ColumnInfo("subcategoryBackgroundColor") val backgroundColor: String?,
    @ColumnInfo("subcategoryContentType") val contentType: String,
    @ColumnInfo("subcategoryShowFilter") val showFilter: Boolean,
    @ColumnInfo("subcategoryProductCount") val productsCount: Int,
    @ColumnInfo("subcategoryLevel") val level: Int,
)
