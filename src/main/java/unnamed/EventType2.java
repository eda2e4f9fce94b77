/*
 * Enumerates event types, each carrying a fixed wire number that getNumber returns: 0 for unknown
 * and 1 for session start.
 */
package unnamed;

public enum EventType2 implements ProtocolEnum {
    EVENT_TYPE_UNKNOWN(0),
    SESSION_START(1);
    
    public final int value;

    @Override
    public int getNumber() {
        return this.value;
    }

    EventType2(int value) {
        this.value = value;
    }
}
