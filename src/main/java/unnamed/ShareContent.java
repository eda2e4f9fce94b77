package unnamed;

import android.net.Uri;

public final class ShareContent {
    public String footer;
    public Uri imageUri;
    public String link;
    public String subtitle;
    public String text = "";
    public String title;
}
