/*
 * Declares an abstract lookup returning a value for a PreferenceEntry, plus an accessor for a
 * header map.
 */
package unnamed;

import java.util.Map;

public abstract class ContextMap {

    public abstract Object fetch(PreferenceEntry preferenceEntry);

    public abstract Map getHeaders();
}
