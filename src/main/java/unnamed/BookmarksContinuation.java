/*
 * Suspension state for BookmarkSyncRepository.getBookmarks. On resume the result goes into L$0 and
 * label gets its sign bit set. getBookmarks is then called again with this object as its
 * continuation, with label holding the saved state.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BookmarksContinuation extends ContinuationImpl {
  public Object L$0;

  public int label;

  public final BookmarkSyncRepository this$0;

  public BookmarksContinuation(BookmarkSyncRepository bookmarkSyncRepository, ContinuationImpl continuation) {
    super(continuation);
    this.this$0 = bookmarkSyncRepository;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.L$0 = obj;
    this.label |= Integer.MIN_VALUE;
    return this.this$0.getBookmarks(0L, 0L, this);
  }
}
