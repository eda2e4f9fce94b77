/*
 * Value type for a category entry made of an id, a nesting level and a flag for having
 * subcategories. Equality, hashing and text all use these three fields.
 */
package unnamed;

public final class CategoryNode implements ChildLayout {
    public final int categoryId;
    public final boolean hasSubCategories;
    public final int level;

    /**
     * Note the argument order: the id, then the level, then the flag.
     */
    public CategoryNode(int i, int i2, boolean z) {
        this.categoryId = i;
        this.level = i2;
        this.hasSubCategories = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CategoryNode)) {
            return false;
        }
        CategoryNode categoryNode = (CategoryNode) obj;
        return this.categoryId == categoryNode.categoryId && this.level == categoryNode.level && this.hasSubCategories == categoryNode.hasSubCategories;
    }

    public final int hashCode() {
        // 1231 and 1237 are Boolean.hashCode for true and false. For example, id 2, level 1 and
        // true give (2*31+1)*31+1231 = 3184.
        return (((this.categoryId * 31) + this.level) * 31) + (this.hasSubCategories ? 1231 : 1237);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("CategoryNode(categoryId=");
        sb.append(this.categoryId);
        sb.append(", level=");
        sb.append(this.level);
        sb.append(", hasSubCategories=");
        return ComposeHelpers.appendBooleanAndString(sb, this.hasSubCategories, ")");
    }
}
