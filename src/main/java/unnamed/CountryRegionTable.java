package unnamed;

import kotlin.collections.MapsKt;

/**
 * Maps two-letter country codes to a region code. Countries not listed have no entry.
 */
public abstract class CountryRegionTable {
    public static final Object COUNTRY_REGIONS;

    static {
        Object map = MapsKt.mapOf(new ColorStop("be", "fr"), new ColorStop("fr", "fr"), new ColorStop("nl", "fr"), new ColorStop("ch", "de"), new ColorStop("at", "de"));
        COUNTRY_REGIONS = map;
    }
}
