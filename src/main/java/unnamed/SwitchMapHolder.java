/*
 * Builds, once at class load, a table from FacetType ordinal to case number: None maps to 1 and
 * every other constant stays 0.
 */
package unnamed;

import com.mirarel.nextory.models.facets.FacetType;

public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$com$gtl$nextory$models$facets$FacetType;

    static {
        int[] map = new int[FacetType.values().length];
        // A constant absent at runtime leaves its slot at 0 instead of failing class
        // initialization.
        try {
            map[FacetType.None.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // constant missing at runtime, leave unmapped
        }
        $SwitchMap$com$gtl$nextory$models$facets$FacetType = map;
    }
}
