/*
 * Keeps the suspended state of BookReadingRepositoryImpl.getOrCreateBookReading, including two
 * saved long values, so that call can resume.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TkStateContinuation extends ContinuationImpl {

  public long timestamp;
  public long sequence;
  public Object value;
  public int label;
  public final BookReadingRepositoryImpl this$0;

  public TkStateContinuation(BookReadingRepositoryImpl repository, ContinuationImpl continuation) {
    super(continuation);
    this.this$0 = repository;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.value = result;
    this.label |= Integer.MIN_VALUE;
    // Resumes by calling getOrCreateBookReading with zeros and false, so the actual arguments come
    // from this object's fields.
    return this.this$0.getOrCreateBookReading(0L, 0L, false, this);
  }
}
