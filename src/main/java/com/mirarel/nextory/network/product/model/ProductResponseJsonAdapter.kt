/*
 * Converts a ProductResponse to and from a JSON object with snake_case keys using Moshi. The
 * adapters for each field type are fetched once from the Moshi instance when this adapter is
 * built, and every call reuses them. fromJson stores each known key in its own nullable local
 * variable and skips unknown keys. Once the object closes, it checks the required fields and
 * builds the result. toJson writes all seventeen keys in one fixed order. The position of each
 * name in options must match the numbered branches in fromJson.
 */
package com.mirarel.nextory.network.product.model

import com.mirarel.nextory.network.person.ShortAuthorResponse
import com.mirarel.nextory.network.person.ShortNarratorResponse
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class ProductResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ProductResponse>() {
  /**
   * selectName returns a name's index in this list, so "id" is 0 and "profile_product" is 16. If a
   * name is inserted or moved, the when branches in fromJson must be renumbered, or values land in
   * the wrong variables.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "title", "media_type", "is_adult_book", "average_rating", "number_of_rates", "blurb",
      "description_full", "language", "esales_ticket", "share_url", "volume", "authors",
      "narrators", "series", "formats", "profile_product")

  /**
   * Int::class.java resolves to the primitive int adapter, which does not accept JSON null. The
   * same adapter is shared by id and number_of_rates, although only "id" is passed here as the
   * field name.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, kotlin.collections.emptySet(),
      "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      kotlin.collections.emptySet(), "title")

  /**
   * A single non-null Boolean adapter. It is used only for is_adult_book.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      kotlin.collections.emptySet(), "adultBook")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter<Float>(Float::class.java,
      kotlin.collections.emptySet(), "averageRating")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      kotlin.collections.emptySet(), "blurb")

  /**
   * javaObjectType selects boxed Integer, so a JSON null for volume comes back as null instead of
   * failing as it would with intAdapter.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      kotlin.collections.emptySet(), "volume")

  /**
   * Each element of the authors array is decoded by whatever adapter Moshi resolves for
   * ShortAuthorResponse. The narrators and formats adapters below work the same way.
   */
  private val listOfShortAuthorResponseAdapter: JsonAdapter<List<ShortAuthorResponse>> =
      moshi.adapter<List<ShortAuthorResponse>>(Types.newParameterizedType(List::class.java,
      ShortAuthorResponse::class.java), kotlin.collections.emptySet(), "authors")

  private val listOfShortNarratorResponseAdapter: JsonAdapter<List<ShortNarratorResponse>> =
      moshi.adapter<List<ShortNarratorResponse>>(Types.newParameterizedType(List::class.java,
      ShortNarratorResponse::class.java), kotlin.collections.emptySet(), "narrators")

  /**
   * Nullable, so a series that is null or absent leaves series as null.
   */
  private val nullableShortenSeriesResponseAdapter: JsonAdapter<ShortenSeriesResponse?> =
      moshi.adapter<ShortenSeriesResponse?>(ShortenSeriesResponse::class.java,
      kotlin.collections.emptySet(), "series")

  private val listOfFormatResponseAdapter: JsonAdapter<List<FormatResponse>> =
      moshi.adapter<List<FormatResponse>>(Types.newParameterizedType(List::class.java,
      FormatResponse::class.java), kotlin.collections.emptySet(), "formats")

  private val profileProductResponseAdapter: JsonAdapter<ProfileProductResponse> =
      moshi.adapter<ProfileProductResponse>(ProfileProductResponse::class.java,
      kotlin.collections.emptySet(), "profileProduct")

  /**
   * 37 is the exact length of "GeneratedJsonAdapter(ProductResponse)": 21 characters for the
   * prefix, 15 for the class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ProductResponse").append(')') }

  /**
   * Keys may arrive in any order. If a key repeats, the later value overwrites the earlier one,
   * because each branch simply reassigns its local variable.
   */
  override fun fromJson(reader: JsonReader): ProductResponse {
    var _id : Int? = null
    var _title : String? = null
    var _type : String? = null
    var _adultBook : Boolean? = null
    var _averageRating : Float? = null
    var _rateNumber : Int? = null
    var _blurb : String? = null
    var _description : String? = null
    var _language : String? = null
    var _eSalesTicket : String? = null
    var _shareUrl : String? = null
    var _volume : Int? = null
    var _authors : List<ShortAuthorResponse>? = null
    var _narrators : List<ShortNarratorResponse>? = null
    var _series : ShortenSeriesResponse? = null
    var _formats : List<FormatResponse>? = null
    var _profileProduct : ProfileProductResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If a required key is present with a JSON null, unexpectedNull throws at once. For
        // example, "id": null fails here, while a missing "id" fails only after the loop, in
        // missingProperty.
        0 -> _id = intAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)

        1 -> _title = stringAdapter.fromJson(reader) ?: throw unexpectedNull("title", "title",
            reader)

        2 -> _type = stringAdapter.fromJson(reader) ?: throw unexpectedNull("type", "media_type",
            reader)

        3 -> _adultBook = booleanAdapter.fromJson(reader) ?: throw
            unexpectedNull("adultBook", "is_adult_book", reader)

        4 -> _averageRating = floatAdapter.fromJson(reader) ?: throw
            unexpectedNull("averageRating", "average_rating", reader)

        5 -> _rateNumber = intAdapter.fromJson(reader) ?: throw
            unexpectedNull("rateNumber", "number_of_rates", reader)

        // For nullable fields such as blurb, an explicit null and a missing key both end as null,
        // so the two cases cannot be told apart afterwards.
        6 -> _blurb = nullableStringAdapter.fromJson(reader)

        7 -> _description = nullableStringAdapter.fromJson(reader)

        8 -> _language = stringAdapter.fromJson(reader) ?: throw
            unexpectedNull("language", "language", reader)

        9 -> _eSalesTicket = nullableStringAdapter.fromJson(reader)

        10 -> _shareUrl = nullableStringAdapter.fromJson(reader)

        11 -> _volume = nullableIntAdapter.fromJson(reader)

        12 -> _authors = listOfShortAuthorResponseAdapter.fromJson(reader) ?: throw
            unexpectedNull("authors", "authors", reader)

        13 -> _narrators = listOfShortNarratorResponseAdapter.fromJson(reader) ?: throw
            unexpectedNull("narrators", "narrators", reader)

        14 -> _series = nullableShortenSeriesResponseAdapter.fromJson(reader)

        15 -> _formats = listOfFormatResponseAdapter.fromJson(reader) ?: throw
            unexpectedNull("formats", "formats", reader)

        16 -> _profileProduct = profileProductResponseAdapter.fromJson(reader) ?: throw
            unexpectedNull("profileProduct", "profile_product", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards a whole value of any shape, nested arrays and objects included.
          // Extra keys sent by the server therefore do not break parsing.
          reader.skipValue()
        }
      }
    }
    // endObject consumes the closing brace, which leaves the reader in place for the caller, for
    // example the next element when this adapter is used inside a list.
    reader.endObject()
    // The required checks run in argument order. If both title and language are missing, only
    // title is reported.
    return ProductResponse(
        id = _id ?: throw missingProperty("id", "id", reader),
        title = _title ?: throw missingProperty("title", "title", reader),
        type = _type ?: throw missingProperty("type", "media_type", reader),
        adultBook = _adultBook ?: throw missingProperty("adultBook", "is_adult_book", reader),
        averageRating = _averageRating ?: throw missingProperty("averageRating",
            "average_rating", reader),
        rateNumber = _rateNumber ?: throw missingProperty("rateNumber", "number_of_rates", reader),
        blurb = _blurb,
        description = _description,
        language = _language ?: throw missingProperty("language", "language", reader),
        eSalesTicket = _eSalesTicket,
        shareUrl = _shareUrl,
        volume = _volume,
        authors = _authors ?: throw missingProperty("authors", "authors", reader),
        narrators = _narrators ?: throw missingProperty("narrators", "narrators", reader),
        series = _series,
        formats = _formats ?: throw missingProperty("formats", "formats", reader),
        profileProduct = _profileProduct ?: throw missingProperty("profileProduct",
            "profile_product", reader),
    )
  }

  /**
   * A null value is rejected; wrap the adapter with nullSafe to write null. Every key is written,
   * including nullable ones whose value is null. Whether those null entries actually appear in the
   * output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: ProductResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("media_type")
    stringAdapter.toJson(writer, value.type)
    writer.name("is_adult_book")
    booleanAdapter.toJson(writer, value.adultBook)
    writer.name("average_rating")
    floatAdapter.toJson(writer, value.averageRating)
    writer.name("number_of_rates")
    intAdapter.toJson(writer, value.rateNumber)
    writer.name("blurb")
    nullableStringAdapter.toJson(writer, value.blurb)
    writer.name("description_full")
    nullableStringAdapter.toJson(writer, value.description)
    writer.name("language")
    stringAdapter.toJson(writer, value.language)
    writer.name("esales_ticket")
    nullableStringAdapter.toJson(writer, value.eSalesTicket)
    writer.name("share_url")
    nullableStringAdapter.toJson(writer, value.shareUrl)
    writer.name("volume")
    nullableIntAdapter.toJson(writer, value.volume)
    writer.name("authors")
    listOfShortAuthorResponseAdapter.toJson(writer, value.authors)
    writer.name("narrators")
    listOfShortNarratorResponseAdapter.toJson(writer, value.narrators)
    writer.name("series")
    nullableShortenSeriesResponseAdapter.toJson(writer, value.series)
    writer.name("formats")
    listOfFormatResponseAdapter.toJson(writer, value.formats)
    writer.name("profile_product")
    profileProductResponseAdapter.toJson(writer, value.profileProduct)
    writer.endObject()
  }
}
