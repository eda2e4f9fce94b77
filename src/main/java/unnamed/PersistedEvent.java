/*
 * Immutable record of a stored event: a numeric id plus a non-null transport context and a
 * non-null event builder, exposed through the PersistedEventBase getters. equals accepts any
 * PersistedEventBase and reads it through its getters, so another subclass holding matching values
 * compares equal.
 */
package unnamed;

public final class PersistedEvent extends PersistedEventBase {

    public final long id;
    public final Payload transportContext;
    public final TransportEventBuilder event;

    public PersistedEvent(long id, Payload transportContext, TransportEventBuilder event) {
        super();
        this.id = id;
        // Nulls are rejected at once, each with a message naming the field, which lets equals and
        // hashCode call these fields' methods without checks.
        if(transportContext == null) {
            throw new NullPointerException("Null transportContext");
        }
        this.transportContext = transportContext;
        if(event == null) {
            throw new NullPointerException("Null event");
        }
        this.event = event;
    }

    @Override
    public final TransportEventBuilder getEvent() {
        return this.event;
    }

    @Override
    public final long getId() {
        return this.id;
    }

    @Override
    public final Payload getTransportContext() {
        return this.transportContext;
    }

    @Override
    public final boolean equals(Object o) {
        if(o != this) {
            if(!(o instanceof PersistedEventBase)) {
                return false;
            }
            PersistedEventBase other = (PersistedEventBase)o;
            // The primitive id is compared with !=, and the other two fields with equals.
            if(this.id != other.getId() || !this.transportContext.equals(other.getTransportContext()) || !this.event.equals(other.getEvent())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long id = this.id;
        // Folds the 64-bit id to 32 bits by XOR-ing its two halves, then mixes in each field with
        // multiplier 1000003. For id 1 this gives ((1 ^ 1000003) * 1000003 ^ contextHash) *
        // 1000003 ^ eventHash.
        return (((int)(id ^ id >>> 0x20) ^ 1000003) * 1000003 ^ this.transportContext.hashCode()) * 1000003 ^ this.event.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("PersistedEvent{id=");
        builder.append(this.id);
        builder.append(", transportContext=");
        builder.append(this.transportContext);
        builder.append(", event=");
        builder.append(this.event);
        builder.append("}");
        return builder.toString();
    }
}
