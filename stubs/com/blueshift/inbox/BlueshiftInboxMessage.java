// Stand-in for the Blueshift SDK (not served by any registry reached here): one inbox message, its raw
// JSON in data.
package com.blueshift.inbox;

import com.blueshift.inappmessage.InAppMessage;

import org.json.JSONObject;

public class BlueshiftInboxMessage {
    public enum Status { READ, UNREAD }

    public String messageId;
    public Status status;
    public JSONObject data;
    private InAppMessage inAppMessage;

    public InAppMessage getInAppMessage() {
        return inAppMessage;
    }
}
