/*
 * Checks that the network request and response models map to and from the server's snake_case JSON
 * through Moshi. Most tests read a fixed JSON text, assert a few fields, and then show that
 * writing the value back loses nothing. They do this either by comparing generic JSON trees in
 * roundTrip or by comparing the re-read object with the first one. Models with java.time fields
 * get their own Moshi with just the date adapter they need, because the shared one here has none.
 * Other tests check that missing or null required fields are rejected and that absent keys are
 * filled with defaults.
 */
package com.mirarel.nextory.network

import com.mirarel.nextory.network.audio.AudioFileResponse
import com.mirarel.nextory.network.audio.AudioPackageResponse
import com.mirarel.nextory.network.blueshift.SendEmailVisitorBody
import com.mirarel.nextory.network.epub.EpubPackageResponse
import com.mirarel.nextory.network.login.RegistrationBody
import com.mirarel.nextory.network.login.SignInBody
import com.mirarel.nextory.network.login.UserBody
import com.mirarel.nextory.network.product.model.ProductResponse
import com.mirarel.nextory.network.profile.ProfilesResponse
import com.mirarel.nextory.network.homecard.ProductEntryResponse
import com.mirarel.nextory.network.json.InstantStringAdapter
import com.mirarel.nextory.network.json.LocalDateAdapter
import com.mirarel.nextory.network.library.LibraryListsResponse
import com.mirarel.nextory.network.json.OffsetDateTimeAdapter
import com.mirarel.nextory.network.readingdiary.TopReadsResponse
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.LocalDate
import java.time.OffsetDateTime

/** The network models through their generated adapters, found by Moshi as the app finds them. */
class NetworkJsonTest {
    /**
     * A plain Moshi with no custom adapters, so the tests whose models hold java.time values build
     * their own below.
     */
    private val moshi = Moshi.Builder().build()

    /** Parses [json] as [type], checks that writing it back gives the same JSON, returns it. */
    private fun <T> roundTrip(type: Class<T>, json: String): T {
        val adapter = moshi.adapter(type)
        // The !! makes a JSON null literal fail the test at once instead of passing a null on.
        val value = adapter.fromJson(json)!!
        // Reading into Any gives maps, lists, strings, booleans and doubles, so the comparison
        // below ignores key order and whitespace and treats 101 and 101.0 as equal; a key dropped,
        // renamed or added on writing still makes the trees differ.
        val tree = moshi.adapter(Any::class.java)
        assertEquals(tree.fromJson(json), tree.fromJson(adapter.toJson(value)))
        return value
    }

    /**
     * Shared product fixture that fills every field, including the nested formats and profile
     * state; the snippets other tests replace occur only once in it, so each edit touches one
     * field.
     */
    private val product = """{"id":101,"title":"Book","media_type":"book","is_adult_book":false,
        "average_rating":4.5,"number_of_rates":12,"blurb":"Short","description_full":"Long",
        "language":"sv","esales_ticket":"t1","share_url":"https://s/1","volume":3,
        "authors":[{"id":1,"name":"A"}],"narrators":[{"id":2,"name":"N"}],"series":{"id":7,"name":"S"},
        "formats":[{"identifier":11,"type":"epub","img_url":"https://i/1","publication_date":"2020-01-01",
          "publisher":{"id":5,"name":"P"},"pages":300,"duration":6000,"cover_ratio":1.5,"cover_color":"#fff",
          "readings":{"percentage":0.25,"latest":true,"ojd_link":"o"},"state":"available","free":false,
          "purchased":true,"time_limited":false,"publisher_price_total":9.5,"publisher_price_per_page":0.5,
          "preview":true,"read_and_listen":true}],
        "profile_product":{"in_library":true,"is_completed":false,"is_ongoing":true,"referral_url":"r"}}"""

    @Test
    fun productParsesAndWritesBackEveryField() {
        val p = roundTrip(ProductResponse::class.java, product)
        assertEquals(101, p.id)
        assertEquals("book", p.type)
        // averageRating is a Float, so the expected value is written 4.5f; a boxed Double 4.5
        // would not be equal to it.
        assertEquals(4.5f, p.averageRating)
        assertEquals("N", p.narrators[0].name)
        assertEquals(300, p.formats[0].pages)
        // readingProgress and isLatest are read from the readings object and its latest key.
        assertEquals(true, p.formats[0].readingProgress!!.isLatest)
        assertEquals(true, p.profileProduct.isOngoing)
    }

    @Test
    fun missingOrNullRequiredFieldIsRejected() {
        val adapter = moshi.adapter(ProductResponse::class.java)
        // Dropping the title pair leaves a required value missing; the next line keeps the key but
        // sets its value to null, and both must be rejected rather than defaulted.
        assertThrows(JsonDataException::class.java) { adapter.fromJson(product.replace("\"title\":\"Book\",", "")) }
        assertThrows(JsonDataException::class.java) { adapter.fromJson(product.replace("\"Book\"", "null")) }
        // a nullable field may be absent
        assertNull(adapter.fromJson(product.replace("\"volume\":3,", ""))!!.volume)
    }

    @Test
    fun homeProductEntryCarriesItsProductAndReportsEveryBadField() {
        val adapter = moshi.adapter(ProductEntryResponse::class.java)
        // The shared product text is embedded whole as the nested product_entry object.
        val entry = adapter.fromJson("""{"id":3,"product_entry":$product}""")!!
        assertEquals(3, entry.id)
        assertEquals("Book", entry.productEntry.title)
        // This body has two faults at once: no id and a null product_entry.
        val e = assertThrows(JsonDataException::class.java) { adapter.fromJson("""{"product_entry":null}""") }
        // The message must name both properties, so the adapter has to report every bad field in
        // one exception rather than stop at the first.
        assertTrue(e.message!!.contains("'id'") && e.message!!.contains("'productEntry'"))
    }

    @Test
    fun profilesParseWithNestedSettings() {
        // The id 9000000001 is above Int.MAX_VALUE (2147483647), so it can only be kept as a Long.
        // The avatar null is cut out before parsing because writing back leaves null fields out,
        // and a tree holding avatar as null would not equal one without the key.
        val p = roundTrip(ProfilesResponse::class.java, """{"profiles":[{"id":9000000001,"name":"Ann",
            "surname":"B","login_key":"k","customer_id":42,"is_main":true,"filter":"all","category":"adult",
            "img_status":"ok","pic_url":"u","bio":"b","color_index":2,"settings":{"global_format_filter":["epub"],
            "global_language_filter":["sv","en"],"profile_was_onboarded":true},"is_magazine_enabled":false,
            "birth_year":1990,"avatar":null}],"max_profiles":4,"max_login_count":2,"colors":["#000"]}"""
            .replace(",\"avatar\":null", ""))
        assertEquals(9000000001L, p.profiles[0].id)
        assertEquals(listOf("sv", "en"), p.profiles[0].settings.languageFilter)
        assertEquals(4, p.maxProfiles)
        assertEquals(2, p.maxLoginCount)
    }

    @Test
    fun loginRequestsAreWrittenWithTheServerKeys() {
        // The strings are compared exactly, so both the key names and the key order written must
        // match the ones shown.
        assertEquals("""{"identifier":"a@b.se","password":"pw"}""",
            moshi.adapter(SignInBody::class.java).toJson(SignInBody(identifier = "a@b.se", password = "pw")))
        // The registration body nests the user under a user key and writes its boolean as
        // accept_newsletter.
        assertEquals("""{"user":{"email":"a@b.se","password":"pw","accept_newsletter":true}}""",
            moshi.adapter(RegistrationBody::class.java).toJson(RegistrationBody(UserBody("a@b.se", "pw", true))))
    }

    @Test
    fun readingDiaryTopReadsParseWithTheAppDateAdapter() {
        val json = """{"start_date":"2024-01-01","end_date":"2024-12-31","completed_book_stats":{"total_count":8},
            "author_stats":{"total_count":1,"author_list":[{"author_name":"A","count":3}]},
            "category_stats":{"total_count":1,"category_list":[{"category_name":"C","category_id":4,
            "category_level":1,"count":5}]},"rating_stats":{"total_count":1,"ratings_list":[{"id":2,"title":"T","ratings":6}]}}"""
        // TopReadsResponse holds LocalDate values, which the plain Moshi has no adapter for, so
        // this test builds its own Moshi with LocalDateAdapter.
        val adapter = Moshi.Builder().add(LocalDateAdapter()).build().adapter(TopReadsResponse::class.java)
        val t = adapter.fromJson(json)!!
        assertEquals(LocalDate.of(2024, 12, 31), t.endDate)
        assertEquals(3, t.authorStats.categoryList[0].count)
        assertEquals(4, t.categoryStats.categoryList[0].categoryId)
        assertEquals(6, t.ratingStats.ratingList[0].ratings)
        // The round trip is checked by object equality instead of roundTrip, because it needs the
        // adapter built with the date adapter.
        assertEquals(t, adapter.fromJson(adapter.toJson(t)))
    }

    @Test
    fun audioPackageParsesFilesKeysAndSliceTime() {
        // slicedAt is an OffsetDateTime, so this Moshi carries OffsetDateTimeAdapter.
        val adapter = Moshi.Builder().add(OffsetDateTimeAdapter()).build().adapter(AudioPackageResponse::class.java)
        // A body fragment without braces, shared by the full package below and by the bare one at
        // the end.
        val files = """"duration":3600,"files":[{"idref":"a1","title":"Chapter 1","file_id":"f1","start_at":0,
            "end_at":1800,"duration":1800,"uri":"https://cdn/a1.mp3"}]"""
        val p = adapter.fromJson("""{$files,"crypt_keys":[{"key":"k","url":"https://keys/1"}],
            "sliced_at":"2024-03-01T12:00:00+01:00"}""")!!
        // The expected file is built positionally from the values in the JSON, in the same order.
        assertEquals(AudioFileResponse("a1", "Chapter 1", "f1", 0, 1800, 1800, "https://cdn/a1.mp3"), p.files[0])
        assertEquals("https://keys/1", p.cryptKeys!![0].url)
        // OffsetDateTime equality compares both the local time and the offset, so the +01:00
        // offset must be kept, not converted to UTC.
        assertEquals(OffsetDateTime.parse("2024-03-01T12:00:00+01:00"), p.slicedAt)
        assertEquals(p, adapter.fromJson(adapter.toJson(p)))
        // With only duration and files given, the absent crypt_keys and sliced_at come back as
        // null.
        val bare = adapter.fromJson("{$files}")!!
        assertNull(bare.cryptKeys)
        assertNull(bare.slicedAt)
    }

    @Test
    fun epubPackageParsesSpinesAndTocWithDefaults() {
        val adapter = Moshi.Builder().add(OffsetDateTimeAdapter()).build().adapter(EpubPackageResponse::class.java)
        // The spine gives no mimetype or rendition layout and the body gives no sliced_at, so
        // these come from the model's defaults; childrens and total_pages are the server keys
        // behind toc.children and pages.
        val p = adapter.fromJson("""{"crypt_key":"k","crypt_iv":"iv","total_pages":210,
            "spines":[{"spine_id":"s1","spine_href":"ch1.xhtml","spine_url":"https://cdn/s1","spine_size":1024,
              "spine_viewport_width":0,"spine_viewport_height":0,"spine_opf_root":"OEBPS",
              "spine_roi":[{"height":10,"width":20,"x":1,"y":2}],"spine_start_percent":0.0,"spine_stop_percent":0.5,
              "spine_linear":true,"spine_smil":[{"text_src":"ch1.xhtml#p1","audio_src":"a.mp3","clip_end":900}]}],
            "toc":{"name":"Book","childrens":[{"name":"Chapter 1","src":"ch1.xhtml","idref":"s1"}]}}""")!!
        val spine = p.spines[0]
        assertEquals("application/xhtml+xml", spine.spineMimetype)
        assertEquals("reflowable", spine.spineRenditionLayout)
        // A delta of 0.0 demands the exact Double value.
        assertEquals(0.5, spine.spineStopPercent, 0.0)
        assertEquals(20, spine.spineRoi!![0].width)
        assertEquals(900, spine.spineSmil!![0].clipEnd)
        assertEquals("ch1.xhtml", p.toc!!.children!![0].src)
        assertEquals(210, p.pages)
        assertNull(p.slicedAt)
        // The defaulted values must also survive being written and read again.
        assertEquals(p, adapter.fromJson(adapter.toJson(p)))
    }

    @Test
    fun activationEmailRequestDefaultsItsSourceAndEvent() {
        // Only the payload is sent in, so source and eventName must be filled by defaults.
        val body = moshi.adapter(SendEmailVisitorBody::class.java)
            .fromJson("""{"payload":{"customer_id":"c"}}""")!!
        assertEquals("app", body.source)
        assertEquals("activation_email_request", body.eventName)
        assertEquals("c", body.payload.customerId)
    }

    @Test
    fun libraryListsReadWithTheirDefaults() {
        // created_date is an ISO text instant, read by InstantStringAdapter; book_count and
        // cover_images are absent, and the three trailing nulls must be accepted.
        val lists = Moshi.Builder().add(InstantStringAdapter()).build().adapter(LibraryListsResponse::class.java).fromJson(
            """{"product_lists":[{"id":"l1","name":"Wish","offline_available":false,"editable":true,"deletable":true,
            "is_content_frozen":false,"type":"custom","created_date":"2024-05-01T10:00:00Z","latest_edition_date":null,
            "series_entry":null,"filters":null}]}""")!!.libraryLists
        // These are the defaults for the absent keys: zero books and an empty cover list.
        assertEquals(0, lists[0].bookCount)
        assertEquals(emptyList<String>(), lists[0].coverImages)
        assertEquals(java.time.Instant.parse("2024-05-01T10:00:00Z"), lists[0].createdDate)
    }
}
