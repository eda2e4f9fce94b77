/*
 * Four lookup tables that turn work-related enum ordinals into fixed case numbers starting at 1,
 * one table per enum, all filled once when the class loads. Each table is sized to its enum, and
 * any ordinal without an entry keeps 0, which matches no numbered case. A constant absent at run
 * time throws NoSuchFieldError, which is swallowed so the rest of the table still fills.
 */
package unnamed;

public abstract class WorkSwitchMap {
   public static final int[] $SwitchMap$unnamed$WorkState;
   public static final int[] $SwitchMap$unnamed$BackoffMode;
   public static final int[] $SwitchMap$unnamed$NetworkRequirement;
   public static final int[] $SwitchMap$unnamed$QuotaPolicy;

   static {
      // Work states map to 1 through 6, from ENQUEUED through CANCELLED.
      int[] stateMap = new int[WorkState.values().length];
      try {
         stateMap[WorkState.ENQUEUED.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         stateMap[WorkState.RUNNING.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         stateMap[WorkState.SUCCEEDED.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         stateMap[WorkState.FAILED.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         stateMap[WorkState.BLOCKED.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         stateMap[WorkState.CANCELLED.ordinal()] = 6;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$unnamed$WorkState = stateMap;
      // Only two backoff modes are mapped: EXPONENTIAL to 1 and LINEAR to 2.
      int[] backoffMap = new int[BackoffMode.values().length];
      try {
         backoffMap[BackoffMode.EXPONENTIAL.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         backoffMap[BackoffMode.LINEAR.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$unnamed$BackoffMode = backoffMap;
      // Network requirements map to 1 through 5; for example UNMETERED gives 3.
      int[] networkMap = new int[NetworkRequirement.values().length];
      try {
         networkMap[NetworkRequirement.NOT_REQUIRED.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         networkMap[NetworkRequirement.CONNECTED.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         networkMap[NetworkRequirement.UNMETERED.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         networkMap[NetworkRequirement.NOT_ROAMING.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         networkMap[NetworkRequirement.METERED.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$unnamed$NetworkRequirement = networkMap;
      // The two quota policies map to 1 and 2; any other ordinal stays 0.
      int[] quotaMap = new int[QuotaPolicy.values().length];
      try {
         quotaMap[QuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         quotaMap[QuotaPolicy.DROP_WORK_REQUEST.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$unnamed$QuotaPolicy = quotaMap;
   }
}
