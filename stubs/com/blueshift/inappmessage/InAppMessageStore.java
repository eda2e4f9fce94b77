// Stand-in for the Blueshift SDK (not served by any registry reached here): the store of in-app
// messages, kept in memory (see BlueshiftBaseSQLiteOpenHelper).
package com.blueshift.inappmessage;

import android.content.Context;

import com.blueshift.framework.BlueshiftBaseSQLiteOpenHelper;

public final class InAppMessageStore extends BlueshiftBaseSQLiteOpenHelper<InAppMessage> {
    private static InAppMessageStore instance;

    public static synchronized InAppMessageStore getInstance(Context context) {
        if (instance == null) {
            instance = new InAppMessageStore();
        }
        return instance;
    }
}
