package unnamed;

import androidx.compose.ui.graphics.Color;

/**
 * Colour pair for a tag; both values are packed Compose colour longs.
 */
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
            // Compares through Color's own equality instead of comparing the raw longs.
            if (!Color.equals_impl0(this.background, tagColors.background) || !Color.equals_impl0(this.text, tagColors.text)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return (Color.hashCode_impl(this.background) * 31) + Color.hashCode_impl(this.text);
    }

    @Override
    public final String toString() {
        return "TagColors(background=" + Color.toString_impl(this.background) + ", text=" + Color.toString_impl(this.text) + ")";
    }
}
