/*
 * Converts AiLibrarianFeedbackBody to and from a JSON object keyed by the snake_case names below.
 * Reading walks the object once and uses the options table to map each key to a branch index.
 * Values are kept in local nullables, and the object is built only after endObject, throwing if
 * any key was absent. Writing emits the seven keys in a fixed order through two shared typed
 * adapters. The options, longAdapter and stringAdapter fields are set once in the constructor and
 * used by both methods.
 */
package com.mirarel.nextory.network.ailibrarian

import unnamed.AdapterNames
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * ```kotlin
 * // JSON adapter for AiLibrarianFeedbackBody. 7 fields.
 * // JSON keys: profile_id -> profileId (Long), session_id -> sessionId (String),
 * // agent_engine_id -> agentId (String), question_1..question_2_answer -> 4 Strings.
 * ```
 */
class AiLibrarianFeedbackBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AiLibrarianFeedbackBody>() {
  public override fun toString(): String =
      AdapterNames.build(45, "GeneratedJsonAdapter(AiLibrarianFeedbackBody)")

  /** fromJson(): reads 7 JSON fields, matching each name via reader.selectName. */
  public override fun fromJson(reader: JsonReader): AiLibrarianFeedbackBody {
    // Each local stays null until its key is seen; a repeated key overwrites the earlier value, so
    // the last one wins.
    var profileId: Long? = null
    var sessionId: String? = null
    var agentId: String? = null
    var q1: String? = null
    var a1: String? = null
    var q2: String? = null
    var a2: String? = null
    reader.beginObject()
    while(reader.hasNext()) {
      // selectName returns the key's position in options, so branches 0 to 6 must follow that
      // list's order; reordering one without the other would put values into the wrong fields.
      when (reader.selectName(this.options)) {
        0 -> {
          // A JSON null that the adapter hands back as null fails here at once with
          // unexpectedNull, which names both the Kotlin and the JSON name.
          profileId = this.longAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("profileId", "profile_id", reader)
        }
        1 -> {
          sessionId = this.stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("sessionId", "session_id", reader)
        }
        2 -> {
          agentId = this.stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("agentId", "agent_engine_id", reader)
        }
        3 -> {
          q1 = this.stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("questionOne", "question_1", reader)
        }
        4 -> {
          a1 = this.stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("answerOne", "question_1_answer", reader)
        }
        5 -> {
          q2 = this.stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("questionTwo", "question_2", reader)
        }
        6 -> {
          a2 = this.stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("answerTwo", "question_2_answer", reader)
        }
        -1 -> {
          // An unknown key yields -1 without being consumed, so the name is skipped first and then
          // its whole value, nested or not; e.g. {"extra":[1,2]} is ignored.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Checking presence only after the loop makes key order irrelevant; e.g. an object with every
    // key but agent_engine_id fails here with missingProperty for agentId.
    return AiLibrarianFeedbackBody(
      profileId = profileId ?: throw Util.missingProperty("profileId", "profile_id", reader),
      sessionId = sessionId ?: throw Util.missingProperty("sessionId", "session_id", reader),
      agentId = agentId ?: throw Util.missingProperty("agentId", "agent_engine_id", reader),
      questionOne = q1 ?: throw Util.missingProperty("questionOne", "question_1", reader),
      answerOne = a1 ?: throw Util.missingProperty("answerOne", "question_1_answer", reader),
      questionTwo = q2 ?: throw Util.missingProperty("questionTwo", "question_2", reader),
      answerTwo = a2 ?: throw Util.missingProperty("answerTwo", "question_2_answer", reader)
    )
  }

  /** toJson(): writes all 7 JSON name/value pairs in declaration order. */
  public override fun toJson(writer: JsonWriter, `value`: AiLibrarianFeedbackBody?): Unit {
    if (`value` == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("profile_id")
    this.longAdapter.toJson(writer, `value`.profileId)
    writer.name("session_id")
    this.stringAdapter.toJson(writer, `value`.sessionId)
    writer.name("agent_engine_id")
    this.stringAdapter.toJson(writer, `value`.agentId)
    writer.name("question_1")
    this.stringAdapter.toJson(writer, `value`.questionOne)
    writer.name("question_1_answer")
    this.stringAdapter.toJson(writer, `value`.answerOne)
    writer.name("question_2")
    this.stringAdapter.toJson(writer, `value`.questionTwo)
    writer.name("question_2_answer")
    this.stringAdapter.toJson(writer, `value`.answerTwo)
    writer.endObject()
  }

  /** Field-name codes for selectName: 0=profile_id,1=session_id,...,6=question_2_answer. */
  private val options: JsonReader.Options = JsonReader.Options.of("profile_id", "session_id",
      "agent_engine_id", "question_1", "question_1_answer", "question_2", "question_2_answer")

  /** Typed adapters for the 7 fields: profileId=Long, six Strings. */
  private val longAdapter: JsonAdapter<Long> =
      moshi.adapter<Long>(Long::class.javaPrimitiveType!!, emptySet(), "profileId")

  /**
   * One String adapter instance serves all six String fields, so its lookup happens once per
   * adapter.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter<String>(String::class.java, emptySet(), "sessionId")
}
