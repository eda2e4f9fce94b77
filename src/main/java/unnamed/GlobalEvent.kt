package unnamed

/** An app-wide event on the shared global event flow (session errors, deep links, refresh and upgrade signals). */
interface GlobalEvent
