/*
 * Node named "use" holding x, y, width and height lengths and a usage string.
 */
package unnamed;

public final class UsageNode extends AbstractNode {

    @Override
    public final String getNodeName() {
        return "use";
    }

    public SvgLength x, y, width, height;

    public String usage;
}
