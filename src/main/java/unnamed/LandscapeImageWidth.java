/*
 * A value type that holds one image width in dp as the landscape case of MarkerType. Equality and
 * hashing depend on that width alone.
 */
package unnamed;

import androidx.compose.ui.unit.Dp;

public final /* data */ class LandscapeImageWidth implements MarkerType {
    public final float imageWidth;

    public LandscapeImageWidth(float imageWidth) {
        this.imageWidth = imageWidth;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LandscapeImageWidth)) {
            return false;
        }
        LandscapeImageWidth LandscapeImageWidth = (LandscapeImageWidth) other;
        // Unlike ==, Float.compare treats NaN as equal to itself and 0.0 as different from -0.0,
        // which agrees with Float.hashCode.
        if (Float.compare(this.imageWidth, LandscapeImageWidth.imageWidth) != 0) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Float.hashCode(this.imageWidth);
    }

    public final String toString() {
        return "Landscape(imageWidth=" + this.imageWidth + ".dp)";
    }

}
