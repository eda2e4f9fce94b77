/*
 * Continuation for BookmarkSyncRepository.updateBookmarkNote: when resumed it records the result,
 * sets the sign bit of label while keeping its lower bits, and calls updateBookmarkNote again with
 * 0L, null and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BookmarkNoteContinuation extends ContinuationImpl {
   public Object spare;
   public Object result;
   public int label;
   public final BookmarkSyncRepository owner;

   public BookmarkNoteContinuation(BookmarkSyncRepository bookmarkSyncRepository, ContinuationImpl continuation) {
      super(continuation);
      this.owner = bookmarkSyncRepository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.updateBookmarkNote(0L, null, this);
   }
}
