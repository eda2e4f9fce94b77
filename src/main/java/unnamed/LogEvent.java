/*
 * Holds the fields of one logging event and exposes each through the single-letter accessors of
 * TO1, returning the stored references directly. equals accepts any TO1 and compares each field
 * through the other object's accessors with null-safe checks, comparing the byte array by content.
 * hashCode mixes the same nine fields in the same order, so equal events hash alike. toString
 * prints the array's bytes rather than its identity.
 */
package unnamed;

import java.util.Arrays;

public final class LogEvent extends TO1 {
    public final long eventTimeMs;
    public final Integer eventCode;
    public final s60 complianceData;
    public final long eventUptimeMs;
    /**
     * Kept as the very array passed to the constructor; equals, hashCode and toString use its
     * contents.
     */
    public final byte[] sourceExtension;
    public final String sourceExtensionJsonProto3;
    public final long timezoneOffsetSeconds;
    public final oz networkConnectionInfo;
    public final nO0 experimentIds;

    public LogEvent(long eventTimeMs, Integer eventCode, s60 complianceData, long eventUptimeMs, byte[] sourceExtension, String sourceExtensionJsonProto3, long timezoneOffsetSeconds, oz networkConnectionInfo, nO0 experimentIds) {
        this.eventTimeMs = eventTimeMs;
        this.eventCode = eventCode;
        this.complianceData = complianceData;
        this.eventUptimeMs = eventUptimeMs;
        this.sourceExtension = sourceExtension;
        this.sourceExtensionJsonProto3 = sourceExtensionJsonProto3;
        this.timezoneOffsetSeconds = timezoneOffsetSeconds;
        this.networkConnectionInfo = networkConnectionInfo;
        this.experimentIds = experimentIds;
    }

    @Override
    public final s60 a() {
        return this.complianceData;
    }

    @Override
    public final Integer b() {
        return this.eventCode;
    }

    @Override
    public final long c() {
        return this.eventTimeMs;
    }

    @Override
    public final long d() {
        return this.eventUptimeMs;
    }

    @Override
    public final nO0 e() {
        return this.experimentIds;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        // Any TO1 can be equal, not only a LogEvent, since fields are read through the interface
        // accessors.
        if (object instanceof TO1) {
            TO1 logEvent = (TO1) object;
            // Each reference field is compared null-safely: two nulls match, a null and a non-null
            // do not. The array field is read directly when the other object is a LogEvent and
            // through g() otherwise.
            if (this.eventTimeMs == logEvent.c()
                    && (this.eventCode == null ? logEvent.b() == null : this.eventCode.equals(logEvent.b()))
                    && (this.complianceData == null ? logEvent.a() == null : this.complianceData.equals(logEvent.a()))
                    && this.eventUptimeMs == logEvent.d()
                    && Arrays.equals(this.sourceExtension, logEvent instanceof LogEvent ? ((LogEvent) logEvent).sourceExtension : logEvent.g())
                    && (this.sourceExtensionJsonProto3 == null ? logEvent.h() == null : this.sourceExtensionJsonProto3.equals(logEvent.h()))
                    && this.timezoneOffsetSeconds == logEvent.i()
                    && (this.networkConnectionInfo == null ? logEvent.f() == null : this.networkConnectionInfo.equals(logEvent.f()))) {
                // experimentIds is checked last, with the same null rule as the fields above.
                nO0 experimentIds = this.experimentIds;
                if (experimentIds == null) {
                    if (logEvent.e() != null) {
                        return false;
                    }
                } else if (!experimentIds.equals(logEvent.e())) {
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final ve2 f() {
        return this.networkConnectionInfo;
    }

    @Override
    public final byte[] g() {
        return this.sourceExtension;
    }

    @Override
    public final String h() {
        return this.sourceExtensionJsonProto3;
    }

    @Override
    public final int hashCode() {
        // Each long is folded to an int by XOR of its high and low halves; for example,
        // 0x100000002 gives 1 ^ 2 = 3.
        long eventTime = this.eventTimeMs;
        int iHashCode = 0;
        Integer code = this.eventCode;
        // Starts from 1000003; for each field it XORs in that field's hash and multiplies by
        // 1000003, with null fields contributing 0.
        int iHashCode2 = (((((int) (eventTime ^ (eventTime >>> 32))) ^ 1000003) * 1000003) ^ (code == null ? 0 : code.hashCode())) * 1000003;
        s60 compliance = this.complianceData;
        int iHashCode3 = (iHashCode2 ^ (compliance == null ? 0 : compliance.hashCode())) * 1000003;
        long eventUptime = this.eventUptimeMs;
        int iHashCode4 = (((iHashCode3 ^ ((int) (eventUptime ^ (eventUptime >>> 32)))) * 1000003) ^ Arrays.hashCode(this.sourceExtension)) * 1000003;
        String str = this.sourceExtensionJsonProto3;
        int iHashCode5 = (iHashCode4 ^ (str == null ? 0 : str.hashCode())) * 1000003;
        long timezoneOffset = this.timezoneOffsetSeconds;
        oz connectionInfo = this.networkConnectionInfo;
        int iHashCode6 = (((iHashCode5 ^ ((int) (timezoneOffset ^ (timezoneOffset >>> 32)))) * 1000003) ^ (connectionInfo == null ? 0 : connectionInfo.hashCode())) * 1000003;
        nO0 experiments = this.experimentIds;
        if (experiments != null) {
            iHashCode = experiments.hashCode();
        }
        // The last field is XORed in without a final multiplication.
        return iHashCode6 ^ iHashCode;
    }

    @Override
    public final long i() {
        return this.timezoneOffsetSeconds;
    }

    public final String toString() {
        // Arrays.toString lists the bytes, for example [1, 2], instead of the array's identity
        // hash.
        return "LogEvent{eventTimeMs=" + this.eventTimeMs + ", eventCode=" + this.eventCode + ", complianceData=" + this.complianceData + ", eventUptimeMs=" + this.eventUptimeMs + ", sourceExtension=" + Arrays.toString(this.sourceExtension) + ", sourceExtensionJsonProto3=" + this.sourceExtensionJsonProto3 + ", timezoneOffsetSeconds=" + this.timezoneOffsetSeconds + ", networkConnectionInfo=" + this.networkConnectionInfo + ", experimentIds=" + this.experimentIds + "}";
    }
}
