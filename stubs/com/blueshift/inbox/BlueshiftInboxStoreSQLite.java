// Stand-in for the Blueshift SDK (not served by any registry reached here): the inbox store, kept in
// memory (see BlueshiftBaseSQLiteOpenHelper).
package com.blueshift.inbox;

import android.content.Context;

import com.blueshift.framework.BlueshiftBaseSQLiteOpenHelper;
import com.blueshift.inappmessage.InAppMessage;

import java.util.List;

public final class BlueshiftInboxStoreSQLite extends BlueshiftBaseSQLiteOpenHelper<BlueshiftInboxMessage> {
    private static BlueshiftInboxStoreSQLite instance;

    public static synchronized BlueshiftInboxStoreSQLite getInstance(Context context) {
        if (instance == null) {
            instance = new BlueshiftInboxStoreSQLite();
        }
        return instance;
    }

    public List<BlueshiftInboxMessage> getInboxMessages() {
        return findAll();
    }

    public List<BlueshiftInboxMessage> getMessages() {
        return findAll();
    }

    /** The in-app message of the stored inbox message with this id, or null. */
    public synchronized InAppMessage getInAppMessage(Context context, String messageId) {
        for (BlueshiftInboxMessage message : items) {
            if (messageId != null && messageId.equals(message.messageId)) {
                return message.getInAppMessage();
            }
        }
        return null;
    }
}
