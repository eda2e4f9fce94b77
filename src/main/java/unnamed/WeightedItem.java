/*
 * A DataStoreHolder value that carries a fixed integer weight, which getWeight returns.
 */
package unnamed;

public final class WeightedItem extends DataStoreHolder {

    public final int weight;

    public WeightedItem(Object value, int weight) {
        super(value, 13);
        this.weight = weight;
    }

    @Override
    public int getWeight() {
        return this.weight;
    }
}
