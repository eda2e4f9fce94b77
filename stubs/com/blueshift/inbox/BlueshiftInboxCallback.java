// Stand-in for the Blueshift SDK (not served by any registry reached here): the result callback of the
// inbox calls.
package com.blueshift.inbox;

public interface BlueshiftInboxCallback<T> {
    void onComplete(T data);
}
