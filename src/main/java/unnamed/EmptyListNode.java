/*
 * Shared sentinel MapNode standing in for a missing child or link: it reports zero height, size
 * and count, a Unit key and a null value. Its left, right, parent and sibling getters return the
 * sentinel itself, while setters store nothing, so traversal code can follow links without null
 * checks and cannot change it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/** Placeholder node whose links all point back to itself. */
public final class EmptyListNode implements MapNode {
    /**
     * The only instance; code can test for the sentinel by reference.
     */
    public static final EmptyListNode EMPTY = new EmptyListNode();

    @Override
    public MapNode getNext() {
        return null;
    }

    @Override
    public void setValue(NodeValue entry) {
    }

    @Override
    public Object getKey() {
        return Unit.INSTANCE;
    }

    @Override
    public MapNode getParent() {
        return this;
    }

    @Override
    public MapNode getSibling() {
        return this;
    }

    @Override
    public void setParent(MapNode mapNode) {
        // Throws if given null, but otherwise discards the node.
        Intrinsics.checkNotNullParameter(mapNode, "<anonymous parameter 0>");
    }

    @Override
    public void setSibling(MapNode mapNode) {
        Intrinsics.checkNotNullParameter(mapNode, "<anonymous parameter 0>");
    }

    @Override
    public int getHeight() {
        // Height 0 lets balance arithmetic treat the sentinel as an empty subtree below real
        // nodes.
        return 0;
    }

    @Override
    public long getSize() {
        return 0L;
    }

    @Override
    public void setSize(long size) {
    }

    @Override
    public long getCount() {
        return 0L;
    }

    @Override
    public void setCount(long count) {
    }

    @Override
    public NodeValue getValue() {
        return null;
    }

    @Override
    public void setLeft(MapNode mapNode) {
        Intrinsics.checkNotNullParameter(mapNode, "<anonymous parameter 0>");
    }

    @Override
    public MapNode getLeft() {
        return this;
    }

    @Override
    public MapNode getRight() {
        return this;
    }

    @Override
    public void setRight(MapNode mapNode) {
        Intrinsics.checkNotNullParameter(mapNode, "<anonymous parameter 0>");
    }
}
