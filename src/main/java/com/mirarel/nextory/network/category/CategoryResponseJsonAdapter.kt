/*
 * Converts a CategoryResponse to and from a JSON object with ten keys, sharing sub-adapters by
 * value type. fromJson stores each key in a nullable local. For the five properties that have
 * defaults, it also clears a bit in mask0 once the key is read. After the object closes, the mask
 * shows whether every defaulted value was supplied, which allows the primary constructor.
 * Otherwise a cached reflective constructor receives the mask so that Kotlin fills in the rest
 * with defaults.
 */
package com.mirarel.nextory.network.category

import com.mirarel.nextory.network.sortfields.SortFieldResponse
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CategoryResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CategoryResponse>() {
    /**
     * Reflective constructor cached on its first use by fromJson. Volatile publishes it to other
     * threads, and racing first lookups produce equivalent constructors.
     */
    @Volatile
    private var constructorRef: Constructor<CategoryResponse>? = null

    /**
     * The position in this list is both the case number in fromJson and the constructor parameter
     * index used for mask bits. For example, content_type at index 2 clears bit 2, which has the
     * value 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "title", "content_type", "bgc", "large_image", "small_image",
        "products_count", "show_filter", "sort_fields", "sub_categories"
    )

    /**
     * Shared by id and products_count. Both are non-null Int, so a JSON null for either one
     * throws.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "id"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "title"
    )

    /**
     * Used for bgc, large_image and small_image, the only keys whose JSON null is accepted without
     * error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "backgroundColor"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!,
        emptySet(),
        "showFilter"
    )

    private val listOfSortFieldResponseAdapter: JsonAdapter<List<SortFieldResponse>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, SortFieldResponse::class.java),
            emptySet(),
            "sortFields"
        )

    private val listOfSubCategoryResponseAdapter: JsonAdapter<List<SubCategoryResponse>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, SubCategoryResponse::class.java),
            emptySet(),
            "subCategories"
        )

    override fun fromJson(reader: JsonReader): CategoryResponse {
        var id: Int? = null
        var title: String? = null
        var contentType: String? = null
        var backgroundColor: String? = null
        var largeImage: String? = null
        var smallImage: String? = null
        // These starting values never reach the object. When their bit stays set, the reflective
        // constructor uses its own default; when it is cleared, a read value has replaced them.
        var productsCount: Int? = 0
        var showFilter: Boolean? = false
        var sortFields: List<SortFieldResponse>? = null
        var subCategories: List<SubCategoryResponse>? = null
        // Bit n matches parameter n. Only bits 2, 6, 7, 8 and 9 (values 4, 64, 128, 256, 512) are
        // ever cleared, because only those parameters have defaults.
        var mask0 = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "id",
                        "id",
                        reader
                    )

                1 -> title = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "title",
                        "title",
                        reader
                    )

                2 -> {
                    contentType = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "contentType",
                            "content_type",
                            reader
                        )
                    // A bit is cleared only after a non-null value is stored, so a cleared bit
                    // guarantees that the matching local is set.
                    mask0 = mask0.and(4.inv())
                }

                // Nullable keys need no bit: a JSON null and an absent key both leave the local
                // null, which the constructor accepts as it is.
                3 -> backgroundColor = nullableStringAdapter.fromJson(reader)
                4 -> largeImage = nullableStringAdapter.fromJson(reader)
                5 -> smallImage = nullableStringAdapter.fromJson(reader)
                6 -> {
                    productsCount = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "productsCount",
                            "products_count",
                            reader
                        )
                    mask0 = mask0.and(64.inv())
                }

                7 -> {
                    showFilter = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "showFilter",
                            "show_filter",
                            reader
                        )
                    mask0 = mask0.and(128.inv())
                }

                8 -> {
                    sortFields = listOfSortFieldResponseAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "sortFields",
                            "sort_fields",
                            reader
                        )
                    mask0 = mask0.and(256.inv())
                }

                9 -> {
                    subCategories = listOfSubCategoryResponseAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "subCategories",
                            "sub_categories",
                            reader
                        )
                    mask0 = mask0.and(512.inv())
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // A cleared bit marks a defaulted property that was present in the JSON
        return if (mask0 == -965) {
            // -965 is -1 with 964 (4+64+128+256+512) cleared, which means all five defaulted keys
            // were read. The casts below therefore cannot fail, and id and title still throw if
            // their keys were absent.
            CategoryResponse(
                id = id ?: throw Util.missingProperty(
                    "id",
                    "id",
                    reader
                ),
                title = title ?: throw Util.missingProperty(
                    "title",
                    "title",
                    reader
                ),
                contentType = contentType as String,
                backgroundColor = backgroundColor,
                largeImage = largeImage,
                smallImage = smallImage,
                productsCount = productsCount as Int,
                showFilter = showFilter as Boolean,
                sortFields = sortFields as List<SortFieldResponse>,
                subCategories = subCategories as List<SubCategoryResponse>
            )
        } else {
            // Example: JSON with only id, title and content_type gives mask0 = -1 & ~4 = -5, so
            // this branch runs. The parameter types mirror the constructor with an Int mask and a
            // marker appended, and the set bits 6 to 9 make Kotlin substitute 0, false and two
            // empty lists.
            val localConstructor: Constructor<CategoryResponse> = this.constructorRef
                ?: CategoryResponse::class.java.getDeclaredConstructor(
                    Integer.TYPE,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Integer.TYPE,
                    java.lang.Boolean.TYPE,
                    List::class.java,
                    List::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Arguments follow the declared parameter order. Nulls passed for unread defaulted
            // values are replaced because their bits remain set, and the trailing null fills the
            // marker slot.
            localConstructor.newInstance(
                id ?: throw Util.missingProperty(
                    "id",
                    "id",
                    reader
                ),
                title ?: throw Util.missingProperty(
                    "title",
                    "title",
                    reader
                ),
                contentType,
                backgroundColor,
                largeImage,
                smallImage,
                productsCount,
                showFilter,
                sortFields,
                subCategories,
                mask0,
                null
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: CategoryResponse?,
    ) {
        // A null value throws instead of writing JSON null. The nullable fields below go through
        // nullableStringAdapter, and all others go through non-null adapters.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("id")
        intAdapter.toJson(writer, value.id)

        writer.name("title")
        stringAdapter.toJson(writer, value.title)

        writer.name("content_type")
        stringAdapter.toJson(writer, value.contentType)

        writer.name("bgc")
        nullableStringAdapter.toJson(writer, value.backgroundColor)

        writer.name("large_image")
        nullableStringAdapter.toJson(writer, value.largeImage)

        writer.name("small_image")
        nullableStringAdapter.toJson(writer, value.smallImage)

        writer.name("products_count")
        intAdapter.toJson(writer, value.productsCount)

        writer.name("show_filter")
        booleanAdapter.toJson(writer, value.showFilter)

        writer.name("sort_fields")
        listOfSortFieldResponseAdapter.toJson(writer, value.sortFields)

        writer.name("sub_categories")
        listOfSubCategoryResponseAdapter.toJson(writer, value.subCategories)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(CategoryResponse)"
    }
}
