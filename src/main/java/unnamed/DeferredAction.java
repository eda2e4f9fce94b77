/*
 * Packages an action, a product and its position at construction so the call can be passed around
 * as a Function0 and run later. Nothing happens until invoke is called, and each call runs the
 * action again.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Defers calling action with product and the index boxed as an Integer, and returns Unit.
 */
public final class DeferredAction implements Function0 {
   /**
    * Picks a case in invoke. Every case, including default, does the same boxing and call, so any
    * value behaves the same way.
    */
   public final int variant;
   public final Function2 action;
   public final LibraryProduct product;
   public final int index;

   public DeferredAction(Function2 action, LibraryProduct product, int index, int variant) {
      this.variant = variant;
      this.action = action;
      this.product = product;
      this.index = index;
   }

   @Override
   public final Object invoke() {
      switch(this.variant) {
      case 0: {
         // The index is boxed because Function2.invoke takes Object arguments. Whatever the action
         // returns is dropped and Unit is returned instead.
         Integer boxedIndex = this.index;
         this.action.invoke(this.product, boxedIndex);
         return Unit.INSTANCE;
      }
      case 1: {
         Integer boxedIndex = this.index;
         this.action.invoke(this.product, boxedIndex);
         return Unit.INSTANCE;
      }
      case 2: {
         Integer boxedIndex = this.index;
         this.action.invoke(this.product, boxedIndex);
         return Unit.INSTANCE;
      }
      case 3: {
         Integer boxedIndex = this.index;
         this.action.invoke(this.product, boxedIndex);
         return Unit.INSTANCE;
      }
      case 4: {
         Integer boxedIndex = this.index;
         this.action.invoke(this.product, boxedIndex);
         return Unit.INSTANCE;
      }
      default: {
         Integer boxedIndex = this.index;
         this.action.invoke(this.product, boxedIndex);
         return Unit.INSTANCE;
      }
      }
   }
}
