/*
 * Config flag holding the two lookup keys for the foreground session CPU capture interval;
 * getInstance builds one shared instance on first call and is synchronized so concurrent first
 * calls get the same object.
 */
package unnamed;

public final class SessionsCpuCaptureFrequencyForegroundFlag extends Preconditions2 {
    public static SessionsCpuCaptureFrequencyForegroundFlag instance;

    public static synchronized SessionsCpuCaptureFrequencyForegroundFlag getInstance() {
        if (instance == null) {
            instance = new SessionsCpuCaptureFrequencyForegroundFlag();
        }
        return instance;
    }

    @Override
    public final String getFirebaseKey() {
        return "com.google.firebase.perf.SessionsCpuCaptureFrequencyForegroundMs";
    }

    @Override
    public final String getRemoteConfigKey() {
        return "sessions_cpu_capture_frequency_fg_ms";
    }
}
