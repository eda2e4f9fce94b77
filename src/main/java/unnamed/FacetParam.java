/*
 * Pairs an attribute name with a list of string values, and uses value equality over both.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.mirarel.nextory.models.facets.AttributeName;

import java.util.List;

public final class FacetParam {
    public final AttributeName name;
    public final List<String> values;

    /**
     * values may be null, but hashCode then throws.
     */
    public FacetParam(AttributeName name, List<String> values) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.values = values;
    }

    public final AttributeName getName() {
        return this.name;
    }

    public final List<String> getValues() {
        return this.values;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof FacetParam)) {
            return false;
        }
        FacetParam facetParam = (FacetParam)object;
        // Names are compared by reference. The lists are compared with null-safe equals.
        if (this.name != facetParam.name) {
            return false;
        }
        return Intrinsics.areEqual(this.values, facetParam.values);
    }

    public int hashCode() {
        // For a name hash of 7 and a list hash of 3, the result is 7 * 31 + 3 = 220.
        return this.name.hashCode() * 31 + this.values.hashCode();
    }

    public String toString() {
        return "FacetParam(name=" + (Object)this.name + ", values=" + this.values + ")";
    }
}
