/*
 * Base class whose equality and hash depend only on getValue(). Two holders compare equal when
 * their values are equal, whatever their caches contain.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;

public abstract class KeyedValueHolder {
    public final LinkedHashMap cache;
    public final Object value;

    public KeyedValueHolder(Object obj) {
        this.value = obj;
        this.cache = new LinkedHashMap();
    }

    public Object getValue() {
        return this.value;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof KeyedValueHolder) && Intrinsics.areEqual(getValue(), ((KeyedValueHolder) obj).getValue()));
    }

    @Override
    public final int hashCode() {
        // A null value makes hashCode throw NullPointerException, while equals compares nulls
        // through areEqual.
        return getValue().hashCode();
    }
}
