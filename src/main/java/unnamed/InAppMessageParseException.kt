package unnamed

/** An in-app message whose content could not be turned into a card. */
class InAppMessageParseException(message: String, cause: Throwable) : Exception(message, cause)
