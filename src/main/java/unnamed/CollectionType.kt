package unnamed

/** Kind of collection a tracked cover tap came from. */
enum class CollectionType {
    BRAND,
    CHARACTER,
    THEME,
}
