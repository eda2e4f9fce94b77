// Stand-in for the Wear OS SDK (a system library of watches, served by no registry reached here): this
// is no watch, so it reports no Wear SDK version.
package com.google.wear;

public final class Sdk {
    private Sdk() {
    }

    public static final class VERSION {
        public static final int WEAR_SDK_INT = 0;

        private VERSION() {
        }
    }
}
