/*
 * Converts a BrandsResponse to and from a JSON object holding one brands array, passing each
 * element to the BrandResponse adapter that Moshi supplies. fromJson records in a bitmask whether
 * brands was read. It then uses either the plain constructor or a cached reflective one that lets
 * Kotlin apply the empty-list default.
 */
package com.mirarel.nextory.network.brand

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BrandsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BrandsResponse>() {
    /**
     * Reflective constructor, looked up on first need and then reused. Volatile makes the stored
     * reference visible to other threads, and concurrent first lookups only repeat the same work.
     */
    @Volatile
    private var constructorRef: Constructor<BrandsResponse>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("brands")

    private val listOfBrandResponseAdapter: JsonAdapter<List<BrandResponse>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, BrandResponse::class.java),
        emptySet(),
        "brands"
    )

    override fun fromJson(reader: JsonReader): BrandsResponse {
        var brands: List<BrandResponse>? = null
        // All bits start set. Bit 0 stands for brands, so reading that key turns -1 into -2.
        var mask0 = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    brands = listOfBrandResponseAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "brands",
                            "brands",
                            reader
                        )
                    // The bit is cleared only after a non-null list is stored, so the cast in the
                    // -2 branch cannot fail.
                    mask0 = mask0.and(-2)
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // A cleared bit marks a defaulted property that was present in the JSON
        return if (mask0 == -2) {
            BrandsResponse(
                brands = brands as List<BrandResponse>
            )
        } else {
            // Reached only when brands was absent: mask0 stays -1, so the mask-taking constructor
            // ignores the null passed for brands and uses emptyList instead.
            val localConstructor: Constructor<BrandsResponse> = this.constructorRef
                ?: BrandsResponse::class.java.getDeclaredConstructor(
                    List::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            localConstructor.newInstance(brands, mask0, null)
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: BrandsResponse?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("brands")
        listOfBrandResponseAdapter.toJson(writer, value.brands)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(BrandsResponse)"
    }
}
