/*
 * Converts UsageBlockRequest to and from a JSON object with twelve snake_case keys. Delegate
 * adapters are shared by type rather than created per property: one primitive double adapter
 * serves both percentages, one boxed Double adapter serves all five nullable numbers, and one
 * primitive long adapter serves both times. Separate adapters handle the format, source and mode
 * types. fromJson collects each value into a nullable local and then calls the constructor
 * directly. toJson writes every key in the same order as options.
 */
package com.mirarel.nextory.network.usageblocks

import com.squareup.moshi.JsonReader
import unnamed.FormatType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import unnamed.ModeType
import com.squareup.moshi.Moshi
import unnamed.SourceType

class UsageBlockRequestJsonAdapter(moshi: Moshi) : JsonAdapter<UsageBlockRequest>() {
    /**
     * A key's index in this list is its branch number in fromJson, so 0 is format_type and 11 is
     * mode, and reordering one without the other mismatches fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "format_type",
        "start_percentage",
        "end_percentage",
        "start_duration",
        "end_duration",
        "start_page",
        "end_page",
        "start_time",
        "end_time",
        "player_speed",
        "source",
        "mode"
    )
    private val formatTypeAdapter: JsonAdapter<FormatType> = moshi.adapter<FormatType>(
        FormatType::class.java,
        emptySet(),
        "formatType"
    )

    /**
     * Primitive double adapter shared by start_percentage and end_percentage, both of which are
     * non-null.
     */
    private val startPercentageAdapter: JsonAdapter<Double> =
        moshi.adapter<Double>(
            Double::class.javaPrimitiveType!!,
            emptySet(),
            "startPercentage"
        )

    /**
     * Uses the boxed Double type so a JSON null is accepted and returns null, and it serves
     * start_duration, end_duration, start_page, end_page and player_speed.
     */
    private val startDurationAdapter: JsonAdapter<Double?> =
        moshi.adapter<Double?>(
            Double::class.javaObjectType,
            emptySet(),
            "startDuration"
        )
    private val startTimeAdapter: JsonAdapter<Long> =
        moshi.adapter<Long>(
            Long::class.javaPrimitiveType!!,
            emptySet(),
            "startTime"
        )
    private val sourceAdapter: JsonAdapter<SourceType?> =
        moshi.adapter<SourceType?>(
            SourceType::class.java,
            emptySet(),
            "source"
        )

    /**
     * source and mode are nullable, so a JSON null yields null rather than an error.
     */
    private val modeAdapter: JsonAdapter<ModeType?> =
        moshi.adapter<ModeType?>(
            ModeType::class.java,
            emptySet(),
            "mode"
        )

    /**
     * Every local starts as null, so after the loop a null required value means its key never
     * appeared.
     */
    override fun fromJson(reader: JsonReader): UsageBlockRequest {
        reader.beginObject()
        var _formatType: FormatType? = null
        var _startPercentage: Double? = null
        var _endPercentage: Double? = null
        var _startDuration: Double? = null
        var _endDuration: Double? = null
        var _startPage: Double? = null
        var _endPage: Double? = null
        var _startTime: Long? = null
        var _endTime: Long? = null
        var _playerSpeed: Double? = null
        var _source: SourceType? = null
        var _mode: ModeType? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    _formatType = formatTypeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("formatType", "format_type", reader)
                }

                1 -> {
                    _startPercentage = startPercentageAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "startPercentage", "start_percentage", reader
                        )
                }

                2 -> {
                    // end_percentage reuses the start percentage adapter, but the error still
                    // names endPercentage.
                    _endPercentage = startPercentageAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "endPercentage",
                            "end_percentage", reader
                        )
                }

                // Nullable fields take no null check: an explicit JSON null and a missing key both
                // leave the value null.
                3 -> _startDuration = startDurationAdapter.fromJson(reader)
                4 -> _endDuration = startDurationAdapter.fromJson(reader)
                5 -> _startPage = startDurationAdapter.fromJson(reader)
                6 -> _endPage = startDurationAdapter.fromJson(reader)
                7 -> {
                    // Times must be present and non-null. For example, "start_time": null fails
                    // here with unexpectedNull naming both startTime and start_time.
                    _startTime = startTimeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("startTime", "start_time", reader)
                }

                8 -> {
                    _endTime = startTimeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("endTime", "end_time", reader)
                }

                9 -> _playerSpeed = startDurationAdapter.fromJson(reader)
                10 -> _source = sourceAdapter.fromJson(reader)
                11 -> _mode = modeAdapter.fromJson(reader)
                -1 -> {
                    // Unrecognized keys are skipped, and a repeated known key overwrites the
                    // earlier value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Five properties are required: format type, both percentages and both times. A missing
        // one throws missingProperty, and arguments are checked in order, so the first absent one
        // is reported.
        return UsageBlockRequest(
            formatType = _formatType
                ?: throw Util.missingProperty("formatType", "format_type", reader),
            startPercentage = _startPercentage
                ?: throw Util.missingProperty("startPercentage", "start_percentage", reader),
            endPercentage = _endPercentage
                ?: throw Util.missingProperty("endPercentage", "end_percentage", reader),
            startDuration = _startDuration,
            endDuration = _endDuration,
            startPage = _startPage,
            endPage = _endPage,
            startTime = _startTime
                ?: throw Util.missingProperty("startTime", "start_time", reader),
            endTime = _endTime
                ?: throw Util.missingProperty("endTime", "end_time", reader),
            playerSpeed = _playerSpeed,
            source = _source,
            mode = _mode
        )
    }

    override fun toJson(writer: JsonWriter, value_: UsageBlockRequest?) {
        // Null input is refused. Every key is written, nulls included, so whether null values
        // appear in the output depends on the writer's serializeNulls setting.
        requireNotNull(value_) {
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        }
        writer.beginObject()
        writer.name("format_type")
        formatTypeAdapter.toJson(writer, value_.formatType)
        writer.name("start_percentage")
        startPercentageAdapter.toJson(writer, value_.startPercentage)
        writer.name("end_percentage")
        startPercentageAdapter.toJson(writer, value_.endPercentage)
        writer.name("start_duration")
        startDurationAdapter.toJson(writer, value_.startDuration)
        writer.name("end_duration")
        startDurationAdapter.toJson(writer, value_.endDuration)
        writer.name("start_page")
        startDurationAdapter.toJson(writer, value_.startPage)
        writer.name("end_page")
        startDurationAdapter.toJson(writer, value_.endPage)
        writer.name("start_time")
        startTimeAdapter.toJson(writer, value_.startTime)
        writer.name("end_time")
        startTimeAdapter.toJson(writer, value_.endTime)
        writer.name("player_speed")
        startDurationAdapter.toJson(writer, value_.playerSpeed)
        writer.name("source")
        sourceAdapter.toJson(writer, value_.source)
        writer.name("mode")
        modeAdapter.toJson(writer, value_.mode)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(UsageBlockRequest)"
}
