/*
 * Value object pairing a name and a color with a reading time in seconds, compared and hashed over
 * all three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileReadingTime {
    public final String color;
    public final long readingSeconds;
    public final String name;

    /**
     * Throws at once if name or color is null, so equals and hashCode can read both without null
     * checks.
     */
    public ProfileReadingTime(String name, long readingSeconds, String color) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(color, "color");
        this.name = name;
        this.color = color;
        this.readingSeconds = readingSeconds;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProfileReadingTime)) {
            return false;
        }
        ProfileReadingTime profileReadingTime = (ProfileReadingTime) other;
        return Intrinsics.areEqual(this.name, profileReadingTime.name) && Intrinsics.areEqual(this.color, profileReadingTime.color) && this.readingSeconds == profileReadingTime.readingSeconds;
    }

    @Override
    public final int hashCode() {
        // Adds Long.hashCode of readingSeconds to HashUtils.hashWith applied to name's hash times
        // 31 and color. Records that are equal under equals therefore hash alike.
        return Long.hashCode(this.readingSeconds) + HashUtils.hashWith(this.name.hashCode() * 31, 31, this.color);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ProfileReadingTime(name=");
        sb.append(this.name);
        sb.append(", color=");
        sb.append(this.color);
        sb.append(", readingSeconds=");
        return sb.append(this.readingSeconds).append(")").toString();
    }
}
