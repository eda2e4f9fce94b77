/*
 * Checks two pieces of audio state: the stored preferences message parses and re-serializes its
 * two id fields, and media ids join their numeric parts with slashes and split them back, with the
 * third part optional.
 */
package com.mirarel.nextory.audio.common

import com.mirarel.nextory.audio.common.preferences.AudioPreferences
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The ids the audio player keeps: the stored last-played book and the media ids it hands around. */
class AudioStateTest {
    @Test
    fun storedPreferencesReadAndWriteTheirProtobufFields() {
        // field 1 (recent book id) = 300, field 2 (recent format id) = 7
        val bytes = byteArrayOf(0x08, 0xAC.toByte(), 0x02, 0x10, 0x07)
        val prefs = AudioPreferences.parseFrom(bytes)
        assertEquals(300L, prefs.recentBookId)
        assertEquals(7L, prefs.recentFormatId)
        assertTrue(prefs.hasRecentFormatId())
        // The round trip compares bytes exactly, so the fields must encode back in the same order
        // and form.
        assertArrayEquals(bytes, prefs.toByteArray())
        // A message that holds only field 2 reports no recent book id, so the presence of a field
        // is tracked apart from its value.
        assertFalse(AudioPreferences.parseFrom(byteArrayOf(0x10, 0x07)).hasRecentBookId())
    }

    @Test
    fun mediaIdsJoinAndSplitTheirParts() {
        val id = MediaId.buildMediaIdFromThree(12, 34, 5)
        assertEquals("12/34/5", id)
        assertEquals(12L, MediaId.parseFirstPart(id))
        assertEquals(34L, MediaId.parseSecondPart(id))
        assertEquals(5L, MediaId.parseThirdPartOrNull(id))
        // A two-part id has no third part, so it parses to null instead of failing.
        assertNull(MediaId.parseThirdPartOrNull(MediaId.buildMediaId(12, 34)))
    }
}
