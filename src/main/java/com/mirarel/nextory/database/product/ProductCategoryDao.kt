/*
 * Room DAO for category rows, with no queries beyond those inherited from BaseDao.
 */
package com.mirarel.nextory.database.product

import androidx.room.Dao
import com.mirarel.nextory.database.BaseDao

@Dao
abstract class ProductCategoryDao : BaseDao<ProductCategoryEntity>()
