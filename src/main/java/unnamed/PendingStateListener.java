/*
 * Forwards state changes from one child load balancer to a switching parent, which keeps a current
 * balancer serving until a pending one becomes ready. The balancer field records which child this
 * listener reports for.
 */
package unnamed;

public final class PendingStateListener extends ForwardingHelper {
    public final SwitchingLoadBalancer parent;
    public LoadBalancer balancer;

    public PendingStateListener(SwitchingLoadBalancer parent) {
        this.parent = parent;
    }

    @Override
    public final LoadBalancer.Helper getStateSource() {
        return this.parent.helper;
    }

    @Override
    public final void onStateChanged(ConnectivityState connectivityState, LoadBalancer.SubchannelPicker picker) {
        LoadBalancer balancer = this.balancer;
        SwitchingLoadBalancer parent = this.parent;
        LoadBalancer pendingBalancer = parent.pendingBalancer;
        // For the pending balancer, the state and picker are stored. The parent swaps only on
        // READY, so the current balancer keeps serving until then.
        if (balancer == pendingBalancer) {
            ErrorBanner.verifyState("there's pending lb while current lb has been out of READY", parent.currentIsReady);
            parent.pendingState = connectivityState;
            parent.pendingPicker = picker;
            if (connectivityState == ConnectivityState.READY) {
                parent.swap();
                return;
            }
        } else if (balancer == parent.currentBalancer) {
            parent.currentIsReady = connectivityState == ConnectivityState.READY;
            // For the current balancer, leaving READY triggers a swap when a pending balancer
            // other than the default exists. Otherwise the state goes on to the parent's helper.
            // Reports from any other balancer are dropped.
            if (!parent.currentIsReady && pendingBalancer != parent.defaultBalancer) {
                parent.swap();
                return;
            }
            parent.helper.onStateChanged(connectivityState, picker);
        }
    }
}
