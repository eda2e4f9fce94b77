/*
 * Reports the start, progress and end of a transfer to registered listeners, each treated as a
 * ConfigSource that keeps bandwidth counters. Calls are expected in order: transferStarted, any
 * number of bytesTransferred calls, then transferEnded, which clears the shared dataSpec. Each
 * listener is updated under its own lock, and only when the tracker is a network one and the
 * current request lacks flag bit 8. A start raises the listener's openCount and starts its clock
 * when the count goes from zero to one. An end turns the elapsed time and bytes into a bitrate
 * sample.
 */
package unnamed;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

public abstract class AbstractTransferTracker implements TransferSource {
    public final boolean isNetwork;
    /**
     * Kept equal to the size of listeners; every loop here iterates up to this count rather than
     * the list size.
     */
    public int listenerCount;
    /**
     * Request of the transfer in progress; transferStarted sets it, the other callbacks read it
     * and transferEnded nulls it.
     */
    public RequestSource dataSpec;

    public final ArrayList listeners;

    public AbstractTransferTracker(boolean z) {
        this.isNetwork = z;
        this.listeners = new ArrayList(1);
    }

    @Override
    public Map getResponseHeaders() {
        return Collections.EMPTY_MAP;
    }

    public final void bytesTransferred(int i) {
        RequestSource dataSpec = this.dataSpec;
        int i2 = ArrayUtils2.SDK_INT;
        for (int i3 = 0; i3 < this.listenerCount; i3++) {
            // Every listener must be a ConfigSource; the cast below throws for any other type.
            TransferListener transferListener = (TransferListener) this.listeners.get(i3);
            boolean z = this.isNetwork;
            ConfigSource configSource = (ConfigSource) transferListener;
            synchronized (configSource) {
                ContainerItems containerItems = ConfigSource.items;
                // only network transfers without flag 8 are measured
                if (z && (dataSpec.flags & 8) != 8) {
                    // Bytes accumulate here until transferEnded turns them into a sample and
                    // resets them.
                    configSource.bytes += i;
                }
            }
        }
    }

    public final void transferEnded() {
        RequestSource dataSpec = this.dataSpec;
        int i = ArrayUtils2.SDK_INT;
        for (int i2 = 0; i2 < this.listenerCount; i2++) {
            TransferListener transferListener = (TransferListener) this.listeners.get(i2);
            boolean z = this.isNetwork;
            ConfigSource configSource = (ConfigSource) transferListener;
            synchronized (configSource) {
                ContainerItems containerItems = ConfigSource.items;
                if (z && (dataSpec.flags & 8) != 8) {
                    // Needs a matching transferStarted; ending while openCount is zero fails this
                    // check.
                    StateChecks.checkState(configSource.openCount > 0);
                    configSource.clock.getClass();
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    int i3 = (int) (elapsedRealtime - configSource.startTime);
                    configSource.sampleDurationMs += i3;
                    long j = configSource.totalBytes;
                    long j2 = configSource.bytes;
                    configSource.totalBytes = j + j2;
                    // A zero-length interval yields no sample, so its bytes and start time carry
                    // over into the next one.
                    if (i3 > 0) {
                        float f = i3;
                        // Bits per second, weighted by the square root of the byte count: 125000
                        // bytes over 1000 ms gives 125000 * 8000 / 1000 = 1,000,000 with weight
                        // 353.
                        configSource.estimator.update(j2 * 8000.0f / f, (int) Math.sqrt(j2));
                        // The published estimate changes only once at least 2000 ms or 524288
                        // bytes have been seen in total; before that the previous value is
                        // reported.
                        if (configSource.sampleDurationMs >= 2000 || configSource.totalBytes >= 524288) {
                            configSource.bitrateEstimate = (long) configSource.estimator.getBitrateEstimate();
                        }
                        configSource.notifySample(configSource.bytes, configSource.bitrateEstimate, i3);
                        configSource.startTime = elapsedRealtime;
                        configSource.bytes = 0L;
                    }
                    configSource.openCount--;
                }
            }
        }
        this.dataSpec = null;
    }

    public final void notifyTransferInitializing() {
        for (int i = 0; i < this.listenerCount; i++) {
            ((TransferListener) this.listeners.get(i)).getClass();
        }
    }

    public final void transferStarted(RequestSource dataSpec) {
        this.dataSpec = dataSpec;
        for (int i = 0; i < this.listenerCount; i++) {
            TransferListener transferListener = (TransferListener) this.listeners.get(i);
            boolean z = this.isNetwork;
            ConfigSource configSource = (ConfigSource) transferListener;
            synchronized (configSource) {
                ContainerItems containerItems = ConfigSource.items;
                if (z && (dataSpec.flags & 8) != 8) {
                    if (configSource.openCount == 0) {
                        configSource.clock.getClass();
                        configSource.startTime = SystemClock.elapsedRealtime();
                    }
                    configSource.openCount++;
                }
            }
        }
    }

    @Override
    public final void addTransferListener(TransferListener transferListener) {
        transferListener.getClass();
        // Duplicate listeners are ignored, so each one is notified once per event.
        if (!this.listeners.contains(transferListener)) {
            this.listeners.add(transferListener);
            this.listenerCount++;
        }
    }
}
