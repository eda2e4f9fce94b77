/*
 * Converts between ProfileStateResponse and a JSON object holding profile_state and re_onboard,
 * using a String adapter and a primitive boolean adapter. Reading accepts the keys in any order
 * and keeps each value in a nullable local until the object closes, then builds the response.
 * Writing emits both keys in a fixed order.
 */
package com.mirarel.nextory.network.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProfileStateResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProfileStateResponse>() {
    /**
     * selectName returns 0 for profile_state, 1 for re_onboard, and -1 for any other name, which
     * is then skipped along with its value.
     */
    private val options = JsonReader.Options.of("profile_state", "re_onboard")

    private val profileStateAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "profileState")

    private val reOnboardAdapter: JsonAdapter<Boolean> = moshi.adapter(java.lang.Boolean.TYPE, emptySet(), "reOnboard")

    override fun fromJson(reader: JsonReader): ProfileStateResponse {
        reader.beginObject()
        var profileState: String? = null
        var reOnboard: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null throws at once, and a repeated key overwrites the earlier
                // value.
                0 -> profileState = profileStateAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("profileState", "profile_state", reader)
                1 -> reOnboard = reOnboardAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("reOnboard", "re_onboard", reader)
            }
        }
        reader.endObject()
        // A key that never appeared throws here, after endObject, so both fields are required.
        return ProfileStateResponse(
            profileState = profileState ?: throw Util.missingProperty("profileState", "profile_state", reader),
            reOnboard = reOnboard ?: throw Util.missingProperty("reOnboard", "re_onboard", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ProfileStateResponse?) {
        // A null response throws instead of being written as JSON null.
        val contentNullable = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("profile_state")
        profileStateAdapter.toJson(writer, contentNullable.profileState)
        writer.name("re_onboard")
        reOnboardAdapter.toJson(writer, contentNullable.reOnboard)
        writer.endObject()
    }

    /**
     * The buildString capacity of 42 equals the length of the label.
     */
    override fun toString(): String = buildString(42) { append("GeneratedJsonAdapter(ProfileStateResponse)") }
}
