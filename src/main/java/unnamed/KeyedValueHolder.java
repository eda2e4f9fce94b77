package unnamed;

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

    /**
     * Equality and hash depend only on getValue(), never on cache. hashCode throws
     * NullPointerException when getValue() returns null.
     */
    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof KeyedValueHolder) && Kr1.k(getValue(), ((KeyedValueHolder) obj).getValue()));
    }

    @Override
    public final int hashCode() {
        return getValue().hashCode();
    }
}
