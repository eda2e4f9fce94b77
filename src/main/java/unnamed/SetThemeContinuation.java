/*
 * Holds suspension state for FontSettingsRepositoryImpl.setTheme.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SetThemeContinuation extends ContinuationImpl {   public Object result;   public int label;
   public final FontSettingsRepositoryImpl repository;

   public SetThemeContinuation(FontSettingsRepositoryImpl repository, ContinuationImpl completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      // Stores the resumed result, sets the sign bit of label, and re-enters setTheme with null
      // and this object.
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return this.repository.setTheme(null, this);
   }
}
