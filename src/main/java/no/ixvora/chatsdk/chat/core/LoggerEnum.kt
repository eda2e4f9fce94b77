/*
 * Wraps a string name as a logger category, with fixed instances kept in the companion object.
 */
package no.ixvora.chatsdk.chat.core

class LoggerEnum(val value: String) {

	companion object {
		val all: LoggerEnum = LoggerEnum("ALL")
		val viewCycle: LoggerEnum = LoggerEnum("VIEW_CYCLE")
		val networking: LoggerEnum = LoggerEnum("NETWORKING")
		val statistics: LoggerEnum = LoggerEnum("STATISTICS")
		val system: LoggerEnum = LoggerEnum("SYSTEM")
		val misc: LoggerEnum = LoggerEnum("MISC") //for messages without specific logger
	}

	/**
	 * Returns the raw value, which Logger passes on as the Logcat tag.
	 */
	override fun toString(): String {
		return value
	}
}
