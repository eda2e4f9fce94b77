/*
 * Reads and writes ProfileAnswerBody as a JSON object of three required string fields. One String
 * adapter serves every field. fromJson gathers values by option index in any key order and builds
 * the object only after endObject. toJson writes question, answer_min and answer_max in that fixed
 * order. answerMin and answerMax stay strings, so nothing here compares them as numbers.
 */
package com.mirarel.nextory.network.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProfileAnswerBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProfileAnswerBody>() {
    /**
     * Index 0 maps to questionLabel, 1 to answerMin and 2 to answerMax. Note that the JSON key
     * question differs from the property name.
     */
    private val options =
        JsonReader.Options.of(
            "question",
            "answer_min",
            "answer_max",
        )

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "questionLabel")

    override fun fromJson(reader: JsonReader): ProfileAnswerBody {
        var questionLabel: String? = null
        var answerMin: String? = null
        var answerMax: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val q0 = stringAdapter.fromJson(reader)
                    // Unlike a missing key, an explicit null fails here with unexpectedNull, which
                    // names both the property and the JSON key.
                    if (q0 == null) {
                        throw Util.unexpectedNull("questionLabel", "question", reader)
                    }
                    questionLabel = q0
                }

                1 -> {
                    val a0 = stringAdapter.fromJson(reader)
                    if (a0 == null) {
                        throw Util.unexpectedNull("answerMin", "answer_min", reader)
                    }
                    answerMin = a0
                }

                2 -> {
                    val b0 = stringAdapter.fromJson(reader)
                    if (b0 == null) {
                        throw Util.unexpectedNull("answerMax", "answer_max", reader)
                    }
                    answerMax = b0
                }

                -1 -> {
                    // Skipping leaves the reader on the next name, so unknown keys cannot throw
                    // later fields out of step.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Fields are checked in declaration order. Example: {"answer_min":"1","answer_max":"5"}
        // throws missingProperty for question.
        return ProfileAnswerBody(
            questionLabel = questionLabel
                ?: throw Util.missingProperty("questionLabel", "question", reader),
            answerMin = answerMin
                ?: throw Util.missingProperty("answerMin", "answer_min", reader),
            answerMax = answerMax
                ?: throw Util.missingProperty("answerMax", "answer_max", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: ProfileAnswerBody?) {
        // Null input is refused; callers with nullable values wrap this adapter in nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("question")
        stringAdapter.toJson(writer, value.questionLabel)
        writer.name("answer_min")
        stringAdapter.toJson(writer, value.answerMin)
        writer.name("answer_max")
        stringAdapter.toJson(writer, value.answerMax)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ProfileAnswerBody)"
}
