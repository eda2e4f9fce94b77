/*
 * Immutable pairing of an InAppMessage2 payload with a string label, both fixed at construction
 * and read through getters.
 */
package unnamed;

public final class MediaEntry {
    public final InAppMessage2 payload;
    public final String label;

    public MediaEntry(InAppMessage2 payload, String label) {
        this.payload = payload;
        this.label = label;
    }

    public final InAppMessage2 getPayload() {
        return payload;
    }

    public final String getLabel() {
        return label;
    }
}
