// Stand-in for Firebase Performance Monitoring (not served by any registry reached here): a named trace; start and stop record nothing.
package com.google.firebase.perf.metrics;

public final class Trace {
    public Trace(String name) {
    }

    public void start() {
    }

    public void stop() {
    }
}
