/*
 * Holder for one keyed request: its source, a listener and state that can be replaced, an empty
 * ArrayDeque, the last state and a cancelled flag.
 */
package unnamed;

import java.util.ArrayDeque;

public final class RequestQueue {
    public final Object key;

    public RequestListener listener;

    public final RequestSource source;

    public RequestState state;

    public final ArrayDeque queue;

    public RequestState lastState;

    public boolean cancelled;

    public RequestQueue(Object key, RequestSource requestSource, RequestListener requestListener, RequestState requestState) {
        this.key = key;
        this.source = requestSource;
        this.listener = requestListener;
        this.state = requestState;
        this.queue = new ArrayDeque();
        // lastState always starts at INITIAL, whatever state was passed in.
        this.lastState = RequestState.INITIAL;
    }
}
