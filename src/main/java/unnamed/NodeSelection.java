package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

public final class NodeSelection {
   public final ChildLayout childLayout;
   public final SmilRef childNode;
   public final MediaBrowseTree parentContainer;
   public final ArrayList childNodes;

   public NodeSelection(MediaBrowseTree parentContainer, SmilRef childNode, ChildLayout childLayout) {
      this.parentContainer = parentContainer;
      this.childNode = childNode;
      this.childLayout = childLayout;
      this.childNodes = new ArrayList();
   }

   /**
    * childID must map in parentContainer.nodes to a NodeSelection, otherwise the not-null check or
    * the cast throws. Only that entry's childNode is stored.
    */
   public final void addChild(String childID) {
      Intrinsics.checkNotNullParameter(childID, "childID");
      Object child = this.parentContainer.nodes.get(childID);
      Intrinsics.checkNotNull(child);
      this.childNodes.add(((NodeSelection)child).childNode);
   }

   public final void clearChildren() {
      this.childNodes.clear();
   }
}
