/*
 * Stores a ResultSink and, during construction, registers a ResultCallback built around itself
 * with the given holder's settings. collectInto does nothing.
 */
package unnamed;

import java.util.HashSet;

public final class SetResultListener implements HashSetConsumer {
  public final ResultSink sink;

  public SetResultListener(FlagHolder2 listenableFuture, ResultSink sink) {
    this.sink = sink;
    listenableFuture.settings.zzC(new ResultCallback(this, 1));
  }

  @Override
  public final void collectInto(HashSet set) {}
}
