package unnamed;

import android.net.Uri;

public final class ShareContent {
    public String footer;
    public Uri imageUri;
    public String link;
    public String subtitle;
    public String text = "";
    public String title;
    /** What the share is about, for the share's analytics event; null when not tracked. */
    public AnalyticsInfo info;

    public ShareContent() {
    }

    /** A link share: [subtitle] (the sheet's subject, may be null), the [link] text sent, the [title] and its analytics [info]. */
    public ShareContent(String subtitle, String link, String title, AnalyticsInfo info) {
        this.subtitle = subtitle;
        this.link = link;
        this.title = title;
        this.info = info;
    }
}
