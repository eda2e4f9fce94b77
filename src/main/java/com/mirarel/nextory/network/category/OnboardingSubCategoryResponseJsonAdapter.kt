/*
 * Reads and writes the wrapper object whose only field, "sub_categories", is a list. The list is
 * handed to Moshi's list adapter, which decodes each entry with the SubCategoryResponse element
 * adapter.
 */
package com.mirarel.nextory.network.category

import unnamed.AdapterNames
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class OnboardingSubCategoryResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<OnboardingSubCategoryResponse>() {
    private val options = JsonReader.Options.of("sub_categories")
    /**
     * Built from a parameterized List type so that Moshi resolves an adapter for the list and for
     * its OnboardingSubCategoryResponse.SubCategoryResponse elements.
     */
    private val categoriesAdapter: JsonAdapter<List<OnboardingSubCategoryResponse.SubCategoryResponse>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, OnboardingSubCategoryResponse.SubCategoryResponse::class.java),
            emptySet(),
            "categories"
        )

    override fun fromJson(reader: JsonReader): OnboardingSubCategoryResponse {
        reader.beginObject()
        var categories: List<OnboardingSubCategoryResponse.SubCategoryResponse>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null list fails with unexpectedNull, which reports the property as
                // "categories" and the key as "sub_categories". An empty array yields an empty
                // list.
                0 -> categories = categoriesAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("categories", "sub_categories", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the key never appeared, missingProperty throws instead of building the object.
        // Unknown keys were skipped and do not count.
        return OnboardingSubCategoryResponse(
            categories = categories
                ?: throw Util.missingProperty("categories", "sub_categories", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: OnboardingSubCategoryResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sub_categories")
        categoriesAdapter.toJson(writer, value_.categories)
        writer.endObject()
    }

    override fun toString(): String =
        AdapterNames.build(51, "GeneratedJsonAdapter(OnboardingSubCategoryResponse)")
}
