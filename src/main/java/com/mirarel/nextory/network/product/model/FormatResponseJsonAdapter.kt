/*
 * Converts FormatResponse to and from JSON with Moshi's streaming reader and writer. The
 * constructor gets delegate adapters from the given Moshi instance, one per distinct field type
 * and nullability, so several fields share one adapter. fromJson walks the object once, storing
 * each recognised key into a nullable local. After the object closes it builds the FormatResponse,
 * and that step throws for any required key that never appeared. toJson writes all eighteen keys
 * back under the same JSON names. Nested publisher and readings objects are handed to their own
 * adapters in both directions.
 */
package com.mirarel.nextory.network.product.model

import com.mirarel.nextory.network.person.ShortPublisherResponse
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class FormatResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FormatResponse>() {
  /**
   * The position of each name is the index selectName returns, so 0 is identifier and 17 is
   * read_and_listen. Reordering or inserting a name here means renumbering the when branches in
   * fromJson to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("identifier", "type", "img_url",
      "publication_date", "publisher", "pages", "duration", "cover_ratio", "cover_color", "readings",
      "state", "free", "purchased", "time_limited", "publisher_price_total",
      "publisher_price_per_page", "preview", "read_and_listen")

  /**
   * The primitive Int type is used because id is non-null; nullable ints use the boxed type below.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "id")

  /**
   * This one adapter serves type, imageUrl, publicationDate and state, even though its label names
   * only type.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val shortPublisherResponseAdapter: JsonAdapter<ShortPublisherResponse> =
      moshi.adapter(ShortPublisherResponse::class.java, emptySet(), "publisher")

  /**
   * Shared by pages and duration; a JSON null gives a null Int.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "pages")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
      emptySet(), "coverRatio")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "coverColor")

  /**
   * The readings object is parsed by whichever FormatReadingResponse adapter Moshi supplies, so
   * its own rules (latest required) apply inside this parse too.
   */
  private val nullableFormatReadingResponseAdapter: JsonAdapter<FormatReadingResponse?> =
      moshi.adapter(FormatReadingResponse::class.java, emptySet(), "readingProgress")

  /**
   * Shared by the four required flags isFree, isPurchased, isTimeLimited and isPreviewEnabled.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isFree")

  /**
   * Shared by publisherPrice and publisherPricePerPage.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "publisherPrice")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "readAndListen")

  override fun toString(): String = "GeneratedJsonAdapter(FormatResponse)"

  override fun fromJson(reader: JsonReader): FormatResponse {
    // Every local starts null, so after the loop a required field that is still null means its key
    // never appeared. A JSON null for a required key has already thrown inside the loop.
    var id: Int? = null
    var type: String? = null
    var imageUrl: String? = null
    var publicationDate: String? = null
    var publisher: ShortPublisherResponse? = null
    var pages: Int? = null
    var duration: Int? = null
    var coverRatio: Float? = null
    var coverColor: String? = null
    var readingProgress: FormatReadingResponse? = null
    var state: String? = null
    var isFree: Boolean? = null
    var isPurchased: Boolean? = null
    var isTimeLimited: Boolean? = null
    var publisherPrice: Double? = null
    var publisherPricePerPage: Double? = null
    var isPreviewEnabled: Boolean? = null
    var readAndListen: Boolean? = null

    reader.beginObject()
    // If a key appears twice, each occurrence is parsed and the later value overwrites the earlier
    // one.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Each required branch converts a null result into unexpectedNull, which names both the
        // Kotlin property and the JSON key.
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "identifier",
            reader)
        1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        2 -> imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl",
            "img_url", reader)
        3 -> publicationDate = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("publicationDate", "publication_date", reader)
        4 -> publisher = shortPublisherResponseAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("publisher", "publisher", reader)
        // Nullable branches store whatever the adapter returns, null included, with no check.
        5 -> pages = nullableIntAdapter.fromJson(reader)
        6 -> duration = nullableIntAdapter.fromJson(reader)
        7 -> coverRatio = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("coverRatio",
            "cover_ratio", reader)
        8 -> coverColor = nullableStringAdapter.fromJson(reader)
        9 -> readingProgress = nullableFormatReadingResponseAdapter.fromJson(reader)
        10 -> state = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "state",
            reader)
        11 -> isFree = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFree",
            "free", reader)
        12 -> isPurchased = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("isPurchased", "purchased", reader)
        13 -> isTimeLimited = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("isTimeLimited", "time_limited", reader)
        14 -> publisherPrice = nullableDoubleAdapter.fromJson(reader)
        15 -> publisherPricePerPage = nullableDoubleAdapter.fromJson(reader)
        16 -> isPreviewEnabled = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("isPreviewEnabled", "preview", reader)
        17 -> readAndListen = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including any nested object or array, so the loop
          // resumes at the next key.
          reader.skipValue()
        }
      }
    }
    // The object must close before construction, which is why missing-key errors are reported only
    // after the whole object has been read.
    reader.endObject()
    // Required fields are checked in declaration order. For example, an object holding every
    // required key except cover_ratio throws missingProperty for coverRatio here, while absent
    // nullable keys such as pages simply stay null.
    return FormatResponse(
        id = id ?: throw Util.missingProperty("id", "identifier", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "img_url", reader),
        publicationDate = publicationDate ?: throw Util.missingProperty("publicationDate",
            "publication_date", reader),
        publisher = publisher ?: throw Util.missingProperty("publisher", "publisher", reader),
        pages = pages,
        duration = duration,
        coverRatio = coverRatio ?: throw Util.missingProperty("coverRatio", "cover_ratio", reader),
        coverColor = coverColor,
        readingProgress = readingProgress,
        state = state ?: throw Util.missingProperty("state", "state", reader),
        isFree = isFree ?: throw Util.missingProperty("isFree", "free", reader),
        isPurchased = isPurchased ?: throw Util.missingProperty("isPurchased", "purchased", reader),
        isTimeLimited = isTimeLimited ?: throw Util.missingProperty("isTimeLimited", "time_limited",
            reader),
        publisherPrice = publisherPrice,
        publisherPricePerPage = publisherPricePerPage,
        isPreviewEnabled = isPreviewEnabled ?: throw Util.missingProperty("isPreviewEnabled",
            "preview", reader),
        readAndListen = readAndListen
    )
  }

  override fun toJson(writer: JsonWriter, value: FormatResponse?) {
    // Writing a null FormatResponse directly throws; the message points to nullSafe() as the way
    // to allow it.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as the options table. Null optional values still go
    // through their nullable adapters, and whether the key then appears depends on the writer's
    // serializeNulls setting.
    writer.beginObject()
    writer.name("identifier")
    intAdapter.toJson(writer, value.id)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("img_url")
    stringAdapter.toJson(writer, value.imageUrl)
    writer.name("publication_date")
    stringAdapter.toJson(writer, value.publicationDate)
    writer.name("publisher")
    // The nested publisher object is written entirely by its own adapter between this name and the
    // next.
    shortPublisherResponseAdapter.toJson(writer, value.publisher)
    writer.name("pages")
    nullableIntAdapter.toJson(writer, value.pages)
    writer.name("duration")
    nullableIntAdapter.toJson(writer, value.duration)
    writer.name("cover_ratio")
    floatAdapter.toJson(writer, value.coverRatio)
    writer.name("cover_color")
    nullableStringAdapter.toJson(writer, value.coverColor)
    writer.name("readings")
    // The readings object goes through the FormatReadingResponse adapter, so a non-null value is
    // written as its own nested object.
    nullableFormatReadingResponseAdapter.toJson(writer, value.readingProgress)
    writer.name("state")
    stringAdapter.toJson(writer, value.state)
    writer.name("free")
    booleanAdapter.toJson(writer, value.isFree)
    writer.name("purchased")
    booleanAdapter.toJson(writer, value.isPurchased)
    writer.name("time_limited")
    booleanAdapter.toJson(writer, value.isTimeLimited)
    writer.name("publisher_price_total")
    nullableDoubleAdapter.toJson(writer, value.publisherPrice)
    writer.name("publisher_price_per_page")
    nullableDoubleAdapter.toJson(writer, value.publisherPricePerPage)
    writer.name("preview")
    booleanAdapter.toJson(writer, value.isPreviewEnabled)
    writer.name("read_and_listen")
    nullableBooleanAdapter.toJson(writer, value.readAndListen)
    writer.endObject()
  }
}
