/*
 * Lists the kinds of home-screen entry a JSON response can carry. Each constant maps one Moshi
 * wire name through its Json annotation and keeps that same name in jsonName. UNKNOWN has no
 * annotation and an empty jsonName.
 */
package unnamed;




import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;
import com.squareup.moshi.Json;
public enum HomeEntryResponseType {
    @Json(name = "selection")
SELECTION_ENTRY_RESPONSE("selection"),
    @Json(name = "product")
    PRODUCT_ENTRY_RESPONSE("product"),
    @Json(name = "series")
    SERIES_ENTRY_RESPONSE("series"),
    @Json(name = "category")
    CATEGORY_ENTRY_RESPONSE("category"),
    @Json(name = "popular")
    POPULAR_ENTRY_RESPONSE("popular"),
    @Json(name = "category_home")
    CATEGORIES_HOME_ENTRY_RESPONSE("category_home"),
    @Json(name = "promotional")
    PROMOTIONAL_HOME_ENTRY_RESPONSE("promotional"),
    @Json(name = "top_picks")
    TOP_PICKS_HOME_ENTRY_RESPONSE("top_picks"),
    @Json(name = "top_picks_kids")
    TOP_PICKS_KIDS_HOME_ENTRY_RESPONSE("top_picks_kids"),
    @Json(name = "promotional_carousel")
    PROMOTIONAL_CAROUSEL_HOME_ENTRY_RESPONSE("promotional_carousel"),
    /**
     * The wire name brand_collection maps to the CHARACTERS constant and theme_collection maps to
     * THEMES; the annotation, not the constant name, is what the JSON must match.
     */
    @Json(name = "brand_collection")
    CHARACTERS_HOME_ENTRY_RESPONSE("brand_collection"),
    @Json(name = "theme_collection")
    THEMES_HOME_ENTRY_RESPONSE("theme_collection"),
    UNKNOWN("");
    private final String jsonName;

    /**
     * Built once from values(), so getEntries returns the same list in declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());


    HomeEntryResponseType(String jsonName) {
        this.jsonName = jsonName;
    }
public static EnumEntries getEntries() {
    return $ENTRIES;
}
    public final String getJsonName() {
        return this.jsonName;
    }
}
