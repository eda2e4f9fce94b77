/*
 * Error marker for which every instance is equal, the hash is constant and the text is "Error";
 * the constructor flag is ignored.
 */
package unnamed;

public final class ErrorState implements ProductMarker {
    public static final ErrorState INSTANCE = new ErrorState(false);

    public ErrorState(boolean z) {
    }

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof ErrorState);
    }

    public int hashCode() {
        return -128666979;
    }

    public String toString() {
        return "Error";
    }
}
