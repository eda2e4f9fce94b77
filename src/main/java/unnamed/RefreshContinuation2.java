/*
 * Holds suspension state for BookReadingRepositoryImpl.refreshBookReading.
 */
package unnamed;

import com.mirarel.nextory.database.bookreading.BookReadingEntity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshContinuation2 extends ContinuationImpl {   public Object result;   public int label;
   /**
    * These public fields carry two longs, a flag and three reading entities on the continuation,
    * alongside result and label.
    */
   public long startTime;
   public long endTime;
   public boolean flag;
   public BookReadingEntity firstEntity;
   public BookReadingEntity secondEntity;
   public BookReadingEntity thirdEntity;
   public final BookReadingRepositoryImpl repository;

   public RefreshContinuation2(BookReadingRepositoryImpl repository, ContinuationImpl completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      // Stores the resumed result, sets the sign bit of label, and re-enters refreshBookReading
      // with zeros, false and this object.
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return this.repository.refreshBookReading(0L, 0L, false, this);
   }
}
