/*
 * Immutable navigation item for a category, with value equality over all four fields and the
 * enabled flag exposed through isEnabled.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryFilter implements NavItem {
    public final String analyticsId;
    public final boolean enabled;
    public final int id;
    public final TextFilterLabel name;

    /**
     * Throws at once if analyticsId is null; the other arguments are stored as given.
     */
    public CategoryFilter(int i, String str, TextFilterLabel textFilterLabel, boolean z) {
        Intrinsics.checkNotNullParameter(str, "analyticsId");
        this.id = i;
        this.analyticsId = str;
        this.name = textFilterLabel;
        this.enabled = z;
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference short-circuits to true; otherwise id, analyticsId, name and enabled
        // must all match on another CategoryFilter.
        if (this != other) {
            if (other instanceof CategoryFilter) {
                CategoryFilter categoryFilter = (CategoryFilter) other;
                if (this.id == categoryFilter.id && Intrinsics.areEqual(this.analyticsId, categoryFilter.analyticsId) && this.name.equals(categoryFilter.name) && this.enabled == categoryFilter.enabled) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final Object getId() {
        // Boxes the int id so it fits the Object-typed id of the interface.
        return Integer.valueOf(this.id);
    }

    @Override
    public final Marker9 getName() {
        return this.name;
    }

    @Override
    public final int hashCode() {
        // Folds id, analyticsId and the label's text through mixString, then adds 1231 when
        // enabled or 1237 when disabled, the same constants Boolean.hashCode uses.
        return HashCodes.mixString(HashCodes.mixString(this.id * 31, 31, this.analyticsId), 31, this.name.text) + (this.enabled ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return ComposeHelpers.appendBooleanAndString(new StringBuilder("CategoryFilter(id=").append(this.id).append(", analyticsId=").append(this.analyticsId).append(", name=").append(this.name).append(", enabled="), this.enabled, ")");
    }
}
