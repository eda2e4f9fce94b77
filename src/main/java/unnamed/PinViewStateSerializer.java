/*
 * Returns the shared PinViewStateKSerializer instance as the serializer.
 */
package unnamed;

public final class PinViewStateSerializer {
    public final KSerializer3 serializer() {
        return PinViewStateKSerializer.INSTANCE;
    }
}
