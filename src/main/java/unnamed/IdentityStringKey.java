/*
 * Map key that matches on the exact object reference plus a name, so two distinct but equal
 * objects give different keys.
 */
package unnamed;

public final class IdentityStringKey {
    public final Object identity;
    public final String name;

    public IdentityStringKey(Object obj, String str) {
        this.identity = obj;
        this.name = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof IdentityStringKey)) return false;
        IdentityStringKey other = (IdentityStringKey) obj;
        return this.identity == other.identity && this.name.equals(other.name);
    }

    @Override
    public final int hashCode() {
        // identityHashCode agrees with the == test in equals, so equal keys hash alike; name must
        // not be null.
        int result = System.identityHashCode(this.identity) * 31;
       return this.name.hashCode() + result;
    }
}
