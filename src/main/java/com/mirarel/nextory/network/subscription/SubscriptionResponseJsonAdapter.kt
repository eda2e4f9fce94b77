/*
 * Converts between JSON objects and SubscriptionResponse. Five field adapters are created from
 * Moshi once, and the single LocalDateTime adapter serves all five date keys in both directions.
 * fromJson matches each key against options by index and skips unknown keys. It builds the
 * response only after the object ends, and fails if id or subscription_name is missing or null;
 * the other seven values pass through as read. toJson writes all nine keys in a fixed order.
 */
package com.mirarel.nextory.network.subscription

import java.time.LocalDateTime
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SubscriptionResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SubscriptionResponse>() {
    /**
     * Positions here are the indices matched in fromJson, from 0 for id to 8 for offer; 4 is
     * hrs_replenish_date, which feeds refillDate.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "renewal_date", "renewal_amount", "subscription_name",
            "hrs_replenish_date", "start_date", "stop_date", "cancel_date", "offer")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "id")

    private val localDateTimeAdapter: JsonAdapter<LocalDateTime> = moshi.adapter(LocalDateTime::class.java,
            emptySet(), "renewalDate")

    /**
     * The boxed Double type is requested so that renewal_amount can come back as null.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaObjectType, emptySet(),
            "renewalAmount")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "subscriptionName")

    private val offerResponseAdapter: JsonAdapter<OfferResponse?> =
      moshi.adapter(OfferResponse::class.java,
      emptySet(), "offer")

/**
 * 42 is 21 prefix characters, 20 for SubscriptionResponse and 1 for the closing parenthesis.
 */
override fun toString(): kotlin.String = buildString(42) {
    append("GeneratedJsonAdapter(").append("SubscriptionResponse").append(')')
}

override fun fromJson(reader: JsonReader): SubscriptionResponse {
    var id: Long? = null
    var renewalDate: LocalDateTime? = null
    var renewalAmount: Double? = null
    var subscriptionName: String? = null
    var refillDate: LocalDateTime? = null
    var startDate: LocalDateTime? = null
    var stopDate: LocalDateTime? = null
    var cancelDate: LocalDateTime? = null
    var offer: OfferResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
        when (reader.selectName(options)) {
            0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
            // There is no null check here or for the other date keys below, so a null date is
            // stored as null.
            1 -> renewalDate = localDateTimeAdapter.fromJson(reader)
            2 -> renewalAmount = doubleAdapter.fromJson(reader)
            3 -> subscriptionName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subscriptionName",
                    "subscription_name", reader)
            4 -> refillDate = localDateTimeAdapter.fromJson(reader)
            5 -> startDate = localDateTimeAdapter.fromJson(reader)
            6 -> stopDate = localDateTimeAdapter.fromJson(reader)
            7 -> cancelDate = localDateTimeAdapter.fromJson(reader)
            // A null result for offer is kept, and a nested object follows whatever rules the
            // OfferResponse adapter applies.
            8 -> offer = offerResponseAdapter.fromJson(reader)
            -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
            }
        }
    }
    reader.endObject()
    // Example: {"id": 7, "subscription_name": "Premium"} with no other keys builds a response with
    // id 7 and every date, renewalAmount and offer null.
    return SubscriptionResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        renewalDate = renewalDate,
        renewalAmount = renewalAmount,
        subscriptionName = subscriptionName ?: throw Util.missingProperty("subscriptionName",
                "subscription_name", reader),
        refillDate = refillDate,
        startDate = startDate,
        stopDate = stopDate,
        cancelDate = cancelDate,
        offer = offer
    )
}

override fun toJson(writer: JsonWriter, value: SubscriptionResponse?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value.id)
    // Null dates, amount or offer are still passed to their adapters after the name is written, so
    // the adapter and writer decide how a null appears.
    writer.name("renewal_date")
    localDateTimeAdapter.toJson(writer, value.renewalDate)
    writer.name("renewal_amount")
    doubleAdapter.toJson(writer, value.renewalAmount)
    writer.name("subscription_name")
    stringAdapter.toJson(writer, value.subscriptionName)
    writer.name("hrs_replenish_date")
    localDateTimeAdapter.toJson(writer, value.refillDate)
    writer.name("start_date")
    localDateTimeAdapter.toJson(writer, value.startDate)
    writer.name("stop_date")
    localDateTimeAdapter.toJson(writer, value.stopDate)
    writer.name("cancel_date")
    localDateTimeAdapter.toJson(writer, value.cancelDate)
    writer.name("offer")
    offerResponseAdapter.toJson(writer, value.offer)
    writer.endObject()
}
}
