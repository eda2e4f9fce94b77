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
	 * @param category Logger name, used as the Logcat tag
	 * @param message The message to log
	 */
	fun log(level: LogLevelEnum, category: String, message: String) {
		var output: String = message

		// The check ignores surrounding whitespace, but the original message, whitespace included,
		// is what gets parsed and logged when parsing fails.
		val messageStartsWithJsonObject = output.trim().startsWith("{")
		val messageStartsWithJsonArray = output.trim().startsWith("[")

		if (messageStartsWithJsonObject || messageStartsWithJsonArray) output = prettyPrintJson(output)

		// Any level not matched below is dropped without logging.
		when (level) {
			LogLevelEnum.VERBOSE -> {
				Log.v(category, output)
			}
			LogLevelEnum.DEBUG -> {
				Log.d(category, output)
			}
			LogLevelEnum.INFO -> {
				Log.i(category, output)
			}
			LogLevelEnum.WARNING -> {
				Log.w(category, output)
			}
			LogLevelEnum.ERROR -> {
				Log.e(category, output)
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
	 * @param category Logger
	 * @param message The message to log
	 */
	fun log(level: LogLevelEnum, category: LoggerEnum, message: String) {
		// The Logcat tag is the LoggerEnum value, so LoggerEnum.networking logs under
		// "NETWORKING".
		log(level, category.toString(), message)
	}



	/**
	 * Log a message on debug level
	 *
	 * @param category Logger
	 * @param message The message to log
	 */
	fun log(category: LoggerEnum, message: String) {
		log(LogLevelEnum.DEBUG, category, message)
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
