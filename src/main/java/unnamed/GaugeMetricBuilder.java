/*
 * Builds a Firebase Performance GaugeMetric message, starting from its default instance. Each
 * mutator calls copyOnWrite and then forwards to the matching method on the GaugeMetric held as
 * instance.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

import com.google.firebase.perf.v1.AndroidMemoryReading;
import com.google.firebase.perf.v1.CpuMetricReading;
import com.google.firebase.perf.v1.GaugeMetadata;
import com.google.firebase.perf.v1.GaugeMetric;
import com.google.protobuf.GeneratedMessageLite;

public final class GaugeMetricBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void addAndroidMemoryReading(AndroidMemoryReading androidMemoryReading) {
        // copyOnWrite must come first so that a message already built from this builder is not
        // changed by later calls.
        copyOnWrite();
        ((GaugeMetric) this.instance).addAndroidMemoryReadings(androidMemoryReading);
    }

    public final void addCpuMetricReading(CpuMetricReading cpuMetricReading) {
        // Readings are appended, so repeated calls keep every reading in call order.
        copyOnWrite();
        ((GaugeMetric) this.instance).addCpuMetricReadings(cpuMetricReading);
    }

    public final void setGaugeMetadata(GaugeMetadata gaugeMetadata) {
        copyOnWrite();
        ((GaugeMetric) this.instance).setGaugeMetadata(gaugeMetadata);
    }

    public final void setSessionId(String str) {
        copyOnWrite();
        ((GaugeMetric) this.instance).setSessionId(str);
    }

    public GaugeMetricBuilder(int i) {
        super(GaugeMetric.DEFAULT_INSTANCE);
    }
}
