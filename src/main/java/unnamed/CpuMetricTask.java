/*
 * A Runnable that asks the collector for one CPU metric reading using the given timer and appends
 * it to the collector's readings list.
 */
package unnamed;

import com.google.firebase.perf.util.Timer;
import com.google.firebase.perf.v1.CpuMetricReading;

public final class CpuMetricTask implements Runnable {
    public final int kind;
    public final CpuMetricCollector collector;
    public final Timer timer;

    public CpuMetricTask(CpuMetricCollector collector, Timer timer, int kind) {
        this.kind = kind;
        this.collector = collector;
        this.timer = timer;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                CpuMetricCollector collector = this.collector;
                CpuMetricReading reading = collector.readCpuMetric(this.timer);
                // A null reading is dropped, so the list only gains readings that were returned.
                if (reading != null) {
                    collector.readings.add(reading);
                }
                return;
            }
    
        }
    }
}
