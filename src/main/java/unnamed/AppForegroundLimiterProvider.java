/*
 * Supplies objects by providerId: id 0 builds a limiter config allowing one event per day under a
 * fixed key, and any other id returns a new ProviderCache. Each get() call creates a new object,
 * so nothing is cached here.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class AppForegroundLimiterProvider implements Provider3 {
    public final int providerId;

    public AppForegroundLimiterProvider(AppComponent component, int providerId) {
        this.providerId = providerId;
    }

    @Override
    public final Object get() {
        switch (this.providerId) {
            case 0:
                LimiterConfigBuilder LimiterBuilder = new LimiterConfigBuilder();
                LimiterBuilder.limit = 1L;
                // setFlags records which required properties were given: bit 1 for limit and bit 2
                // for timeToLiveMillis.
                LimiterBuilder.setFlags |= 1;
                LimiterBuilder.limiterKey = "APP_FOREGROUND_ONE_PER_DAY_LIMITER_KEY";
                long millis = TimeUnit.DAYS.toMillis(1L);
                LimiterBuilder.setFlags = 2 | LimiterBuilder.setFlags;
                // Both bits set (1 | 2 = 3) plus a non-null key give a config of limit 1 over
                // 86,400,000 ms, one day.
                if (LimiterBuilder.setFlags == 3) {
                    String str = LimiterBuilder.limiterKey;
                    if (str != null) {
                        return new LimiterConfig(LimiterBuilder.limit, millis, str);
                    }
                }
                // Otherwise each missing property is named in the IllegalStateException message,
                // e.g. " limit timeToLiveMillis" when neither flag bit is set.
                StringBuilder missing = new StringBuilder();
                if (LimiterBuilder.limiterKey == null) {
                    missing.append(" limiterKey");
                }
                if ((LimiterBuilder.setFlags & 1) == 0) {
                    missing.append(" limit");
                }
                if ((LimiterBuilder.setFlags & 2) == 0) {
                    missing.append(" timeToLiveMillis");
                }
                throw new IllegalStateException(CommonUtils2.prependBuilder(missing, "Missing required properties:"));
            default:
                return new ProviderCache();
        }
    }
}
