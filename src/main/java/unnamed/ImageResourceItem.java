/*
 * Stateless image content: all instances are equal and share one fixed hash code, which equals the
 * resource id shown by toString.
 */
package unnamed;

public final class ImageResourceItem extends ImageContent {

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof ImageResourceItem;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 2131230917;
    }

    @Override
    public final String toString() {
        return "Image(imageResId=2131230917)";
    }
}
