/*
 * Returns the children of a tree node as a new list that holds the unwrapped form of each of the
 * node's nodes, in iteration order; one shared instance serves all callers.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;

public class ChildrenProvider
        implements TreeNodeSource {
    public static final ChildrenProvider INSTANCE = new ChildrenProvider();

    @Override
    public final Iterable getChildren(Object object) {

        TreeNode node = (TreeNode) object;
        int flags = TreeNodeSupport.FLAGS;
        Collection my_collection = node.getNodes();

        // The list capacity is taken from the node collection, so it matches the number of
        // children.
        ArrayList my_collection2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(my_collection, 10));

        for (Object item : my_collection) {
            TreeNode child = (TreeNode) item;

            my_collection2.add(child.unwrap());
        }

        return my_collection2;
    }
}
