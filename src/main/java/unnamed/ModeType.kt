package unnamed

/**
 * The network a usage block was read or listened over, as sent to the server.
 */
enum class ModeType {
    WIFI,
    CELLULAR,
    OFFLINE,
}
