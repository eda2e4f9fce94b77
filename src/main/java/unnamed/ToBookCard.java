/*
 * PlaybackComponent value carrying one book id, with equality, hash and text form all based on
 * that id alone.
 */
package unnamed;

public final class ToBookCard implements PlaybackComponent {

    public final int bookId;


    public ToBookCard(final int id) {
        this.bookId = id;
    }

    public String toString() {
        return "ToBookCard(id=" + this.bookId + ')';
    }

    public int hashCode() {
        return Integer.hashCode(this.bookId);
    }

    @Override
    public boolean equals(final Object other) {
        // Non-identical objects are equal only if both are ToBookCard with the same bookId.
        if (this != other) {
            return other instanceof ToBookCard
                    && this.bookId == ((ToBookCard) other).bookId;
        }
        return true;
    }
}
