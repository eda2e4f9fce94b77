/*
 * Builder for a PerfMetric protobuf message that answers the reads of PerfMetricAccessor from the
 * message it is currently building. Each getter and has-check casts the base builder's instance
 * field to PerfMetric and delegates to it, so results reflect whatever has been set on the builder
 * so far.
 */
package unnamed;

import com.google.firebase.perf.v1.GaugeMetric;
import com.google.firebase.perf.v1.NetworkRequestMetric;
import com.google.firebase.perf.v1.PerfMetric;
import com.google.firebase.perf.v1.TraceMetric;
import com.google.protobuf.GeneratedMessageLite;

public final class PerfMetricBuilder extends GeneratedMessageLite.Builder implements PerfMetricAccessor {
    @Override
    public final GaugeMetric getGaugeMetric() {
        return ((PerfMetric) this.instance).getGaugeMetric();
    }

    @Override
    public final NetworkRequestMetric getNetworkRequestMetric() {
        return ((PerfMetric) this.instance).getNetworkRequestMetric();
    }

    @Override
    public final TraceMetric getTraceMetric() {
        return ((PerfMetric) this.instance).getTraceMetric();
    }

    @Override
    public final boolean hasGaugeMetric() {
        return ((PerfMetric) this.instance).hasGaugeMetric();
    }

    @Override
    public final boolean hasNetworkRequestMetric() {
        return ((PerfMetric) this.instance).hasNetworkRequestMetric();
    }

    @Override
    public final boolean hasTraceMetric() {
        return ((PerfMetric) this.instance).hasTraceMetric();
    }

    /**
     * Passes the starting message to the protobuf builder base, which holds it as instance. It
     * must be a PerfMetric, or every accessor throws ClassCastException.
     */
    public PerfMetricBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
