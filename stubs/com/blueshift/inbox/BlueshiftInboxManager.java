// Stand-in for the Blueshift SDK (not served by any registry reached here): inbox calls over the
// in-memory store; no messages are synced from Blueshift's servers. A change to the store is broadcast
// to the receivers registered here.
package com.blueshift.inbox;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import java.util.List;

public final class BlueshiftInboxManager {
    private static final String ACTION_INBOX_DATA_CHANGED = "com.blueshift.inbox.DATA_CHANGED";

    private BlueshiftInboxManager() {
    }

    public static void getMessages(Context context, BlueshiftInboxCallback<List<BlueshiftInboxMessage>> callback) {
        List<BlueshiftInboxMessage> messages = BlueshiftInboxStoreSQLite.getInstance(context).getInboxMessages();
        if (callback != null) {
            callback.onComplete(messages);
        }
    }

    public static void deleteMessage(Context context, BlueshiftInboxMessage message, BlueshiftInboxCallback<Boolean> callback) {
        boolean deleted = BlueshiftInboxStoreSQLite.getInstance(context).delete(message);
        if (deleted) {
            context.sendBroadcast(new Intent(ACTION_INBOX_DATA_CHANGED).setPackage(context.getPackageName()));
        }
        if (callback != null) {
            callback.onComplete(deleted);
        }
    }

    public static void registerForInboxBroadcasts(Context context, BroadcastReceiver receiver) {
        IntentFilter filter = new IntentFilter(ACTION_INBOX_DATA_CHANGED);
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
    }
}
