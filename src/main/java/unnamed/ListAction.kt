package unnamed

/**
 * What a custom list operation does with a product; value is the name sent to the server.
 */
enum class ListAction(val value: String) {
    ADD("add"),
    REMOVE("remove"),
}
