package unnamed;

@Serializable(with = FilterKindSerializer.class)
public abstract class FilterKind {

    public static final FilterKindCompanion Companion = new FilterKindCompanion();

    public FilterKind() {
    }

    // Takes a serialization mask; the value is not used
    public FilterKind(int mask) {
    }
}
