/*
 * Forwards each listener result into a coroutine channel: the nodes of the delivered CampaignCache
 * are copied into a set and offered with trySend, which does not suspend, and the send outcome is
 * not checked.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

import kotlinx.coroutines.channels.ProducerScope;

public final class CapabilityCallback implements CapabilityListener {
    public final ProducerScope $producer;

    public CapabilityCallback(ProducerScope producerScope) {
        this.$producer = producerScope;
    }

    @Override
    public final void onResult(CampaignCache campaignCache) {
        Set nodes = campaignCache.getNodes();
        Intrinsics.checkNotNullExpressionValue(nodes, "getNodes(...)");
        this.$producer.trySend_JP2dKIU(CollectionUtils2.toSet(nodes));
    }
}
