/*
 * Runnable that installs a new subchannel picker and connectivity state on a managed channel, but
 * only while its helper is still the channel's current helper. The picker goes to both the channel
 * and its delayed transport. The state is logged and applied unless it is SHUTDOWN.
 */
package unnamed;

public final class PickerUpdate implements Runnable {

    public final ManagedHelper owner;
    public final LoadBalancer.SubchannelPicker picker;
    public final ConnectivityState state;

    public PickerUpdate(ManagedHelper owner, LoadBalancer.SubchannelPicker picker, ConnectivityState state) {
        this.owner = owner;
        this.picker = picker;
        this.state = state;
    }

    @Override
    public final void run() {
        ManagedHelper owner = this.owner;
        ManagedChannelCore channel = owner.channel;
        // An update from a helper that is no longer current is dropped entirely, so it cannot
        // overwrite the channel's picker or state.
        if (owner == channel.currentHelper) {
            LoadBalancer.SubchannelPicker picker = this.picker;
            channel.currentPicker = picker;
            channel.delayedTransport.updatePicker(picker);
            ConnectivityState state = this.state;
            if (state != ConnectivityState.SHUTDOWN) {
                channel.logger.log(LogLevel.INFO, "Entering {0} state with picker: {1}", state, picker);
                channel.stateManager.setState(state);
            }
        }
    }
}
