/*
 * Delivers one stored float to a receiver, either as a value setter or as a subscriber callback,
 * with the variant number choosing the target method.
 */
package unnamed;

/** Consumer for a float value */
public final class FloatValueConsumer implements ValueConsumer, ValueCallback {
    public final float value;
    public final int variant;

    public FloatValueConsumer(float f, int n) {
        this.variant = n;
        this.value = f;
    }

    @Override
    public void accept(Object obj) {
        // Variant 2 sets the primary value; every other variant, including 0, sets the secondary
        // one.
        switch (variant) {
            case 2:
                ((FloatReceiver)obj).setPrimaryValue(this.value);
                break;
            default:
                ((FloatReceiver)obj).setSecondaryValue(this.value);
                break;
        }
    }

    @Override
    public void invoke(Object obj) {
        // All variants call onValue with the same float, so only accept depends on the variant.
        switch (variant) {
            case 0:
                ((Subscriber2)obj).onValue(this.value);
                break;
            default:
                ((Subscriber2)obj).onValue(this.value);
                break;
        }
    }
}
