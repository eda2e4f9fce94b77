/*
 * Stores one row of reader settings for each profile, using the profile's own id as its primary
 * key. A secondary constructor builds a row of defaults from the id alone: speed 1, size 18 and
 * zoom locked.
 */
package com.mirarel.nextory.database.booksettings

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import com.mirarel.nextory.database.profile.ProfileEntity
import unnamed.BookmarkCallback
import unnamed.DefaultTextSettings
import unnamed.ReaderTheme
import unnamed.SettingsRecord

/**
 * The foreign key ties _id to the profile table's _id, so deleting a profile removes its settings
 * and changing a profile id carries them along.
 */
@Entity(
    tableName = "BOOK_SETTINGS_ENTITY",
    foreignKeys = [
        ForeignKey(
            entity = ProfileEntity::class,
            parentColumns = ["_id"],
            childColumns = ["_id"],
            onUpdate = ForeignKey.CASCADE,
            onDelete = ForeignKey.CASCADE
        )
    ]
)
/**
 * PADDING and THEME are stored as text through BookSettingsTypeConverter, which turns unknown
 * stored text back into MEDIUM and LIGHT.
 */
data class BookSettingsEntity(
    @PrimaryKey @ColumnInfo("_id") override val id: Long,
    @ColumnInfo("AUDIO_SPEED") override val audioSpeed: Float,
    @ColumnInfo("FONT_SELECTION") override val fontSelection: String,
    @ColumnInfo("FONT_SIZE") override val fontSize: Int,
    @ColumnInfo("LOCK_ZOOM") override val lockZoom: Boolean,
    @ColumnInfo("PADDING") override val padding: BookmarkCallback,
    @ColumnInfo("THEME") override val theme: ReaderTheme,
) :SettingsRecord
{
    // constructor with default parameters
    constructor(
        id: Long,
    ) : this(
        id,
        audioSpeed = 1f,
        fontSelection = "",
        fontSize = 18,
        lockZoom = true,
        padding = DefaultTextSettings.getDefaultSize(),
        theme = DefaultTextSettings.getDefaultWeight(),
    )
}
