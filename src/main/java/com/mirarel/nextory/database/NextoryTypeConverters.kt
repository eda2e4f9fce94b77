/*
 * Translates column types Room cannot store directly into strings or numbers and back. Sort keys
 * and list-type or media-node enums become their value strings, java.time dates become ISO text,
 * an Instant becomes epoch milliseconds, and string or int lists become JSON through the shared
 * Moshi instance. Each from/to pair must stay symmetric, because what a from method writes is
 * later read back by its partner.
 */
package com.mirarel.nextory.database

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter

import com.mirarel.nextory.models.filters.SortField

import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

import com.mirarel.nextory.models.library.LibraryListType
import unnamed.MediaNodeType
import com.squareup.moshi.Moshi

/**
 * Marked as provided, so Room does not build it; an instance holding the Moshi must be registered
 * on the database builder.
 */
@ProvidedTypeConverter
class NextoryTypeConverters(private val moshi: Moshi) {

    @TypeConverter
    fun fromSortKey(key: SortField.Key): String = key.value

    @TypeConverter
    fun toSortKey(value: String?): SortField.Key? = value?.let {
        // Throws NoSuchElementException when the stored text matches no key, unlike toSortKeys,
        // which skips unknown entries.
        SortField.Key.values().first { it.value == value }
    }

    @TypeConverter
    fun fromSortKeys(keys: List<SortField.Key>): String? = keys.joinToString(",") { it.value }

    /**
     * Pieces for which valueOfOrNull returns null are dropped. An empty list is stored as an empty
     * string, which split still yields as one empty piece.
     */
    @TypeConverter
    fun toSortKeys(value: String): List<SortField.Key> {
        return value.split(",").mapNotNull {
            SortField.Key.valueOfOrNull(it)
        }
    }

    @TypeConverter
    fun fromMediaItemNodeType(type: MediaNodeType?): String? = type?.value

    @TypeConverter
    fun toMediaItemNodeType(value: String?): MediaNodeType? = value?.let {
        mediaItemNodeTypes.value.first { it.value == value }
    }

    @TypeConverter
    fun fromLocalDate(date: LocalDate?): String? =
        date?.format(DateTimeFormatter.ISO_LOCAL_DATE)

    @TypeConverter
    fun toLocalDate(value: String?): LocalDate? =
        value?.let(LocalDate::parse)

    @TypeConverter
    fun fromLocalDateTime(date: LocalDateTime?): String? =
        date?.format(DateTimeFormatter.ISO_LOCAL_DATE_TIME)


    @TypeConverter
    fun toLocalDateTime(value: String?): LocalDateTime? = value?.let(LocalDateTime::parse)

    @TypeConverter
    fun fromOffsetDateTime(date: OffsetDateTime?): String? = date?.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)

    @TypeConverter
    fun toOffsetDateTime(value: String?): OffsetDateTime? =
        value?.let(OffsetDateTime::parse)

    /**
     * Only millisecond precision survives: an Instant of 1 second plus 500 nanoseconds is stored
     * as 1000 and reads back without the nanoseconds.
     */
    @TypeConverter
    fun fromInstant(date: Instant?): Long? = date?.toEpochMilli()

    @TypeConverter
    fun toInstant(value: Long?): Instant? =
        value?.let(Instant::ofEpochMilli)


    @TypeConverter
    fun fromStringList(list: List<String>): String = moshi.adapter(List::class.java).toJson(list)

    @TypeConverter
    fun toStringList(value: String): List<String> =
        moshi.adapter(List::class.java).fromJson(value)!! as List<String>

    @TypeConverter
    fun fromLibraryListType(value: LibraryListType?) = value?.value

    @TypeConverter
    fun toLibraryListType(value: String?) = value?.let {
        libraryListTypes.value.first { it.value == value }
    }

    @TypeConverter
    fun fromIntList(list: List<Int>): String = moshi.adapter(List::class.java).toJson(list)

    /**
     * Written with the raw List adapter and read with the IntArray adapter, so listOf(1, 2) is
     * stored as [1,2] and comes back as an IntArray turned into a list. A stored JSON null fails
     * the non-null assertion.
     */
    @TypeConverter
    fun toIntList(value: String): List<Int> =
        (moshi.adapter(IntArray::class.java).fromJson(value)!! as IntArray).toList()

    /**
     * Caches the values() arrays, which otherwise copy the enum constants on every lookup.
     */
    private val libraryListTypes = lazy { LibraryListType.values() }
    private val mediaItemNodeTypes = lazy { MediaNodeType.values() }
}
