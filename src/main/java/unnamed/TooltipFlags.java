/*
 * Immutable record of seven boolean flags for which tooltips have been displayed and whether the
 * referral banner settings were closed, with field-by-field equality, hashing and text.
 */
package unnamed;

public final class TooltipFlags {
    /**
     * ALL_SHOWN sets the six tooltip flags true and leaves referralBannerSettingsClosed false.
     */
    public static final TooltipFlags ALL_SHOWN = new TooltipFlags(true, true, true, true, true, true, false);
    public final boolean bookmarkWithNotesTooltipDisplayed;
    public final boolean libraryCustomListTooltipDisplayed;
    public final boolean playerProgressBarTooltipDisplayed;
    public final boolean referralBannerSettingsClosed;
    public final boolean saveForLaterCustomListTooltipDisplayed;
    public final boolean saveForLaterTooltipDisplayed;
    public final boolean sortAndFilterTooltipDisplayed;

    /**
     * Parameters follow the order save-for-later, save-for-later custom list, library custom list,
     * sort and filter, player progress bar, bookmark with notes, then referral banner; field
     * declaration order differs, so callers must follow this order.
     */
    public TooltipFlags(boolean z, boolean z2, boolean z3, boolean z4, boolean z5, boolean z6, boolean z7) {
        this.saveForLaterTooltipDisplayed = z;
        this.saveForLaterCustomListTooltipDisplayed = z2;
        this.libraryCustomListTooltipDisplayed = z3;
        this.sortAndFilterTooltipDisplayed = z4;
        this.playerProgressBarTooltipDisplayed = z5;
        this.bookmarkWithNotesTooltipDisplayed = z6;
        this.referralBannerSettingsClosed = z7;
    }

    public final boolean getReferralBannerSettingsClosed() {
        return this.referralBannerSettingsClosed;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TooltipFlags)) {
            return false;
        }
        TooltipFlags tooltipFlags = (TooltipFlags) obj;
        // Two instances are equal only when all seven flags match.
        return this.saveForLaterTooltipDisplayed == tooltipFlags.saveForLaterTooltipDisplayed && this.saveForLaterCustomListTooltipDisplayed == tooltipFlags.saveForLaterCustomListTooltipDisplayed && this.libraryCustomListTooltipDisplayed == tooltipFlags.libraryCustomListTooltipDisplayed && this.sortAndFilterTooltipDisplayed == tooltipFlags.sortAndFilterTooltipDisplayed && this.playerProgressBarTooltipDisplayed == tooltipFlags.playerProgressBarTooltipDisplayed && this.bookmarkWithNotesTooltipDisplayed == tooltipFlags.bookmarkWithNotesTooltipDisplayed && this.referralBannerSettingsClosed == tooltipFlags.referralBannerSettingsClosed;
    }

    @Override
    public final int hashCode() {
        // Each flag maps to 1231 if true or 1237 if false, folded in constructor order with a
        // multiplier of 31; the last flag is added without multiplying, and the sum wraps on int
        // overflow. E.g. a true first flag and false second flag give 1231 * 31 + 1237 = 39398
        // before the next step. Equal flag sets give equal hashes.
        return (this.referralBannerSettingsClosed ? 1231 : 1237) + ((((((((((((this.saveForLaterTooltipDisplayed ? 1231 : 1237) * 31) + (this.saveForLaterCustomListTooltipDisplayed ? 1231 : 1237)) * 31) + (this.libraryCustomListTooltipDisplayed ? 1231 : 1237)) * 31) + (this.sortAndFilterTooltipDisplayed ? 1231 : 1237)) * 31) + (this.playerProgressBarTooltipDisplayed ? 1231 : 1237)) * 31) + (this.bookmarkWithNotesTooltipDisplayed ? 1231 : 1237)) * 31);
    }

    @Override
    public final String toString() {
        // Flags print in constructor order, the referral flag last, appended together with the
        // closing text by a helper.
        StringBuilder sb = new StringBuilder("TooltipFlags(saveForLaterTooltipDisplayed=");
        sb.append(this.saveForLaterTooltipDisplayed);
        sb.append(", saveForLaterCustomListTooltipDisplayed=");
        sb.append(this.saveForLaterCustomListTooltipDisplayed);
        sb.append(", libraryCustomListTooltipDisplayed=");
        sb.append(this.libraryCustomListTooltipDisplayed);
        sb.append(", sortAndFilterTooltipDisplayed=");
        sb.append(this.sortAndFilterTooltipDisplayed);
        sb.append(", playerProgressBarTooltipDisplayed=");
        sb.append(this.playerProgressBarTooltipDisplayed);
        sb.append(", bookmarkWithNotesTooltipDisplayed=");
        sb.append(this.bookmarkWithNotesTooltipDisplayed);
        sb.append(", referralBannerSettingsClosed=");
        return ComposeHelpers.appendBooleanAndString(sb, this.referralBannerSettingsClosed, ")");
    }
}
