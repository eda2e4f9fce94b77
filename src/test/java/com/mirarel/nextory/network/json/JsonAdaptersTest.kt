/*
 * Checks the app's own Moshi adapters, all five registered on a single Moshi. List operations must
 * write their action as the server's lowercase name and refuse names they do not know. Instants
 * are epoch milliseconds by default and ISO text only where the InstantAsString qualifier asks for
 * it. LocalDateTime and OffsetDateTime are read from offset timestamps: the first drops the offset
 * and the second keeps it.
 */
package com.mirarel.nextory.network.json

import com.mirarel.nextory.library.network.models.CustomListsOperationBody
import com.mirarel.nextory.library.network.models.CustomListsOperationBody.CustomListOperation
import com.mirarel.nextory.network.subscription.SubscriptionAccountResponse
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import java.time.Instant
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneOffset
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import unnamed.ListAction
import unnamed.ResponseMemberType

/** The app's own Moshi adapters for dates and list actions, registered on a Moshi as the app does. */
class JsonAdaptersTest {
    /**
     * Both Instant adapters are registered; the qualifier on the requested type decides which one
     * a field gets.
     */
    private val moshi = Moshi.Builder()
        .add(InstantLongAdapter())
        .add(InstantStringAdapter())
        .add(OffsetDateTimeAdapter())
        .add(LocalDateTimeAdapter())
        .add(CustomListOperationTypeAdapter())
        .build()

    @Test
    fun listOperationsAreSentWithTheServerNamesOfTheirActions() {
        val adapter = moshi.adapter(CustomListsOperationBody::class.java)
        // One operation, for product 7 in list l1.
        val body = CustomListsOperationBody(listOf(CustomListOperation(7, "l1", ListAction.REMOVE)))
        val json = adapter.toJson(body)
        // REMOVE is written as remove under the type key.
        assertEquals("""{"operations":[{"product_id":7,"list_id":"l1","type":"remove"}]}""", json)
        // Reading the written JSON gives an equal body, so the action name maps both ways.
        assertEquals(body, adapter.fromJson(json))
        // an unknown action maps to null, which the required field rejects
        assertThrows(JsonDataException::class.java) { adapter.fromJson(json.replace("remove", "REMOVE")) }
    }

    @Test
    fun instantsAreEpochMillisUnlessMarkedAsString() {
        val millis = moshi.adapter(Instant::class.java)
        // 1700000000000 ms is 1,700,000,000 s after the epoch, which is 2023-11-14T22:13:20Z.
        assertEquals(Instant.parse("2023-11-14T22:13:20Z"), millis.fromJson("1700000000000"))
        assertEquals("1700000000000", millis.toJson(Instant.ofEpochMilli(1700000000000)))

        // Asking with the InstantAsString qualifier picks the text adapter for the same Instant
        // type.
        val text = moshi.adapter<Instant>(Instant::class.java, InstantAsString::class.java)
        // The +02:00 text becomes the same instant in UTC: 00:13:20 on the 15th minus two hours is
        // 22:13:20 on the 14th.
        assertEquals(Instant.parse("2023-11-14T22:13:20Z"), text.fromJson("\"2023-11-15T00:13:20+02:00\""))
        // The instant is written back in UTC with a Z suffix.
        assertEquals("\"2023-11-14T22:13:20Z\"", text.toJson(Instant.parse("2023-11-14T22:13:20Z")))
    }

    @Test
    fun subscriptionAccountReadsItsTimeLimitWithTheLocalDateTimeAdapter() {
        // last_updated carries +02:00, while the model keeps a LocalDateTime.
        val a = moshi.adapter(SubscriptionAccountResponse::class.java).fromJson("""{"user_type":"MEMBER",
            "time_limit_info":{"total_remaining_secs":600,"total_allowed_secs":36000,"total_consumed_secs":35400,
            "last_updated":"2024-01-01T10:00:00+02:00","allow_reading":true},"total_consumption_secs":35400,
            "is_free_trial":true}""")!!
        assertEquals(ResponseMemberType.MEMBER, a.userType)
        assertEquals(600L, a.timeLimitInfo.totalRemainingSecs)
        // The expected 10:00 shows the offset is dropped, not applied; converting to UTC would
        // give 08:00.
        assertEquals(LocalDateTime.of(2024, 1, 1, 10, 0), a.timeLimitInfo.lastUpdated)
        assertEquals(35400L, a.totalConsumptionSeconds)
        // No override key is sent, so this false comes from the default.
        assertEquals(false, a.overrideFairUsagePolicy)
        assertEquals(true, a.isFreeTrial)
    }

    @Test
    fun offsetDateTimeKeepsTheOffsetSent() {
        val adapter = moshi.adapter(OffsetDateTime::class.java)
        val value = adapter.fromJson("\"2024-05-01T10:00:00+02:00\"")!!
        // The parsed offset stays on the value rather than being normalized.
        assertEquals(ZoneOffset.ofHours(2), value.offset)
        // It is also written back unchanged.
        assertEquals("\"2024-05-01T10:00:00+02:00\"", adapter.toJson(value))
    }
}
