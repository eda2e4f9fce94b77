/*
 * Maps five two-letter country codes to one of two codes, built once as a read-only Kotlin map.
 */
package unnamed;

import kotlin.collections.MapsKt;
import kotlin.Pair;

public abstract class CountryRegionTable {
    public static final Object COUNTRY_REGIONS;

    static {
        Object map = MapsKt.mapOf(new Pair("be", "fr"), new Pair("fr", "fr"), new Pair("nl", "fr"), new Pair("ch", "de"), new Pair("at", "de"));
        COUNTRY_REGIONS = map;
    }
}
