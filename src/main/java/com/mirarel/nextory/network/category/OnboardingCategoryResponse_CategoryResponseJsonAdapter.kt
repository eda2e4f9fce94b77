/*
 * Reads one JSON object into an OnboardingCategoryResponse.CategoryResponse and writes one back,
 * using Moshi adapters for each value type. fromJson matches keys against a fixed option list,
 * keeps each value in a nullable local, then builds the object; five fields are required and
 * subType is optional. A bit mask records whether subType appeared and picks between the plain
 * constructor and a reflective defaults constructor cached in constructorRef. toJson walks the
 * same six fields in option order.
 */
package com.mirarel.nextory.network.category

import java.lang.reflect.Constructor
import unnamed.AdapterNames
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OnboardingCategoryResponse_CategoryResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<OnboardingCategoryResponse.CategoryResponse>() {
    @Volatile
    private var constructorRef: Constructor<OnboardingCategoryResponse.CategoryResponse>? = null

    /**
     * selectName returns an index into this list, 0 for "categoryId" through 5 for "subType", or
     * -1 for any other key, so the when branches below depend on this order.
     */
    private val options = JsonReader.Options.of(
        "categoryId",
        "displayName",
        "selected",
        "smallImageUrl",
        "largeImageUrl",
        "subType"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "categoryId")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "displayName")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "selected")
    /**
     * The boxed Int type yields a null-tolerant adapter, so a JSON null for subType is read as
     * null instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "subType")

    override fun fromJson(reader: JsonReader): OnboardingCategoryResponse.CategoryResponse {
        reader.beginObject()
        // Each cleared bit marks a parameter that was read instead of left to its default.
        var mask = -1
        var categoryId: Int? = null
        var displayName: String? = null
        var selected: Boolean? = null
        var smallImageUrl: String? = null
        var largeImageUrl: String? = null
        var subType: Int? = null

        // Keys may come in any order, and a repeated key overwrites the earlier value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a required field fails at once with unexpectedNull, which names
                // both the Kotlin property and the JSON key.
                0 -> categoryId =
                    intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("categoryId", "categoryId", reader)
                1 -> displayName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("displayName", "displayName", reader)
                2 -> selected = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("selected", "selected", reader)
                3 -> smallImageUrl = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("smallImageUrl", "smallImageUrl", reader)
                4 -> largeImageUrl = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("largeImageUrl", "largeImageUrl", reader)
                5 -> {
                    subType = nullableIntAdapter.fromJson(reader)
                    // Cleared even when the value read is null, so an explicit "subType": null is
                    // kept as null instead of taking the default; the mask goes from -1 to -33
                    // here.
                    mask = mask and (1 shl 5).inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // -33 means only bit 5 was cleared, so subType was present and the regular constructor is
        // used. The required fields are checked in parameter order, so the first absent one is the
        // one reported.
        if (mask == (1 shl 5).inv()) {
            return OnboardingCategoryResponse.CategoryResponse(
                categoryId = categoryId ?: throw Util.missingProperty("categoryId", "categoryId", reader),
                displayName = displayName ?: throw Util.missingProperty("displayName", "displayName", reader),
                selected = selected ?: throw Util.missingProperty("selected", "selected", reader),
                smallImageUrl = smallImageUrl ?: throw Util.missingProperty("smallImageUrl", "smallImageUrl", reader),
                largeImageUrl = largeImageUrl ?: throw Util.missingProperty("largeImageUrl", "largeImageUrl", reader),
                subType = subType
            )
        }
        // subType was absent: go through the synthetic defaults constructor so its default value applies.
        val localConstructor = constructorRef
            ?: OnboardingCategoryResponse.CategoryResponse::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
        // With bit 5 still set, the mask tells the defaults constructor to apply subType's default
        // value. The trailing null fills the marker parameter.
        return localConstructor.newInstance(
            categoryId ?: throw Util.missingProperty("categoryId", "categoryId", reader),
            displayName ?: throw Util.missingProperty("displayName", "displayName", reader),
            selected ?: throw Util.missingProperty("selected", "selected", reader),
            smallImageUrl ?: throw Util.missingProperty("smallImageUrl", "smallImageUrl", reader),
            largeImageUrl ?: throw Util.missingProperty("largeImageUrl", "largeImageUrl", reader),
            subType,
            mask,
            null
        )
    }

    /**
     * A null value is refused with a NullPointerException, so writing null requires wrapping this
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: OnboardingCategoryResponse.CategoryResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("categoryId")
        intAdapter.toJson(writer, value_.categoryId)
        writer.name("displayName")
        stringAdapter.toJson(writer, value_.displayName)
        writer.name("selected")
        booleanAdapter.toJson(writer, value_.selected)
        writer.name("smallImageUrl")
        stringAdapter.toJson(writer, value_.smallImageUrl)
        writer.name("largeImageUrl")
        stringAdapter.toJson(writer, value_.largeImageUrl)
        writer.name("subType")
        nullableIntAdapter.toJson(writer, value_.subType)
        writer.endObject()
    }

    override fun toString(): String = AdapterNames.build(65, "GeneratedJsonAdapter(OnboardingCategoryResponse.CategoryResponse)")
}
