/*
 * Value pair of packed Compose Color longs for a tag's background and text. Equality compares both
 * longs, and hashCode is the background hash times 31 plus the text hash. toString renders each
 * color through the Color formatter.
 */
package unnamed;

import androidx.compose.ui.graphics.Color;

public final class TagColors {
    public final long background;
    public final long text;

    public TagColors(long j, long j2) {
        this.background = j;
        this.text = j2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof TagColors)) {
                return false;
            }
            TagColors tagColors = (TagColors) obj;
            if (this.background != tagColors.background || this.text != tagColors.text) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return (Long.hashCode(this.background) * 31) + Long.hashCode(this.text);
    }

    @Override
    public final String toString() {
        return "TagColors(background=" + ComposeJvm.Color_toString_impl(this.background) + ", text=" + ComposeJvm.Color_toString_impl(this.text) + ")";
    }
}
