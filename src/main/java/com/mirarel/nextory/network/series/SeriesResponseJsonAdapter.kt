/*
 * Reads a series JSON object key by key into local variables, checks that each required property
 * arrived non-null, and builds a SeriesResponse. It also writes a SeriesResponse back out under
 * the same snake_case keys. Each key is matched by its position in idOptions and decoded by one of
 * the child adapters taken from the Moshi instance at construction. Unknown keys are skipped.
 * description and categories have constructor defaults, so a bit mask records whether they were
 * read. When both were read, the primary constructor is called directly; otherwise a reflected
 * default-argument constructor, looked up once and then cached, fills in whichever are missing.
 */
package com.mirarel.nextory.network.series

import com.mirarel.nextory.network.category.CategoryResponse
import com.mirarel.nextory.network.person.ShortAuthorResponse
import com.mirarel.nextory.network.person.ShortNarratorResponse
import com.mirarel.nextory.network.socialmeta.SocialMetaInfoResponse
import com.mirarel.nextory.network.sortfields.SortFieldResponse
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Series 在 JSON 和 Kotlin 物件間的轉換器；會檢驗必要欄位並組成 [SeriesResponse]。
 */
class SeriesResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SeriesResponse>() {

    /** JSON 欄位名稱對映。 */
    private val idOptions: JsonReader.Options =
        JsonReader.Options.of(
            "id", "type", "title", "description", "content_type", "authors", "narrators", "volumes",
            "avg_series_rating", "total_ratings", "cover_images", "show_filter", "sort_fields", "categories",
            "social_meta_info"
        )

    /** 產生對應建構子時重複使用的反射快取。 */
    @Volatile
    private var cachedConstructor:
            Constructor<SeriesResponse>? = null

    /**
     * The same Int adapter decodes and encodes id, volumes and total_ratings; its name argument is
     * just the first property that needs it.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    /**
     * One String adapter serves type, title, description and content_type alike, and each of them
     * rejects a JSON null in fromJson.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

    /**
     * List adapters are built from parameterized types so that Moshi resolves the element adapter;
     * a null list fails in fromJson, while an empty list is accepted.
     */
    private val listOfShortAuthorResponseAdapter: JsonAdapter<List<ShortAuthorResponse>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ShortAuthorResponse::class.java),
            emptySet(), "authors"
        )

    private val listOfShortNarratorResponseAdapter: JsonAdapter<List<ShortNarratorResponse>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ShortNarratorResponse::class.java),
            emptySet(), "narrators"
        )

    /**
     * Decodes avg_series_rating into averageRating; the JSON name and the Kotlin property name
     * differ, and both appear in the error messages below.
     */
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(), "averageRating")

    private val listOfCoverImageAdapter: JsonAdapter<List<SeriesResponse.CoverImage>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, SeriesResponse.CoverImage::class.java),
            emptySet(), "coverImages"
        )

    /**
     * Non-null Boolean, so a show_filter of null fails with unexpectedNull instead of being
     * stored.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "showFilter")

    /**
     * Maps the sort_fields key to the sortFieldResponse property.
     */
    private val listOfSortFieldResponseAdapter: JsonAdapter<List<SortFieldResponse>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, SortFieldResponse::class.java),
            emptySet(), "sortFieldResponse"
        )

    private val listOfCategoryResponseAdapter: JsonAdapter<List<CategoryResponse>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, CategoryResponse::class.java),
            emptySet(), "categories"
        )

    /**
     * social_meta_info is required like the other non-defaulted properties; no null is allowed
     * either in JSON or on output.
     */
    private val socialMetaInfoResponseAdapter: JsonAdapter<SocialMetaInfoResponse> =
        moshi.adapter(SocialMetaInfoResponse::class.java,            emptySet(),
"socialMetaInfo")

    /**
     * 把 JSON 轉換為真正的 Object 使用。
     */
    override fun fromJson(
        reader: JsonReader
    ): SeriesResponse {
        // Every property starts as null, so after the loop null means the key never appeared.
        // Explicit JSON nulls are rejected inside the loop, which keeps the two cases apart:
        // unexpectedNull for a null value, missingProperty for an absent key.
        var id: Int? = null
        var type: String? = null
        var title: String? = null
        var description: String? = null
        var contentType: String? = null
        var authors: List<ShortAuthorResponse>? = null
        var narrators: List<ShortNarratorResponse>? = null
        var volumes: Int? = null
        var avgRating: Float? = null
        var totalRatings: Int? = null
        var coverImages:
                List<SeriesResponse.CoverImage>? = null
        var showFilter: Boolean? = null
        var sortFieldResponse:
                List<SortFieldResponse>? = null
        var categories:
                List<CategoryResponse>? = null
        var socialMetaInfo:
                SocialMetaInfoResponse? = null
        // 有預設值的欄位（description、categories）讀到時會清除對應的位元
        var mask = -1
        // The reader must be positioned at a JSON object, or beginObject throws before any field
        // is read.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in idOptions, so each branch number must stay in
            // step with the order of the names there; -1 means the key is not listed.
            when (reader.selectName(
                idOptions
            )) {
                // If a key appears twice, the later value overwrites the earlier one; for the
                // defaulted fields, clearing an already cleared bit changes nothing.
                0 -> {
                    id = intAdapter
                        .fromJson(reader) ?: throw Util
                        .unexpectedNull(
                            "id",
                            "id", reader
                        )
                }

                1 -> {
                    type =
                        stringAdapter
                            .fromJson(reader) ?: throw Util.unexpectedNull(
                            "type",
                            "type", reader
                        )
                }

                2 -> {
                    title =
                        stringAdapter
                            .fromJson(reader) ?: throw Util.unexpectedNull(
                            "title",
                            "title", reader
                        )
                }

                // description is index 3 in idOptions and parameter 3 of the constructor, which is
                // why bit 0x08 (1 shl 3) is the one cleared.
                3 -> {
                    description =
                        stringAdapter.fromJson(
                            reader
                        ) ?: throw Util
                            .unexpectedNull(
                                "description",
                                "description", reader
                            )
                    // The bit is cleared only after a non-null string has been stored, so a
                    // cleared bit always means the value is present.
                    mask =
                        mask and 0x08.inv()
                }

                4 -> {
                    contentType = stringAdapter
                        .fromJson(reader) ?: throw Util
                        .unexpectedNull(
                            "contentType",
                            "content_type", reader
                        )
                }

                5 -> {
                    authors = listOfShortAuthorResponseAdapter
                        .fromJson(reader) ?: throw Util
                        .unexpectedNull(
                            "authors",
                            "authors", reader
                        )
                }

                6 -> {
                    narrators =
                        listOfShortNarratorResponseAdapter.fromJson(
                            reader
                        ) ?: throw Util.unexpectedNull(
                            "narrators",
                            "narrators", reader
                        )
                }

                7 -> {
                    volumes =
                        intAdapter
                            .fromJson(reader) ?: throw Util.unexpectedNull(
                            "volumes",
                            "volumes", reader
                        )
                }

                8 -> {
                    avgRating = floatAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "averageRating",
                            "avg_series_rating", reader
                        )
                }

                9 -> {
                    totalRatings =
                        intAdapter
                            .fromJson(reader) ?: throw Util.unexpectedNull(
                            "totalRatings",
                            "total_ratings", reader
                        )
                }

                // Each element is decoded by the CoverImage adapter that Moshi supplies for
                // SeriesResponse.CoverImage.
                10 -> {
                    coverImages =
                        listOfCoverImageAdapter.fromJson(
                            reader
                        ) ?: throw Util.unexpectedNull("coverImages", "cover_images", reader)
                }

                11 -> {
                    showFilter =
                        booleanAdapter
                            .fromJson(reader) ?: throw Util.unexpectedNull(
                            "showFilter",
                            "show_filter", reader
                        )
                }

                12 -> {
                    sortFieldResponse =
                        listOfSortFieldResponseAdapter
                            .fromJson(reader) ?: throw Util.unexpectedNull(
                            "sortFieldResponse",
                            "sort_fields", reader
                        )
                }

                // categories is position 13, so the bit cleared for it is 0x2000 (1 shl 13); as
                // with description, the clearing follows a successful non-null read.
                13 -> {
                    categories =
                        listOfCategoryResponseAdapter.fromJson(
                            reader
                        ) ?: throw Util
                            .unexpectedNull(
                                "categories", "categories",
                                reader
                            )
                    mask =
                        mask and 0x2000.inv()
                }

                14 -> {
                    socialMetaInfo =
                        socialMetaInfoResponseAdapter
                            .fromJson(reader) ?: throw Util.unexpectedNull(
                            "socialMetaInfo",
                            "social_meta_info",
                            reader
                        )
                }

                -1 -> {
                    // selectName leaves an unmatched name unread, so it must be consumed before
                    // its value can be skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace; the required-property checks below run only after the whole
        // object has been read.
        reader.endObject()
        // 兩個有預設值的欄位都已讀到時，直接呼叫主要建構子
        if (mask == -8201) {
            // -1 with bits 3 and 13 cleared is -1 - 8 - 8192 = -8201, so this branch runs only
            // when both description and categories were read. The other properties have no
            // defaults, and each is checked here in turn, so the first absent one in this order is
            // the one reported.
            val nonNullId = id
                ?: throw Util
                    .missingProperty(
                        "id", "id",
                        reader
                    )
            val nonNullType = type
                ?: throw Util
                    .missingProperty(
                        "type",
                        "type", reader
                    )
            val nonNullTitle = title
                ?: throw Util
                    .missingProperty(
                        "title", "title",
                        reader
                    )
            val nonNullContentType = contentType
                ?: throw Util
                    .missingProperty(
                        "contentType",
                        "content_type", reader
                    )
            val nonNullAuthors = authors
                ?: throw Util
                    .missingProperty(
                        "authors",
                        "authors", reader
                    )
            val nonNullNarrators = narrators
                ?: throw Util
                    .missingProperty(
                        "narrators",
                        "narrators",
                        reader
                    )
            val nonNullVolumes = volumes
                ?: throw Util
                    .missingProperty(
                        "volumes",
                        "volumes", reader
                    )
            val nonNullAvgRating = avgRating
                ?: throw Util
                    .missingProperty(
                        "averageRating",
                        "avg_series_rating", reader
                    )
            val nonNullTotalRatings = totalRatings
                ?: throw Util
                    .missingProperty(
                        "totalRatings",
                        "total_ratings", reader
                    )
            // The casts of description and categories cannot fail here, because their mask bits
            // were cleared only after non-null values were assigned.
            return SeriesResponse(
                id =
                    nonNullId,
                type =
                    nonNullType,
                title =
                    nonNullTitle,
                description =
                    description as String,
                contentType =
                    nonNullContentType,
                authors =
                    nonNullAuthors,
                narrators =
                    nonNullNarrators,
                volumes =
                    nonNullVolumes,
                averageRating =
                    nonNullAvgRating,
                totalRatings =
                    nonNullTotalRatings,
                coverImages =
                    coverImages
                        ?: throw Util.missingProperty("coverImages", "cover_images", reader),
                showFilter =
                    showFilter
                        ?: throw Util.missingProperty("showFilter", "show_filter", reader),
                sortFieldResponse =
                    sortFieldResponse
                        ?: throw Util.missingProperty("sortFieldResponse", "sort_fields", reader),
                categories =
                    categories as List<CategoryResponse>,
                socialMetaInfo =
                    socialMetaInfo
                        ?: throw Util.missingProperty("socialMetaInfo", "social_meta_info", reader)
            )
        }
        // 否則透過帶有預設值遮罩的合成建構子建立
        @Suppress("UNCHECKED_CAST")
        var ctor: Constructor<SeriesResponse>? = cachedConstructor
        // Reached only when description or categories was missing. The first such call looks the
        // constructor up, and later calls reuse the cached one.
        if (ctor == null) {
            // Parameter list of the Kotlin default-argument constructor: the 15 properties in
            // declaration order, then an Int mask and a DefaultConstructorMarker. A set mask bit
            // tells the constructor to compute that parameter's default instead of using the value
            // passed in.
            ctor =
                SeriesResponse::class.java.getDeclaredConstructor(
                    Integer::class.javaPrimitiveType, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    List::class.java, List::class.java,
                    Integer::class.javaPrimitiveType, Float::class.java,
                    Integer::class.javaPrimitiveType,
                    List::class.java,
                    java.lang.Boolean.TYPE, List::class.java,
                    List::class.java, SocialMetaInfoResponse::class.java,
                    Integer::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                    .apply {
                        // Stored in the volatile field so that other threads calling fromJson
                        // later see the cached constructor.
                        this@SeriesResponseJsonAdapter.cachedConstructor = this
                    }
        }
        // description and categories are passed even when null; their still-set bits make the
        // constructor ignore those nulls and use the defaults. Example: if only categories was
        // missing, mask is -1 with bit 3 cleared, which is -9, so bit 13 is still set and
        // categories gets its default. The trailing null fills the marker parameter, and required
        // properties are still checked with missingProperty in argument order.
        return ctor.newInstance((id ?: throw Util.missingProperty("id", "id", reader)),
            (type ?: throw Util.missingProperty("type", "type", reader)),
            (title ?: throw Util.missingProperty("title", "title", reader)),
            description,
            (contentType ?: throw Util.missingProperty("contentType", "content_type", reader))
            ,
            (authors ?: throw Util.missingProperty("authors", "authors", reader)),
            (narrators ?: throw Util.missingProperty("narrators", "narrators", reader)), volumes
                ?: throw Util.missingProperty("volumes", "volumes", reader),
            (avgRating ?: throw Util.missingProperty("averageRating", "avg_series_rating",
                reader)),
            (totalRatings ?: throw Util.missingProperty("totalRatings", "total_ratings", reader))
            ,
            (coverImages ?: throw Util.missingProperty("coverImages", "cover_images", reader))
            ,
            (showFilter ?: throw Util.missingProperty("showFilter", "show_filter", reader)),
            (sortFieldResponse ?: throw Util.missingProperty("sortFieldResponse", "sort_fields",
                reader)),
            categories,
            (socialMetaInfo ?: throw Util.missingProperty("socialMetaInfo", "social_meta_info",
                reader)),
            mask, null)
    }

    /**
     * 把實際使用的 Object 轉成 JSON , 在這個地方只要把
     * 名稱放進 JSON 中，並且將 Object 轉成 JSON 的 object
     */
    override fun toJson(
        writer: JsonWriter,
        value_: SeriesResponse?
    ) {
        if (value_ ==
            null
        ) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // All 15 keys are written, including the two defaulted ones, in the same order as
        // idOptions; output read back by fromJson therefore has both defaulted keys present.
        writer.beginObject()
        writer.name("id")
        this.intAdapter
            .toJson(
                writer, value_.id
            )
        writer.name("type")
        this.stringAdapter.toJson(writer, value_.type)
        writer.name("title")
        this.stringAdapter.toJson(writer, value_.title)
        writer.name("description")
        this.stringAdapter.toJson(writer, value_.description)
        writer.name("content_type")
        this.stringAdapter.toJson(writer, value_.contentType)
        writer.name("authors")
        this.listOfShortAuthorResponseAdapter
            .toJson(
                writer, value_.authors
            )
        writer.name("narrators")
        this.listOfShortNarratorResponseAdapter
            .toJson(
                writer,
                value_.narrators
            )
        writer.name("volumes")
        this.intAdapter
            .toJson(
                writer, value_.volumes
            )
        // averageRating goes out under avg_series_rating, the name fromJson expects, so renaming
        // either side breaks the round trip.
        writer.name("avg_series_rating")
        this.floatAdapter
            .toJson(
                writer,
                value_.averageRating
            )
        writer.name("total_ratings")
        this.intAdapter
            .toJson(
                writer,
                value_.totalRatings
            )
        writer.name("cover_images")
        this.listOfCoverImageAdapter
            .toJson(
                writer,
                value_.coverImages
            )
        writer.name("show_filter")
        this.booleanAdapter
            .toJson(
                writer,
                value_.showFilter
            )
        // sortFieldResponse goes out under sort_fields, matching index 12 in idOptions.
        writer.name("sort_fields")
        this.listOfSortFieldResponseAdapter
            .toJson(
                writer,
                value_.sortFieldResponse
            )
        writer.name("categories")
        this.listOfCategoryResponseAdapter
            .toJson(
                writer,
                value_.categories
            )
        writer.name("social_meta_info")
        this.socialMetaInfoResponseAdapter
            .toJson(
                writer,
                value_.socialMetaInfo
            )
        writer.endObject()
    }

    /**
     * Fixed label for debugging output; it plays no part in conversion.
     */
    override fun toString(): String =
        "GeneratedJsonAdapter(SeriesResponse)"
}
