package com.mirarel.nextory.network.product.model

import com.mirarel.nextory.network.person.ShortPublisherResponse
import unnamed.Fv1
import unnamed.Iv1
import unnamed.Mu1
import unnamed.Qa2
import unnamed.dw1
import unnamed.hW3

class FormatResponseJsonAdapter(
  moshi: Qa2
) : Mu1<FormatResponse>() {
  /**
   * Position in this list must match the case numbers in the reader loop; "readings" is index 9
   * and "read_and_listen" is 17.
   */
  private val options: Fv1 = Fv1.a("identifier", "type", "img_url",
      "publication_date", "publisher", "pages", "duration", "cover_ratio", "cover_color", "readings",
      "state", "free", "purchased", "time_limited", "publisher_price_total",
      "publisher_price_per_page", "preview", "read_and_listen")

  /**
   * Adapters are shared across fields of the same type; stringAdapter serves type, img_url,
   * publication_date and state.
   */
  private val intAdapter: Mu1<Int> = moshi.c(Int::class.javaPrimitiveType, emptySet(),
      "id")

  private val stringAdapter: Mu1<String> = moshi.c(String::class.java, emptySet(),
      "type")

  private val shortPublisherResponseAdapter: Mu1<ShortPublisherResponse> =
      moshi.c(ShortPublisherResponse::class.java, emptySet(), "publisher")

  private val nullableIntAdapter: Mu1<Int?> = moshi.c(Int::class.javaObjectType,
      emptySet(), "pages")

  private val floatAdapter: Mu1<Float> = moshi.c(Float::class.javaPrimitiveType,
      emptySet(), "coverRatio")

  private val nullableStringAdapter: Mu1<String?> = moshi.c(String::class.java,
      emptySet(), "coverColor")

  /**
   * A null or absent "readings" object leaves readingProgress null instead of failing the whole
   * format.
   */
  private val nullableFormatReadingResponseAdapter: Mu1<FormatReadingResponse?> =
      moshi.c(FormatReadingResponse::class.java, emptySet(), "readingProgress")

  private val booleanAdapter: Mu1<Boolean> = moshi.c(Boolean::class.javaPrimitiveType,
      emptySet(), "isFree")

  private val nullableDoubleAdapter: Mu1<Double?> = moshi.c(Double::class.javaObjectType,
      emptySet(), "publisherPrice")

  private val nullableBooleanAdapter: Mu1<Boolean?> = moshi.c(Boolean::class.javaObjectType,
      emptySet(), "readAndListen")

  override fun toString(): String = "GeneratedJsonAdapter(FormatResponse)"

  /**
   * Values start null so that absence can be told apart from a real value; defaults are never
   * substituted.
   */
  override fun a(reader: Iv1): FormatResponse {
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

    reader.b()
    while (reader.l()) {
      when (reader.B(options)) {
        // Required fields reject an explicit JSON null right away, naming both the Kotlin property
        // and the JSON key.
        0 -> id = intAdapter.a(reader) ?: throw hW3.l("id", "identifier",
            reader)
        1 -> type = stringAdapter.a(reader) ?: throw hW3.l("type", "type",
            reader)
        2 -> imageUrl = stringAdapter.a(reader) ?: throw hW3.l("imageUrl",
            "img_url", reader)
        3 -> publicationDate = stringAdapter.a(reader)
            ?: throw hW3.l("publicationDate", "publication_date", reader)
        4 -> publisher = shortPublisherResponseAdapter.a(reader)
            ?: throw hW3.l("publisher", "publisher", reader)
        // pages and duration share one nullable adapter, so either may be null independently of
        // the other.
        5 -> pages = nullableIntAdapter.a(reader)
        6 -> duration = nullableIntAdapter.a(reader)
        // coverRatio is required; a missing or null cover_ratio fails the whole response.
        7 -> coverRatio = floatAdapter.a(reader) ?: throw hW3.l("coverRatio",
            "cover_ratio", reader)
        8 -> coverColor = nullableStringAdapter.a(reader)
        9 -> readingProgress = nullableFormatReadingResponseAdapter.a(reader)
        10 -> state = stringAdapter.a(reader) ?: throw hW3.l("state", "state",
            reader)
        11 -> isFree = booleanAdapter.a(reader) ?: throw hW3.l("isFree",
            "free", reader)
        12 -> isPurchased = booleanAdapter.a(reader) ?: throw
            hW3.l("isPurchased", "purchased", reader)
        13 -> isTimeLimited = booleanAdapter.a(reader) ?: throw
            hW3.l("isTimeLimited", "time_limited", reader)
        14 -> publisherPrice = nullableDoubleAdapter.a(reader)
        15 -> publisherPricePerPage = nullableDoubleAdapter.a(reader)
        16 -> isPreviewEnabled = booleanAdapter.a(reader) ?: throw
            hW3.l("isPreviewEnabled", "preview", reader)
        17 -> readAndListen = nullableBooleanAdapter.a(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.E()
          // Skipping both name and value keeps the reader aligned on the next key.
          reader.H()
        }
      }
    }
    // The object must be closed before validation, so missing-field errors are raised only after
    // all keys are consumed.
    reader.f()
    // Each required field is checked in constructor order, so the first missing one in this order
    // is the one reported.
    return FormatResponse(
        id = id ?: throw hW3.f("id", "identifier", reader),
        type = type ?: throw hW3.f("type", "type", reader),
        imageUrl = imageUrl ?: throw hW3.f("imageUrl", "img_url", reader),
        publicationDate = publicationDate ?: throw hW3.f("publicationDate",
            "publication_date", reader),
        publisher = publisher ?: throw hW3.f("publisher", "publisher", reader),
        pages = pages,
        duration = duration,
        coverRatio = coverRatio ?: throw hW3.f("coverRatio", "cover_ratio", reader),
        coverColor = coverColor,
        readingProgress = readingProgress,
        state = state ?: throw hW3.f("state", "state", reader),
        isFree = isFree ?: throw hW3.f("isFree", "free", reader),
        isPurchased = isPurchased ?: throw hW3.f("isPurchased", "purchased", reader),
        isTimeLimited = isTimeLimited ?: throw hW3.f("isTimeLimited", "time_limited",
            reader),
        publisherPrice = publisherPrice,
        publisherPricePerPage = publisherPricePerPage,
        isPreviewEnabled = isPreviewEnabled ?: throw hW3.f("isPreviewEnabled",
            "preview", reader),
        readAndListen = readAndListen
    )
  }

  /**
   * Writing emits every key, including nulls, in the same order as the options list.
   */
  override fun e(writer: dw1, value: FormatResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    writer.f("identifier")
    intAdapter.e(writer, value.id)
    writer.f("type")
    stringAdapter.e(writer, value.type)
    writer.f("img_url")
    stringAdapter.e(writer, value.imageUrl)
    writer.f("publication_date")
    stringAdapter.e(writer, value.publicationDate)
    writer.f("publisher")
    shortPublisherResponseAdapter.e(writer, value.publisher)
    writer.f("pages")
    nullableIntAdapter.e(writer, value.pages)
    writer.f("duration")
    nullableIntAdapter.e(writer, value.duration)
    writer.f("cover_ratio")
    floatAdapter.e(writer, value.coverRatio)
    writer.f("cover_color")
    nullableStringAdapter.e(writer, value.coverColor)
    writer.f("readings")
    nullableFormatReadingResponseAdapter.e(writer, value.readingProgress)
    writer.f("state")
    stringAdapter.e(writer, value.state)
    writer.f("free")
    booleanAdapter.e(writer, value.isFree)
    writer.f("purchased")
    booleanAdapter.e(writer, value.isPurchased)
    writer.f("time_limited")
    booleanAdapter.e(writer, value.isTimeLimited)
    writer.f("publisher_price_total")
    nullableDoubleAdapter.e(writer, value.publisherPrice)
    writer.f("publisher_price_per_page")
    nullableDoubleAdapter.e(writer, value.publisherPricePerPage)
    writer.f("preview")
    booleanAdapter.e(writer, value.isPreviewEnabled)
    writer.f("read_and_listen")
    nullableBooleanAdapter.e(writer, value.readAndListen)
    writer.e()
  }
}
