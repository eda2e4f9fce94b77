/*
 * Immutable value holding product identity, title and cover, action flags, download status,
 * available formats, a close flag and list-analytics context. copy$default builds a modified copy
 * controlled by a bit mask. equals, hashCode and toString all cover the same twenty-one fields, so
 * two instances built from the same values compare equal and print alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.mirarel.nextory.analytics.AnalyticsListType;
import com.mirarel.nextory.models.product.ProductType;

import java.util.List;

public final class OptionsViewState {
    public final int productId;
    /**
     * Only the constructor sets isContentFrozen; copy$default always carries it over unchanged.
     */
    public final boolean isContentFrozen;
    public final String title;
    public final String coverUrl;
    public final ProductType productType;
    /**
     * formatId is a boxed Integer so it can be null; a null value hashes as 0.
     */
    public final Integer formatId;
    public final ProfileProduct profileProduct;
    public final boolean canBeDownloaded;
    public final boolean hasOnlyOneFormat;
    public final boolean canBeSavedToLibrary;
    public final boolean canOpenBookCard;
    public final boolean canMarkAsRead;
    public final boolean canShare;
    public final MediaUrls downloadStatus;
    public final List productFormats;
    /**
     * Any copy$default call without bit 32768 in its mask sets this to true, whatever the current
     * value.
     */
    public final boolean shouldClose;
    /**
     * screen, listId, listType and productOrderInList are, like isContentFrozen, fixed at
     * construction and carried over unchanged by every copy.
     */
    public final String screen;
    public final String listId;
    public final AnalyticsListType listType;
    /**
     * productOrderInList is a plain int, so it is folded into the hash directly.
     */
    public final int productOrderInList;
    public final String productShareUrl;

    public OptionsViewState(int productId, boolean isContentFrozen, String title, String coverUrl, ProductType productType, Integer formatId, ProfileProduct profileProduct, boolean canBeDownloaded, boolean hasOnlyOneFormat, boolean canBeSavedToLibrary, boolean canOpenBookCard, boolean canMarkAsRead, boolean canShare, MediaUrls downloadStatus, List productFormats, boolean shouldClose, String screen, String listId, AnalyticsListType listType, int productOrderInList, String productShareUrl) {
        // Only these four references are required. title, coverUrl, formatId, profileProduct,
        // listId, listType and productShareUrl may be null. A null in any of the four throws
        // before any field is assigned.
        Intrinsics.checkNotNullParameter(productType, "productType");
        Intrinsics.checkNotNullParameter(downloadStatus, "downloadStatus");
        Intrinsics.checkNotNullParameter(productFormats, "productFormats");
        Intrinsics.checkNotNullParameter(screen, "screen");
        this.productId = productId;
        this.isContentFrozen = isContentFrozen;
        this.title = title;
        this.coverUrl = coverUrl;
        this.productType = productType;
        this.formatId = formatId;
        this.profileProduct = profileProduct;
        this.canBeDownloaded = canBeDownloaded;
        this.hasOnlyOneFormat = hasOnlyOneFormat;
        this.canBeSavedToLibrary = canBeSavedToLibrary;
        this.canOpenBookCard = canOpenBookCard;
        this.canMarkAsRead = canMarkAsRead;
        this.canShare = canShare;
        this.downloadStatus = downloadStatus;
        this.productFormats = productFormats;
        this.shouldClose = shouldClose;
        this.screen = screen;
        this.listId = listId;
        this.listType = listType;
        this.productOrderInList = productOrderInList;
        this.productShareUrl = productShareUrl;
    }

    /**
     * A set mask bit keeps the field from state, and a clear bit takes the argument instead. Bit 1
     * is productId, 4 is title and 8 is coverUrl, then each value doubles: 16 productType, 32
     * formatId, 64 profileProduct, up to 8192 downloadStatus and 16384 productFormats. 32768 is
     * shouldClose and 1048576 is productShareUrl. For example, mask 1048575 keeps every field
     * through shouldClose but takes productShareUrl from the argument.
     */
    public static OptionsViewState copy$default(OptionsViewState state, int productId, String title, String coverUrl, ProductType productType, Integer formatId, ProfileProduct profileProduct, boolean canBeDownloaded, boolean hasOnlyOneFormat, boolean canBeSavedToLibrary, boolean canOpenBookCard, boolean canMarkAsRead, boolean canShare, MediaUrls downloadStatus, List productFormats, String productShareUrl, int mask) {
        int newProductId = (mask & 1) != 0 ? state.productId : productId;
        boolean newIsContentFrozen = state.isContentFrozen;
        String newTitle = (mask & 4) != 0 ? state.title : title;
        String newCoverUrl = (mask & 8) != 0 ? state.coverUrl : coverUrl;
        ProductType newProductType = (mask & 16) != 0 ? state.productType : productType;
        Integer newFormatId = (mask & 32) != 0 ? state.formatId : formatId;
        ProfileProduct newProfileProduct = (mask & 64) != 0 ? state.profileProduct : profileProduct;
        boolean newCanBeDownloaded = (mask & 128) != 0 ? state.canBeDownloaded : canBeDownloaded;
        boolean newHasOnlyOneFormat = (mask & 256) != 0 ? state.hasOnlyOneFormat : hasOnlyOneFormat;
        boolean newCanBeSavedToLibrary = (mask & 512) != 0 ? state.canBeSavedToLibrary : canBeSavedToLibrary;
        boolean newCanOpenBookCard = (mask & 1024) != 0 ? state.canOpenBookCard : canOpenBookCard;
        boolean newCanMarkAsRead = (mask & 2048) != 0 ? state.canMarkAsRead : canMarkAsRead;
        boolean newCanShare = (mask & 4096) != 0 ? state.canShare : canShare;
        MediaUrls newDownloadStatus = (mask & 8192) != 0 ? state.downloadStatus : downloadStatus;
        List newProductFormats = (mask & 16384) != 0 ? state.productFormats : productFormats;
        // Unlike the other fields, a clear bit here does not read an argument: shouldClose becomes
        // true, so mask 0 yields a state marked to close.
        boolean newShouldClose = (mask & 32768) != 0 ? state.shouldClose : true;
        String newScreen = state.screen;
        String newListId = state.listId;
        AnalyticsListType newListType = state.listType;
        int newProductOrderInList = state.productOrderInList;
        String newProductShareUrl = (mask & 1048576) != 0 ? state.productShareUrl : productShareUrl;
        state.getClass();
        // Like the constructor, a copy takes a null title.
        Intrinsics.checkNotNullParameter(newProductType, "productType");
        // These checks run before construction. A null productType, downloadStatus or
        // productFormats passed with its mask bit clear therefore throws here. screen always comes
        // from state.
        Intrinsics.checkNotNullParameter(newDownloadStatus, "downloadStatus");
        Intrinsics.checkNotNullParameter(newProductFormats, "productFormats");
        Intrinsics.checkNotNullParameter(newScreen, "screen");
        // Arguments are passed in declaration order, and the constructor repeats the same four
        // null checks.
        return new OptionsViewState(newProductId, newIsContentFrozen, newTitle, newCoverUrl, newProductType, newFormatId, newProfileProduct, newCanBeDownloaded, newHasOnlyOneFormat, newCanBeSavedToLibrary, newCanOpenBookCard, newCanMarkAsRead, newCanShare, newDownloadStatus, newProductFormats, newShouldClose, newScreen, newListId, newListType, newProductOrderInList, newProductShareUrl);
    }

    @Override
    public final boolean equals(Object obj) {
        // Fields are compared in declaration order, and the first difference returns false.
        // Reference fields use Intrinsics.areEqual, which treats two nulls as equal.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OptionsViewState)) {
            return false;
        }
        OptionsViewState optionsViewState = (OptionsViewState) obj;
        // Primitive fields use != and compare values directly.
        if (this.productId != optionsViewState.productId) {
            return false;
        }
        if (this.isContentFrozen != optionsViewState.isContentFrozen) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, optionsViewState.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.coverUrl, optionsViewState.coverUrl)) {
            return false;
        }
        // productType and listType are compared by reference, not with equals.
        if (this.productType != optionsViewState.productType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.formatId, optionsViewState.formatId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.profileProduct, optionsViewState.profileProduct)) {
            return false;
        }
        if (this.canBeDownloaded != optionsViewState.canBeDownloaded) {
            return false;
        }
        if (this.hasOnlyOneFormat != optionsViewState.hasOnlyOneFormat) {
            return false;
        }
        if (this.canBeSavedToLibrary != optionsViewState.canBeSavedToLibrary) {
            return false;
        }
        if (this.canOpenBookCard != optionsViewState.canOpenBookCard) {
            return false;
        }
        if (this.canMarkAsRead != optionsViewState.canMarkAsRead) {
            return false;
        }
        if (this.canShare != optionsViewState.canShare) {
            return false;
        }
        if (!Intrinsics.areEqual(this.downloadStatus, optionsViewState.downloadStatus)) {
            return false;
        }
        // This defers to the List equals contract, which compares elements in order.
        if (!Intrinsics.areEqual(this.productFormats, optionsViewState.productFormats)) {
            return false;
        }
        if (this.shouldClose != optionsViewState.shouldClose) {
            return false;
        }
        if (!Intrinsics.areEqual(this.screen, optionsViewState.screen)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.listId, optionsViewState.listId)) {
            return false;
        }
        if (this.listType != optionsViewState.listType) {
            return false;
        }
        if (this.productOrderInList != optionsViewState.productOrderInList) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productShareUrl, optionsViewState.productShareUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31. Booleans hash as 1231 or
        // 1237, like Boolean.hashCode, and a null field contributes 0. For example, productId 7
        // with isContentFrozen false gives (7*31+1237)*31 = 45074 before title is added.
        int titleHash = HashHelper.combineStringHash((this.productId * 31 + (this.isContentFrozen ? 1231 : 1237)) * 31, 31, this.title);
        int nullHash = 0;
        String coverUrl = this.coverUrl;
        int coverUrlHash = (titleHash + (coverUrl == null ? 0 : coverUrl.hashCode())) * 31;
        // productType, downloadStatus, productFormats and screen are non-null by construction, so
        // they are hashed without null checks.
        int productTypeHash = (this.productType.hashCode() + coverUrlHash) * 31;
        Integer formatId = this.formatId;
        int formatIdHash = (productTypeHash + (formatId == null ? 0 : formatId.hashCode())) * 31;
        ProfileProduct profileProduct = this.profileProduct;
        int flagsHash = (((((((formatIdHash + (profileProduct == null ? 0 : profileProduct.hashCode())) * 31 + (this.canBeDownloaded ? 1231 : 1237)) * 31 + (this.hasOnlyOneFormat ? 1231 : 1237))
                * 31 + (this.canBeSavedToLibrary ? 1231 : 1237)) * 31 + (this.canOpenBookCard ? 1231 : 1237)) * 31 + (this.canMarkAsRead ? 1231 : 1237)) * 31 + (this.canShare ? 1231 : 1237))
                * 31;
        // downloadStatus, productFormats, shouldClose and screen are folded in that order, the
        // same order equals uses.
        int screenHash = HashHelper.combineStringHash((HashHelper.addHash((this.downloadStatus.hashCode() + flagsHash) * 31, 31, this.productFormats) + (this.shouldClose ? 1231 : 1237)) * 31, 31, this.screen);
        String listId = this.listId;
        int listIdHash = (screenHash + (listId == null ? 0 : listId.hashCode())) * 31;
        AnalyticsListType listType = this.listType;
        int orderHash = ((listIdHash + (listType == null ? 0 : listType.hashCode())) * 31 + this.productOrderInList) * 31;
        String productShareUrl = this.productShareUrl;
        // The last field is added without a trailing multiply.
        return orderHash + (productShareUrl != null ? productShareUrl.hashCode() : nullHash);
    }

    @Override
    public final String toString() {
        // Prints every field as name=value in declaration order; null fields appear as null.
        return new StringBuilder("OptionsViewState(productId=").append(this.productId).append(", isContentFrozen=").append(this.isContentFrozen)
                .append(", title=").append(this.title).append(", coverUrl=").append(this.coverUrl).append(", productType=").append(this.productType)
                .append(", formatId=").append(this.formatId).append(", profileProduct=").append(this.profileProduct).append(", canBeDownloaded=")
                .append(this.canBeDownloaded).append(", hasOnlyOneFormat=").append(this.hasOnlyOneFormat).append(", canBeSavedToLibrary=").append(this.canBeSavedToLibrary)
                .append(", canOpenBookCard=").append(this.canOpenBookCard).append(", canMarkAsRead=").append(this.canMarkAsRead).append(", canShare=")
                .append(this.canShare).append(", downloadStatus=").append(this.downloadStatus).append(", productFormats=").append(this.productFormats)
                .append(", shouldClose=").append(this.shouldClose).append(", screen=").append(this.screen).append(", listId=").append(this.listId)
                .append(", listType=").append(this.listType).append(", productOrderInList=").append(this.productOrderInList).append(", productShareUrl=")
                .append(this.productShareUrl).append(")").toString();
    }
}
