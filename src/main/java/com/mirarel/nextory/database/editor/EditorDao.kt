/*
 * Room DAO for EditorEntity rows, adding no queries beyond what BaseDao declares.
 */
package com.mirarel.nextory.database.editor

import androidx.room.Dao
import com.mirarel.nextory.database.BaseDao

@Dao
public abstract class EditorDao : BaseDao<EditorEntity>()
