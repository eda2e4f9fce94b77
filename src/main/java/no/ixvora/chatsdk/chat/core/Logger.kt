package no.ixvora.chatsdk.chat.core

import android.util.Log
import org.json.JSONArray
import org.json.JSONObject

object Logger {

	/**
	 * Loggers available in the app
	 */
	private val loggers: MutableMap<LoggerEnum, org.slf4j.Logger> = mutableMapOf()

	/**
	 * Logs the message to Logcat with the given log level. Messages that look like JSON
	 * are pretty printed first.
	 *
	 * @param level Log level
	 * @param tag Logger name, used as the Logcat tag
	 * @param message The message to log
	 */
	fun log(level: LogLevelEnum, tag: String, message: String) {
		var output: String = message

		// The check ignores surrounding whitespace, but the original message, whitespace included,
		// is what gets parsed and logged when parsing fails.
		val messageStartsWithJsonObject = output.trim().startsWith("{")
		val messageStartsWithJsonArray = output.trim().startsWith("[")

		if (messageStartsWithJsonObject || messageStartsWithJsonArray) output = prettyPrintJson(output)

		// Any level not matched below is dropped without logging.
		when (level) {
			LogLevelEnum.VERBOSE -> {
				Log.v(tag, output)
			}
			LogLevelEnum.DEBUG -> {
				Log.d(tag, output)
			}
			LogLevelEnum.INFO -> {
				Log.i(tag, output)
			}
			LogLevelEnum.WARNING -> {
				Log.w(tag, output)
			}
			LogLevelEnum.ERROR -> {
				Log.e(tag, output)
			}
			else -> {
			}
		}

	}

	/**
	 * Tries an object, then an array, with a four-space indent; text that parses as neither is
	 * returned unchanged, so malformed JSON never throws here.
	 */
	fun prettyPrintJson(json: String): String {
		return try {
			JSONObject(json).toString(4)
		} catch (e: Exception) {
			try {
				JSONArray(json).toString(4)
			} catch (e2: Exception) {
				json
			}
		}
	}

	/**
	 * Log a message through our logger
	 *
	 * @param level Log level
	 * @param tag Logger
	 * @param message The message to log
	 */
	fun log(level: LogLevelEnum, tag: LoggerEnum, message: String) {
		// The Logcat tag is the LoggerEnum value, so LoggerEnum.networking logs under
		// "NETWORKING".
		log(level, tag.toString(), message)
	}



	/**
	 * Log a message on debug level
	 *
	 * @param tag Logger
	 * @param message The message to log
	 */
	fun log(tag: LoggerEnum, message: String) {
		log(LogLevelEnum.DEBUG, tag, message)
	}

	/**
	 * Log a message on debug level through the LoggerEnum misc type
	 *
	 * @param message The message to log
	 */
	fun log(message: String) {
		log(LogLevelEnum.DEBUG, LoggerEnum.misc, message)
	}

}
