package unnamed

// The callback types ActionDispatcher casts its targets to (kinds 6, 12, 13, 19, 21).

/** Takes a text: a search query, a typed value (kinds 6, 12, 13). */
typealias TextConsumer = (String) -> Unit
typealias TextHandler = TextConsumer

/** Opens a web page: url and the title it is shown under (kind 21, "Settings - Help and contact"). */
typealias PageOpener = (String, String) -> Unit

/** Closes the sort-and-filter sheet after the filters are applied (kind 19). */
typealias CloseCallback = () -> Unit
