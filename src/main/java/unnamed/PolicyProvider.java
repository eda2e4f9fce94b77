/*
 * Serves as the base for load-balancing policy factories. Equality is identity, toString reports
 * the policy name with a fixed priority of 5 and available set to true, and config parsing returns
 * one shared default unless a subclass overrides it.
 */
package unnamed;

import java.util.Map;

public abstract class PolicyProvider extends LoadBalancer.Factory {
   public static final ConfigOrError defaultPolicy = new ConfigOrError(new FlowBuilders(12));

   public abstract String getPolicyName();

   @Override
   public final boolean equals(Object var1) {
      return this == var1;
   }

   @Override
   public final String toString() {
      SyncTaskRequest helper = ResultUnwrapper.toStringHelper(this);
      helper.add(this.getPolicyName(), "policy");
      helper.addValue("priority", String.valueOf(5));
      helper.addBoolean("available", true);
      return helper.toString();
   }

   public ConfigOrError parseLoadBalancingConfig(Map var1) {
      return defaultPolicy;
   }
}
