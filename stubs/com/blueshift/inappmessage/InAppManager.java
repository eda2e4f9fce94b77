// Stand-in for the Blueshift SDK (not served by any registry reached here): the SDK's in-app message
// display is not rebuilt, so a message handed to it is not shown.
package com.blueshift.inappmessage;

public final class InAppManager {
    private InAppManager() {
    }

    public static void displayInAppMessage(InAppMessage message) {
    }
}
