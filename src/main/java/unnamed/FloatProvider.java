/*
 * Abstract MarkerType whose subclasses supply a single float through getFloatValue.
 */
package unnamed;

public abstract class FloatProvider implements MarkerType {

    public abstract float getFloatValue();
}
