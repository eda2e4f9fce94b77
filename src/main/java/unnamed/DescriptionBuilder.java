/*
 * Copies its public fields one by one into a new Description on every build call. Each result is a
 * separate object, so changing a builder field afterwards does not alter descriptions already
 * built.
 */
package unnamed;

import androidx.core.graphics.drawable.IconCompat;

public class DescriptionBuilder {
    public CharSequence title;
    public IconCompat icon;
    public String mediaId;
    public String mediaUri;
    public boolean isBrowsable;
    public boolean isPlayable;

    public final Description build() {
        Description description = new Description();
        description.title = this.title;
        description.icon = this.icon;
        description.mediaId = this.mediaId;
        description.mediaUri = this.mediaUri;
        description.isBrowsable = this.isBrowsable;
        description.isPlayable = this.isPlayable;
        return description;
    }
}
