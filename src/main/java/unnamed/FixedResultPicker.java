/*
 * Subchannel picker that gives the same PickResult for every pick, whatever the arguments, for use
 * when the outcome does not depend on the call.
 */
package unnamed;

public final class FixedResultPicker extends LoadBalancer.SubchannelPicker {
    public final PickResult result;

    public FixedResultPicker(PickResult result) {
        // Null is rejected here, so pickSubchannel never returns null.
        Preconditions.checkNotNull(result, "result");
        this.result = result;
    }

    @Override
    public final PickResult pickSubchannel(PickSubchannelArgs args) {
        return this.result;
    }

    @Override
    public final String toString() {
        return "FixedResultPicker(" + this.result + ")";
    }
}
