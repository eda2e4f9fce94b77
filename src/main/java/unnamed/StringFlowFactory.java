/*
 * Builds an ImageRequest2 from a String model; the category is not used, and a non-String model
 * fails at the cast.
 */
package unnamed;

public final class StringFlowFactory implements ModelFactory {
    @Override
    public final ImageRequest2 create(Object obj, Category category) {
        return Preconditions2.fromString((String) obj);
    }
}
