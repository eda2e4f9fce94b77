/*
 * Node of a media browse tree holding its own MediaItem, a child layout and a list of child items.
 * addChild looks up the child node by id in the parent container's node map and appends that
 * node's item. An unknown id fails the non-null check with an exception. The children list starts
 * empty and clearChildren empties it again.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

import androidx.media3.common.MediaItem;

public final class NodeSelection {
   public final ChildLayout childLayout;
   public final MediaItem item;
   public final MediaBrowseTree parentContainer;
   /**
    * Holds items, not child nodes, so adding the same id twice appends the same item twice.
    */
   public final ArrayList<MediaItem> children;

   public NodeSelection(MediaBrowseTree parentContainer, MediaItem item, ChildLayout childLayout) {
      this.parentContainer = parentContainer;
      this.item = item;
      this.childLayout = childLayout;
      this.children = new ArrayList<>();
   }

   public final void addChild(String childID) {
      Intrinsics.checkNotNullParameter(childID, "childID");
      Object child = this.parentContainer.getNodes().get(childID);
      Intrinsics.checkNotNull(child);
      this.children.add(((NodeSelection)child).item);
   }

   public final void clearChildren() {
      this.children.clear();
   }
}
