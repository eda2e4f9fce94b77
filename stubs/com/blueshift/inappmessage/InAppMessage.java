// Stand-in for the Blueshift SDK (not served by any registry reached here): one in-app message.
package com.blueshift.inappmessage;

public class InAppMessage {
    public enum OpenedBy { user, prefetch }

    private String type;
    private String contentJson;
    private String messageUuid;
    private OpenedBy openedBy;
    private long displayedAt;

    public String getType() {
        return type;
    }

    public String getContentJson() {
        return contentJson;
    }

    public String getMessageUuid() {
        return messageUuid;
    }

    public void setOpenedBy(OpenedBy openedBy) {
        this.openedBy = openedBy;
    }

    public void setDisplayedAt(long displayedAt) {
        this.displayedAt = displayedAt;
    }
}
