/*
 * Protobuf-lite builder for TraceMetric. Each setter calls g() first and then writes to the
 * message held in b, so g() is always reached before any change is made to b.
 */
package unnamed;

import com.google.firebase.perf.v1.TraceMetric;
import com.google.protobuf.GeneratedMessageLite;

public final class TraceMetricBuilder extends GeneratedMessageLite.Builder implements TraceMetricOrBuilder {
    public final void addSubtrace(TraceMetric metric) {
        g();
        ((TraceMetric) b).addSubtraces(metric);
    }

    public final void putCounter(String name, long value) {
        // Throws NullPointerException for a null name before g() runs or the counters map is
        // touched.
        name.getClass();
        g();
        ((TraceMetric) b).getMutableCountersMap().put(name, value);
    }

    public final void setClientStartTime(long value) {
        g();
        ((TraceMetric) b).setClientStartTimeUs(value);
    }

    public final void setDuration(long value) {
        g();
        ((TraceMetric) b).setDurationUs(value);
    }

    public final void setName2(String name) {
        g();
        ((TraceMetric) b).setName(name);
    }

    public TraceMetricBuilder(GeneratedMessageLite lite) {
        super(lite);
    }
}
