/*
 * Maps ProfilesResponse to and from a JSON object with four required keys. The profile list, the
 * two integers and the color list are passed to Moshi adapters that are obtained once in the
 * constructor. fromJson accepts keys in any order, skips unknown ones and keeps the last value of
 * a repeated key, then checks that every field was seen before it builds the response. toJson
 * writes profiles, max_profiles, max_login_count and colors in that order.
 */
package com.mirarel.nextory.network.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ProfilesResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProfilesResponse>() {
    private val options = JsonReader.Options.of("profiles", "max_profiles", "max_login_count", "colors")
    /**
     * Types.newParameterizedType builds the List<ProfileResponse> type, so Moshi can find an
     * adapter for the list and its elements.
     */
    private val profilesAdapter: JsonAdapter<List<ProfileResponse>> = moshi.adapter(Types.newParameterizedType(List::class.java, ProfileResponse::class.java), emptySet(), "profiles")
    /**
     * This one Int adapter serves both max_profiles and max_login_count, since both are plain
     * integers.
     */
    private val maxProfilesAdapter: JsonAdapter<Int> = moshi.adapter(Integer.TYPE, emptySet(), "maxProfiles")
    private val colorsAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),"colors")

    override fun toString(): String = buildString(38) { append("GeneratedJsonAdapter(ProfilesResponse)") }

    override fun fromJson(reader: JsonReader): ProfilesResponse {
        reader.beginObject()
        var profiles: List<ProfileResponse>? = null
        var maxProfiles: Int? = null
        var maxLoginCount: Int? = null
        var colors: List<String>? = null

        while (reader.hasNext()) {
            // The indexes follow the order of the options: 0 is profiles, 1 is max_profiles, 2 is
            // max_login_count and 3 is colors. Any other name gives -1 and is skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> profiles = profilesAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("profiles", "profiles", reader)
                1 -> maxProfiles = maxProfilesAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("maxProfiles", "max_profiles", reader)
                2 -> maxLoginCount = maxProfilesAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("maxLoginCount", "max_login_count", reader)
                3 -> colors = colorsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("colors", "colors", reader)
            }
        }

        reader.endObject()
        // For example, a body that lacks colors gets through the loop but throws a
        // missing-property error here naming colors and its JSON key.
        return ProfilesResponse(
            profiles = profiles ?: throw Util.missingProperty("profiles", "profiles", reader),
            maxProfiles = maxProfiles ?: throw Util.missingProperty("maxProfiles", "max_profiles", reader),
            maxLoginCount = maxLoginCount ?: throw Util.missingProperty("maxLoginCount", "max_login_count", reader),
            colors = colors ?: throw Util.missingProperty("colors", "colors", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ProfilesResponse?) {
        val contentNonNull = (value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values."))
        writer.beginObject()
        writer.name("profiles")
        profilesAdapter.toJson(writer, contentNonNull.profiles)
        writer.name("max_profiles")
        maxProfilesAdapter.toJson(writer, contentNonNull.maxProfiles)
        writer.name("max_login_count")
        // The same Int adapter that wrote max_profiles writes max_login_count.
        maxProfilesAdapter.toJson(writer, contentNonNull.maxLoginCount)
        writer.name("colors")
        colorsAdapter.toJson(writer, contentNonNull.colors)
        writer.endObject()
    }
}
