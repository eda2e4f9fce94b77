/*
 * Parses the JSON that the reader's page script sends, using Moshi adapters for the position
 * models, and checks which fields are required. Location carries a start and an end position plus
 * an optional atStart flag. EventMessage and Font show how absent or extra keys are read.
 */
package com.mirarel.nextory.epub.core.model

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

/** The messages the reader's page script posts, read through the models' generated adapters. */
class ReaderEventJsonTest {
    /**
     * No reflection factory is added, so each adapter comes from the models' generated code.
     */
    private val moshi = Moshi.Builder().build()

    /**
     * The start and end positions differ only in cfi, displayed page, location and percentage,
     * which lets the tests below strip one field or set it to null.
     */
    private val location = """{"start":{"index":2,"href":"ch2.xhtml","cfi":"epubcfi(/6/4!/4/2/1:0)",
        "displayed":{"page":1,"total":10},"location":15,"percentage":0.12},
        "end":{"index":2,"href":"ch2.xhtml","cfi":"epubcfi(/6/4!/4/8/1:20)",
        "displayed":{"page":2,"total":10},"location":16,"percentage":0.13},"atStart":false}"""

    @Test
    fun locationEventParsesAndWritesBack() {
        val adapter = moshi.adapter(Location::class.java)
        val l = adapter.fromJson(location)!!
        assertEquals("epubcfi(/6/4!/4/8/1:20)", l.end.cfi)
        assertEquals(Displayed(2, 10), l.end.displayed)
        assertEquals(15, l.start.location)
        // The 0.13 in the JSON is read into a Float field.
        assertEquals(0.13f, l.end.percentage)
        assertEquals(false, l.atStart)
        // Writing the value out and reading it again gives an equal value, so no field is lost on
        // the way out.
        assertEquals(l, adapter.fromJson(adapter.toJson(l)))
    }

    @Test
    fun requiredPositionFieldsAreEnforced() {
        val adapter = moshi.adapter(Location::class.java)
        // Only the end position has "location":16, so just that required field goes missing.
        assertThrows(JsonDataException::class.java) { adapter.fromJson(location.replace("\"location\":16,", "")) }
        // replace swaps both hrefs for null, and a null href is rejected just like a missing one.
        assertThrows(JsonDataException::class.java) { adapter.fromJson(location.replace("\"ch2.xhtml\"", "null")) }
        // atStart may be absent, and then it reads as null.
        assertNull(adapter.fromJson(location.replace(",\"atStart\":false", ""))!!.atStart)
    }

    @Test
    fun eventMessageAndFontOptionalFields() {
        val e = moshi.adapter(EventMessage::class.java).fromJson("""{"type":"relocated","data":"{}"}""")!!
        assertEquals(EventMessage("relocated", "{}", null), e)
        val fonts = moshi.adapter(Font::class.java)
        assertEquals(Font("Serif", "serif"), fonts.fromJson("""{"displayName":"Serif","fontFamily":"serif"}"""))
        // The "file" key leaves no trace: the result equals a Font built with only the url set.
        assertEquals(Font("Sans", "sans", url = "https://f/s.ttf"),
            fonts.fromJson("""{"displayName":"Sans","fontFamily":"sans","file":"x","url":"https://f/s.ttf"}"""))
    }
}
