/*
 * UI event carrying the id of a selected product, compared by value. Two events are equal exactly
 * when their ids match, and the id itself serves as the hash.
 */
package unnamed;

public final class OnProductSelected implements UiEvent {
    public final int productId;

    @Override
    public boolean equals(Object param) {
        if (this == param) {
            return true;
        }
        if (!(param instanceof OnProductSelected)) {
            return false;
        }
        return this.productId == ((OnProductSelected) param).productId;
    }

    @Override
    public int hashCode() {
        return this.productId;
    }

    @Override
    public String toString() {
        return "OnProductSelected(productId="
                + this.productId
                + ")";
    }

    public OnProductSelected(int productId) {
        super();
        this.productId = productId;
    }
}
