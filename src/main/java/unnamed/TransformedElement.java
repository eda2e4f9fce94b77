/*
 * An abstract element that holds a Matrix, a label and four HashSets: tags, excludedTags,
 * requiredTags and filters. They are read and written through plain getters and setters from
 * ElementTags and ElementAttributes. Setters store the given set itself, and getters return that
 * same object, so changes made through either side show up in the element.
 */
package unnamed;

import android.graphics.Matrix;

import java.util.HashSet;
import java.util.Set;

public abstract class TransformedElement extends BaseElement implements ElementTags, ElementAttributes {
    /**
     * This class has only setMatrix for this field, with no getter.
     */
    public Matrix matrix;
    /**
     * Each set starts as null, so its getter returns null until a setter runs, not an empty set.
     */
    public HashSet tags = null;
    public String label = null;
    public HashSet excludedTags = null;
    public HashSet requiredTags = null;
    public HashSet filters = null;

    @Override
    public final Set getExcludedTags() {
        return this.excludedTags;
    }

    @Override
    public final String getLabel() {
        return this.label;
    }

    @Override
    public final void setTags(HashSet hashSet) {
        this.tags = hashSet;
    }

    @Override
    public final Set getTags() {
        return this.tags;
    }

    @Override
    public final void setExcludedTags(HashSet hashSet) {
        this.excludedTags = hashSet;
    }

    @Override
    public final void setFilters(HashSet hashSet) {
        this.filters = hashSet;
    }

    @Override
    public final void setLabel(String str) {
        this.label = str;
    }

    @Override
    public final void setRequiredTags(HashSet hashSet) {
        this.requiredTags = hashSet;
    }

    @Override
    public final void setMatrix(Matrix matrix2) {
        this.matrix = matrix2;
    }

    @Override
    public final Set getRequiredTags() {
        return this.requiredTags;
    }

    @Override
    public final Set getFilters() {
        return this.filters;
    }
}
