/*
 * Immutable snapshot of what a book card screen shows: product, access data, reviews, download
 * state, banner, tooltip and four flags. Updates go through the static copy, which takes a full
 * set of replacement values plus a bit mask and builds a new instance. Callers set a bit for each
 * field they want kept and pass new values for the rest. equals and hashCode compare and combine
 * all twelve fields, so two states built from equal values compare equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class BookCardViewState {
    public final int productId;
    public final ProductDetails productDetails;
    public final BookCardData productUserAccess;
    public final ReviewResult reviewsAndRatings;
    public final MediaUrls downloadStatusDetails;
    public final List downloadWithFormatList;
    public final BookCardBanner bookCardBanner;
    /**
     * Compared by reference with != in equals, not with areEqual, and copy never replaces it.
     */
    public final ActionKind libraryTooltipToShow;
    public final boolean showKidsUpsellModal;
    public final boolean showShareUpsell;
    public final boolean showNotificationPermissionRequest;
    public final boolean notificationsEnabled;

    /**
     * productDetails and productUserAccess are not null-checked here, only the other five object
     * fields are; copy checks all seven before calling this constructor.
     */
    public BookCardViewState(int productId, ProductDetails productDetails, BookCardData productUserAccess, ReviewResult reviewsAndRatings, MediaUrls downloadStatusDetails, List downloadWithFormatList, BookCardBanner bookCardBanner, ActionKind libraryTooltipToShow, boolean z, boolean z2, boolean z3, boolean z4) {
        Intrinsics.checkNotNullParameter(reviewsAndRatings, "reviewsAndRatings");
        Intrinsics.checkNotNullParameter(downloadStatusDetails, "downloadStatusDetails");
        Intrinsics.checkNotNullParameter(downloadWithFormatList, "downloadWithFormatList");
        Intrinsics.checkNotNullParameter(bookCardBanner, "bookCardBanner");
        Intrinsics.checkNotNullParameter(libraryTooltipToShow, "libraryTooltipToShow");
        this.productId = productId;
        this.productDetails = productDetails;
        this.productUserAccess = productUserAccess;
        this.reviewsAndRatings = reviewsAndRatings;
        this.downloadStatusDetails = downloadStatusDetails;
        this.downloadWithFormatList = downloadWithFormatList;
        this.bookCardBanner = bookCardBanner;
        this.libraryTooltipToShow = libraryTooltipToShow;
        this.showKidsUpsellModal = z;
        this.showShareUpsell = z2;
        this.showNotificationPermissionRequest = z3;
        this.notificationsEnabled = z4;
    }

    // Each set bit in mask keeps the current state's value for that field; productId and libraryTooltipToShow are always kept.
    public static BookCardViewState copy(BookCardViewState state, ProductDetails productDetails, BookCardData productUserAccess, ReviewResult reviewsAndRatings, MediaUrls downloadStatusDetails, List downloadWithFormatList, BookCardBanner bookCardBanner, boolean showKidsUpsellModal, boolean showShareUpsell, boolean showNotificationPermissionRequest, boolean notificationsEnabled, int mask) {
        int productId = state.productId;
        // Mask bits 0x2 to 0x40 select the six object fields in parameter order. For example, mask
        // 0x06 keeps productDetails and productUserAccess from the current state and takes the
        // other four from the arguments.
        ProductDetails newProductDetails = (mask & 2) != 0 ? state.productDetails : productDetails;
        BookCardData newProductUserAccess;
        if ((mask & 4) != 0) {
            newProductUserAccess = state.productUserAccess;
        } else {
            newProductUserAccess = productUserAccess;
        }
        ReviewResult newReviewsAndRatings;
        if ((mask & 8) != 0) {
            newReviewsAndRatings = state.reviewsAndRatings;
        } else {
            newReviewsAndRatings = reviewsAndRatings;
        }
        MediaUrls newDownloadStatusDetails;
        if ((mask & 0x10) != 0) {
            newDownloadStatusDetails = state.downloadStatusDetails;
        } else {
            newDownloadStatusDetails = downloadStatusDetails;
        }
        List newDownloadWithFormatList;
        if ((mask & 0x20) != 0) {
            newDownloadWithFormatList = state.downloadWithFormatList;
        } else {
            newDownloadWithFormatList = downloadWithFormatList;
        }
        BookCardBanner newBookCardBanner;
        if ((mask & 0x40) != 0) {
            newBookCardBanner = state.bookCardBanner;
        } else {
            newBookCardBanner = bookCardBanner;
        }
        ActionKind libraryTooltipToShow = state.libraryTooltipToShow;
        // Flag bits start at 0x100. Mask 0x300 keeps the kids and share upsell flags and takes
        // both notification flags from the arguments.
        boolean newShowKidsUpsellModal = (mask & 0x100) != 0 ? state.showKidsUpsellModal : showKidsUpsellModal;
        boolean newShowShareUpsell = (mask & 0x200) != 0 ? state.showShareUpsell : showShareUpsell;
        boolean newShowNotificationPermissionRequest = (mask & 0x400) != 0 ? state.showNotificationPermissionRequest : showNotificationPermissionRequest;
        boolean newNotificationsEnabled = (mask & 0x800) != 0 ? state.notificationsEnabled : notificationsEnabled;
        // The checks run on the chosen values, so a null argument fails only when its bit is
        // clear; with the bit set, the caller may pass null for that field.
        Intrinsics.checkNotNullParameter(newProductDetails, "productDetails");
        Intrinsics.checkNotNullParameter(newProductUserAccess, "productUserAccess");
        Intrinsics.checkNotNullParameter(newReviewsAndRatings, "reviewsAndRatings");
        Intrinsics.checkNotNullParameter(newDownloadStatusDetails, "downloadStatusDetails");
        Intrinsics.checkNotNullParameter(newDownloadWithFormatList, "downloadWithFormatList");
        Intrinsics.checkNotNullParameter(newBookCardBanner, "bookCardBanner");
        Intrinsics.checkNotNullParameter(libraryTooltipToShow, "libraryTooltipToShow");
        // The constructor repeats the checks for the last five object fields.
        return new BookCardViewState(productId, newProductDetails, newProductUserAccess, newReviewsAndRatings, newDownloadStatusDetails, newDownloadWithFormatList, newBookCardBanner, libraryTooltipToShow, newShowKidsUpsellModal, newShowShareUpsell, newShowNotificationPermissionRequest, newNotificationsEnabled);
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference short-circuits to true; otherwise all twelve fields must match.
        if (this != other) {
            if (!(other instanceof BookCardViewState)) {
                return false;
            }
            BookCardViewState bookCardViewState = (BookCardViewState) other;
            if (this.productId != bookCardViewState.productId || !Intrinsics.areEqual(this.productDetails, bookCardViewState.productDetails) || !Intrinsics.areEqual(this.productUserAccess, bookCardViewState.productUserAccess) || !Intrinsics.areEqual(this.reviewsAndRatings, bookCardViewState.reviewsAndRatings) || !Intrinsics.areEqual(this.downloadStatusDetails, bookCardViewState.downloadStatusDetails) || !Intrinsics.areEqual(this.downloadWithFormatList, bookCardViewState.downloadWithFormatList) || !Intrinsics.areEqual(this.bookCardBanner, bookCardViewState.bookCardBanner) || this.libraryTooltipToShow != bookCardViewState.libraryTooltipToShow || this.showKidsUpsellModal != bookCardViewState.showKidsUpsellModal || this.showShareUpsell != bookCardViewState.showShareUpsell || this.showNotificationPermissionRequest != bookCardViewState.showNotificationPermissionRequest || this.notificationsEnabled != bookCardViewState.notificationsEnabled) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31; each boolean adds 1231 when
        // true and 1237 when false, the same values as Boolean.hashCode.
        int i = this.productId * 31;
        int i1 = (this.productDetails.hashCode() + i) * 31;
        int i2 = (this.productUserAccess.hashCode() + i1) * 31;
        int i3 = (this.reviewsAndRatings.hashCode() + i2) * 31;
        // The list's share comes from CommonUtils2.combineHash, which is given the running value
        // already multiplied by 31.
        int combined = CommonUtils2.combineHash((this.downloadStatusDetails.hashCode() + i3) * 31, 31, this.downloadWithFormatList);
        int i4 = (this.bookCardBanner.hashCode() + combined) * 31;
        return ((((this.libraryTooltipToShow.hashCode() + i4) * 31 + (this.showKidsUpsellModal ? 1231 : 1237)) * 31 + (this.showShareUpsell ? 1231 : 1237)) * 31 + (this.showNotificationPermissionRequest ? 1231 : 1237)) * 31 + (this.notificationsEnabled ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        // Lists every field as name=value pairs in declaration order inside
        // BookCardViewState(...).
        StringBuilder append = new StringBuilder("BookCardViewState(productId=").append(this.productId).append(", productDetails=").append(this.productDetails).append(", productUserAccess=").append(this.productUserAccess).append(", reviewsAndRatings=").append(this.reviewsAndRatings).append(", downloadStatusDetails=").append(this.downloadStatusDetails).append(", downloadWithFormatList=").append(this.downloadWithFormatList).append(", bookCardBanner=").append(this.bookCardBanner).append(", libraryTooltipToShow=").append(this.libraryTooltipToShow).append(", showKidsUpsellModal=").append(this.showKidsUpsellModal).append(", showShareUpsell=").append(this.showShareUpsell).append(", showNotificationPermissionRequest=").append(this.showNotificationPermissionRequest).append(", notificationsEnabled=");
        return append.append(this.notificationsEnabled).append(")").toString();
    }
}
