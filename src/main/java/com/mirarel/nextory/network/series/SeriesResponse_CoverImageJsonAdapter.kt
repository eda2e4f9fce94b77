/*
 * Converts a cover image JSON object with cover_image, cover_ratio and cover_color keys to
 * SeriesResponse.CoverImage and back. Keys are matched by position in imageOptions, and unknown
 * keys are skipped. image and ratio must be present and non-null, while color may be null or
 * absent and then stays null.
 */
package com.mirarel.nextory.network.series

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * 負責將 [SeriesResponse.CoverImage] 與 JSON 互相轉換的 Adapter，將封面圖、比例與顏色欄位映射至 Kotlin 物件。
 */
class SeriesResponse_CoverImageJsonAdapter(moshi: Moshi) :
    JsonAdapter<SeriesResponse.CoverImage>() {
    /**
     * The order fixes the selectName indices used in fromJson: 0 for image, 1 for ratio, 2 for
     * color.
     */
    private val imageOptions: JsonReader.Options =
        JsonReader.Options.of(
            "cover_image",
            "cover_ratio", "cover_color"
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "image"
        )
    private val floatAdapter: JsonAdapter<Float> =
        moshi.adapter(
            Float::class.java,
            emptySet(), "ratio"
        )
    /**
     * Kept apart from stringAdapter so that a null cover_color is accepted while a null
     * cover_image throws.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "color"
        )

    /**
             * 將 JSON 轉換為真正的 Object 使用；color 可為 null。
             */
    override fun fromJson(reader: JsonReader): SeriesResponse.CoverImage {
        var image: String? = null
        var ratio: Float? = null
        // After the loop, null means the key was absent or held null; for color that is a valid
        // result.
        var color: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(imageOptions)) {
                0 -> {
                    image =
                        this.stringAdapter.fromJson(
                            reader
                        ) ?: throw Util
                            .unexpectedNull(
                                "image", "cover_image",
                                reader
                            )
                }
                1 -> {
                    ratio =
                        this.floatAdapter.fromJson(
                            reader
                        ) ?: throw Util
                            .unexpectedNull(
                                "ratio",
                                "cover_ratio", reader
                            )
                }
                // No null check here, so a JSON null and a missing key both leave color null.
                2 ->
                    color =
                        this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // The unmatched name must be consumed before its value can be skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required values are checked in constructor order, so when both are missing the error
        // names image.
        return SeriesResponse.CoverImage(
            image
                ?: throw Util.missingProperty("image", "cover_image", reader),
            ratio
                ?: throw Util.missingProperty("ratio", "cover_ratio", reader),
            color
        )
    }

    /**
             * 把實際使用的 Object 轉成 JSON , 在這個地方只要把
             * 名稱放進 JSON 中，並且將 Object 轉成 JSON 的 object
             *
             */
    override fun toJson(
        writer: JsonWriter,
        value_: SeriesResponse
            .CoverImage?
    ) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to " +
                        "write nullable values."
            )
        }
        // Keys follow the order of imageOptions, and a null color is handed to
        // nullableStringAdapter rather than to stringAdapter.
        writer.beginObject()
        writer.name("cover_image")
        this.stringAdapter.toJson(
            writer,
            value_.image
        )
        writer.name("cover_ratio")
        this.floatAdapter.toJson(
            writer, value_.ratio
        )
        writer.name("cover_color")
        this.nullableStringAdapter.toJson(
            writer, value_.color
        )
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter" +
                "(SeriesResponse.CoverImage)"
}
