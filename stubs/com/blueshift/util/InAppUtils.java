// Stand-in for the Blueshift SDK (not served by any registry reached here): the stand-in shows no
// in-app messages, so no link of one is ever its dismiss link.
package com.blueshift.util;

public final class InAppUtils {
    private InAppUtils() {
    }

    public static boolean isDismissUrl(String url) {
        return false;
    }
}
