/*
 * A lazily created singleton whose overrides return a full key and a remote key for a
 * background-session CPU capture frequency setting.
 */
package unnamed;

public final class SessionsCpuCaptureFrequencyBgMs extends Preconditions2 {
    public static SessionsCpuCaptureFrequencyBgMs instance;

    /**
     * synchronized so that concurrent first calls still create only one instance.
     */
    public static synchronized SessionsCpuCaptureFrequencyBgMs getInstance() {
        if (instance == null) {
            instance = new SessionsCpuCaptureFrequencyBgMs();
        }
        return instance;
    }

    @Override // unnamed.Preconditions2
    public final String getFullKey() {
        return "com.google.firebase.perf.SessionsCpuCaptureFrequencyBackgroundMs";
    }

    @Override // unnamed.Preconditions2
    public final String getRemoteKey() {
        return "sessions_cpu_capture_frequency_bg_ms";
    }
}
