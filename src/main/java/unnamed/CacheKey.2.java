/*
 * Value key made of a config, a mode, a pathway and a policy. equals compares config and pathway
 * with areEqual, and mode and policy by reference. hashCode accepts null in any field, counting it
 * as 0.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CacheKey {
    public final CacheConfig config;
    public final CacheMode mode;
    public final Pathway pathway;
    public final CachePolicy policy;

    public CacheKey(CacheConfig config, CacheMode mode, Pathway pathway, CachePolicy policy) {
        super();
        this.config = config;
        this.mode = mode;
        this.pathway = pathway;
        this.policy = policy;
    }

    @Override
    public final boolean equals(Object object) {
        if(this == object) {
            return true;
        }

        return object instanceof CacheKey ? Intrinsics.areEqual(this.config, ((CacheKey)object).config) && this.mode == ((CacheKey)object).mode && Intrinsics.areEqual(this.pathway, ((CacheKey)object).pathway) && this.policy == ((CacheKey)object).policy : false;
    }

    @Override
    public final int hashCode() {
        CacheConfig config = this.config;
        int hash = (config != null ? config.hashCode() : 0) * 31;
        CacheMode mode = this.mode;
        // 28629151 is 31^5, and the final multiplier 887503681 is 31^6. The result therefore
        // equals a 31-based hash over a longer field list in which the extra slots all add 0.
        hash = (hash + (mode != null ? mode.hashCode() : 0)) * 28629151;
        Pathway pathway = this.pathway;
        hash = (hash + (pathway != null ? pathway.hashCode() : 0)) * 31;
        CachePolicy policy = this.policy;
        return (hash + (policy != null ? policy.hashCode() : 0)) * 887503681;
    }
}
