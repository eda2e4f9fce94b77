/*
 * Moshi adapter between Font and a JSON object with displayName, fontFamily and url; the transient
 * file property is neither read nor written. fromJson records in mask0 whether url was present. If
 * it was, the adapter calls the primary constructor directly. If not, it calls Kotlin's synthetic
 * default-arguments constructor through reflection so url takes its declared default. That
 * reflective constructor is looked up once and cached in constructorRef.
 */
package com.mirarel.nextory.epub.core.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FontJsonAdapter(moshi: Moshi) : JsonAdapter<Font>() {
    private val options: JsonReader.Options = JsonReader.Options.of("displayName", "fontFamily", "url")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "displayName")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "url")

    @Volatile
    private var constructorRef: Constructor<Font>? = null

    public override fun fromJson(reader: JsonReader): Font {
        // Bit mask passed to the default-arguments constructor, where a set bit means "use that
        // parameter's default". It starts with all bits set, so every default applies.
        var mask0: Int = -1
        var displayName: String? = null
        var fontFamily: String? = null
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> displayName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayName", "displayName", reader)
                1 -> fontFamily = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fontFamily", "fontFamily", reader)
                2 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    // Clears the bit of value 8, which matches url's position as the fourth
                    // constructor parameter (index 3), marking url as supplied. An explicit JSON
                    // null for url also counts as supplied.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // True exactly when url was read. For example,
        // {"displayName":"A","fontFamily":"B","url":"u"} makes mask0 equal 0xfffffff7 (-9) and
        // takes this direct path.
        if (mask0 == 0xfffffff7.toInt()) {
            return Font(
                displayName = displayName ?: throw Util.missingProperty("displayName", "displayName", reader),
                fontFamily = fontFamily ?: throw Util.missingProperty("fontFamily", "fontFamily", reader),
                file = null,
                url = url
            )
        }
        // Reached when url was absent; for example, {"displayName":"A","fontFamily":"B"} leaves
        // mask0 at -1. The parameter types are the four properties, the Int mask and the marker
        // type that Kotlin's default-arguments constructor takes.
        val localConstructor: Constructor<Font> = this.constructorRef ?: Font::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The trailing null fills the marker parameter. displayName and fontFamily have no
        // defaults, so their mask bits are ignored and the passed values are used, while file and
        // url get their defaults.
        return localConstructor.newInstance(
            displayName ?: throw Util.missingProperty("displayName", "displayName", reader),
            fontFamily ?: throw Util.missingProperty("fontFamily", "fontFamily", reader),
            null,
            url,
            mask0,
            null
        )
    }

    public override fun toJson(writer: JsonWriter, value_: Font?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("displayName")
        stringAdapter.toJson(writer, value_.displayName)
        writer.name("fontFamily")
        stringAdapter.toJson(writer, value_.fontFamily)
        writer.name("url")
        // file is never written. url is written even when null, subject to the writer's
        // serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }

    public override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Font").append(')')
    }
}
