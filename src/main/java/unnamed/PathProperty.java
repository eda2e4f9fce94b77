package unnamed;

/**
 * An element with node name "path"; pathValue stays null until it is assigned.
 */
public final class PathProperty extends TransformedElement
{
    public LO pathValue;
    
    @Override
    public final String nodeName() {
        return "path";
    }
}
