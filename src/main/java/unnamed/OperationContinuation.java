/*
 * Continuation for LibraryRepositoryImpl.createCustomListForProfile. It stores the resumed result,
 * sets the sign bit of label and calls the method again with itself, passing null for both
 * arguments.
 */
package unnamed;

import com.mirarel.nextory.library.models.LibraryList;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OperationContinuation extends ContinuationImpl {
  public Object rawResult;
  public int label;
  public LibraryList state;
  public Object result;
  public final LibraryRepositoryImpl owner;

  public OperationContinuation(LibraryRepositoryImpl owner, ContinuationImpl completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.rawResult = $result;
    this.label |= Integer.MIN_VALUE;
    return this.owner.createCustomListForProfile(null, null, this);
  }
}
