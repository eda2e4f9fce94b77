/*
 * Contract for a tree node with parent, child, next and sibling links plus a key, a replaceable
 * value, a height, and mutable count and size.
 */
package unnamed;

public interface MapNode {
    MapNode getLeft();

    void setValue(NodeValue value);

    void setLeft(MapNode mapNode);

    MapNode getRight();

    NodeValue getValue();

    MapNode getParent();

    void setRight(MapNode mapNode);

    Object getKey();

    MapNode getNext();

    MapNode getSibling();

    int getHeight();

    void setParent(MapNode mapNode);

    long getCount();

    void setCount(long j);

    long getSize();

    void setSize(long j);

    void setSibling(MapNode mapNode);
}
