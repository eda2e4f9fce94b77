/*
 * Saves text, items and index across a suspension of LibraryListDaos.load. Resuming stores the
 * result, flags the label as resumed and calls load again with this continuation.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation5 extends ContinuationImpl {
    public String text;
    public List items;
    public int index;
    public Object result;
    public int label;
    public final LibraryListDaos this$0;

    public FetchContinuation5(LibraryListDaos libraryListDaos, ContinuationImpl continuationBase) {
        super(continuationBase);

        this.this$0 = libraryListDaos;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.load(0, this, null, null);
    }
}
