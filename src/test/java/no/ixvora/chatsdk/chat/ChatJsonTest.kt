/*
 * Checks that the chat module's shared Gson reads the form, connect, settings and updated-context
 * payloads into its entities, and that the settings mappers add defaults for keys the server
 * leaves out. A single form fixture serves two tests: one reads it whole, and the other removes
 * one required key at a time and expects a JsonParseException. The remaining tests each parse an
 * inline payload and compare it against an expected value or the mapped result.
 */
package no.ixvora.chatsdk.chat

import com.google.gson.JsonParseException
import no.ixvora.chatsdk.chat.domain.mapper.toLanguages
import no.ixvora.chatsdk.chat.domain.mapper.toSettings
import no.ixvora.chatsdk.chat.domain.mapper.toStyle
import no.ixvora.chatsdk.chat.sdk.data.core.gson
import no.ixvora.chatsdk.chat.sdk.data.entity.BotModel
import no.ixvora.chatsdk.chat.sdk.data.entity.Connection
import no.ixvora.chatsdk.chat.sdk.data.entity.ConnectionResponse
import no.ixvora.chatsdk.chat.sdk.data.entity.FormFieldInputType
import no.ixvora.chatsdk.chat.sdk.data.entity.FormSDK
import no.ixvora.chatsdk.chat.sdk.data.entity.attachment.request.FormState
import no.ixvora.chatsdk.chat.sdk.data.entity.settings.SettingsResponse
import no.ixvora.chatsdk.chat.sdk.data.entity.attachment.response.UpdatedContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

/** The chat module's payloads, read by its own Gson with its custom deserializers. */
class ChatJsonTest {
    /**
     * The two fields are deliberately out of order (order 2 comes before order 1). Only the first
     * field carries attributes and validators, so a single fixture covers both present and absent
     * values.
     */
    private val form = """{"id":"f1","created_at":"2024-01-01T10:00:00.000Z","updated_at":"2024-01-02T10:00:00.000Z",
        "submit_dialogue_id":"s1","cancel_dialogue_id":"c1","language_code":"en","submission_id":"sub1",
        "texts":{"title":"Contact","submit_button_text":"Send","cancel_button_text":"Cancel","cancel_text":"ct",
          "error_text":"et","unanswered_text":"ut"},
        "fields":[{"input_type":"NUMBER","required":true,"order":2,"slug":"age","texts":{"label":"Age"},
          "attributes":{"step":1.0},"validators":[{"max_length":null,"minimum":1},{"minimum":5,"maximum":10}]},
          {"input_type":"EMAIL","required":false,"order":1,"slug":"email","texts":{"label":"Email"}}]}"""

    @Test
    fun formParsesThroughItsDeserializers() {
        val f = gson.fromJson(form, FormSDK::class.java)
        assertEquals("sub1", f.submissionId)
        assertEquals("Send", f.texts.submitButtonText)
        // The payload has no state key, so a newly read form is expected to start out ACTIVE.
        assertEquals(FormState.ACTIVE, f.state.value)
        // fields[0] is the field with order 2, so parsing keeps the array order and does not sort
        // by order.
        val age = f.fields[0]
        assertEquals(FormFieldInputType.NUMBER, age.inputType)
        assertEquals(2, age.order)
        // The first validator's minimum of 1 wins over the second validator's 5. The maximum of 10
        // comes from the second validator because the first has none. The max length stays null
        // because neither validator gives a non-null one.
        assertEquals(1, age.firstMinimum)
        assertEquals(10, age.firstMaximum)
        assertNull(age.firstMaxLength)
        val email = f.fields[1]
        assertEquals("email", email.slug)
        assertEquals(false, email.required)
        // A missing attributes or validators key gives null, not an empty value.
        assertNull(email.attributes)
        assertNull(email.validators)
    }

    @Test
    fun formMissingARequiredFieldIsRejected() {
        assertThrows(JsonParseException::class.java) {
            // Only the email field contains the exact text "order":1, so this removal strips that
            // one field's order and leaves the age field's order 2 in place.
            gson.fromJson(form.replace("\"submission_id\":\"sub1\",", ""), FormSDK::class.java)
        }
        assertThrows(JsonParseException::class.java) {
            gson.fromJson(form.replace("\"order\":1,", ""), FormSDK::class.java)
        }
    }

    @Test
    fun connectionResponseGivesTheBotAndChat() {
        val c = gson.fromJson("""{"chat_id":"c9","created":"2024-01-01T10:00:00.000Z","token":"tk","bot_name":"Helper",
            "bot_avatar":"","bot_typing_duration":800,"all_greetings_hide_input":false}""",
            ConnectionResponse::class.java).toConnection()
        // The chat id appears twice, once for the bot and once for the connection, and the empty
        // bot_avatar is expected to come through as null.
        assertEquals(Connection(BotModel("c9", "Helper", null, true), "tk", "c9"), c)
    }

    @Test
    fun settingsMapToStyleTextsAndSettingsWithDefaults() {
        val r = gson.fromJson("""{"settings":{"id":5,"name":"Bot","typing_indicator":true},
            "style":{"color_background":"#123456"},"text":{"placeholder":{"en":"Type","sv":"Skriv"}}}""",
            SettingsResponse::class.java)
        val style = r.toStyle()
        assertEquals("#123456", style.colorBackground)
        // The payload sets only the background colour, so the header colours come from the
        // mapper's defaults.
        assertEquals("#FFFFFF", style.colorHeaderText)
        assertEquals("#000000", style.colorHeaderBackground)
        // The mapped placeholder gets an empty string for each of nb and nn, which the payload
        // lacks, while the given en and sv texts are kept.
        assertEquals(mapOf("en" to "Type", "nb" to "", "nn" to "", "sv" to "Skriv"), r.toLanguages().placeholder)
        // A text key missing from the payload maps to null rather than to a map of empty strings.
        assertNull(r.toLanguages().deleteButton)
        val settings = r.toSettings()
        assertEquals(5, settings.id)
        assertEquals(true, settings.typingIndicator)
        // Settings keys missing from the payload default to false and 0.
        assertEquals(false, settings.useBubbleOutline)
        assertEquals(0, settings.typingDuration)
    }

    @Test
    fun updatedContextKeepsEveryOtherKeyAsDynamicContext() {
        val c = gson.fromJson("""{"_name":"Ann","_organization_name":"Org","plan":"gold","tier":3}""",
            UpdatedContext::class.java)
        // Every key without a leading underscore goes into the dynamic map as a string, so the
        // number 3 becomes "3".
        assertEquals(UpdatedContext("Ann", "Org", mapOf("plan" to "gold", "tier" to "3")), c)
    }
}
