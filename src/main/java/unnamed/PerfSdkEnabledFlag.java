package unnamed;

public final class PerfSdkEnabledFlag extends Preconditions2 {
    public static PerfSdkEnabledFlag instance;

    /**
     * SDK 사용을 제어 여부를 나타내는 키입니다.
     */
    @Override
    public final String getFlagKey() {
        // Names the Firebase Performance setting that controls whether the SDK is enabled.
        return "com.google.firebase.perf.SdkEnabled";
    }
}
