/*
 * Onboarding page state holding a category list, a continue flag and an optional error, with
 * value-style equality, hashing and text. The minimum and maximum selection counts are not fields;
 * they appear only as the fixed numbers 2 and 5 inside hashCode and toString.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class TeenageCategoriesState implements OnboardingPageState {

    public final List categories;
    public final boolean canContinue;
    public final ErrorDetails error;

    public TeenageCategoriesState(List categories, boolean canContinue, ErrorDetails error) {
        this.categories = categories;
        this.canContinue = canContinue;
        this.error = error;
    }

    @Override
    public final ErrorDetails getError() {
        return this.error;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TeenageCategoriesState) {
                TeenageCategoriesState that = (TeenageCategoriesState) other;
                List otherCategories = that.categories;
                // The error may be null, so it is compared with a null-aware check.
                if (this.categories.equals(otherCategories) && this.canContinue == that.canContinue && Intrinsics.areEqual(this.error, that.error)) {
                    return true;
                }
            }

            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the 31-multiplier hash over categories, then the fixed bounds 2 and 5, then 1231
        // for true or 1237 for false, the values Boolean.hashCode gives.
        int result = (((this.categories.hashCode() * 31 + 2) * 31 + 5) * 31 + (this.canContinue ? 1231 : 1237)) * 31;
        ErrorDetails error = this.error;
        // Hashes the error's message rather than the error object; a null error adds 0.
        return result + (error == null ? 0 : error.message.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("TeenageCategories(categories=");
        builder.append(this.categories);
        // The selection bounds are printed as literals, matching the constants folded into
        // hashCode.
        builder.append(", minCategorySelections=2, maxCategorySelections=5, canContinue=");
        builder.append(this.canContinue);
        builder.append(", error=");
        builder.append(this.error);
        builder.append(")");
        return builder.toString();
    }
}
