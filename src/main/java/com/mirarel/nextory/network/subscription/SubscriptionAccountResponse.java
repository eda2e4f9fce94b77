/*
 * Holds one subscription account payload decoded from JSON. Its snake_case wire names are bound on
 * the constructor parameters so the generated Moshi adapter can build it. It behaves as an
 * immutable value: the fields are final, copy builds a new instance, and equals, hashCode and
 * toString all cover the same five fields in the same order. Only userType is required to be
 * non-null, while timeLimitInfo may be null.
 */
package com.mirarel.nextory.network.subscription;


import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.JsonClass;
import com.squareup.moshi.Json;
import unnamed.ResponseMemberType;

@JsonClass(generateAdapter = true)
public final class SubscriptionAccountResponse {
    /**
     * Required field. The constructor and copy both reject null, and equals compares it with ==,
     * so two instances match only when they hold the same object here.
     */
    public final ResponseMemberType userType;

    /**
     * May be null. equals compares it null-safely, and hashCode counts a null as 0.
     */
    public final TimeLimitInfoResponse timeLimitInfo;

    public final long totalConsumptionSeconds;

    public final boolean overrideFairUsagePolicy;

    public final boolean isFreeTrial;

    public SubscriptionAccountResponse(@Json(name = "user_type") ResponseMemberType userType, @Json(name = "time_limit_info") TimeLimitInfoResponse timeLimitInfo, @Json(name = "total_consumption_secs") long totalConsumptionSeconds, @Json(name = "override_fair_usage_policy") boolean overrideFairUsagePolicy, @Json(name = "is_free_trial") boolean isFreeTrial) {
        // Fails fast with an exception naming userType, so no instance ever holds a null userType.
        Intrinsics.checkNotNullParameter(userType, "userType");
        this.userType = userType;
        this.timeLimitInfo = timeLimitInfo;
        this.totalConsumptionSeconds = totalConsumptionSeconds;
        this.overrideFairUsagePolicy = overrideFairUsagePolicy;
        this.isFreeTrial = isFreeTrial;
    }

    /**
     * Every field must be passed explicitly, so a caller keeps a value by passing the current one.
     * The userType check runs here and again in the constructor.
     */
    public final SubscriptionAccountResponse copy(@Json(name = "user_type") ResponseMemberType userType, @Json(name = "time_limit_info") TimeLimitInfoResponse timeLimitInfo, @Json(name = "total_consumption_secs") long totalConsumptionSeconds, @Json(name = "override_fair_usage_policy") boolean overrideFairUsagePolicy, @Json(name = "is_free_trial") boolean isFreeTrial) {
        Intrinsics.checkNotNullParameter(userType, "userType");
        return new SubscriptionAccountResponse(userType, timeLimitInfo, totalConsumptionSeconds, overrideFairUsagePolicy, isFreeTrial);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SubscriptionAccountResponse)) {
            return false;
        }
        SubscriptionAccountResponse subscriptionAccountResponse = (SubscriptionAccountResponse) other;
        // userType is compared by reference and timeLimitInfo null-safely; the primitives are
        // compared by value.
        if (this.userType == subscriptionAccountResponse.userType && Intrinsics.areEqual(this.timeLimitInfo, subscriptionAccountResponse.timeLimitInfo) && this.totalConsumptionSeconds == subscriptionAccountResponse.totalConsumptionSeconds && this.overrideFairUsagePolicy == subscriptionAccountResponse.overrideFairUsagePolicy && this.isFreeTrial == subscriptionAccountResponse.isFreeTrial) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier fold in field order: h = (((userType*31 + tli)*31 + secs)*31 +
        // override)*31 + trial. For example, a null timeLimitInfo adds 0 at the second step, so
        // two such instances still hash equally when the other fields match.
        int hashCode = this.userType.hashCode() * 31;
        TimeLimitInfoResponse timeLimitInfoResponse = this.timeLimitInfo;
        return ((((((hashCode + (timeLimitInfoResponse == null ? 0 : timeLimitInfoResponse.hashCode())) * 31) + Long.hashCode(this.totalConsumptionSeconds)) * 31) + Boolean.hashCode(this.overrideFairUsagePolicy)) * 31) + Boolean.hashCode(this.isFreeTrial);
    }

    @Override
    public String toString() {
        return "SubscriptionAccountResponse(userType=" + this.userType + ", timeLimitInfo=" + this.timeLimitInfo + ", totalConsumptionSeconds=" + this.totalConsumptionSeconds + ", overrideFairUsagePolicy=" + this.overrideFairUsagePolicy + ", isFreeTrial=" + this.isFreeTrial + ")";
    }
}
