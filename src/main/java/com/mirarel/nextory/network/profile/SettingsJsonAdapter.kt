/*
 * Converts Settings to and from JSON, where all three keys are optional. fromJson records in a bit
 * mask which keys appeared. When all three did, it calls the normal constructor. Otherwise it
 * calls the Kotlin synthetic default-arguments constructor through reflection, so absent
 * properties get their declared defaults. The reflected constructor is looked up once and cached
 * in a volatile field for later calls.
 */
package com.mirarel.nextory.network.profile

import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SettingsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Settings>() {
    private val options = JsonReader.Options.of("global_format_filter", "global_language_filter", "profile_was_onboarded")
    /**
     * This one list adapter reads and writes both filter lists, since they share the List<String>
     * type.
     */
    private val formatFilterAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "formatFilter")

    private val isOnboardedAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,emptySet(), "isOnboarded")

    /**
     * Volatile makes a constructor cached by one thread visible to the others. A race only repeats
     * the same lookup.
     */
    @Volatile
    private var constructor: Constructor<Settings>? = null

    override fun toString(): String = buildString(30) { append("GeneratedJsonAdapter(Settings)") }

    override fun fromJson(reader: JsonReader): Settings {
        reader.beginObject()
        var formatFilter: List<String>? = null
        var languageFilter: List<String>? = null
        var isOnboarded: Boolean? = null
        // A set bit marks a property that was not read; -8 means all three were present.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Whatever the adapter returns is stored, and the bit is cleared even when
                    // that value is null.
                    formatFilter = formatFilterAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    languageFilter = formatFilterAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    isOnboarded = isOnboardedAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
            }
        }
        reader.endObject()
        // For example, if only global_format_filter is present, mask is left at -2 with bits 1 and
        // 2 still set, so this check fails and the defaults path runs.
        if (mask == -8) {
            return Settings(
                formatFilter,
                languageFilter,
                isOnboarded
            )
        }
        // Missing properties fall back to their defaults through the synthetic constructor.
        val localConstructor = constructor
            ?: Settings::class.java.getDeclaredConstructor(
                List::class.java,
                List::class.java,
                Boolean::class.javaObjectType,
                Int::class.javaPrimitiveType,
                DefaultConstructorMarker::class.java
            )
                .also { constructor = it }
        // The synthetic constructor takes the three values, then the mask that tells it which ones
        // to replace with defaults, then a null DefaultConstructorMarker.
        return localConstructor.newInstance(formatFilter, languageFilter, isOnboarded, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: Settings?) {
        val contentNonNull = (value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values."))
        writer.beginObject()
        writer.name("global_format_filter")
        formatFilterAdapter.toJson(writer, contentNonNull.formatFilter)
        writer.name("global_language_filter")
        formatFilterAdapter.toJson(writer, contentNonNull.languageFilter)
        writer.name("profile_was_onboarded")
        isOnboardedAdapter.toJson(writer, contentNonNull.isOnboarded)
        writer.endObject()
    }
}
