/*
 * Applies one action to a holder's sink, chosen at construction: type 0 flushes it, and any other
 * type closes it.
 */
package unnamed;

public final class FlushAction implements SinkAction {
    public final int type;

    public FlushAction(int i) {
        this.type = i;
    }

    @Override
    public final void flushOrClose(SinkHolder directSink) {
        switch (this.type) {
            case 0:
                directSink.sink.flush();
                return;
            default:
                directSink.sink.close();
                return;
        }
    }
}
