/*
 * Picker that answers every pick request with PickOutcome.NONE and prints as EMPTY_PICKER.
 */
package unnamed;

public final class EmptyPicker extends SubchannelBalancer.Picker {
    @Override
    public final PickOutcome pick(PickRequest request) {
        return PickOutcome.NONE;
    }

    @Override
    public final String toString() {
        return "EMPTY_PICKER";
    }
}
