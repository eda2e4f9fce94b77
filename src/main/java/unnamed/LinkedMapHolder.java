package unnamed;

import java.util.LinkedHashMap;

/**
 * Insertion order of the map's entries is kept.
 */
public final class LinkedMapHolder
{
    public final LinkedHashMap map;

    public LinkedMapHolder()
    {
        this.map = new LinkedHashMap();
    }
}
