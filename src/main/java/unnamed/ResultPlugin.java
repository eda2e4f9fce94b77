/*
 * Forwarding helper that wraps a builder in a DelegatingHelper and hooks two calls. a creates a
 * Kind2 result for the resolved addresses; when isSingleGroup accepts the groups and the first
 * address of the first group has a tracker in owner.subchannelStates, the result is registered
 * with that tracker. f wraps the picker in MediaSessionInterceptor before passing it to the
 * delegate.
 */
package unnamed;

import java.util.List;

public final class ResultPlugin extends ForwardingHelperBase {
    public final ResultPluginOwner owner;
    public final DelegatingHelper delegate;

    public ResultPlugin(ResultPluginOwner owner, TM1.b delegateBuilder) {
        this.owner = owner;
        this.delegate = new DelegatingHelper(delegateBuilder);
    }

    @Override
    public TM1.d a(AddressArgs resolvedAddresses) {
        DelegatingHelper delegate = this.delegate;
        ResultPluginOwner owner = this.owner;
        Kind2 pickOrQueueResult = new Kind2(owner, resolvedAddresses, delegate);
        if (ResultPluginOwner.isSingleGroup((List) resolvedAddresses.addressGroups)) {
            if (owner.subchannelStates.containsKey(
                    ((AddressGroup) resolvedAddresses.addressGroups.get(0)).addresses.get(0))) {
                Object rawSc = ((AddressGroup) resolvedAddresses.addressGroups.get(0)).addresses.get(0);
                SubchannelTracker sc = (SubchannelTracker) owner.subchannelStates.get(rawSc);
                sc.register(pickOrQueueResult);
                // When the tracker already has a non-null state, the new result is notified ready
                // at once instead of waiting.
                if (sc.state != null) {
                    pickOrQueueResult.notifyReady();
                }
            }
        }
        // The same result object is returned whether or not it was registered.
        return pickOrQueueResult;
    }

    @Override
    public void f(ChannelState state, TM1.e subchannelPicker) {
        DelegatingHelper helper = this.delegate;
        MediaSessionInterceptor wrappedPicker = new MediaSessionInterceptor(subchannelPicker);
        helper.f(state, wrappedPicker);
    }

    @Override
    public TM1.b getDelegate() {
        return this.delegate;
    }
}
