/*
 * Builds an AsyncCoroutine from a context and a block and returns it wrapped by
 * DownloadMapper.wrap.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/** Helpers for launching coroutines. */
public abstract class CoroutineLauncher {
  /** Launch a coroutine asynchronously. */
  public static CancellableFutureWrapper launchAsync(CoroutineContextElement context, Function2 block) {
    // The start mode is fixed to DEFAULT here; callers have no way to choose another.
    CoroutineStart coroutineStart = CoroutineStart.DEFAULT;
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(coroutineStart, "start");
    AsyncCoroutine coroutine = new AsyncCoroutine(context, coroutineStart, block);
    return DownloadMapper.wrap(coroutine);
  }
}
