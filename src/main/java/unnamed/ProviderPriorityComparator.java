/*
 * Orders ManagedChannelProvider instances by ascending priority by subtracting the second priority
 * from the first.
 */
package unnamed;

import io.grpc.ManagedChannelProvider;

import java.util.Comparator;

public final class ProviderPriorityComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return ((ManagedChannelProvider) obj).priority() - ((ManagedChannelProvider) obj2).priority();
    }
}
