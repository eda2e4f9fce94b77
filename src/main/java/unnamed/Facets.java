/*
 * Value holder pairing a product count with an attributes list, with equality, hashing and text
 * built from both fields.
 */
package unnamed;

import java.util.List;

public final class Facets {
    public final int productsCount;
    public final Object attributes;

    /**
     * attributes must not be null, since equals and hashCode call methods on it directly.
     */
    public Facets(int productsCount, List attributes) {
        this.productsCount = productsCount;
        this.attributes = attributes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Facets)) return false;
        Facets other = (Facets) obj;
        if (this.productsCount != other.productsCount) return false;
        if (!(this.attributes.equals(other.attributes))) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, productsCount 2 and an attributes hash of 5 give 2 * 31 + 5 = 67.
        int result = this.productsCount * 31;
       return this.attributes.hashCode() + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Facets(productsCount=").append(this.productsCount).append(", attributes=");
        return sb.append(this.attributes).append(")").toString();
    }
}
