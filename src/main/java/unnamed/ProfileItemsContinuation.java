/*
 * Holds suspension state for ProfileRepository2.updateItems.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProfileItemsContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   /**
    * These public fields carry a flag and an item list on the continuation, alongside result and
    * label.
    */
   public boolean flag;
   public List items;
   public final ProfileRepository2 repository;

   public ProfileItemsContinuation(ProfileRepository2 repository, ContinuationImpl completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      // Stores the resumed result, sets the sign bit of label, and re-enters updateItems with this
      // object.
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return this.repository.updateItems(0L, null, false, this);
   }
}
