package unnamed;

/**
 * A banner on the book card: no time left, the visitor offer, or none (NoneValue). type names the
 * kind of a closable banner, stored by name when the user closes it; null for none.
 */
public abstract class BookCardBanner {
    public final ReleaseSchedule type;

    public BookCardBanner(ReleaseSchedule type) {
        this.type = type;
    }
}
