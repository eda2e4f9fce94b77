/*
 * Converts spine JSON objects into SpineResponse values and writes them back under the same
 * snake_case keys, using Moshi adapters fetched once per instance for each property type. fromJson
 * walks the object once, matches each key against options by index, and stores values in local
 * nullable variables while mask0 tracks which of the two defaulted properties arrived. After the
 * object closes, required properties are checked. The result is built either by the primary
 * constructor, when every defaulted property was present, or by a Kotlin defaults constructor
 * found by reflection and cached for later calls. toJson writes every property back in a fixed
 * order.
 */
package com.mirarel.nextory.network.epub

import java.lang.reflect.Constructor
import unnamed.AdapterNames
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class SpineResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SpineResponse>() {
    /**
     * Key order here fixes the indexes that selectName returns, so the branches in fromJson must
     * keep the same numbering; a new key goes at the end of this list, with a branch of matching
     * index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("spine_id", "spine_href",
            "spine_url", "spine_size", "spine_viewport_width", "spine_viewport_height",
            "spine_mimetype", "spine_opf_root", "spine_rendition_layout", "spine_roi",
            "spine_spread", "spine_start_percent", "spine_stop_percent", "spine_linear",
            "spine_smil")

    /**
     * One adapter serves every required string property, even though it is labelled with spineId.
     * It can still yield null for a JSON null, which is why every caller checks the result.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "spineId")

    /**
     * Same String type as stringAdapter, kept apart for spine_url and spine_spread, whose null
     * values are stored without a check.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "spineUrl")

    /**
     * Shared by spine_size and both viewport dimensions; a JSON null for any of them throws
     * unexpectedNull.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "spineSize")

    /**
     * A JSON null or an absent spine_roi key leaves the property null, since no check follows this
     * adapter.
     */
    private val spineRoiAdapter: JsonAdapter<List<SpineRegionResponse>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, SpineRegionResponse::class.java), emptySet(),
            "spineRoi")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
            "spineStartPercent")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
            "spineLinear")

    private val spineSmilAdapter: JsonAdapter<List<SpineSmilResponse>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, SpineSmilResponse::class.java), emptySet(),
            "spineSmil")

    /**
     * Holds the result of the reflective lookup below. Volatile makes a constructor stored by one
     * thread visible to others; two threads racing only repeat the lookup.
     */
    @Volatile
    private var cachedConstructor: Constructor<SpineResponse>? = null

    override fun toString(): String = AdapterNames.build(35, "GeneratedJsonAdapter(SpineResponse)")

    override fun fromJson(reader: JsonReader): SpineResponse {
        reader.beginObject()


        // Every property starts as null, so after the loop a null required property means its key
        // never appeared, while a null optional one means the key was absent or held JSON null.
        var spineId: String? = null

        var spineHref: String? = null

        var spineUrl: String? = null

        var spineSize: Int? = null

        var spineViewportWidth: Int? = null

        var spineViewportHeight: Int? = null

        var spineMimetype: String? = null

        var spineOpfRoot: String? = null

        var spineRenditionLayout: String? = null

        var spineRoi: List<SpineRegionResponse>? = null

        var spineSpread: String? = null

        var spineStartPercent: Double? = null

        var spineStopPercent: Double? = null

        var spineLinear: Boolean? = null

        var spineSmil: List<SpineSmilResponse>? = null

        // All bits start set. Reading spine_mimetype clears bit 6 (0x40) and
        // spine_rendition_layout clears bit 8 (0x100), matching their constructor parameter
        // positions; a bit still set later tells the defaults constructor to use that parameter's
        // default.
        var mask0: Int = -1
        while (reader.hasNext()) {
            // selectName returns the index of the matching key in options, or -1 for a key not
            // listed there.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it
                    reader.skipName()
                    reader.skipValue()
                }
                // A key present with JSON null fails here with unexpectedNull; a key that never
                // appears is caught after the loop with missingProperty instead.
                0 -> spineId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("spineId", "spine_id", reader)
                1 -> spineHref = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("spineHref", "spine_href", reader)
                2 -> spineUrl = nullableStringAdapter.fromJson(reader)
                3 -> spineSize = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("spineSize", "spine_size", reader)
                4 -> spineViewportWidth = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("spineViewportWidth", "spine_viewport_width", reader)
                5 -> spineViewportHeight = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("spineViewportHeight", "spine_viewport_height", reader)
                6 -> {
                    spineMimetype = stringAdapter.fromJson(reader)
                    if (spineMimetype == null) {
                        throw Util.unexpectedNull("spineMimetype",
                                "spine_mimetype", reader)
                    }

                    // Cleared only after the null check, so a cleared bit always means a non-null
                    // value was read.
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> spineOpfRoot = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("spineOpfRoot", "spine_opf_root", reader)
                8 -> {
                    spineRenditionLayout = stringAdapter.fromJson(reader)
                    if (spineRenditionLayout == null) {
                        throw Util.unexpectedNull("spineRenditionLayout",
                                "spine_rendition_layout", reader)
                    }

                    mask0 = mask0 and 0x100.inv()
                }
                9 -> spineRoi = spineRoiAdapter.fromJson(reader)
                10 -> spineSpread = nullableStringAdapter.fromJson(reader)
                11 -> spineStartPercent = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("spineStartPercent", "spine_start_percent", reader)
                12 -> spineStopPercent = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("spineStopPercent", "spine_stop_percent", reader)
                13 -> spineLinear = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("spineLinear", "spine_linear", reader)
                14 -> spineSmil = spineSmilAdapter.fromJson(reader)
                else -> {}
            }
        }

        reader.endObject()
        // -321 is -1 minus 0x40 minus 0x100: both defaulted properties arrived, so no default is
        // needed and the plain constructor is called without reflection.
        if (mask0 == -321) {
            if (spineId == null) throw Util.missingProperty("spineId", "spine_id", reader)
            if (spineHref == null) throw Util.missingProperty("spineHref", "spine_href", reader)
            if (spineSize == null) throw Util.missingProperty("spineSize", "spine_size", reader)
            if (spineViewportWidth == null) {
                throw Util.missingProperty("spineViewportWidth", "spine_viewport_width", reader)
            }

            if (spineViewportHeight == null) {
                throw Util.missingProperty("spineViewportHeight", "spine_viewport_height", reader)
            }

            if (spineOpfRoot == null) throw Util.missingProperty("spineOpfRoot", "spine_opf_root", reader)
            if (spineStartPercent == null) {
                throw Util.missingProperty("spineStartPercent", "spine_start_percent", reader)
            }

            if (spineStopPercent == null) {
                throw Util.missingProperty("spineStopPercent", "spine_stop_percent", reader)
            }

            if (spineLinear == null) {
                throw Util.missingProperty("spineLinear", "spine_linear", reader)
            }

            // The two casts hold because each bit is cleared only after its value passed the null
            // check.
            return SpineResponse(
                spineId,
                spineHref,
                spineUrl,
                spineSize,
                spineViewportWidth,
                spineViewportHeight,
                spineMimetype as String,
                spineOpfRoot,
                spineRenditionLayout as String,
                spineRoi,
                spineSpread,
                spineStartPercent,
                spineStopPercent,
                spineLinear,
                spineSmil
            )
        }

        // At least one defaulted property was absent, so the defaults constructor is needed; it
        // takes the normal parameters, then the Int bit mask, then the marker argument.
        var localConstructor: Constructor<SpineResponse>? = cachedConstructor
        if (localConstructor == null) {
            // Int, Double and Boolean resolve to the primitive classes, matching the non-null
            // parameters; the Int after the second List is the mask.
            localConstructor = SpineResponse::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, Int::class.java, Int::class.java,
                    Int::class.java, String::class.java, String::class.java, String::class.java,
                    List::class.java, String::class.java, Double::class.java, Double::class.java,
                    Boolean::class.java, List::class.java, Int::class.java,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.cachedConstructor = localConstructor
        }

        // Required properties have no mask bit, so they are checked here just as in the direct
        // path, throwing before any constructor runs.
        if (spineId == null) throw Util.missingProperty("spineId", "spine_id", reader)
        if (spineHref == null) throw Util.missingProperty("spineHref", "spine_href", reader)
        if (spineSize == null) throw Util.missingProperty("spineSize", "spine_size", reader)
        if (spineViewportWidth == null) {
            throw Util.missingProperty("spineViewportWidth", "spine_viewport_width", reader)
        }

        if (spineViewportHeight == null) {
            throw Util.missingProperty("spineViewportHeight", "spine_viewport_height", reader)
        }

        if (spineOpfRoot == null) throw Util.missingProperty("spineOpfRoot", "spine_opf_root", reader)
        if (spineStartPercent == null) {
            throw Util.missingProperty("spineStartPercent", "spine_start_percent", reader)
        }

        if (spineStopPercent == null) {
            throw Util.missingProperty("spineStopPercent", "spine_stop_percent", reader)
        }

        if (spineLinear == null) throw Util.missingProperty("spineLinear", "spine_linear", reader)
        // spineMimetype or spineRenditionLayout may be null here, but its bit is still set, so the
        // constructor substitutes the default. Example: with spine_mimetype absent and
        // spine_rendition_layout present, mask0 is -1 with bit 8 cleared, -257; bit 6 stays set,
        // so only spineMimetype takes its default.
        val localInstance: SpineResponse = localConstructor.newInstance(spineId, spineHref,
                spineUrl, spineSize, spineViewportWidth, spineViewportHeight, spineMimetype,
                spineOpfRoot, spineRenditionLayout, spineRoi, spineSpread, spineStartPercent,
                spineStopPercent, spineLinear, spineSmil, mask0, null)
        return localInstance
    }

    /**
     * Each property name is written and its value passed to the matching adapter, nulls included;
     * a null SpineResponse itself is rejected, so callers needing one wrap the adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: SpineResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("spine_id")
        stringAdapter.toJson(writer, value.spineId)

        writer.name("spine_href")
        stringAdapter.toJson(writer, value.spineHref)

        writer.name("spine_url")
        nullableStringAdapter.toJson(writer, value.spineUrl)

        writer.name("spine_size")
        intAdapter.toJson(writer, value.spineSize)

        writer.name("spine_viewport_width")
        intAdapter.toJson(writer, value.spineViewportWidth)

        writer.name("spine_viewport_height")
        intAdapter.toJson(writer, value.spineViewportHeight)

        writer.name("spine_mimetype")
        stringAdapter.toJson(writer, value.spineMimetype)

        writer.name("spine_opf_root")
        stringAdapter.toJson(writer, value.spineOpfRoot)

        writer.name("spine_rendition_layout")
        stringAdapter.toJson(writer, value.spineRenditionLayout)

        writer.name("spine_roi")
        spineRoiAdapter.toJson(writer, value.spineRoi)

        writer.name("spine_spread")
        nullableStringAdapter.toJson(writer, value.spineSpread)

        writer.name("spine_start_percent")
        doubleAdapter.toJson(writer, value.spineStartPercent)

        writer.name("spine_stop_percent")
        doubleAdapter.toJson(writer, value.spineStopPercent)

        writer.name("spine_linear")
        booleanAdapter.toJson(writer, value.spineLinear)

        writer.name("spine_smil")
        spineSmilAdapter.toJson(writer, value.spineSmil)

        writer.endObject()
    }
}
