/*
 * Abstract step for paging loads: execute receives the load type, the current paging state and a
 * continuation, in suspend style.
 */
package unnamed;

import androidx.paging.LoadType;
import androidx.paging.PagingState;

import kotlin.coroutines.Continuation;

public abstract class Processor {
   public abstract Object execute(LoadType loadType, PagingState pagingState, Continuation continuation);
}
