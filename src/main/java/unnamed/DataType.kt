package unnamed

/** The kinds of stored data whose freshness SwitchingProvider's tracked stores follow. */
enum class DataType {
    Markets,
    Categories,
}
