package unnamed;

public final class EventsNameSupplier implements SchemaSource {
    @Override
    public final Object get() {
        // Fixed name used as this schema source's value.
        return "com.google.android.datatransport.events";
    }
}
