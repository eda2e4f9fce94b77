/*
 * Abstract event whose fields come from abstract getters. On top of them it adds header lookups
 * and conversion to a mutable TransportEventBuilder. toBuilder copies every field into a new
 * builder.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public abstract class TransportEvent {

    // Returns the header value, or an empty string when it is missing
    public final String getHeader(String key) {
        String value = (String) getHeaders().get(key);
        return value == null ? "" : value;
    }

    // Returns the header parsed as an int, or 0 when it is missing
    public final int getHeaderAsInt(String key) {
        String value = (String) getHeaders().get(key);
        if (value == null) {
            return 0;
        }
        // A non-numeric header throws NumberFormatException; "42" gives 42 after unboxing.
        return Integer.valueOf(value);
    }

    public final TransportEventBuilder toBuilder() {
        TransportEventBuilder builder = new TransportEventBuilder();
        String transportName = getTransportName();
        if (transportName == null) {
            // A null transport name or encoded payload throws before anything is returned, so
            // every returned builder has both set.
            throw new NullPointerException("Null transportName");
        }
        builder.transportName = transportName;
        builder.code = getCode();
        builder.sdkVersion = getSdkVersion();
        builder.fingerprint = getFingerprint();
        // The byte arrays are assigned here without cloning.
        builder.payloadBytes = getPayloadBytes();
        builder.experimentBytes = getExperimentBytes();
        EncodedPayload encodedPayload = getEncodedPayload();
        if (encodedPayload == null) {
            throw new NullPointerException("Null encodedPayload");
        }
        builder.encodedPayload = encodedPayload;
        builder.eventMillis = getEventMillis();
        builder.uptimeMillis = getUptimeMillis();
        // The headers are copied into a new HashMap, so header changes made through the builder
        // leave this event's map as it was.
        builder.headers = new HashMap<>(getHeaders());
        return builder;
    }

    public abstract Map getHeaders();

    public abstract Integer getCode();

    public abstract EncodedPayload getEncodedPayload();

    public abstract long getEventMillis();

    public abstract byte[] getPayloadBytes();

    public abstract byte[] getExperimentBytes();

    public abstract Integer getSdkVersion();

    public abstract String getFingerprint();

    public abstract String getTransportName();

    public abstract long getUptimeMillis();

    public abstract static class Builder {
        /**
         * The cast means a Builder whose getHeaders returns a map other than a HashMap fails with
         * ClassCastException.
         */
        public final void addHeader(String key, String value) {
            ((HashMap) getHeaders()).put(key, value);
        }

        public abstract Map getHeaders();
    }
}
