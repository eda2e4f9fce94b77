/*
 * Stateless singleton value: every DeleteDone equals every other, hashes to one constant and
 * prints its class name.
 */
package unnamed;

public final class DeleteDone extends ChapterMath {
    /**
     * Shared instance; since equality is by type alone, any other instance behaves the same.
     */
    public static final DeleteDone INSTANCE = new DeleteDone();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeleteDone)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1330637492;
    }

    @Override
    public final String toString() {
        return "DeleteDone";
    }
}
