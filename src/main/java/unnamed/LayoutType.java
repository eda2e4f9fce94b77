package unnamed;

/**
 * How far a scrub moved: a page count for fixed layouts, a fraction for reflowable books. The
 * name is the amount as text.
 */
public abstract class LayoutType {
    public final String name;

    public LayoutType(String name) {
        this.name = name;
    }
}
