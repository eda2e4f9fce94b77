/*
 * BaseNode subclass that adds a public mutable name and implements SliderCallbacks.
 */
package unnamed;

public class NamedNode extends BaseNode implements SliderCallbacks {
    public String name;
}
