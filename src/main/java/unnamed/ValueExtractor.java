/*
 * Returns the value of a ContainerValue; any other StatusResult3 throws ClassCastException.
 */
package unnamed;

public final class ValueExtractor implements Extractor2 {
    @Override
    public final Object extract(StatusResult3 statusResult3) {
        return ((ContainerValue) statusResult3).value;
    }
}
