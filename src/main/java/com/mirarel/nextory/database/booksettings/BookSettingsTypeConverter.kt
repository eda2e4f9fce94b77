/*
 * Converts the reader theme and padding enums to and from stored text for Room, matching on each
 * constant's themeName or value.
 */
package com.mirarel.nextory.database.booksettings

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import unnamed.BookmarkCallback
import unnamed.ReaderTheme

/**
 * Room does not create this class itself, so an instance must be handed to the database builder.
 */
@ProvidedTypeConverter
class BookSettingsTypeConverter {
    private val themeValues = ReaderTheme.values()
    private val paddingValues = BookmarkCallback.values()

    @TypeConverter
    fun fromTheme(theme: ReaderTheme): String {
        return theme.themeName
    }

    @TypeConverter
    fun toTheme(value: String): ReaderTheme {
        // Text that matches no constant falls back to LIGHT instead of throwing.
        return themeValues.find { it.themeName == value } ?: ReaderTheme.LIGHT
    }

    @TypeConverter
    fun fromPadding(padding: BookmarkCallback): String {
        return padding.value
    }

    @TypeConverter
    fun toPadding(value: String): BookmarkCallback {
        return paddingValues.find { it.value == value } ?: BookmarkCallback.MEDIUM
    }
}
