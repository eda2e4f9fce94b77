/*
 * Chooses, by an integer kind, which MapNode subclass a cache creates and how a node is rebuilt
 * when it gets a new value link. newNode builds a PlainNode for kind 0, a TimedNode for kind 2,
 * and a LinkedNode with final argument 0 for kind 1 or 1 for any other kind. insertNode builds the
 * replacement through newNode and then copies access links, write links or both from the old node.
 * The four shared constants cover kinds 0 to 3.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CacheNodeStrategy extends NodeStrategy {
    public static final CacheNodeStrategy PLAIN = new CacheNodeStrategy(0);
    public static final CacheNodeStrategy ONE_LINK = new CacheNodeStrategy(1);
    public static final CacheNodeStrategy TWO_LINKS = new CacheNodeStrategy(2);
    public static final CacheNodeStrategy ORDERED = new CacheNodeStrategy(3);
    public final int kind;

    public CacheNodeStrategy(int kind) {
        this.kind = kind;
    }

    @Override
    public MapNode insertNode(CacheSegment cache, MapNode node, MapNode value) {
        switch (kind) {
            case 1: {
                MapNode newNode = newNode(node.getKey(), node.getHeight(), value);
                NodeStrategy.copyAccessLinks(node, newNode);
                return newNode;
            }
            case 2: {
                MapNode newNode2 = newNode(node.getKey(), node.getHeight(), value);
                NodeStrategy.copyAccessLinks(node, newNode2);
                NodeStrategy.copyWriteLinks(node, newNode2);
                return newNode2;
            }
            case 3: {
                MapNode newNode3 = newNode(node.getKey(), node.getHeight(), value);
                NodeStrategy.copyWriteLinks(node, newNode3);
                return newNode3;
            }
            default:
                return super.insertNode(cache, node, value);
        }
    }

    @Override
    public final MapNode newNode(Object key, int height, MapNode link) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(key, "key");
                return new PlainNode(key, height, link);
            case 1:
                Intrinsics.checkNotNullParameter(key, "key");
                return new LinkedNode(key, height, link, 0);
            case 2: {
                Intrinsics.checkNotNullParameter(key, "key");
                TimedNode node = new TimedNode(key, height, link);
                // A new TimedNode starts with Long.MAX_VALUE as both its access and write times.
                // All four of its access-queue and write-queue neighbours are EmptyListNode.EMPTY,
                // so it starts unlinked.
                node.accessTime = Long.MAX_VALUE;
                node.lastAccessTime = node.accessTime;
                node.previousInAccessQueue = EmptyListNode.EMPTY;
                node.nextInAccessQueue = EmptyListNode.EMPTY;
                node.writeTime = Long.MAX_VALUE;
                node.lastWriteTime = node.writeTime;
                node.previousInWriteQueue = EmptyListNode.EMPTY;
                node.nextInWriteQueue = EmptyListNode.EMPTY;
                return node;
            }
            // Kind 3, and any kind that is not 0–2, gets a LinkedNode with final argument 1 rather
            // than the 0 used for kind 1.
            default:
                Intrinsics.checkNotNullParameter(key, "key");
                return new LinkedNode(key, height, link, 1);
        }
    }
}
