/*
 * Converts EpubPackageResponse to and from JSON with Moshi, using one delegate adapter per
 * property type, each built once at construction. fromJson reads keys in any order into locals and
 * records in a bit mask which of the two defaulted properties, slicedAt and pages, appeared. With
 * both present it calls the ordinary constructor; otherwise it calls Kotlin's defaults constructor
 * by reflection and caches it in constructorRef. toJson writes all six keys back in a fixed order.
 */
package com.mirarel.nextory.network.epub

import java.lang.reflect.Constructor
import java.time.OffsetDateTime
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class EpubPackageResponseJsonAdapter(moshi: Moshi) : JsonAdapter<EpubPackageResponse>() {
    // Constructor taking the default-value mask, looked up once when needed
    @Volatile
    private var constructorRef: Constructor<EpubPackageResponse>? = null
    private val options: JsonReader.Options
    private val stringAdapter: JsonAdapter<String>
    private val listOfSpineResponseAdapter: JsonAdapter<List<SpineResponse>>
    private val nullableTocElementResponseAdapter: JsonAdapter<TocElementResponse?>
    private val nullableOffsetDateTimeAdapter: JsonAdapter<OffsetDateTime?>
    private val nullableIntAdapter: JsonAdapter<Int?>

    init {
        // The position of each key here is the index selectName returns in fromJson, so reordering
        // this list means renumbering the when branches.
        this.options = JsonReader.Options.of("crypt_key", "crypt_iv", "spines", "toc", "sliced_at", "total_pages")

        // One String adapter serves both cryptKey and cryptIv.
        this.stringAdapter = moshi.adapter<String>(
            String::class.java,
            emptySet(),
            "cryptKey"
        )
        this.listOfSpineResponseAdapter = moshi.adapter<List<SpineResponse>>(
            Types.newParameterizedType(List::class.java, SpineResponse::class.java),
            emptySet(),
            "spines"
        )
        this.nullableTocElementResponseAdapter = moshi.adapter<TocElementResponse?>(
            TocElementResponse::class.java,
            emptySet(),
            "toc"
        )
        this.nullableOffsetDateTimeAdapter = moshi.adapter<OffsetDateTime?>(
            OffsetDateTime::class.java,
            emptySet(),
            "slicedAt"
        )
        // The boxed Integer class lets a JSON null come back as a null Int.
        this.nullableIntAdapter = moshi.adapter<Int?>(
            Int::class.javaObjectType,
            emptySet(),
            "pages"
        )
    }

    override fun fromJson(reader: JsonReader): EpubPackageResponse {
        // A set bit marks a property that was not read and takes its default value
        var mask = -1
        var cryptKey: String? = null
        var cryptIv: String? = null
        var spines: List<SpineResponse>? = null
        var toc: TocElementResponse? = null
        var slicedAt: OffsetDateTime? = null
        var pages: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A JSON null for a required key throws unexpectedNull at once, unlike the
                // missingProperty error for an absent key after the loop; a repeated key
                // overwrites the earlier value.
                0 -> cryptKey = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("cryptKey", "crypt_key", reader)
                1 -> cryptIv = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("cryptIv", "crypt_iv", reader)
                2 -> spines = this.listOfSpineResponseAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("spines", "spines", reader)
                // toc has no default, so it leaves the mask alone and stays null when absent.
                3 -> toc = this.nullableTocElementResponseAdapter.fromJson(reader)
                4 -> {
                    slicedAt = this.nullableOffsetDateTimeAdapter.fromJson(reader)
                    // Bit 4 matches slicedAt as the fifth constructor parameter; clearing it marks
                    // the value as supplied, even when that value is JSON null.
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    pages = this.nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                -1 -> {
                    // Unknown names are dropped along with their whole value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Both optional properties were read, so no defaults are needed
        if (mask == -49) {
            // -49 is -1 with 0x10 and 0x20 cleared (-1 - 16 - 32). Example: if only sliced_at is
            // present the mask is -17, which falls through to the reflective path.
            return EpubPackageResponse(
                cryptKey = cryptKey ?: throw Util.missingProperty(
                    "cryptKey",
                    "crypt_key",
                    reader
                ),
                cryptIv = cryptIv ?: throw Util.missingProperty(
                    "cryptIv",
                    "crypt_iv",
                    reader
                ),
                spines = spines ?: throw Util.missingProperty("spines", "spines", reader),
                toc = toc,
                slicedAt = slicedAt,
                pages = pages
            )
        }
        // The synthetic constructor takes the six property types, then the Int mask and a
        // DefaultConstructorMarker; if two threads race here, it is merely looked up twice.
        val localConstructor = this.constructorRef
            ?: EpubPackageResponse::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                List::class.java,
                TocElementResponse::class.java,
                OffsetDateTime::class.java,
                Int::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The trailing null fills the marker slot, and bits still set in mask make Kotlin use the
        // null defaults for slicedAt or pages.
        return localConstructor.newInstance(
            cryptKey ?: throw Util.missingProperty(
                "cryptKey",
                "crypt_key",
                reader
            ),
            cryptIv ?: throw Util.missingProperty(
                "cryptIv",
                "crypt_iv",
                reader
            ),
            spines ?: throw Util.missingProperty("spines", "spines", reader),
            toc,
            slicedAt,
            pages,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: EpubPackageResponse?) {
        if (value == null) {
            // A null value is refused; callers must wrap the adapter with nullSafe() to write one.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys go out in the same order as options, whatever order they were read in.
        writer.name("crypt_key")
        this.stringAdapter.toJson(writer, value.cryptKey)
        writer.name("crypt_iv")
        this.stringAdapter.toJson(writer, value.cryptIv)
        writer.name("spines")
        this.listOfSpineResponseAdapter.toJson(writer, value.spines)
        writer.name("toc")
        this.nullableTocElementResponseAdapter.toJson(writer, value.toc)
        writer.name("sliced_at")
        this.nullableOffsetDateTimeAdapter.toJson(writer, value.slicedAt)
        writer.name("total_pages")
        this.nullableIntAdapter.toJson(writer, value.pages)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(EpubPackageResponse)"
}
