/*
 * Serves as a map entry with two link fields and a timestamp. kind decides which overridden
 * accessors read or write them, and each accessor falls back to the superclass for the other kind.
 * Both links start at the shared EmptyListNode.EMPTY and the timestamp starts at Long.MAX_VALUE.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TimedEntry extends AbstractEntry {
   public final int kind;
   /**
    * Set only in the constructor as shown, where its value seeds timestamp.
    */
   public volatile long volatileTimestamp;
   public long timestamp;
   public MapNode nextLink;
   public MapNode previousLink;

   public TimedEntry(Object var1, int var2, MapNode var3, int var4) {
      super(var1, var2, var3);
      kind = var4;
      // This null check on the key runs only after the superclass constructor has already received
      // it.
      Intrinsics.checkNotNullParameter(var1, "key");
      this.volatileTimestamp = Long.MAX_VALUE;
      this.timestamp = this.volatileTimestamp;
      this.nextLink = EmptyListNode.EMPTY;
      this.previousLink = this.nextLink;
   }

   @Override
   public MapNode getParent() {
      // For kind 0, the parent is previousLink, the same field setRight writes.
      switch(this.kind) {
      case 0:
         return this.previousLink;
      default:
         return super.getParent();
      }
   }

   @Override
   public void setLeft(MapNode var1) {
      // For kind 0, the left value goes into nextLink, the field getRight reads.
      switch(this.kind) {
      case 0:
         Intrinsics.checkNotNullParameter(var1, "<set-?>");
         this.nextLink = var1;
         return;
      default:
         super.setLeft(var1);
         return;
      }
   }

   @Override
   public MapNode getLeft() {
      switch(this.kind) {
      // For kind 1, the left link is nextLink, the field setSibling writes.
      case 1:
         return this.nextLink;
      default:
         return super.getLeft();
      }
   }

   @Override
   public MapNode getRight() {
      switch(this.kind) {
      // For kind 0, right reads nextLink, which setLeft fills.
      case 0:
         return this.nextLink;
      default:
         return super.getRight();
      }
   }

   @Override
   public void setRight(MapNode var1) {
      switch(this.kind) {
      // For kind 0, the right value goes into previousLink, which getParent reads.
      case 0:
         Intrinsics.checkNotNullParameter(var1, "<set-?>");
         this.previousLink = var1;
         return;
      default:
         super.setRight(var1);
         return;
      }
   }

   @Override
   public MapNode getSibling() {
      switch(this.kind) {
      // For kind 1, the sibling is previousLink, which setParent writes.
      case 1:
         return this.previousLink;
      default:
         return super.getSibling();
      }
   }

   @Override
   public void setParent(MapNode var1) {
      switch(this.kind) {
      // For kind 1, the parent goes into previousLink, the field getSibling reads.
      case 1:
         Intrinsics.checkNotNullParameter(var1, "<set-?>");
         this.previousLink = var1;
         return;
      default:
         super.setParent(var1);
         return;
      }
   }

   @Override
   public long getSize() {
      switch(this.kind) {
      // For kind 1, the size is timestamp, the field setCount writes.
      case 1:
         return this.timestamp;
      default:
         return super.getSize();
      }
   }

   @Override
   public void setSize(long var1) {
      switch(this.kind) {
      // For kind 0, the size is stored in timestamp, which getCount returns.
      case 0:
         this.timestamp = var1;
         return;
      default:
         super.setSize(var1);
         return;
      }
   }

   @Override
   public long getCount() {
      switch(this.kind) {
      // For kind 0, the count reads the same timestamp field that setSize writes.
      case 0:
         return this.timestamp;
      default:
         return super.getCount();
      }
   }

   @Override
   public void setCount(long var1) {
      switch(this.kind) {
      // For kind 1, the count is stored in timestamp, which getSize returns.
      case 1:
         this.timestamp = var1;
         return;
      default:
         super.setCount(var1);
         return;
      }
   }

   @Override
   public void setSibling(MapNode var1) {
      switch(this.kind) {
      // For kind 1, the sibling goes into nextLink, the field getLeft reads.
      case 1:
         Intrinsics.checkNotNullParameter(var1, "<set-?>");
         this.nextLink = var1;
         return;
      default:
         super.setSibling(var1);
         return;
      }
   }
}
