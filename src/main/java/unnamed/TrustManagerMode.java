/*
 * Defines three constants without fields, whose ordinals follow declaration order.
 */
package unnamed;

public enum TrustManagerMode {

    FAKE,

    MTLS,

    CUSTOM_MANAGERS;

    TrustManagerMode() {
    }
}
