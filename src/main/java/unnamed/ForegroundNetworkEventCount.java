/*
 * Subclass of cj whose only override, v(), returns a fixed Firebase Performance key string.
 */
package unnamed;

public final class ForegroundNetworkEventCount extends cj {
    public static ForegroundNetworkEventCount instance;

    @Override // unnamed.cj
    public final String v() {
        return "com.google.firebase.perf.NetworkEventCountForeground";
    }
}
