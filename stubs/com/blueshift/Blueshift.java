// Stand-in for the Blueshift SDK (not served by any registry reached here): the marketing service is
// not rebuilt; it keeps the configuration it is given and sends, tracks and shows nothing.
package com.blueshift;

import android.app.Activity;
import android.content.Context;

import com.blueshift.inappmessage.InAppMessage;
import com.blueshift.model.Configuration;

import java.util.HashMap;

public final class Blueshift {
    public enum DeviceIdSource { GUID }

    private static Blueshift instance;
    private Configuration configuration;

    private Blueshift() {
    }

    public static synchronized Blueshift getInstance(Context context) {
        if (instance == null) {
            instance = new Blueshift();
        }
        return instance;
    }

    public void initialize(Configuration configuration) {
        this.configuration = configuration;
    }

    /** No in-app messages are fetched, so there is nothing to show on the activity. */
    public void registerForInAppMessages(Activity activity) {
    }

    public void unregisterForInAppMessages(Activity activity) {
    }

    /** User attributes go nowhere: there is no Blueshift server here. */
    public void identifyUser(HashMap<String, Object> attributes, boolean canBatch) {
    }

    public void trackInAppMessageView(InAppMessage message) {
    }
}
