/*
 * Immutable pair of a string key and a value. The constructor rejects a null value but accepts a
 * null key.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class NamedValue2 {
    public final String key;
    public final Object value;

    public NamedValue2(String key, Object value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.key = key;
        this.value = value;
    }

    public final String getKey() {
        return this.key;
    }

    public final Object getValue() {
        return this.value;
    }
}
