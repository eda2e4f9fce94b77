/*
 * Runs ResourceLoader.load for a key and Context as a Callable. kind decides whether payload is
 * one LoadRequest or a List of requests, and mode is passed through unchanged.
 */
package unnamed;

import android.content.Context;

import java.util.Collections;
import java.util.Objects;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.Objects;
import java.util.Collections;

public final class LoadCallable implements Callable
{
    public final int kind;
    public final String key;
    public final Context context;
    public final Object payload;
    public final int mode;
    
    public LoadCallable(final String key, final Context context, final Object payload, final int mode, final int kind) {
        this.kind = kind;
        this.key = key;
        this.context = context;
        this.payload = payload;
        this.mode = mode;
    }
    
    @Override
    public final Object call() {
        final int mode = this.mode;
        final Object payload = this.payload;
        final Context context = this.context;
        final String key = this.key;
        switch (this.kind) {
            case 0: {
                // kind 0 wraps the single request in an unmodifiable one-element list. A null
                // payload throws NullPointerException, and failures in load propagate out of call.
                final Object[] requests = { (LoadRequest)payload };
                final ArrayList list = new ArrayList<>(1);
                final Object request = requests[0];
                Objects.requireNonNull(request);
                list.add(request);
                return ResourceLoader.load(key, context, Collections.unmodifiableList(list), mode);
            }
            default: {
                LoadResult result;
                try {
                    // The cast to List sits inside the try, so a payload of the wrong type also
                    // ends in the catch below.
                    result = ResourceLoader.load(key, context, (List)payload, mode);
                }
                catch (Throwable t) {
                    // any failure is reported as result code -3
                    result = new LoadResult(-3);
                }
                return result;
            }
        }
    }
}
