/*
 * Immutable record of one saved usage block: a format id and type, optional position, page range
 * and progress range, a timestamp, playback speed, source and mode. Only formatType is checked for
 * null, so every other reference field may be null. A mask constructor fills defaults for omitted
 * arguments, copyWithSpeedAndMode builds a new record changing only speed and mode, and equals,
 * hashCode and toString each cover all eleven fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class UsageBlockSaveData {
    public final long dateEpochMilliseconds;
    public final PlayerFormat formatType;
    public final int formatId;
    public final Integer startPage;
    public final Integer endPage;
    public final SourceType source;
    public final Double playerSpeed;
    public final Double endProgressPercentage;
    public final Double positionMilliseconds;
    public final Double startProgressPercentage;
    public final NetworkType mode;

    // Constructor that replaces the arguments flagged in the mask by their defaults (null, or DISK for the source);
    // player speed and mode are always null
    public UsageBlockSaveData(int formatId, PlayerFormat formatType, Double positionMilliseconds,
                              Integer startPage, Integer endPage, Double startProgressPercentage,
                              Double endProgressPercentage, long dateEpochMilliseconds, SourceType source,
                              int defaultsMask) {
        // Tested bits: 4 position, 8 start page, 0x10 end page, 0x20 start progress, 0x40 end
        // progress, 0x200 source; e.g. mask 0x204 nulls the position and sets the source to DISK
        // while keeping the pages and progress. Bits 1, 2, 0x80 and 0x100 are never tested, so
        // format id, format type and date are always taken as passed.
        this(formatId, formatType,
                (defaultsMask & 4) != 0 ? null : positionMilliseconds,
                (defaultsMask & 8) != 0 ? null : startPage,
                (defaultsMask & 0x10) != 0 ? null : endPage,
                (defaultsMask & 0x20) != 0 ? null : startProgressPercentage,
                (defaultsMask & 0x40) != 0 ? null : endProgressPercentage,
                dateEpochMilliseconds,
                null,
                (defaultsMask & 0x200) != 0 ? SourceType.DISK : source,
                null);
    }

    // Primary constructor
    public UsageBlockSaveData(int formatId, PlayerFormat formatType, Double positionMilliseconds,
                              Integer startPage, Integer endPage, Double startProgressPercentage,
                              Double endProgressPercentage, long dateEpochMilliseconds, Double playerSpeed,
                              SourceType source, NetworkType mode) {
        // Throws before any field is assigned when formatType is null, which lets hashCode call
        // formatType.hashCode without a guard.
        Intrinsics.checkNotNullParameter(formatType, "formatType");

        this.formatId = formatId;
        this.formatType = formatType;
        this.positionMilliseconds = positionMilliseconds;
        this.startPage = startPage;
        this.endPage = endPage;
        this.startProgressPercentage = startProgressPercentage;
        this.endProgressPercentage = endProgressPercentage;
        this.dateEpochMilliseconds = dateEpochMilliseconds;
        this.playerSpeed = playerSpeed;
        this.source = source;
        this.mode = mode;
    }

    // Returns timestamp of block save
    public long getDateEpochMilliseconds() {
        return dateEpochMilliseconds;
    }

    // Returns the end page number
    public Integer getEndPage() {
        return endPage;
    }

    // Returns end progress as percentage
    public Double getEndProgressPercentage() {
        return endProgressPercentage;
    }

    // Returns the format identifier
    public int getFormatId() {
        return formatId;
    }

    // Returns the format type
    public PlayerFormat getFormatType() {
        return formatType;
    }

    // Returns the mode
    public NetworkType getMode() {
        return mode;
    }

    // Returns the playback speed
    public Double getPlayerSpeed() {
        return playerSpeed;
    }

    // Returns the position in milliseconds or null
    public Double getPositionMilliseconds() {
        return positionMilliseconds;
    }

    // Returns the source of this block
    public SourceType getSource() {
        return source;
    }

    // Returns the start page number
    public Integer getStartPage() {
        return startPage;
    }

    // Returns start progress as percentage
    public Double getStartProgressPercentage() {
        return startProgressPercentage;
    }

    // Compares this object for structural equality
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UsageBlockSaveData)) return false;

        UsageBlockSaveData that = (UsageBlockSaveData) other;
        // Fields are compared in declaration-argument order; formatType, source and mode use
        // reference comparison with != rather than equals.
        if (this.formatId != that.formatId) return false;
        if (this.formatType != that.formatType) return false;
        // Intrinsics.areEqual treats null as equal only to null and otherwise calls equals, so for
        // Double NaN equals NaN but 0.0 differs from -0.0.
        if (!Intrinsics.areEqual(this.positionMilliseconds, that.positionMilliseconds)) return false;
        if (!Intrinsics.areEqual(this.startPage, that.startPage)) return false;
        if (!Intrinsics.areEqual(this.endPage, that.endPage)) return false;
        if (!Intrinsics.areEqual(this.startProgressPercentage, that.startProgressPercentage)) return false;
        if (!Intrinsics.areEqual(this.endProgressPercentage, that.endProgressPercentage)) return false;
        if (this.dateEpochMilliseconds != that.dateEpochMilliseconds) return false;
        if (!Intrinsics.areEqual(this.playerSpeed, that.playerSpeed)) return false;
        if (this.source != that.source) return false;
        if (this.mode != that.mode) return false;

        return true;
    }

    // Generates hash code for structural equality
    @Override
    public int hashCode() {
        // Multiply-by-31 chain over the fields in equals order, with 0 for a null field; e.g.
        // formatId 2 and a formatType hash of 5 give 2*31+5 = 67 before the position is added.
        int result = formatId;
        result = result * 31 + formatType.hashCode();
        result = result * 31 + (positionMilliseconds != null ? positionMilliseconds.hashCode() : 0);
        result = result * 31 + (startPage != null ? startPage.hashCode() : 0);
        result = result * 31 + (endPage != null ? endPage.hashCode() : 0);
        result = result * 31 + (startProgressPercentage != null ? startProgressPercentage.hashCode() : 0);
        result = result * 31 + (endProgressPercentage != null ? endProgressPercentage.hashCode() : 0);
        // Long.hashCode folds the 64-bit timestamp into an int by XOR of its high and low halves.
        result = result * 31 + Long.hashCode(dateEpochMilliseconds);
        result = result * 31 + (playerSpeed != null ? playerSpeed.hashCode() : 0);
        // Source can be null through the primary constructor, so it is guarded here even though
        // the mask constructor defaults it to DISK.
        result = result * 31 + (source != null ? source.hashCode() : 0);
        result = result * 31 + (mode != null ? mode.hashCode() : 0);
        return result;
    }

    // Returns a copy of this instance with updated playerSpeed and mode
    public static UsageBlockSaveData copyWithSpeedAndMode(UsageBlockSaveData current, Double newPlayerSpeed, NetworkType newMode) {
        // All other fields come from current unchanged; passing null for speed or mode clears that
        // field, since no defaulting happens on this path.
        return new UsageBlockSaveData(
                current.formatId,
                current.formatType,
                current.positionMilliseconds,
                current.startPage,
                current.endPage,
                current.startProgressPercentage,
                current.endProgressPercentage,
                current.dateEpochMilliseconds,
                newPlayerSpeed,
                current.source,
                newMode
        );
    }

    // Returns a string representation of this object
    @Override
    public String toString() {
        // Fields appear in constructor order, and a null field prints as the text null through
        // string concatenation.
        return "UsageBlockSaveData("
                + "formatId=" + formatId + ", "
                + "formatType=" + formatType + ", "
                + "positionMilliseconds=" + positionMilliseconds + ", "
                + "startPage=" + startPage + ", "
                + "endPage=" + endPage + ", "
                + "startProgressPercentage=" + startProgressPercentage + ", "
                + "endProgressPercentage=" + endProgressPercentage + ", "
                + "dateEpochMilliseconds=" + dateEpochMilliseconds + ", "
                + "playerSpeed=" + playerSpeed + ", "
                + "source=" + source + ", "
                + "mode=" + mode + ")";
    }
}
