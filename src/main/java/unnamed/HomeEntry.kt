package unnamed

/**
 * One entry of the home feed as the server sends it; each home entry response type implements it.
 */
interface HomeEntry
