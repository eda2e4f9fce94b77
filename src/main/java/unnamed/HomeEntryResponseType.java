package unnamed;

/**
 * Each constant maps to its JSON name; UNKNOWN has an empty name and no annotation, so it is never
 * matched by name and serves as the fallback.
 */
public enum HomeEntryResponseType {
    @JsonName(name = "selection")
SELECTION_ENTRY_RESPONSE("selection"),
    @JsonName(name = "product")
    PRODUCT_ENTRY_RESPONSE("product"),
    @JsonName(name = "series")
    SERIES_ENTRY_RESPONSE("series"),
    @JsonName(name = "category")
    CATEGORY_ENTRY_RESPONSE("category"),
    @JsonName(name = "popular")
    POPULAR_ENTRY_RESPONSE("popular"),
    @JsonName(name = "category_home")
    CATEGORIES_HOME_ENTRY_RESPONSE("category_home"),
    @JsonName(name = "promotional")
    PROMOTIONAL_HOME_ENTRY_RESPONSE("promotional"),
    @JsonName(name = "top_picks")
    TOP_PICKS_HOME_ENTRY_RESPONSE("top_picks"),
    @JsonName(name = "top_picks_kids")
    TOP_PICKS_KIDS_HOME_ENTRY_RESPONSE("top_picks_kids"),
    @JsonName(name = "promotional_carousel")
    PROMOTIONAL_CAROUSEL_HOME_ENTRY_RESPONSE("promotional_carousel"),
    @JsonName(name = "brand_collection")
    CHARACTERS_HOME_ENTRY_RESPONSE("brand_collection"),
    @JsonName(name = "theme_collection")
    THEMES_HOME_ENTRY_RESPONSE("theme_collection"),
    UNKNOWN("");
    private final String jsonName;

    /**
     * Built once from values(), in declaration order.
     */
    private static final ListHolder $ENTRIES = CommonUtils.enumEntries(values());


    HomeEntryResponseType(String jsonName) {
        this.jsonName = jsonName;
    }
public static ListHolder getEntries() {
    return $ENTRIES;
}
    public final String getJsonName() {
        return this.jsonName;
    }
}
