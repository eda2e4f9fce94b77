/*
 * Describes a named, indexed path shape with a closed flag. createShape turns it into a
 * PathDrawable bound to the given drawable and base layer, and the composition argument is not
 * used.
 */
package unnamed;

public final class ShapePath implements ShapeFactory {
    public final String name;
    public final int index;
    public final ListIteratorFactory shape;
    public final boolean closed;

    public ShapePath(String name, int index, ListIteratorFactory shape, boolean closed) {
        this.name = name;
        this.index = index;
        this.shape = shape;
        this.closed = closed;
    }

    @Override
    public final DrawableContent createShape(TaskOwner lottieDrawable, ParseContext composition, RenderLayer baseLayer) {
        return new PathDrawable(lottieDrawable, baseLayer, this);
    }

    @Override
    public final String toString() {
        // The text covers only name and index; shape and closed are not included.
        return StringBuilders.appendAndClose(new StringBuilder("ShapePath{name=").append(name).append(", index="), index, '}');
    }
}
