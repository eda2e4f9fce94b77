/*
 * Room DAO for SmilEntity rows, adding no queries beyond what BaseDao declares.
 */
package com.mirarel.nextory.database.epub

import androidx.room.Dao
import com.mirarel.nextory.database.BaseDao

@Dao
public abstract class SpineSmilDao : BaseDao<SmilEntity>() {
}
