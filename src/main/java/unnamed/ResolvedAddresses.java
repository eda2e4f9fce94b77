/*
 * Immutable value holding a resolved address list, its attributes and a load-balancing policy
 * config object, with equality, hashing and text over all three.
 */
package unnamed;

import java.util.Collections;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Collections;

public final class ResolvedAddresses {
    public final List addresses;
    public final Attributes attributes;
    public final Object loadBalancingPolicyConfig;

    public ResolvedAddresses(List list, Attributes attributes, Object obj) {
        ErrorBanner.checkNotNull(list, "addresses");
        // The list is copied into a new ArrayList and wrapped unmodifiable, so later changes to
        // the caller's list do not show here and holders cannot change this one.
        this.addresses = Collections.unmodifiableList(new ArrayList(list));
        ErrorBanner.checkNotNull(attributes, "attributes");
        this.attributes = attributes;
        // Unlike the other two arguments, the config object is stored without a null check.
        this.loadBalancingPolicyConfig = obj;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ResolvedAddresses)) {
            return false;
        }
        ResolvedAddresses resolvedAddresses = (ResolvedAddresses) obj;
        // Equality needs all three fields to match through equalsSafe; hashCode uses the same
        // three, so equal objects hash alike.
        return CoroutineAdapters.equalsSafe(this.addresses, resolvedAddresses.addresses) && CoroutineAdapters.equalsSafe(this.attributes, resolvedAddresses.attributes) && CoroutineAdapters.equalsSafe(this.loadBalancingPolicyConfig, resolvedAddresses.loadBalancingPolicyConfig);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.addresses, this.attributes, this.loadBalancingPolicyConfig});
    }

    @Override
    public final String toString() {
        SyncTaskRequest stringHelper = ResultUnwrapper.toStringHelper(this);
        stringHelper.add(this.addresses, "addresses");
        stringHelper.add(this.attributes, "attributes");
        stringHelper.add(this.loadBalancingPolicyConfig, "loadBalancingPolicyConfig");
        return stringHelper.toString();
    }
}
