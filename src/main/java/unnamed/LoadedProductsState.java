/*
 * Loaded variant of the products UI state, holding a products list. Equality and hash come from
 * the list alone, so two states whose lists are equal compare equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class LoadedProductsState extends ProductsUiState {
    public final List productsList;

    public LoadedProductsState(List productsList) {
        super();
        // A null list throws from the Kotlin null check before the field is set.
        Intrinsics.checkNotNullParameter(productsList, "productsList");
        this.productsList = productsList;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoadedProductsState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productsList, ((LoadedProductsState) other).productsList)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.productsList.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Loaded(productsList=");
        return BooleanHash.appendWithSuffix(")", this.productsList, sb);
    }
}
