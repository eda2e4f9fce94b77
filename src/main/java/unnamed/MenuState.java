/*
 * An immutable value object for a reader screen: format and menu state, two progress figures,
 * three flags, and optional page info, next book and page count. equals, hashCode and toString
 * cover all ten fields. The no-argument constructor gets its loading-state defaults through the
 * int constructor.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class MenuState {
    public final ReaderTextState formatState;
    public final ReaderMenuState menuState;
    public final float bookProgress;
    public final float extractPercent;
    public final boolean didReachEndOfPreview;
    public final boolean isFixedLayout;
    public final boolean hasAudio;
    public final PageInfo pageInfo;
    public final BookSettings nextBook;
    public final Integer totalPages;

    public MenuState(
        final ReaderTextState formatState,
        final ReaderMenuState menuState,
        final float bookProgress,
        final float extractPercent,
        final boolean didReachEndOfPreview,
        final boolean isFixedLayout,
        final boolean hasAudio,
        final PageInfo pageInfo,
        final BookSettings nextBook,
        final Integer totalPages
    ) {
        // formatState and menuState are required, and these Kotlin checks throw on null. pageInfo,
        // nextBook and totalPages may be null.
        Intrinsics.checkNotNullParameter(formatState, "formatState");
        Intrinsics.checkNotNullParameter(menuState, "menuState");
        this.formatState = formatState;
        this.menuState = menuState;
        this.bookProgress = bookProgress;
        this.extractPercent = extractPercent;
        this.didReachEndOfPreview = didReachEndOfPreview;
        this.isFixedLayout = isFixedLayout;
        this.hasAudio = hasAudio;
        this.pageInfo = pageInfo;
        this.nextBook = nextBook;
        this.totalPages = totalPages;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        // instanceof also rejects null, so null is never equal.
        if (!(other instanceof MenuState)) return false;

        final MenuState that = (MenuState) other;
        if (!Intrinsics.areEqual(this.formatState, that.formatState)) return false;
        if (!Intrinsics.areEqual(this.menuState, that.menuState)) return false;
        // Float.compare is used instead of ==, so NaN equals NaN and 0.0f differs from -0.0f.
        if (Float.compare(this.bookProgress, that.bookProgress) != 0) return false;
        if (Float.compare(this.extractPercent, that.extractPercent) != 0) return false;
        if (this.didReachEndOfPreview != that.didReachEndOfPreview) return false;
        if (this.isFixedLayout != that.isFixedLayout) return false;
        if (this.hasAudio != that.hasAudio) return false;
        if (!Intrinsics.areEqual(this.pageInfo, that.pageInfo)) return false;
        if (!Intrinsics.areEqual(this.nextBook, that.nextBook)) return false;
        // The last three fields compare with areEqual, so two nulls count as equal.
        return Intrinsics.areEqual(this.totalPages, that.totalPages);
    }

    @Override
    public final int hashCode() {
        int i = this.formatState.hashCode() * 31;
        int i2 = (i + this.menuState.hashCode()) * 31;
        int hashFloatBits = PathShapes2.hashFloatBits(this.bookProgress, i2, 31);
        int hashFloatBits2 = PathShapes2.hashFloatBits(this.extractPercent, hashFloatBits, 31);
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        int i3 = !this.didReachEndOfPreview ? 1237 : 1231;
        boolean z2 = this.isFixedLayout;
        int i4 = 1231;
        int i5 = !z2 ? 1237 : 1231;
        boolean z3 = this.hasAudio;
        if (!z3) {
            i4 = 1237;
        }
        int i6 = (((((hashFloatBits2 + i3) * 31) + i5) * 31) + i4) * 31;
        PageInfo pageInfo = this.pageInfo;
        // A null nullable field adds 0 before the next multiply by 31.
        int hashCode = (i6 + (pageInfo == null ? 0 : pageInfo.hashCode())) * 31;
        BookSettings bookSettings = this.nextBook;
        int hashCode2 = (hashCode + (bookSettings == null ? 0 : bookSettings.hashCode())) * 31;
        Integer r1 = this.totalPages;
        if (r1 != null) {
            // i is reused for totalPages' hash, since its formatState value was already used. A
            // null totalPages makes the result hashCode2 itself.
            i = r1.hashCode();
        } else {
            i = 0;
        }
        return hashCode2 + i;
    }

    @Override
    public final String toString() {
        return "ReaderState(formatState=" + this.formatState + ", menuState=" + this.menuState + ", bookProgress=" + this.bookProgress + ", extractPercent=" + this.extractPercent + ", didReachEndOfPreview=" + this.didReachEndOfPreview + ", isFixedLayout=" + this.isFixedLayout + ", hasAudio=" + this.hasAudio + ", pageInfo=" + this.pageInfo + ", nextBook=" + this.nextBook + ", totalPages=" + this.totalPages + ")";
    }

    public MenuState() {
        // Shares the single default definition with the int constructor.
        this(0);
    }

    /**
     * The int argument is ignored. Defaults: ContentLoading, both menu flags false, progress 0,
     * extractPercent 100000, all flags false, and no page info, next book or page count.
     */
    public MenuState(int ignored) {
        this(
            ContentLoading.INSTANCE,
            new ReaderMenuState(false, false),
            0.0f,
            100000.0f,
            false,
            false,
            false,
            (PageInfo) null,
            (BookSettings) null,
            (Integer) null
        );
    }
}
